// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds nine fields of Setting_Activity, attaches click listeners to fifteen views and undoes both
 * in unbind; fourteen listeners call onClickView, and the toolbar title's calls
 * onToolBarTitleClickView.
 */
public class Setting_Activity_ViewBinding implements Unbinder {
  private Setting_Activity target;

  /**
   * These fields keep every view that got a listener, including the ten bound only for clicks, so
   * unbind can detach each listener.
   */
  private View view2131560089;

  private View view2131560091;

  private View view2131560092;

  private View view2131560096;

  private View view2131560097;

  private View view2131560098;

  private View view2131560099;

  private View view2131560100;

  private View view2131560101;

  private View view2131560102;

  private View view2131560103;

  private View view2131560104;

  private View view2131560105;

  private View view2131560106;

  /**
   * Holds the toolbar title view; its id does not carry the activitySetting_ prefix, but it must
   * still lie under source or the constructor throws.
   */
  private View view2131558868;

  /**
   * Searches the decor view, so both the settings layout and the toolbar title must already be in
   * the window.
   */
  @UiThread
  public Setting_Activity_ViewBinding(Setting_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids and field names differ (activitySetting_clear_cache fills cache, activitySetting_phone
   * fills phone_stv); the id alone decides which view is found, while the quoted names only appear
   * in exception messages.
   */
  @UiThread
  public Setting_Activity_ViewBinding(final Setting_Activity target, View source) {
    this.target = target;

    View view;
    // The first clickable view: it is looked up untyped, cast into cache, saved in view2131560089,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.activitySetting_clear_cache, "field 'cache' and method 'onClickView'");
    // castView throws IllegalStateException naming field 'cache' if the view is not a
    // SuperTextView.
    target.cache = Utils.castView(view, R.id.activitySetting_clear_cache, "field 'cache'", SuperTextView.class);
    view2131560089 = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled, so onClickView runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen onClickView listeners share this handler, so it must branch on p0 to know
        // which row was tapped.
        target.onClickView(p0);
      }
    });
    // switchRecommend is found by id and type only and gets no click listener from this binding.
    target.switchRecommend = Utils.findRequiredViewAsType(source, R.id.switch_recommend, "field 'switchRecommend'", Switch.class);
    view = Utils.findRequiredView(source, R.id.activitySetting_bindingWX, "field 'bindingWX' and method 'onClickView'");
    target.bindingWX = Utils.castView(view, R.id.activitySetting_bindingWX, "field 'bindingWX'", SuperTextView.class);
    view2131560091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_phone, "field 'phone_stv' and method 'onClickView'");
    target.phone_stv = Utils.castView(view, R.id.activitySetting_phone, "field 'phone_stv'", SuperTextView.class);
    view2131560092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Three plain lookups, tv_other_number, ll_my and ll_other, each matched by id and type with
    // no listener.
    target.tv_other_number = Utils.findRequiredViewAsType(source, R.id.activitySetting_number, "field 'tv_other_number'", TextView.class);
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    // sb_back and sb_out are SuperButton views, so castView checks against that class rather than
    // SuperTextView.
    view = Utils.findRequiredView(source, R.id.activitySetting_back, "field 'sb_back' and method 'onClickView'");
    target.sb_back = Utils.castView(view, R.id.activitySetting_back, "field 'sb_back'", SuperButton.class);
    view2131560096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_out, "field 'sb_out' and method 'onClickView'");
    target.sb_out = Utils.castView(view, R.id.activitySetting_out, "field 'sb_out'", SuperButton.class);
    view2131560097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // From here on the views get listeners only and no fields; each is stored in its own viewNNN
    // field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.sbtn_accountDestroy, "method 'onClickView'");
    view2131560098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_privacy_policy, "method 'onClickView'");
    view2131560099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_about, "method 'onClickView'");
    view2131560100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_checkUpDate, "method 'onClickView'");
    view2131560101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_explain, "method 'onClickView'");
    view2131560102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_blacklist, "method 'onClickView'");
    view2131560103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_modifyPw, "method 'onClickView'");
    view2131560104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_authorizedAccount, "method 'onClickView'");
    view2131560105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitySetting_switchAuthorizedAccount, "method 'onClickView'");
    view2131560106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The only binding routed to onToolBarTitleClickView; a click on the toolbar title never
    // reaches onClickView.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onToolBarTitleClickView'");
    view2131558868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same debouncing as the other listeners, so a quick double tap on the title calls
        // onToolBarTitleClickView once.
        target.onToolBarTitleClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Setting_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a repeated unbind fails at the check above instead of
    // touching the views again.
    this.target = null;

    // Nulls the nine fields; the ten click-only views have no fields to clear.
    target.cache = null;
    target.switchRecommend = null;
    target.bindingWX = null;
    target.phone_stv = null;
    target.tv_other_number = null;
    target.ll_my = null;
    target.ll_other = null;
    target.sb_back = null;
    target.sb_out = null;

    // Detaches all fifteen listeners, so no view keeps the captured target reachable, then drops
    // each stored view.
    view2131560089.setOnClickListener(null);
    view2131560089 = null;
    view2131560091.setOnClickListener(null);
    view2131560091 = null;
    view2131560092.setOnClickListener(null);
    view2131560092 = null;
    view2131560096.setOnClickListener(null);
    view2131560096 = null;
    view2131560097.setOnClickListener(null);
    view2131560097 = null;
    view2131560098.setOnClickListener(null);
    view2131560098 = null;
    view2131560099.setOnClickListener(null);
    view2131560099 = null;
    view2131560100.setOnClickListener(null);
    view2131560100 = null;
    view2131560101.setOnClickListener(null);
    view2131560101 = null;
    view2131560102.setOnClickListener(null);
    view2131560102 = null;
    view2131560103.setOnClickListener(null);
    view2131560103 = null;
    view2131560104.setOnClickListener(null);
    view2131560104 = null;
    view2131560105.setOnClickListener(null);
    view2131560105 = null;
    view2131560106.setOnClickListener(null);
    view2131560106 = null;
    // The toolbar title is cleared last, matching the order in which its listener was attached.
    view2131558868.setOnClickListener(null);
    view2131558868 = null;
  }
}
