// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PgSgaActivity_ViewBinding implements Unbinder {
  private PgSgaActivity target;

  @UiThread
  public PgSgaActivity_ViewBinding(PgSgaActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PgSgaActivity_ViewBinding(PgSgaActivity target, View source) {
    this.target = target;

    // Each lookup fails fast with an IllegalStateException whose message uses the quoted field
    // description, so a layout missing tv_scoreNow, tv_scoreTotal or viewpager breaks binding
    // right here.
    target.tvScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreNow'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreTotal, "field 'tvScoreTotal'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSgaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views makes any later unbind() throw instead of clearing
    // twice.
    this.target = null;

    // Drops the activity's references to its views, so code that runs after unbinding sees null
    // rather than stale views.
    target.tvScoreNow = null;
    target.tvScoreTotal = null;
    target.viewPager = null;
  }
}
