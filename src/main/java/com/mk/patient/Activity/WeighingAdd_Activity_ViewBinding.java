/*
 * Connects WeighingAdd_Activity's fields to views in its layout. Clicks on the date text, the
 * connection-state text and the close view all go to the activity's one onClick method. The
 * constructor looks up every view under the given root and fails at once if one is absent. unbind
 * undoes this a single time by clearing the fields and detaching each listener it set.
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

import com.mk.patient.R;
import com.mk.patient.View.keyboard.MyKeyBoardView;

public class WeighingAdd_Activity_ViewBinding implements Unbinder {
  private WeighingAdd_Activity target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners
   * later.
   */
  private View view2131299789;

  private View view2131299802;

  private View view2131299819;

  @UiThread
  public WeighingAdd_Activity_ViewBinding(WeighingAdd_Activity target) {
    // This form uses the window's decor view as the root, so the activity's content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighingAdd_Activity_ViewBinding(final WeighingAdd_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, when the id is not
    // found. castView does the same when the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view2131299819 = view;
    // The debouncing listener filters rapid repeat clicks before calling target.onClick, which
    // must tell the views apart by the one it receives.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvBTR = Utils.findRequiredViewAsType(source, R.id.rv_btr, "field 'rvBTR'", RecyclerView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.keyBoardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyBoardView'", MyKeyBoardView.class);
    // The close view gets a click handler but no activity field, so after binding it can be
    // reached only through onClick's argument.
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
    WeighingAdd_Activity target = this.target;
    // A second unbind call fails here, because target is cleared before any other step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.edtValue = null;
    target.tvConncetState = null;
    target.rvBTR = null;
    target.rvOther = null;
    target.keyBoardView = null;

    // Each listener is set to null before the reference is dropped, so the views no longer call
    // into the released activity.
    view2131299819.setOnClickListener(null);
    view2131299819 = null;
    view2131299802.setOnClickListener(null);
    view2131299802 = null;
    view2131299789.setOnClickListener(null);
    view2131299789 = null;
  }
}
