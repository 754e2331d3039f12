/*
 * Connects WeighingScaleDaBai_Activity's fields to its layout views. Clicks on the date text, the
 * connection-state text, the save and switch-devices buttons and the close view all go to the
 * activity's single onClick method. The constructor must find every view under the root or it
 * throws. unbind may run only once: it clears the seven fields and removes the five listeners it
 * attached.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class WeighingScaleDaBai_Activity_ViewBinding implements Unbinder {
  private WeighingScaleDaBai_Activity target;

  /**
   * The clickable views are held here only so that unbind can detach their listeners afterwards.
   */
  private View view2131299789;

  private View view2131299802;

  private View view2131299161;

  private View view2131299183;

  private View view2131299819;

  @UiThread
  public WeighingScaleDaBai_Activity_ViewBinding(WeighingScaleDaBai_Activity target) {
    // Binding against the decor view requires the activity's content view to be set already, or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighingScaleDaBai_Activity_ViewBinding(final WeighingScaleDaBai_Activity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with this text. A view of
    // the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131299819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'edtValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_conncetState, "field 'tvConncetState' and method 'onClick'");
    target.tvConncetState = Utils.castView(view, R.id.tv_conncetState, "field 'tvConncetState'", TextView.class);
    view2131299802 = view;
    // Every click listener forwards to the same target.onClick, so that method has to branch on
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBTR = Utils.findRequiredViewAsType(source, R.id.rv_btr, "field 'rvBTR'", RecyclerView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    // The save and switch-devices views are cast to SuperButton, so the layout must use that type
    // at these ids or castView throws.
    view = Utils.findRequiredView(source, R.id.sbtn_scaleSave, "field 'sbtnScaleSave' and method 'onClick'");
    target.sbtnScaleSave = Utils.castView(view, R.id.sbtn_scaleSave, "field 'sbtnScaleSave'", SuperButton.class);
    view2131299161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_switchDevices, "field 'sbtnSwitchDevices' and method 'onClick'");
    target.sbtnSwitchDevices = Utils.castView(view, R.id.sbtn_switchDevices, "field 'sbtnSwitchDevices'", SuperButton.class);
    view2131299183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view is not stored on the activity. It is bound only so its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_closed, "method 'onClick'");
    view2131299789 = view;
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
    WeighingScaleDaBai_Activity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.edtValue = null;
    target.tvConncetState = null;
    target.rvBTR = null;
    target.rvOther = null;
    target.sbtnScaleSave = null;
    target.sbtnSwitchDevices = null;

    // Listeners are removed before each reference is dropped, so the views keep no callbacks into
    // the released activity.
    view2131299819.setOnClickListener(null);
    view2131299819 = null;
    view2131299802.setOnClickListener(null);
    view2131299802 = null;
    view2131299161.setOnClickListener(null);
    view2131299161 = null;
    view2131299183.setOnClickListener(null);
    view2131299183 = null;
    view2131299789.setOnClickListener(null);
    view2131299789 = null;
  }
}
