/*
 * Binds SurveyFormWebActivity's ll_agentweb field to the container that hosts the web view, and
 * clears it again on unbind. The window's decor view is searched when no root is given, and a
 * second unbind throws IllegalStateException.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class SurveyFormWebActivity_ViewBinding implements Unbinder {
  private SurveyFormWebActivity target;

  @UiThread
  public SurveyFormWebActivity_ViewBinding(SurveyFormWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyFormWebActivity_ViewBinding(SurveyFormWebActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a LinearLayout.
    target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.activity_agentweb_ll, "field 'll_agentweb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyFormWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_agentweb = null;
  }
}
