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
 * Butter Knife binder that sets HamdAnxiousActivity's recyclerView and tvScoreTotal, and clears
 * them on unbind.
 */
public class HamdAnxiousActivity_ViewBinding implements Unbinder {
  private HamdAnxiousActivity target;

  /**
   * Searches the window's decor view, so call it only once the layout is inflated.
   */
  @UiThread
  public HamdAnxiousActivity_ViewBinding(HamdAnxiousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HamdAnxiousActivity_ViewBinding(HamdAnxiousActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvScoreTotal is bound to the view with id tv_scoreNow, and the call throws if that view is
    // absent.
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HamdAnxiousActivity target = this.target;
    // Guards against unbinding twice; target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvScoreTotal = null;
  }
}
