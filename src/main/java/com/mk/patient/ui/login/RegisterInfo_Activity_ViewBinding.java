/*
 * Looks up the registration activity's views under a root view, stores each one in the activity's
 * matching field, and sends clicks from ten of them to the activity's single onViewClick method
 * through debouncing listeners. The constructor does all lookups and wiring at once, so the layout
 * must be in place before it runs. unbind reverses the work by clearing every activity field and
 * detaching every listener. The binding keeps its own references to the clicked views because two
 * of them, the toolbar back and image views, have no activity field and would otherwise be
 * unreachable at unbind time.
 */
package com.mk.patient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.RulerView;

/**
 * One instance serves one activity, for one bind in the constructor and one later unbind.
 */
public class RegisterInfo_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind call is
   * detected and rejected.
   */
  private RegisterInfo_Activity target;

  /**
   * Each view field below holds a view that got a click listener in the constructor, so unbind can
   * remove exactly those listeners.
   */
  private View view2131299726;

  private View view2131299986;

  private View view2131296648;

  private View view2131296647;

  private View view2131299821;

  private View view2131298312;

  private View view2131298314;

  private View view2131298313;

  private View view2131299595;

  private View view2131299598;

  @UiThread
  public RegisterInfo_Activity_ViewBinding(RegisterInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterInfo_Activity_ViewBinding(final RegisterInfo_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string only names the field in that error message.
    target.iv_dot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'iv_dot1'", ImageView.class);
    target.iv_dot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'iv_dot2'", ImageView.class);
    target.iv_dot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot3, "field 'iv_dot3'", ImageView.class);
    target.iv_dot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot4, "field 'iv_dot4'", ImageView.class);
    // For clickable views the raw view is fetched first and cast separately, because the untyped
    // reference is the one that gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_aboveStep, "field 'tv_aboveStep' and method 'onViewClick'");
    target.tv_aboveStep = Utils.castView(view, R.id.tv_aboveStep, "field 'tv_aboveStep'", TextView.class);
    view2131299726 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClick, so that method must tell the
        // views apart by the id of the view it receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tv_nextStep' and method 'onViewClick'");
    target.tv_nextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tv_nextStep'", TextView.class);
    view2131299986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views bound without a listener only get their field set; the activity decides what to do
    // with them.
    target.ll_idCard = Utils.findRequiredViewAsType(source, R.id.ll_idCard, "field 'll_idCard'", LinearLayout.class);
    target.edt_userName = Utils.findRequiredViewAsType(source, R.id.edt_userName, "field 'edt_userName'", EditText.class);
    target.edt_idcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edt_idcard'", EditText.class);
    target.ll_basic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'll_basic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.basic_iv_woman, "field 'basic_iv_woman' and method 'onViewClick'");
    target.basic_iv_woman = Utils.castView(view, R.id.basic_iv_woman, "field 'basic_iv_woman'", ImageView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_iv_man, "field 'basic_iv_man' and method 'onViewClick'");
    target.basic_iv_man = Utils.castView(view, R.id.basic_iv_man, "field 'basic_iv_man'", ImageView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dateOfBirth, "field 'tv_dateOfBirth' and method 'onViewClick'");
    target.tv_dateOfBirth = Utils.castView(view, R.id.tv_dateOfBirth, "field 'tv_dateOfBirth'", TextView.class);
    view2131299821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The height and weight sections mirror each other: a container, a sex image, a value label
    // and a RulerView, none of which gets a click listener here.
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    target.height_iv_sex = Utils.findRequiredViewAsType(source, R.id.height_iv_sex, "field 'height_iv_sex'", ImageView.class);
    target.height_tv_value = Utils.findRequiredViewAsType(source, R.id.height_tv_value, "field 'height_tv_value'", TextView.class);
    target.height_ruler = Utils.findRequiredViewAsType(source, R.id.height_ruler, "field 'height_ruler'", RulerView.class);
    target.ll_weight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    target.weight_iv_sex = Utils.findRequiredViewAsType(source, R.id.weight_iv_sex, "field 'weight_iv_sex'", ImageView.class);
    target.weight_tv_value = Utils.findRequiredViewAsType(source, R.id.weight_tv_value, "field 'weight_tv_value'", TextView.class);
    target.weight_ruler = Utils.findRequiredViewAsType(source, R.id.weight_ruler, "field 'weight_ruler'", RulerView.class);
    target.ll_pal = Utils.findRequiredViewAsType(source, R.id.ll_pal, "field 'll_pal'", LinearLayout.class);
    // The three pal options are bound in the order mild, severe, moderate. Each one must pair with
    // its own view field so that unbind clears the right listener.
    view = Utils.findRequiredView(source, R.id.pal_ll_mild, "field 'pal_ll_mild' and method 'onViewClick'");
    target.pal_ll_mild = Utils.castView(view, R.id.pal_ll_mild, "field 'pal_ll_mild'", LinearLayout.class);
    view2131298312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pal_ll_severe, "field 'pal_ll_severe' and method 'onViewClick'");
    target.pal_ll_severe = Utils.castView(view, R.id.pal_ll_severe, "field 'pal_ll_severe'", LinearLayout.class);
    view2131298314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pal_ll_moderate, "field 'pal_ll_moderate' and method 'onViewClick'");
    target.pal_ll_moderate = Utils.castView(view, R.id.pal_ll_moderate, "field 'pal_ll_moderate'", LinearLayout.class);
    view2131298313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.pal_mild_tv_name = Utils.findRequiredViewAsType(source, R.id.pal_mild_tv_name, "field 'pal_mild_tv_name'", TextView.class);
    target.pal_mild_tv_des = Utils.findRequiredViewAsType(source, R.id.pal_mild_tv_des, "field 'pal_mild_tv_des'", TextView.class);
    target.pal_moderate_tv_name = Utils.findRequiredViewAsType(source, R.id.pal_moderate_tv_name, "field 'pal_moderate_tv_name'", TextView.class);
    target.pal_moderate_tv_des = Utils.findRequiredViewAsType(source, R.id.pal_moderate_tv_des, "field 'pal_moderate_tv_des'", TextView.class);
    target.pal_severe_tv_name = Utils.findRequiredViewAsType(source, R.id.pal_severe_tv_name, "field 'pal_severe_tv_name'", TextView.class);
    target.pal_severe_tv_des = Utils.findRequiredViewAsType(source, R.id.pal_severe_tv_des, "field 'pal_severe_tv_des'", TextView.class);
    // toolbar_back and toolbar_img are click-only. Nothing is stored on the activity, so these
    // view fields are the only references used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
    view2131299595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_img, "method 'onViewClick'");
    view2131299598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before the clearing starts means a second
    // unbind throws IllegalStateException instead of clearing again.
    RegisterInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field drops the activity's references to the view tree, so code in
    // the activity must not use these fields after unbind.
    target.iv_dot1 = null;
    target.iv_dot2 = null;
    target.iv_dot3 = null;
    target.iv_dot4 = null;
    target.tv_aboveStep = null;
    target.tv_nextStep = null;
    target.ll_idCard = null;
    target.edt_userName = null;
    target.edt_idcard = null;
    target.ll_basic = null;
    target.basic_iv_woman = null;
    target.basic_iv_man = null;
    target.tv_dateOfBirth = null;
    target.ll_height = null;
    target.height_iv_sex = null;
    target.height_tv_value = null;
    target.height_ruler = null;
    target.ll_weight = null;
    target.weight_iv_sex = null;
    target.weight_tv_value = null;
    target.weight_ruler = null;
    target.ll_pal = null;
    target.pal_ll_mild = null;
    target.pal_ll_severe = null;
    target.pal_ll_moderate = null;
    target.pal_mild_tv_name = null;
    target.pal_mild_tv_des = null;
    target.pal_moderate_tv_name = null;
    target.pal_moderate_tv_des = null;
    target.pal_severe_tv_name = null;
    target.pal_severe_tv_des = null;

    // Removing each listener breaks the link from the views back to the activity, which every
    // anonymous listener holds through the captured target. The view fields are then nulled too.
    view2131299726.setOnClickListener(null);
    view2131299726 = null;
    view2131299986.setOnClickListener(null);
    view2131299986 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131299821.setOnClickListener(null);
    view2131299821 = null;
    view2131298312.setOnClickListener(null);
    view2131298312 = null;
    view2131298314.setOnClickListener(null);
    view2131298314 = null;
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
    view2131299595.setOnClickListener(null);
    view2131299595 = null;
    view2131299598.setOnClickListener(null);
    view2131299598 = null;
  }
}
