/*
 * Binds the store detail views to fields of StoreIntro_Activity and connects the phone icon to its
 * onClick(View). The phone icon gets a listener but no field, so its view is held only here, in
 * phoneClickView. unbind() clears the six fields and that listener and may be called only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class StoreIntro_Activity_ViewBinding implements Unbinder {
  private StoreIntro_Activity target;

  private View phoneClickView;

  @UiThread
  public StoreIntro_Activity_ViewBinding(StoreIntro_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIntro_Activity_ViewBinding(final StoreIntro_Activity target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBusLine = Utils.findRequiredViewAsType(source, R.id.tv_busLine, "field 'tvBusLine'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // Only a method is bound to this id, so the description mentions no field; a missing view
    // still throws at bind time.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClick'");
    phoneClickView = view;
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
    StoreIntro_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind() call fail with IllegalStateException.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvBusLine = null;
    target.tvIntro = null;

    // The listener captures target, so detaching it stops the phone view from holding the activity
    // after unbinding.
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
