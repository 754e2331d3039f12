// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SportRecord_Activity_ViewBinding implements Unbinder {
  private SportRecord_Activity target;

  private View view2131559479;

  @UiThread
  public SportRecord_Activity_ViewBinding(SportRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRecord_Activity_ViewBinding(final SportRecord_Activity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityImpression_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityImpression_addInfo, "field 'add_btn' and method 'onClick'");
    target.add_btn = Utils.castView(view, R.id.activityImpression_addInfo, "field 'add_btn'", Button.class);
    view2131559479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecord_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.add_btn = null;

    view2131559479.setOnClickListener(null);
    view2131559479 = null;
  }
}
