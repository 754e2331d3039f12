/*
 * Connects AddMealActivity to its layout. It finds the food name field, the two clickable text
 * views and the list inside the given root view, stores them in the activity's fields, and sends
 * taps on both text views to the one onViewClicked handler. unbind undoes all of this and may run
 * only once per binding.
 */
package com.mk.patient.ui.surveyform;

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

public class AddMealActivity_ViewBinding implements Unbinder {
  private AddMealActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the next field does the same
   * for the other clickable view.
   */
  private View view2131296590;

  private View view2131296589;

  @UiThread
  public AddMealActivity_ViewBinding(AddMealActivity target) {
    // Searches from the window's decor view, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMealActivity_ViewBinding(final AddMealActivity target, View source) {
    this.target = target;

    View view;
    target.foodNameEdt = Utils.findRequiredViewAsType(source, R.id.addshanshi_foodName_edt, "field 'foodNameEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addshanshi_nutriType_tv, "field 'nutriTypeTv' and method 'onViewClicked'");
    target.nutriTypeTv = Utils.castView(view, R.id.addshanshi_nutriType_tv, "field 'nutriTypeTv'", TextView.class);
    view2131296590 = view;
    // Both listeners call the same onViewClicked, which has to tell the two views apart by the id
    // of the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addshanshi_image_tv, "field 'imageTv' and method 'onViewClicked'");
    target.imageTv = Utils.castView(view, R.id.addshanshi_image_tv, "field 'imageTv'", TextView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.addshanshi_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMealActivity target = this.target;
    // Because target is cleared before anything else, a second unbind fails at this check instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodNameEdt = null;
    target.nutriTypeTv = null;
    target.imageTv = null;
    target.recyclerView = null;

    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
  }
}
