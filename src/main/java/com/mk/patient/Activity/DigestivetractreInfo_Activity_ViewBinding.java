/*
 * Connects DigestivetractreInfo_Activity's fields to the views in its layout and routes clicks on
 * four of them to the activity's onClick. The constructor looks up each required view, casts it to
 * the field's type and assigns it. For the clickable ones it also stores the view and attaches a
 * debouncing listener. unbind reverses this by clearing the activity's fields and detaching those
 * listeners, and it may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DigestivetractreInfo_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DigestivetractreInfo_Activity target;

  /**
   * This field and the next three keep the views that received click listeners, so unbind can
   * detach them after the target's fields are cleared.
   */
  private View view2131299736;

  private View view2131300082;

  private View view2131296546;

  private View view2131296547;

  @UiThread
  public DigestivetractreInfo_Activity_ViewBinding(DigestivetractreInfo_Activity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigestivetractreInfo_Activity_ViewBinding(final DigestivetractreInfo_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view has the
    // wrong type. The message strings name the field and method for those errors.
    view = Utils.findRequiredView(source, R.id.tv_addTime, "field 'tv_addTime' and method 'onClick'");
    target.tv_addTime = Utils.castView(view, R.id.tv_addTime, "field 'tv_addTime'", TextView.class);
    view2131299736 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before calling onClick, which also
    // applies its own DebouncingUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in a single call, and no reference is
    // kept for unbind.
    target.et_other = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'et_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131300082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb1, "field 'rb1'", CheckBox.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb2, "field 'rb2'", CheckBox.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb3, "field 'rb3'", CheckBox.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb4, "field 'rb4'", CheckBox.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb5, "field 'rb5'", CheckBox.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb6, "field 'rb6'", CheckBox.class);
    target.rb7 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb7, "field 'rb7'", CheckBox.class);
    target.rb8 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb8, "field 'rb8'", CheckBox.class);
    target.rb9 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb9, "field 'rb9'", CheckBox.class);
    target.rb10 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb10, "field 'rb10'", CheckBox.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb11, "field 'rb11'", CheckBox.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb12, "field 'rb12'", CheckBox.class);
    target.rb13 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb13, "field 'rb13'", CheckBox.class);
    target.rb14 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb14, "field 'rb14'", CheckBox.class);
    // rb15 and rb16 get listeners so onClick can keep the "正常" and "异常" boxes mutually exclusive.
    view = Utils.findRequiredView(source, R.id.activity_digestivetractrecord_rb15, "field 'rb15' and method 'onClick'");
    target.rb15 = Utils.castView(view, R.id.activity_digestivetractrecord_rb15, "field 'rb15'", CheckBox.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_digestivetractrecord_rb16, "field 'rb16' and method 'onClick'");
    target.rb16 = Utils.castView(view, R.id.activity_digestivetractrecord_rb16, "field 'rb16'", CheckBox.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rb17 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb17, "field 'rb17'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigestivetractreInfo_Activity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so an exception partway through still marks
    // the binding as cleared.
    this.target = null;

    target.tv_addTime = null;
    target.et_other = null;
    target.tv_save = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rb8 = null;
    target.rb9 = null;
    target.rb10 = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rb13 = null;
    target.rb14 = null;
    target.rb15 = null;
    target.rb16 = null;
    target.rb17 = null;

    // Detaching each listener stops its anonymous class from keeping the activity reachable
    // through the view.
    view2131299736.setOnClickListener(null);
    view2131299736 = null;
    view2131300082.setOnClickListener(null);
    view2131300082 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
  }
}
