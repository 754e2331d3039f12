// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder that sets KpsList_Activity's tv_name TextView and its mRecyclerView, and
 * clears both on unbind.
 */
public class KpsList_Activity_ViewBinding implements Unbinder {
  private KpsList_Activity target;

  /**
   * Searches the decor view, so call it after setContentView.
   */
  @UiThread
  public KpsList_Activity_ViewBinding(KpsList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpsList_Activity_ViewBinding(KpsList_Activity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // mRecyclerView comes from the recyclerView id, and the call throws if that view is missing or
    // not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpsList_Activity target = this.target;
    // Throws on a second unbind, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.mRecyclerView = null;
  }
}
