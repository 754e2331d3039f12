/*
 * Binds the views of the Home_Fragment_SDYY layout to the fragment's fields, routes four clickable
 * views to its onClick, and releases them all on unbind. Fourteen fields are filled by required
 * lookups that throw at once if an id is missing or the view has the wrong type. The bleState_rl
 * row, customer service phone icon, back view and title scan icon all share target.onClick, which
 * receives the tapped view and must branch on its id. Those four views are also held in fields
 * here so unbind can remove their listeners after it clears the fragment fields.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.jude.rollviewpager.RollPagerView;
import com.mk.patient.R;
import com.mk.patient.View.CircleProgress;
import com.mk.patient.View.RotateImageView;

public class Home_Fragment_SDYY_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private Home_Fragment_SDYY target;

  /**
   * Held only so unbind can detach this view's click listener, as are the three view fields after
   * it.
   */
  private View bleStateClick;

  private View customerServicePhoneClick;

  private View backClick;

  private View titleScanClick;

  /**
   * Call on the UI thread with source already inflated; if any required id is missing from it, the
   * constructor throws.
   */
  @UiThread
  public Home_Fragment_SDYY_ViewBinding(Home_Fragment_SDYY target, View source) {
    this.target = target;

    target.hospitalImg = Utils.findRequiredViewAsType(source, R.id.fragmentHome_title_hospitalImg, "field 'hospitalImg'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.actWeighScale_topLayout, "field 'topLayout'", FrameLayout.class);
    target.rotateImageView = Utils.findRequiredViewAsType(source, R.id.rotateImageView, "field 'rotateImageView'", RotateImageView.class);
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arcProgress, "field 'arcProgress'", CircleProgress.class);
    target.tv_intakeStatus = Utils.findRequiredViewAsType(source, R.id.tv_intakeStatus, "field 'tv_intakeStatus'", TextView.class);
    target.nowCalorie_tv = Utils.findRequiredViewAsType(source, R.id.fragmentHome_nowCalorie_tv, "field 'nowCalorie_tv'", TextView.class);
    // argetCalorie_tv is bound to the fragmentHome_targetCalorie_stv id and cast to SuperTextView,
    // so the fragment's field must have that type.
    target.argetCalorie_tv = Utils.findRequiredViewAsType(source, R.id.fragmentHome_targetCalorie_stv, "field 'argetCalorie_tv'", SuperTextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.fragmentHome_rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    View view;
    // bleState_rl is both a field and a click source, so the same view is cast into the field and
    // also kept in bleStateClick.
    view = Utils.findRequiredView(source, R.id.fragmentHome_bleState_ll, "field 'bleState_rl' and method 'onClick'");
    target.bleState_rl = Utils.castView(view, R.id.fragmentHome_bleState_ll, "field 'bleState_rl'", LinearLayout.class);
    bleStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bleState_tv = Utils.findRequiredViewAsType(source, R.id.fragmentHome_bleState_tv, "field 'bleState_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentHome_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notNetWorkLayout = Utils.findRequiredViewAsType(source, R.id.notNetWorkLayout, "field 'notNetWorkLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragmentHome_customerServicePhoneIv, "field 'customerServicePhoneIv' and method 'onClick'");
    target.customerServicePhoneIv = Utils.castView(view, R.id.fragmentHome_customerServicePhoneIv, "field 'customerServicePhoneIv'", ImageView.class);
    customerServicePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and fragmentHome_title_scan have no field on the fragment; only their listeners are
    // attached here and removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentHome_title_scan, "method 'onClick'");
    titleScanClick = view;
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
    Home_Fragment_SDYY target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hospitalImg = null;
    target.topLayout = null;
    target.rotateImageView = null;
    target.arcProgress = null;
    target.tv_intakeStatus = null;
    target.nowCalorie_tv = null;
    target.argetCalorie_tv = null;
    target.gridView = null;
    target.rollPagerView = null;
    target.bleState_rl = null;
    target.bleState_tv = null;
    target.recyclerView = null;
    target.notNetWorkLayout = null;
    target.customerServicePhoneIv = null;

    // Removing the listeners ends the anonymous listeners' hold on target, after the fragment
    // fields have already been cleared.
    bleStateClick.setOnClickListener(null);
    bleStateClick = null;
    customerServicePhoneClick.setOnClickListener(null);
    customerServicePhoneClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    titleScanClick.setOnClickListener(null);
    titleScanClick = null;
  }
}
