// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PharmacyRecord_Activity's list field and routes clicks on the fab view to the activity's
 * onClick. The clicked view is kept so that its listener can be removed on unbind.
 */
public class PharmacyRecord_Activity_ViewBinding implements Unbinder {
  private PharmacyRecord_Activity target;

  /**
   * Holds the view that received the click listener. unbind needs it because the activity has no
   * field for this view.
   */
  private View view2131559478;

  @UiThread
  public PharmacyRecord_Activity_ViewBinding(PharmacyRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PharmacyRecord_Activity_ViewBinding(final PharmacyRecord_Activity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityImpression_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onClick'");
    view2131559478 = view;
    // DebouncingOnClickListener drops clicks on bound views until the main thread re-enables them
    // after the current click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyRecord_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131559478.setOnClickListener(null);
    view2131559478 = null;
  }
}
