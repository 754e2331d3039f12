/*
 * Binds the health fragment's four clickable device rows and their status text views into the
 * fragment's fields, and routes every row click to the fragment's single click handler. The
 * constructor looks up each row, stores it on the fragment, and attaches a debounced click
 * listener. It also keeps its own reference to each row so the listener can be removed later.
 * unbind() clears the fragment's fields, detaches the listeners, and may run only once per
 * binding.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class Health_New_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), which uses the null to reject a second
   * call.
   */
  private Health_New_Fragment target;

  /**
   * Kept here as well as in the fragment, because unbind() nulls the fragment's fields first and
   * still needs the views to remove their listeners; the other three click-target fields follow
   * the same pattern.
   */
  private View shiWuChengClickTarget;

  private View tiZhongChengClickTarget;

  private View shouHuanClickTarget;

  private View xueTangYiClickTarget;

  @UiThread
  public Health_New_Fragment_ViewBinding(final Health_New_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the source view, and the quoted description
    // names the field and method in that error; the same view is then cast and stored.
    view = Utils.findRequiredView(source, R.id.fragmentHealthNew_shiWuCheng, "field 'shiWuChengLayout' and method 'onClickLayout'");
    target.shiWuChengLayout = Utils.castView(view, R.id.fragmentHealthNew_shiWuCheng, "field 'shiWuChengLayout'", LinearLayout.class);
    shiWuChengClickTarget = view;
    // A Butter Knife debouncing listener drops rapid repeated clicks, so a double tap reaches
    // onClickLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four rows call the same handler; passing the clicked view lets the handler tell the
        // rows apart by id.
        target.onClickLayout(clicked);
      }
    });
    target.shiWuChengStatusTxt = Utils.findRequiredViewAsType(source, R.id.fragmentHealthNew_shiWuCheng_status, "field 'shiWuChengStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragmentHealthNew_tiZhongCheng, "field 'tiZhongChengLayout' and method 'onClickLayout'");
    target.tiZhongChengLayout = Utils.castView(view, R.id.fragmentHealthNew_tiZhongCheng, "field 'tiZhongChengLayout'", LinearLayout.class);
    tiZhongChengClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLayout(clicked);
      }
    });
    target.tiZhongChengStatusTxt = Utils.findRequiredViewAsType(source, R.id.fragmentHealthNew_tiZhongCheng_status, "field 'tiZhongChengStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragmentHealthNew_shouHuan, "field 'shouHuanLayout' and method 'onClickLayout'");
    target.shouHuanLayout = Utils.castView(view, R.id.fragmentHealthNew_shouHuan, "field 'shouHuanLayout'", LinearLayout.class);
    shouHuanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLayout(clicked);
      }
    });
    target.shouHuanStatusTxt = Utils.findRequiredViewAsType(source, R.id.fragmentHealthNew_shouHuan_status, "field 'shouHuanStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragmentHealthNew_xueTangYi, "field 'xueTangYiLayout' and method 'onClickLayout'");
    target.xueTangYiLayout = Utils.castView(view, R.id.fragmentHealthNew_xueTangYi, "field 'xueTangYiLayout'", LinearLayout.class);
    xueTangYiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLayout(clicked);
      }
    });
    target.xueTangYiStatusTxt = Utils.findRequiredViewAsType(source, R.id.fragmentHealthNew_xueTangYi_status, "field 'xueTangYiStatusTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Health_New_Fragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiWuChengLayout = null;
    target.shiWuChengStatusTxt = null;
    target.tiZhongChengLayout = null;
    target.tiZhongChengStatusTxt = null;
    target.shouHuanLayout = null;
    target.shouHuanStatusTxt = null;
    target.xueTangYiLayout = null;
    target.xueTangYiStatusTxt = null;

    // Removing each listener drops the anonymous listener's reference to the fragment after
    // unbinding.
    shiWuChengClickTarget.setOnClickListener(null);
    shiWuChengClickTarget = null;
    tiZhongChengClickTarget.setOnClickListener(null);
    tiZhongChengClickTarget = null;
    shouHuanClickTarget.setOnClickListener(null);
    shouHuanClickTarget = null;
    xueTangYiClickTarget.setOnClickListener(null);
    xueTangYiClickTarget = null;
  }
}
