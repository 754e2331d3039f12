/*
 * Links DiaryTempList_Activity's title text and recycler view to its fields and forwards title
 * clicks to onViewClicked. The one-argument constructor searches the activity's decor view, and
 * unbind nulls the fields, removes the click listener and throws if called a second time.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DiaryTempList_Activity_ViewBinding implements Unbinder {
  private DiaryTempList_Activity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been cleared.
   */
  private View tvTitleView;

  @UiThread
  public DiaryTempList_Activity_ViewBinding(DiaryTempList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryTempList_Activity_ViewBinding(final DiaryTempList_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryTempList_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
