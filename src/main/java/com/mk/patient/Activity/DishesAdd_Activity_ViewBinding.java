/*
 * ButterKnife view binding for DishesAdd_Activity. The constructor looks up each annotated view by
 * id in the given root, casts it, and assigns it to the matching activity field; a missing view or
 * wrong type fails there. The photo row and the add-ingredients button get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears those fields and
 * listeners, and may run only once.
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
import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class DishesAdd_Activity_ViewBinding implements Unbinder {
  private DishesAdd_Activity target;

  /**
   * Views that carry click listeners are kept so unbind can detach them.
   */
  private View stvDishesPhotoView;
  private View sbtnAddIngredientsView;

  @UiThread
  public DishesAdd_Activity_ViewBinding(DishesAdd_Activity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishesAdd_Activity_ViewBinding(final DishesAdd_Activity target, View source) {
    this.target = target;

    View view;
    target.edtDishesName = Utils.findRequiredViewAsType(source, R.id.edt_dishesName, "field 'edtDishesName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_dishesPhoto, "field 'stvDishesPhoto' and method 'onViewClicked'");
    target.stvDishesPhoto = Utils.castView(view, R.id.stv_dishesPhoto, "field 'stvDishesPhoto'", SuperTextView.class);
    stvDishesPhotoView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, before the activity's own
    // AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_addIngredients, "field 'sbtnAddIngredients' and method 'onViewClicked'");
    target.sbtnAddIngredients = Utils.castView(view, R.id.sbtn_addIngredients, "field 'sbtnAddIngredients'", SuperButton.class);
    sbtnAddIngredientsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRawWeight = Utils.findRequiredViewAsType(source, R.id.tv_rawWeight, "field 'tvRawWeight'", TextView.class);
    target.tvTotalEnergy = Utils.findRequiredViewAsType(source, R.id.tv_totalEnergy, "field 'tvTotalEnergy'", TextView.class);
    target.edtMatureWeight = Utils.findRequiredViewAsType(source, R.id.edt_matureWeight, "field 'edtMatureWeight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesAdd_Activity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDishesName = null;
    target.stvDishesPhoto = null;
    target.recyclerView = null;
    target.sbtnAddIngredients = null;
    target.tvRawWeight = null;
    target.tvTotalEnergy = null;
    target.edtMatureWeight = null;

    // Detaching the listeners drops their reference to the activity through the captured target.
    stvDishesPhotoView.setOnClickListener(null);
    stvDishesPhotoView = null;
    sbtnAddIngredientsView.setOnClickListener(null);
    sbtnAddIngredientsView = null;
  }
}
