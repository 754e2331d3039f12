// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.LiumRadioGroup;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PgSga_7_Fragment_ViewBinding implements Unbinder {
  private PgSga_7_Fragment target;

  /**
   * Only a source-view constructor exists, so the caller passes the fragment's inflated root view
   * and every lookup is limited to that view tree.
   */
  @UiThread
  public PgSga_7_Fragment_ViewBinding(PgSga_7_Fragment target, View source) {
    this.target = target;

    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // Typed as LiumRadioGroup; if the view with id radioGroup_muscle is of another class, the
    // lookup throws IllegalStateException.
    target.radioGroup_muscle = Utils.findRequiredViewAsType(source, R.id.radioGroup_muscle, "field 'radioGroup_muscle'", LiumRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSga_7_Fragment target = this.target;
    // A second unbind() throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all four fields lets a fragment that outlives its view stop holding views from the
    // destroyed layout.
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.radioGroup_muscle = null;
  }
}
