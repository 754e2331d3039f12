/*
 * Connects BusinessDetails_Activity fields to views found in the layout. For every id handled by
 * onViewClicked it attaches a DebouncingOnClickListener that forwards to that method. Each
 * click-bound view is kept in its own field so unbind can detach its listener later. Views that
 * are required but not clickable are only found, cast and assigned. unbind nulls the activity
 * fields, removes the listeners and clears target, so a second unbind throws.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView2;

public class BusinessDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how unbind detects a repeated
   * call.
   */
  private BusinessDetails_Activity target;

  /**
   * One field per click-bound view, holding the view only so unbind can remove its click listener.
   */
  private View view2131299891;

  private View view2131299128;

  private View view2131299600;

  private View view2131299561;

  private View view2131299560;

  private View view2131298004;

  private View view2131297890;

  private View view2131299983;

  private View view2131299120;

  private View view2131299895;

  private View view2131299894;

  private View view2131299892;

  private View view2131297999;

  @UiThread
  public BusinessDetails_Activity_ViewBinding(BusinessDetails_Activity target) {
    // Binding an activity uses its window's decor view as the root, so ids are looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetails_Activity_ViewBinding(final BusinessDetails_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing from source. The description
    // string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_goCollect, "field 'tvGoCollect' and method 'onViewClicked'");
    target.tvGoCollect = Utils.castView(view, R.id.tv_goCollect, "field 'tvGoCollect'", DrawableCenterTextView2.class);
    view2131299891 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked, which
    // then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_content has no click binding, so it is only looked up as a LinearLayout and assigned, and
    // no view field is kept for it.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv' and method 'onViewClicked'");
    target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", ImageView.class);
    view2131299600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userAvatar, "field 'ivUserAvatar' and method 'onViewClicked'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_userAvatar, "field 'ivUserAvatar'", ImageView.class);
    view2131298004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131299983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.llAgentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'llAgentweb'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // tv_goForward is bound only to the click method and gets no activity field. Its view is
    // stored solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_goForward, "method 'onViewClicked'");
    view2131299894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goComment, "method 'onViewClicked'");
    view2131299892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goLike, "method 'onViewClicked'");
    view2131299895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_extend, "method 'onViewClicked'");
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_follow, "method 'onViewClicked'");
    view2131299128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_del, "method 'onViewClicked'");
    view2131299120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    view2131297999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    view2131299560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    view2131299561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetails_Activity target = this.target;
    // Guards against a second unbind, since the bindings have already been cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so the bound state ends even though the view fields
    // are nulled afterwards.
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tvGoCollect = null;
    target.llContent = null;
    target.toolbar_right_iv = null;
    target.ivUserAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tv_title = null;
    target.llAgentweb = null;
    target.nestedScrollView = null;

    // Removing each listener also drops the view's reference to the anonymous listener, and
    // through it to the activity.
    view2131299891.setOnClickListener(null);
    view2131299891 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
    view2131299983.setOnClickListener(null);
    view2131299983 = null;
    view2131299894.setOnClickListener(null);
    view2131299894 = null;
    view2131299892.setOnClickListener(null);
    view2131299892 = null;
    view2131299895.setOnClickListener(null);
    view2131299895 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
    view2131299128.setOnClickListener(null);
    view2131299128 = null;
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
    view2131299560.setOnClickListener(null);
    view2131299560 = null;
    view2131299561.setOnClickListener(null);
    view2131299561 = null;
  }
}
