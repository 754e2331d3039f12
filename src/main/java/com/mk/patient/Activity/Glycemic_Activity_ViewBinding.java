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

public class Glycemic_Activity_ViewBinding implements Unbinder {
  private Glycemic_Activity target;

  private View view2131559344;

  private View view2131559345;

  @UiThread
  public Glycemic_Activity_ViewBinding(Glycemic_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Glycemic_Activity_ViewBinding(final Glycemic_Activity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_glycemic_add_btn, "field 'add_btn' and method 'onClickButton'");
    target.add_btn = Utils.castView(view, R.id.act_glycemic_add_btn, "field 'add_btn'", Button.class);
    view2131559344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_glycemic_statistics_btn, "field 'statistics_btn' and method 'onClickButton'");
    target.statistics_btn = Utils.castView(view, R.id.act_glycemic_statistics_btn, "field 'statistics_btn'", Button.class);
    view2131559345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Glycemic_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.add_btn = null;
    target.statistics_btn = null;

    view2131559344.setOnClickListener(null);
    view2131559344 = null;
    view2131559345.setOnClickListener(null);
    view2131559345 = null;
  }
}
