/*
 * Binds HADActivity's score label and list fields to their views, and routes taps on the
 * description view through a debounced listener to onViewClicked. The one-argument constructor
 * looks the views up in the activity window's decor view. unbind clears those fields and removes
 * the click listener.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class HADActivity_ViewBinding implements Unbinder {
  private HADActivity target;

  private View viewTvDesc;

  @UiThread
  public HADActivity_ViewBinding(HADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HADActivity_ViewBinding(final HADActivity target, View source) {
    this.target = target;

    View view;
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    viewTvDesc = view;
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
    HADActivity target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScoreTotal = null;
    target.recyclerView = null;

    viewTvDesc.setOnClickListener(null);
    viewTvDesc = null;
  }
}
