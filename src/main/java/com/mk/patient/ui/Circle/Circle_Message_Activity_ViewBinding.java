// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores the activity's two SuperTextView rows in its fields and sends taps on either row to the
 * one onViewClicked method, which gets the tapped view to tell them apart.
 */
public class Circle_Message_Activity_ViewBinding implements Unbinder {
  private Circle_Message_Activity target;

  /**
   * Kept only so unbind can detach the listener from the comment_stv view.
   */
  private View view2131558958;

  private View view2131558959;

  @UiThread
  public Circle_Message_Activity_ViewBinding(Circle_Message_Activity target) {
    // Searches the window's decor view, so the activity must have set its content view first, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Circle_Message_Activity_ViewBinding(final Circle_Message_Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is missing; castView throws
    // likewise if the view is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.comment_stv, "field 'comment_stv' and method 'onViewClicked'");
    target.comment_stv = Utils.castView(view, R.id.comment_stv, "field 'comment_stv'", SuperTextView.class);
    view2131558958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newfan_stv, "field 'newfan_stv' and method 'onViewClicked'");
    target.newfan_stv = Utils.castView(view, R.id.newfan_stv, "field 'newfan_stv'", SuperTextView.class);
    view2131558959 = view;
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
    Circle_Message_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_stv = null;
    target.newfan_stv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view2131558958.setOnClickListener(null);
    view2131558958 = null;
    view2131558959.setOnClickListener(null);
    view2131558959 = null;
  }
}
