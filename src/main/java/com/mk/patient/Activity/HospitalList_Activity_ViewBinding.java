/*
 * Connects HospitalList_Activity's fields and click handling to its layout. The constructor finds
 * the search field, the list and the search button, and routes clicks on the search button and
 * both back views through debouncing listeners to onViewClicked. The three clickable views are
 * kept in fields so that unbind can remove their listeners; unbind nulls the activity's fields and
 * those views, and throws if it is called twice.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class HospitalList_Activity_ViewBinding implements Unbinder {
  private HospitalList_Activity target;

  private View sbtnSearchView;
  private View rlBackView;
  private View ivBackView;

  @UiThread
  public HospitalList_Activity_ViewBinding(HospitalList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalList_Activity_ViewBinding(final HospitalList_Activity target, View source) {
    this.target = target;

    View view;
    // The search button is both a bound field and a click source, so it is found once as a plain
    // View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.sbtn_search, "field 'sbtnSearch' and method 'onViewClicked'");
    target.sbtnSearch = Utils.castView(view, R.id.sbtn_search, "field 'sbtnSearch'", SuperButton.class);
    sbtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back views have no field in the activity; they are looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalList_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbtnSearch = null;
    target.edtSearch = null;
    target.recyclerView = null;

    // The listeners capture the activity, so removing them stops the views from holding a
    // reference to it after unbind.
    sbtnSearchView.setOnClickListener(null);
    sbtnSearchView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
