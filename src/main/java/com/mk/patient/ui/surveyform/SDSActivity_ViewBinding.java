/*
 * Binds SDSActivity's views, following the ButterKnife pattern. The constructor looks up the
 * required score TextView and RecyclerView and assigns them to the activity's fields. It also
 * routes clicks on tv_desc through a debouncing listener to onViewClicked. unbind nulls those
 * fields and removes the click listener.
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

public class SDSActivity_ViewBinding implements Unbinder {
  private SDSActivity target;

  private View tvDescView;

  @UiThread
  public SDSActivity_ViewBinding(SDSActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SDSActivity_ViewBinding(final SDSActivity target, View source) {
    this.target = target;

    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreTotal'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    tvDescView = view;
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
    SDSActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScoreTotal = null;
    target.recyclerView = null;

    tvDescView.setOnClickListener(null);
    tvDescView = null;
  }
}
