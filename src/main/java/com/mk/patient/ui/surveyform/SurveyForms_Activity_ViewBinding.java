// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SurveyForms_Activity_ViewBinding implements Unbinder {
  private SurveyForms_Activity target;

  /**
   * Holds comment_stv's view so unbind() can remove the listener installed in the constructor.
   */
  private View view2131558958;

  @UiThread
  public SurveyForms_Activity_ViewBinding(SurveyForms_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyForms_Activity_ViewBinding(final SurveyForms_Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the comment_stv field and its click handler, which is why the message
    // names the field and the method together.
    view = Utils.findRequiredView(source, R.id.comment_stv, "field 'comment_stv' and method 'onViewClicked'");
    target.comment_stv = Utils.castView(view, R.id.comment_stv, "field 'comment_stv'", SuperTextView.class);
    view2131558958 = view;
    // Rapid repeat taps are debounced, so onViewClicked runs once per tap and receives the tapped
    // view.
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
    SurveyForms_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.comment_stv = null;

    // Detaching the listener stops the view from calling onViewClicked on an activity that has
    // already been unbound, and drops the view's hold on the captured activity.
    view2131558958.setOnClickListener(null);
    view2131558958 = null;
  }
}
