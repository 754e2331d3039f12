/*
 * Wires the growth-tree screen's seven views into the activity's fields by id and routes taps on
 * the back icon to backClick. unbind nulls those fields, removes the click listener it installed,
 * and refuses to run a second time.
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

import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.CircleProgress;
import com.mk.patient.View.RotateImageView;

public class GrowingTree_Activity_ViewBinding implements Unbinder {
  private GrowingTree_Activity target;

  /**
   * Held only so that unbind can detach the listener from the back icon.
   */
  private View ivBackView;

  @UiThread
  public GrowingTree_Activity_ViewBinding(GrowingTree_Activity target) {
    // Searches from the decor view, which requires the layout to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowingTree_Activity_ViewBinding(final GrowingTree_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is not found or the
    // view has a different type.
    target.rotateImageView = Utils.findRequiredViewAsType(source, R.id.rotateImageView, "field 'rotateImageView'", RotateImageView.class);
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arcProgress, "field 'arcProgress'", CircleProgress.class);
    target.tvIntakeStatus = Utils.findRequiredViewAsType(source, R.id.tv_intakeStatus, "field 'tvIntakeStatus'", TextView.class);
    target.tvNowEnergy = Utils.findRequiredViewAsType(source, R.id.tv_nowEnergy, "field 'tvNowEnergy'", TextView.class);
    target.sbtnTargetEnergy = Utils.findRequiredViewAsType(source, R.id.sbtn_targetEnergy, "field 'sbtnTargetEnergy'", SuperButton.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowingTree_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated call fail with "Bindings already cleared."
    this.target = null;

    target.rotateImageView = null;
    target.arcProgress = null;
    target.tvIntakeStatus = null;
    target.tvNowEnergy = null;
    target.sbtnTargetEnergy = null;
    target.gridView = null;
    target.rvProject = null;

    // Removing the listener drops its captured reference to the activity along with the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
