// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views and three listeners; sbtn_classify and tv_location both call onViewClicked,
 * which must branch on view id, and switch_address reports each toggle to OnCheckedChanged.
 */
public class CircleRelease_Activity_ViewBinding implements Unbinder {
  private CircleRelease_Activity target;

  /**
   * Saved sbtn_classify, kept only so unbind can remove its click listener.
   */
  private View view2131558981;

  /**
   * Saved switch_address, kept to remove its checked-change listener.
   */
  private View view2131558982;

  /**
   * Saved tv_location, kept to remove its click listener.
   */
  private View view2131558983;

  @UiThread
  public CircleRelease_Activity_ViewBinding(CircleRelease_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleRelease_Activity_ViewBinding(final CircleRelease_Activity target, View source) {
    this.target = target;

    View view;
    // edt_title and recyclerView are bound as fields only, with no listener.
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sbtn_classify, "field 'sbtn_classify' and method 'onViewClicked'");
    target.sbtn_classify = Utils.castView(view, R.id.sbtn_classify, "field 'sbtn_classify'", SuperButton.class);
    view2131558981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets a plain checked-change listener, not a debouncing one, so every state change
    // is passed on, including one made in code through setChecked.
    view = Utils.findRequiredView(source, R.id.switch_address, "field 'switch_address' and method 'OnCheckedChanged'");
    target.switch_address = Utils.castView(view, R.id.switch_address, "field 'switch_address'", Switch.class);
    view2131558982 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state of the switch.
        target.OnCheckedChanged(p0, p1);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_location is cast to TextView; the layout view must be a TextView or this fails.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131558983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRelease_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.edt_title = null;
    target.sbtn_classify = null;
    target.switch_address = null;
    target.recyclerView = null;
    target.tv_location = null;

    // Each saved view loses its listener; the switch must be cast back to CompoundButton because
    // it was stored as a plain View.
    view2131558981.setOnClickListener(null);
    view2131558981 = null;
    ((CompoundButton) view2131558982).setOnCheckedChangeListener(null);
    view2131558982 = null;
    view2131558983.setOnClickListener(null);
    view2131558983 = null;
  }
}
