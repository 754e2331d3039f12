// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder that sets four fields of HospitalizationDailyLifeAbilityScore_Activity: a
 * RecyclerView and three TextViews. unbind clears all four.
 */
public class HospitalizationDailyLifeAbilityScore_Activity_ViewBinding implements Unbinder {
  private HospitalizationDailyLifeAbilityScore_Activity target;

  /**
   * Looks views up in the decor view, so call it after the layout is inflated.
   */
  @UiThread
  public HospitalizationDailyLifeAbilityScore_Activity_ViewBinding(HospitalizationDailyLifeAbilityScore_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalizationDailyLifeAbilityScore_Activity_ViewBinding(HospitalizationDailyLifeAbilityScore_Activity target,
      View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped id throws, leaving any later fields
    // unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreNow'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreTotal, "field 'tvScoreTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalizationDailyLifeAbilityScore_Activity target = this.target;
    // Throws when unbind is called again, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvScoreNow = null;
    target.tv_1 = null;
    target.tvScoreTotal = null;
  }
}
