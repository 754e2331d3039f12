/*
 * Connects SelfHelp_Activity's annotated fields and click handler to its views. The
 * single-argument constructor searches the window's decor view, while the second constructor looks
 * up the four required views, stores them in the activity and routes clicks on the title-right
 * text and both back controls to onViewClicked. unbind undoes this by clearing the fields and
 * click listeners, and it throws on a second call.
 */
package com.mk.patient.ui.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class SelfHelp_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private SelfHelp_Activity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131300173;

  private View view2131297996;

  private View view2131298948;

  @UiThread
  public SelfHelp_Activity_ViewBinding(SelfHelp_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfHelp_Activity_ViewBinding(final SelfHelp_Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_titleRight, "field 'ivTitleRight'", ImageView.class);
    // The title-right text is both a field and a click target, so one lookup serves both uses, and
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    view2131300173 = view;
    // Each listener passes the tapped view to onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
    view2131298948 = view;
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
    SelfHelp_Activity target = this.target;
    // target is nulled first, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.recyclerView = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131300173.setOnClickListener(null);
    view2131300173 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
  }
}
