// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two RecyclerViews, two LinearLayouts and a SwipeRefreshLayout into the fragment from one
 * inflated layout, and clears all five in unbind.
 */
public class PrescriptionNutrientListFragment_ViewBinding implements Unbinder {
  private PrescriptionNutrientListFragment target;

  @UiThread
  public PrescriptionNutrientListFragment_ViewBinding(PrescriptionNutrientListFragment target,
      View source) {
    this.target = target;

    // The lookups run in order, and the first missing or wrongly typed view throws and leaves the
    // later fields unassigned. The layout therefore must hold all five ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutPrescription = Utils.findRequiredViewAsType(source, R.id.layout_prescription, "field 'layoutPrescription'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The second RecyclerView uses its own id, so the two lists are separate views.
    target.mHistoricalPrescriptionRV = Utils.findRequiredViewAsType(source, R.id.historical_prescription_rv, "field 'mHistoricalPrescriptionRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionNutrientListFragment target = this.target;
    // unbind can be used only once: the first call clears target, so any second call throws before
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layoutEmpty = null;
    target.layoutPrescription = null;
    target.swipeRefreshLayout = null;
    target.mHistoricalPrescriptionRV = null;
  }
}
