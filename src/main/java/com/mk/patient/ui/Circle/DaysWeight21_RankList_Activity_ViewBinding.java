// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Circle;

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

/**
 * Fills DaysWeight21_RankList_Activity's list field and its myStv row from the layout; there are
 * no click bindings.
 */
public class DaysWeight21_RankList_Activity_ViewBinding implements Unbinder {
  private DaysWeight21_RankList_Activity target;

  @UiThread
  public DaysWeight21_RankList_Activity_ViewBinding(DaysWeight21_RankList_Activity target) {
    // The root is the decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaysWeight21_RankList_Activity_ViewBinding(DaysWeight21_RankList_Activity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // myStv comes from the id stv and must be a SuperTextView, or IllegalStateException is thrown
    // naming the field.
    target.myStv = Utils.findRequiredViewAsType(source, R.id.stv, "field 'myStv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysWeight21_RankList_Activity target = this.target;
    // Makes a repeated unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.myStv = null;
  }
}
