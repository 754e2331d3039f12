// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddDrugsInfo_Activity's name, company, consumption and five time views, and routes clicks
 * on seven of them to onClickView and on the save button to onClick.
 */
public class AddDrugsInfo_Activity_ViewBinding implements Unbinder {
  private AddDrugsInfo_Activity target;

  /**
   * Each view field holds one view that got a click listener, so unbind can remove that listener
   * later; the save button is held only here, not in the activity.
   */
  private View view2131558740;

  private View view2131558741;

  private View view2131558743;

  private View view2131558744;

  private View view2131558745;

  private View view2131558746;

  private View view2131558747;

  private View view2131558748;

  /**
   * Uses the window's decor view as the root for every lookup, so it needs the activity's content
   * view to be in place.
   */
  @UiThread
  public AddDrugsInfo_Activity_ViewBinding(AddDrugsInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDrugsInfo_Activity_ViewBinding(final AddDrugsInfo_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing;
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_name, "field 'actAddDrugsInfo_name' and method 'onClickView'");
    target.actAddDrugsInfo_name = Utils.castView(view, R.id.actAddDrugsInfo_name, "field 'actAddDrugsInfo_name'", TextView.class);
    view2131558740 = view;
    // The listener captures target, which is why unbind must clear it; DebouncingOnClickListener
    // drops a further click that comes before the earlier click's posted re-enable has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_company, "field 'actAddDrugsInfo_company' and method 'onClickView'");
    target.actAddDrugsInfo_company = Utils.castView(view, R.id.actAddDrugsInfo_company, "field 'actAddDrugsInfo_company'", TextView.class);
    view2131558741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Consumption is an EditText with no click handler, so it gets a plain typed lookup and no
    // view field.
    target.actAddDrugsInfo_consumption = Utils.findRequiredViewAsType(source, R.id.actAddDrugsInfo_consumption, "field 'actAddDrugsInfo_consumption'", EditText.class);
    // Time1 to time5 follow the name and company pattern: bound as TextView fields and all sent to
    // the same onClickView, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_time1, "field 'actAddDrugsInfo_time1' and method 'onClickView'");
    target.actAddDrugsInfo_time1 = Utils.castView(view, R.id.actAddDrugsInfo_time1, "field 'actAddDrugsInfo_time1'", TextView.class);
    view2131558743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_time2, "field 'actAddDrugsInfo_time2' and method 'onClickView'");
    target.actAddDrugsInfo_time2 = Utils.castView(view, R.id.actAddDrugsInfo_time2, "field 'actAddDrugsInfo_time2'", TextView.class);
    view2131558744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_time3, "field 'actAddDrugsInfo_time3' and method 'onClickView'");
    target.actAddDrugsInfo_time3 = Utils.castView(view, R.id.actAddDrugsInfo_time3, "field 'actAddDrugsInfo_time3'", TextView.class);
    view2131558745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_time4, "field 'actAddDrugsInfo_time4' and method 'onClickView'");
    target.actAddDrugsInfo_time4 = Utils.castView(view, R.id.actAddDrugsInfo_time4, "field 'actAddDrugsInfo_time4'", TextView.class);
    view2131558746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actAddDrugsInfo_time5, "field 'actAddDrugsInfo_time5' and method 'onClickView'");
    target.actAddDrugsInfo_time5 = Utils.castView(view, R.id.actAddDrugsInfo_time5, "field 'actAddDrugsInfo_time5'", TextView.class);
    view2131558747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The save button has no field in the activity; it only gets a listener, calling onClick
    // rather than onClickView.
    view = Utils.findRequiredView(source, R.id.save_treatment_scheme, "method 'onClick'");
    view2131558748 = view;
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
    AddDrugsInfo_Activity target = this.target;
    // After one unbind target is null, so a second call throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views; code that reads them
    // after unbind sees null.
    target.actAddDrugsInfo_name = null;
    target.actAddDrugsInfo_company = null;
    target.actAddDrugsInfo_consumption = null;
    target.actAddDrugsInfo_time1 = null;
    target.actAddDrugsInfo_time2 = null;
    target.actAddDrugsInfo_time3 = null;
    target.actAddDrugsInfo_time4 = null;
    target.actAddDrugsInfo_time5 = null;

    // Removing each listener breaks the link from view to listener to the captured activity; each
    // view field is then nulled so this binding holds no views either.
    view2131558740.setOnClickListener(null);
    view2131558740 = null;
    view2131558741.setOnClickListener(null);
    view2131558741 = null;
    view2131558743.setOnClickListener(null);
    view2131558743 = null;
    view2131558744.setOnClickListener(null);
    view2131558744 = null;
    view2131558745.setOnClickListener(null);
    view2131558745 = null;
    view2131558746.setOnClickListener(null);
    view2131558746 = null;
    view2131558747.setOnClickListener(null);
    view2131558747 = null;
    view2131558748.setOnClickListener(null);
    view2131558748 = null;
  }
}
