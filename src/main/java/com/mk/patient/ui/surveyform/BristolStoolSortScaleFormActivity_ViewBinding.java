/*
 * Connects the activity's annotated fields to views in its window and routes clicks on the
 * total-count row to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching the click listener.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class BristolStoolSortScaleFormActivity_ViewBinding implements Unbinder {
  private BristolStoolSortScaleFormActivity target;

  /**
   * Kept only so unbind can remove the listener set on the count view.
   */
  private View view2131299396;

  @UiThread
  public BristolStoolSortScaleFormActivity_ViewBinding(BristolStoolSortScaleFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BristolStoolSortScaleFormActivity_ViewBinding(final BristolStoolSortScaleFormActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.stv_totalNum, "field 'stv_totalNum' and method 'onClick'");
    target.stv_totalNum = Utils.castView(view, R.id.stv_totalNum, "field 'stv_totalNum'", SuperTextView.class);
    view2131299396 = view;
    // Drops further clicks until the current one has been handled, on top of the DebouncingUtils
    // check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_complication = Utils.findRequiredViewAsType(source, R.id.et_complication, "field 'et_complication'", EditText.class);
    target.et_others = Utils.findRequiredViewAsType(source, R.id.et_others, "field 'et_others'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BristolStoolSortScaleFormActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stv_totalNum = null;
    target.recyclerView = null;
    target.et_complication = null;
    target.et_others = null;

    view2131299396.setOnClickListener(null);
    view2131299396 = null;
  }
}
