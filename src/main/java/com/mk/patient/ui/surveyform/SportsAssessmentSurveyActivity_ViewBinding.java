/*
 * Connects SportsAssessmentSurveyActivity's annotated fields and its click method to the views of
 * its layout, and releases them again in unbind. Both add buttons get a DebouncingOnClickListener
 * that forwards to onViewClicked. The two button views are kept in fields so their listeners can
 * be removed later.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class SportsAssessmentSurveyActivity_ViewBinding implements Unbinder {
  private SportsAssessmentSurveyActivity target;

  private View boundAddSportView;

  private View boundAddAcceptSportView;

  @UiThread
  public SportsAssessmentSurveyActivity_ViewBinding(SportsAssessmentSurveyActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportsAssessmentSurveyActivity_ViewBinding(final SportsAssessmentSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; this description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.sbtn_addSport, "field 'sbtn_addSport' and method 'onViewClicked'");
    target.sbtn_addSport = Utils.castView(view, R.id.sbtn_addSport, "field 'sbtn_addSport'", SuperButton.class);
    boundAddSportView = view;
    // Butterknife's debouncing listener drops a click that arrives while an earlier one is still
    // pending. This works on top of the AntiShake check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_commonSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rv_commonSport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_addAcceptSport, "field 'sbtn_addAcceptSport' and method 'onViewClicked'");
    target.sbtn_addAcceptSport = Utils.castView(view, R.id.sbtn_addAcceptSport, "field 'sbtn_addAcceptSport'", SuperButton.class);
    boundAddAcceptSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_acceptSport = Utils.findRequiredViewAsType(source, R.id.rv_acceptSport, "field 'rv_acceptSport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsAssessmentSurveyActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbtn_addSport = null;
    target.rv_commonSport = null;
    target.sbtn_addAcceptSport = null;
    target.rv_acceptSport = null;

    // The anonymous listeners capture the activity, so they are detached from the stored views
    // before those references are dropped.
    boundAddSportView.setOnClickListener(null);
    boundAddSportView = null;
    boundAddAcceptSportView.setOnClickListener(null);
    boundAddAcceptSportView = null;
  }
}
