// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views and two click handlers; stv_totalNum and toolbar_title both call the same
 * onClick, so that method must tell them apart by view id.
 */
public class BristolStoolSortScale_Activity_ViewBinding implements Unbinder {
  private BristolStoolSortScale_Activity target;

  /**
   * Kept only so unbind can detach the click listener from stv_totalNum.
   */
  private View view2131558924;

  /**
   * Same role for toolbar_title, which has a listener but no field on the activity.
   */
  private View view2131558868;

  @UiThread
  public BristolStoolSortScale_Activity_ViewBinding(BristolStoolSortScale_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BristolStoolSortScale_Activity_ViewBinding(final BristolStoolSortScale_Activity target,
      View source) {
    this.target = target;

    View view;
    // Found once as a plain View so the same object both fills the typed field through castView
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.stv_totalNum, "field 'stv_totalNum' and method 'onClick'");
    target.stv_totalNum = Utils.castView(view, R.id.stv_totalNum, "field 'stv_totalNum'", SuperTextView.class);
    view2131558924 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup fails at once, naming the quoted field, if the id is missing or the
    // view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_complication = Utils.findRequiredViewAsType(source, R.id.et_complication, "field 'et_complication'", EditText.class);
    target.et_others = Utils.findRequiredViewAsType(source, R.id.et_others, "field 'et_others'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    view2131558868 = view;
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
    BristolStoolSortScale_Activity target = this.target;
    // Throws on a repeat call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stv_totalNum = null;
    target.recyclerView = null;
    target.et_complication = null;
    target.et_others = null;

    // Listeners come off the saved views, not the activity fields, because those fields were
    // already nulled above.
    view2131558924.setOnClickListener(null);
    view2131558924 = null;
    view2131558868.setOnClickListener(null);
    view2131558868 = null;
  }
}
