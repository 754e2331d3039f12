/*
 * Binds the assessment form's views and click handler to the activity, in the ButterKnife binding
 * style. The constructor looks up each annotated field by id, failing through Utils if a required
 * view is absent. It routes sbtn_seeimage clicks to onViewClicked through a debouncing listener.
 * unbind clears every field, detaches the click listener and throws if it is called a second time.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.LiumRadioGroup;

public class IntestinalMicroecologyAssessmentFormActivity_ViewBinding implements Unbinder {
  private IntestinalMicroecologyAssessmentFormActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131299168;

  @UiThread
  public IntestinalMicroecologyAssessmentFormActivity_ViewBinding(
      IntestinalMicroecologyAssessmentFormActivity target) {
    // Uses the window's decor view as the root when searching for views, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntestinalMicroecologyAssessmentFormActivity_ViewBinding(
      final IntestinalMicroecologyAssessmentFormActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails unless a view of the expected type exists for that id, so removing one
    // from the layout breaks binding here.
    target.radioGroup21 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_1, "field 'radioGroup21'", LiumRadioGroup.class);
    target.edt21 = Utils.findRequiredViewAsType(source, R.id.edt_2_1, "field 'edt21'", AppCompatEditText.class);
    target.radioGroup22 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_2, "field 'radioGroup22'", LiumRadioGroup.class);
    target.radioGroup23 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_3, "field 'radioGroup23'", LiumRadioGroup.class);
    target.radioGroup24 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_4, "field 'radioGroup24'", LiumRadioGroup.class);
    target.radioGroup25 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_5, "field 'radioGroup25'", LiumRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.sbtn_seeimage, "method 'onViewClicked'");
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntestinalMicroecologyAssessmentFormActivity target = this.target;
    // target is set to null on the first unbind, which makes a repeat call fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup21 = null;
    target.edt21 = null;
    target.radioGroup22 = null;
    target.radioGroup23 = null;
    target.radioGroup24 = null;
    target.radioGroup25 = null;

    // Removing the listener stops later clicks from reaching an activity that has already been
    // unbound.
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
  }
}
