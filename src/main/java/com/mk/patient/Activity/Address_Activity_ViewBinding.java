/*
 * Connects Address_Activity to its layout. The constructor finds the four input views and the
 * delete view by id under a root view and stores them in the activity's fields. It also routes
 * clicks on the delete and area views to onClickView through a debouncing listener. The clicked
 * views are kept so unbind can remove their listeners; unbind clears all of it and throws if
 * called twice.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class Address_Activity_ViewBinding implements Unbinder {
  private Address_Activity target;

  private View view2131299831;

  private View view2131299752;

  @UiThread
  public Address_Activity_ViewBinding(Address_Activity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Address_Activity_ViewBinding(final Address_Activity target, View source) {
    this.target = target;

    View view;
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'nameTxt'", EditText.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'phoneTxt'", EditText.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.tv_addressInfo, "field 'addressTxt'", EditText.class);
    target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", Switch.class);
    // tv_del is both a field and a click target, so it is found once, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onClickView'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    view2131299831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_area only gets the listener; the activity assigns areaText itself.
    view = Utils.findRequiredView(source, R.id.tv_area, "method 'onClickView'");
    view2131299752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Address_Activity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.phoneTxt = null;
    target.addressTxt = null;
    target.switch_default = null;
    target.tv_del = null;

    view2131299831.setOnClickListener(null);
    view2131299831 = null;
    view2131299752.setOnClickListener(null);
    view2131299752 = null;
  }
}
