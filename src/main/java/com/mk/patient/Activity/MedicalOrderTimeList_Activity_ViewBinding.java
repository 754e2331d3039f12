/*
 * Attaches the activity's title text and date list to the views with matching ids under a root
 * view. Clicks on rl_add and iv_arrow go to the activity's onClick through debouncing listeners.
 * unbind reverses this by clearing the activity's view fields and both listeners, and it may be
 * called only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class MedicalOrderTimeList_Activity_ViewBinding implements Unbinder {
  private MedicalOrderTimeList_Activity target;

  private View view2131298893;

  private View view2131297920;

  @UiThread
  public MedicalOrderTimeList_Activity_ViewBinding(MedicalOrderTimeList_Activity target) {
    // Uses the window's decor view as root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalOrderTimeList_Activity_ViewBinding(final MedicalOrderTimeList_Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_wi_ad_tv_file_name, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    // Kept so unbind can remove the listener from this view.
    view2131298893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalOrderTimeList_Activity target = this.target;
    // The target is nulled before anything is cleared, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view2131298893.setOnClickListener(null);
    view2131298893 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
  }
}
