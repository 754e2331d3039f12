/*
 * Connects RadioTherapyAdd_Activity to its layout. The constructor looks up the three selectable
 * rows, the note container and the note EditText into the activity's fields. It gives each row a
 * debounced click listener that calls onViewClicked, which branches on the view id. unbind clears
 * those fields, detaches the three listeners and throws if called again.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class RadioTherapyAdd_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private RadioTherapyAdd_Activity target;

  /**
   * Each of these fields keeps one row that got a click listener, so unbind can remove it.
   */
  private View view7f090338;

  private View view7f090301;

  private View view7f090357;

  @UiThread
  public RadioTherapyAdd_Activity_ViewBinding(RadioTherapyAdd_Activity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioTherapyAdd_Activity_ViewBinding(final RadioTherapyAdd_Activity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.stv_howFrequency, "field 'howFrequency' and method 'onViewClicked'");
    target.howFrequency = Utils.castView(view, R.id.stv_howFrequency, "field 'howFrequency'", SuperTextView.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_dateTime, "field 'dateTime' and method 'onViewClicked'");
    target.dateTime = Utils.castView(view, R.id.stv_dateTime, "field 'dateTime'", SuperTextView.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener and are only stored.
    target.ll_noteRecoed = Utils.findRequiredViewAsType(source, R.id.ll_noteRecoed, "field 'll_noteRecoed'", LinearLayout.class);
    target.noteRecoed = Utils.findRequiredViewAsType(source, R.id.edt_noteRecoed, "field 'noteRecoed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_noteRecoedTime, "field 'noteRecoedTime' and method 'onViewClicked'");
    target.noteRecoedTime = Utils.castView(view, R.id.stv_noteRecoedTime, "field 'noteRecoedTime'", SuperTextView.class);
    view7f090357 = view;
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
    RadioTherapyAdd_Activity target = this.target;
    // Nulling target before clearing makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.howFrequency = null;
    target.dateTime = null;
    target.ll_noteRecoed = null;
    target.noteRecoed = null;
    target.noteRecoedTime = null;

    // Detaching the listeners keeps the rows from referring back to the activity after unbind.
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
  }
}
