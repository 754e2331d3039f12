// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires fourteen views of My_Fragment into its fields and attaches a click listener to ten views,
 * all of which call target.onClickView; unbind nulls the fields and then detaches each listener.
 */
public class My_Fragment_ViewBinding implements Unbinder {
  private My_Fragment target;

  /**
   * Each viewNNN field keeps a view that received a click listener, so unbind can remove the
   * listener even from views with no field on target (sbtn_task, iv_myScore) and after the target
   * fields are nulled.
   */
  private View view2131560733;

  private View view2131559163;

  private View view2131558695;

  private View view2131560736;

  private View view2131560738;

  private View view2131560347;

  private View view2131560348;

  private View view2131560739;

  private View view2131560740;

  private View view2131560741;

  /**
   * Takes the root view from the caller instead of a window and is the only constructor, so it
   * must be given the fragment's inflated layout; target is final so the anonymous listeners can
   * capture it.
   */
  @UiThread
  public My_Fragment_ViewBinding(final My_Fragment target, View source) {
    this.target = target;

    // view is reused for every clickable lookup: found untyped, cast into the field, saved in its
    // viewNNN field, then given a listener.
    View view;
    // Plain lookups like this one only check the id and the view type; the view gets no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    // The description mentions both the field and the method, so the exception for a missing view
    // tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClickView'");
    // castView throws IllegalStateException naming field 'tv_login' if the found view is not a
    // TextView.
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131560733 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after a click
    // has run, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClickView, so that method has to tell the views
        // apart through p0, for example by its id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClickView'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    view2131559163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound without a listener: only iv_headbg's id and type are checked.
    target.iv_headbg = Utils.findRequiredViewAsType(source, R.id.iv_headbg, "field 'iv_headbg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClickView'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131558695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'tv_signature' and method 'onClickView'");
    target.tv_signature = Utils.castView(view, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    view2131560736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // From here the four SuperTextView entries are both assigned to fields and made clickable,
    // each cast to SuperTextView before its listener is attached.
    view = Utils.findRequiredView(source, R.id.stv_releaseArticle, "field 'stv_releaseArticle' and method 'onClickView'");
    target.stv_releaseArticle = Utils.castView(view, R.id.stv_releaseArticle, "field 'stv_releaseArticle'", SuperTextView.class);
    view2131560738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_follow, "field 'stv_follow' and method 'onClickView'");
    target.stv_follow = Utils.castView(view, R.id.stv_follow, "field 'stv_follow'", SuperTextView.class);
    view2131560347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fans, "field 'stv_fans' and method 'onClickView'");
    target.stv_fans = Utils.castView(view, R.id.stv_fans, "field 'stv_fans'", SuperTextView.class);
    view2131560348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_collection, "field 'stv_collection' and method 'onClickView'");
    target.stv_collection = Utils.castView(view, R.id.stv_collection, "field 'stv_collection'", SuperTextView.class);
    view2131560739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound only for clicks: target gets no field for sbtn_task, so view2131560740 is the only
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.sbtn_task, "method 'onClickView'");
    view2131560740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Like sbtn_task, iv_myScore has no field on target and is reachable only through
    // view2131560741.
    view = Utils.findRequiredView(source, R.id.iv_myScore, "method 'onClickView'");
    view2131560741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    My_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before any clearing makes a second unbind throw at the check
    // above.
    this.target = null;

    // Nulls the fourteen view fields; the click listeners stay attached until the block below
    // clears them.
    target.recyclerView = null;
    target.rl_user_info = null;
    target.tv_login = null;
    target.iv_avatar = null;
    target.iv_headbg = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.tv_signature = null;
    target.tv_hospital = null;
    target.iv_vip = null;
    target.stv_releaseArticle = null;
    target.stv_follow = null;
    target.stv_fans = null;
    target.stv_collection = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the final
    // target, so the view no longer keeps the fragment reachable.
    view2131560733.setOnClickListener(null);
    view2131560733 = null;
    view2131559163.setOnClickListener(null);
    view2131559163 = null;
    view2131558695.setOnClickListener(null);
    view2131558695 = null;
    view2131560736.setOnClickListener(null);
    view2131560736 = null;
    view2131560738.setOnClickListener(null);
    view2131560738 = null;
    view2131560347.setOnClickListener(null);
    view2131560347 = null;
    view2131560348.setOnClickListener(null);
    view2131560348 = null;
    view2131560739.setOnClickListener(null);
    view2131560739 = null;
    // The last two pairs clear the click-only views, which had no target field to null above.
    view2131560740.setOnClickListener(null);
    view2131560740 = null;
    view2131560741.setOnClickListener(null);
    view2131560741 = null;
  }
}
