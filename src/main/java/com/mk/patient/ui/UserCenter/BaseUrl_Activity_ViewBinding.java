// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a host edit text, a user-id text input and a recycler view. Clicks on the save button are
 * forwarded to the activity's onViewClick rather than to an onClick method.
 */
public class BaseUrl_Activity_ViewBinding implements Unbinder {
  private BaseUrl_Activity target;

  /**
   * Holds the save button, which has no field of its own, so that unbind can remove its listener.
   */
  private View view2131560109;

  @UiThread
  public BaseUrl_Activity_ViewBinding(BaseUrl_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseUrl_Activity_ViewBinding(final BaseUrl_Activity target, View source) {
    this.target = target;

    View view;
    target.edt_host = Utils.findRequiredViewAsType(source, R.id.edt_host, "field 'edt_host'", EditText.class);
    // edt_userId must be a TextInputEditText from the design library, while edt_host only needs to
    // be an EditText.
    target.edt_userId = Utils.findRequiredViewAsType(source, R.id.edt_userId, "field 'edt_userId'", TextInputEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131560109 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click is
    // released, so a quick double tap on save reaches onViewClick once.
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
    BaseUrl_Activity target = this.target;
    // Throws if the binding was already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_host = null;
    target.edt_userId = null;
    target.mRecyclerView = null;

    view2131560109.setOnClickListener(null);
    view2131560109 = null;
  }
}
