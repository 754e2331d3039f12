package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;

public class Circle_Fragment_New_ViewBinding implements Unbinder {
  private Circle_Fragment_New target;

  private View headIvView;
  private View messageIvView;

  @UiThread
  public Circle_Fragment_New_ViewBinding(final Circle_Fragment_New target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClickView'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_iv, "field 'message_iv' and method 'onClickView'");
    target.message_iv = Utils.castView(view, R.id.message_iv, "field 'message_iv'", ImageView.class);
    messageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.circle_tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_circle_viewPager, "field 'viewPager'", ViewPager.class);
    target.circle_add = Utils.findRequiredViewAsType(source, R.id.fragment_circle_add, "field 'circle_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Circle_Fragment_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.message_iv = null;
    target.tablayout = null;
    target.viewPager = null;
    target.circle_add = null;

    headIvView.setOnClickListener(null);
    headIvView = null;
    messageIvView.setOnClickListener(null);
    messageIvView = null;
  }
}
