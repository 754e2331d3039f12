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
 * Butter Knife binder that sets HamdDepressionActivity's recyclerView and tvScoreTotal, and
 * releases both on unbind.
 */
public class HamdDepressionActivity_ViewBinding implements Unbinder {
  private HamdDepressionActivity target;

  /**
   * Binds from the decor view, so setContentView must already have run.
   */
  @UiThread
  public HamdDepressionActivity_ViewBinding(HamdDepressionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HamdDepressionActivity_ViewBinding(HamdDepressionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvScoreTotal comes from the tv_scoreNow id, and a missing view or wrong type throws with
    // this field named.
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HamdDepressionActivity target = this.target;
    // Throws on a repeated unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvScoreTotal = null;
  }
}
