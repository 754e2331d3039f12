// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RadiotherapyPatientAttitudeSurveyActivity_ViewBinding implements Unbinder {
  private RadiotherapyPatientAttitudeSurveyActivity target;

  @UiThread
  public RadiotherapyPatientAttitudeSurveyActivity_ViewBinding(RadiotherapyPatientAttitudeSurveyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadiotherapyPatientAttitudeSurveyActivity_ViewBinding(RadiotherapyPatientAttitudeSurveyActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field tvScoreTotal maps to the id stv_totalscore, and that view must be a SuperTextView,
    // or IllegalStateException is thrown with the quoted field name.
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.stv_totalscore, "field 'tvScoreTotal'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadiotherapyPatientAttitudeSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both bound fields are nulled; neither has a listener, so nothing else needs detaching.
    target.recyclerView = null;
    target.tvScoreTotal = null;
  }
}
