// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CircleLableSelect_Activity_ViewBinding implements Unbinder {
  private CircleLableSelect_Activity target;

  private View view2131559593;

  @UiThread
  public CircleLableSelect_Activity_ViewBinding(CircleLableSelect_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleLableSelect_Activity_ViewBinding(final CircleLableSelect_Activity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_tags_tv, "field 'sure_tags_tv' and method 'onViewClick'");
    target.sure_tags_tv = Utils.castView(view, R.id.sure_tags_tv, "field 'sure_tags_tv'", TextView.class);
    view2131559593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLableSelect_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sure_tags_tv = null;

    view2131559593.setOnClickListener(null);
    view2131559593 = null;
  }
}
