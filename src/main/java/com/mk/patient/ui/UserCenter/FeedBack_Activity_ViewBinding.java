/*
 * Connects FeedBack_Activity's annotated fields and click handler to views in its layout, and
 * clears them again. The one-argument constructor binds against the window's decor view; the
 * two-argument one looks up input_edt and sure_sbtn, failing if either is missing or of the wrong
 * type, and routes button clicks to onViewClicked through a debouncing listener. unbind nulls the
 * fields and detaches that listener.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class FeedBack_Activity_ViewBinding implements Unbinder {
  private FeedBack_Activity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View sureSbtnView;

  @UiThread
  public FeedBack_Activity_ViewBinding(FeedBack_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBack_Activity_ViewBinding(final FeedBack_Activity target, View source) {
    this.target = target;

    View view;
    target.input_edt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'input_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_sbtn, "field 'sure_sbtn' and method 'onViewClicked'");
    target.sure_sbtn = Utils.castView(view, R.id.sure_sbtn, "field 'sure_sbtn'", SuperButton.class);
    sureSbtnView = view;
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
    FeedBack_Activity target = this.target;
    // unbind works only once; a second call throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_edt = null;
    target.sure_sbtn = null;

    sureSbtnView.setOnClickListener(null);
    sureSbtnView = null;
  }
}
