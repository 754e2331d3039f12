/*
 * Connects the nickname screen's text field and next button to their views. Button clicks go
 * through a debouncing listener to the activity's onClick, and unbind undoes both links.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class NickName_Activity_ViewBinding implements Unbinder {
  private NickName_Activity target;

  private View stvNext;

  @UiThread
  public NickName_Activity_ViewBinding(NickName_Activity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickName_Activity_ViewBinding(final NickName_Activity target, View source) {
    this.target = target;

    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stv_next, "method 'onClick'");
    stvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickName_Activity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_nickname = null;

    // Removing the listener cuts the click path back to the activity.
    stvNext.setOnClickListener(null);
    stvNext = null;
  }
}
