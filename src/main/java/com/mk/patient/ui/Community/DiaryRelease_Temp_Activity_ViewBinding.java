/*
 * Connects the views of DiaryRelease_Temp_Activity's layout to its fields and routes their events
 * to its handlers. The two-argument constructor looks up each required view by id, stores it in
 * the activity and attaches a listener where one is needed. The one-argument constructor does the
 * same from the activity's decor view. Clicks on the classify button and on the location text both
 * go to onViewClicked, while the address switch reports to OnCheckedChanged, and unbind later
 * clears the fields and listeners again.
 */
package com.mk.patient.ui.Community;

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

public class DiaryRelease_Temp_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; after that it is null, which marks the binding as cleared, so a second
   * unbind throws.
   */
  private DiaryRelease_Temp_Activity target;

  /**
   * The classify button, address switch and location text are kept here so unbind can detach the
   * listeners it attached, even after the activity's own fields have been nulled.
   */
  private View sbtnClassifyView;

  private View switchAddressView;

  private View tvLocationView;

  @UiThread
  public DiaryRelease_Temp_Activity_ViewBinding(DiaryRelease_Temp_Activity target) {
    // Searching the decor view covers the whole window, so every required id must be present there
    // or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryRelease_Temp_Activity_ViewBinding(final DiaryRelease_Temp_Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sbtn_classify, "field 'sbtn_classify' and method 'onViewClicked'");
    target.sbtn_classify = Utils.castView(view, R.id.sbtn_classify, "field 'sbtn_classify'", SuperButton.class);
    sbtnClassifyView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, so a double tap reaches
    // onViewClicked once; the handler tells this view and the location text apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_address, "field 'switch_address' and method 'OnCheckedChanged'");
    target.switch_address = Utils.castView(view, R.id.switch_address, "field 'switch_address'", Switch.class);
    switchAddressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryRelease_Temp_Activity target = this.target;
    // Calling unbind a second time is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbtn_classify = null;
    target.switch_address = null;
    target.tv_location = null;
    target.edt_title = null;
    target.recyclerView = null;

    sbtnClassifyView.setOnClickListener(null);
    sbtnClassifyView = null;
    ((CompoundButton) switchAddressView).setOnCheckedChangeListener(null);
    switchAddressView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
  }
}
