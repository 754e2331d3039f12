// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder that fills KpsInfo_Activity's four TextViews, tvName, tvScore, tvContent and
 * tvDescription, and clears them on unbind.
 */
public class KpsInfo_Activity_ViewBinding implements Unbinder {
  private KpsInfo_Activity target;

  /**
   * Binds from the window's decor view, so the activity's layout must be set first.
   */
  @UiThread
  public KpsInfo_Activity_ViewBinding(KpsInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpsInfo_Activity_ViewBinding(KpsInfo_Activity target, View source) {
    this.target = target;

    // Each id must exist as a TextView. The first one that fails throws and stops the remaining
    // bindings.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpsInfo_Activity target = this.target;
    // A repeated unbind throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvScore = null;
    target.tvContent = null;
    target.tvDescription = null;
  }
}
