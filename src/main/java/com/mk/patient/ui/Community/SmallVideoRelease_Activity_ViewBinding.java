/*
 * Connects the views of SmallVideoRelease_Activity to its annotated fields and routes their events
 * to its handler methods, then undoes that in unbind. The constructor looks up each view in the
 * source tree, casts it to the field type and attaches listeners. The four clickable views share
 * onViewClicked, which tells them apart by id. Views with listeners are also held in the view
 * fields so unbind can detach them.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class SmallVideoRelease_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private SmallVideoRelease_Activity target;

  private View view2131299494;

  private View view2131299959;

  private View view2131297916;

  private View view2131297907;

  private View view2131297917;

  @UiThread
  public SmallVideoRelease_Activity_ViewBinding(SmallVideoRelease_Activity target) {
    // Using the window's decor view as source means the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallVideoRelease_Activity_ViewBinding(final SmallVideoRelease_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a Switch; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.switch_address, "field 'switch_address' and method 'OnCheckedChanged'");
    target.switch_address = Utils.castView(view, R.id.switch_address, "field 'switch_address'", Switch.class);
    // Kept so unbind can remove the checked listener from the same view.
    view2131299494 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.OnCheckedChanged(p0, p1);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131299959 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, where
    // AntiShake.check filters again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edt_content and sbtn_duration get no listeners, so they are bound directly and not kept in a
    // view field.
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_image_add, "field 'iv_image_add' and method 'onViewClicked'");
    target.iv_image_add = Utils.castView(view, R.id.iv_image_add, "field 'iv_image_add'", ImageView.class);
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onViewClicked'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_del, "field 'iv_image_del' and method 'onViewClicked'");
    target.iv_image_del = Utils.castView(view, R.id.iv_image_del, "field 'iv_image_del'", ImageView.class);
    view2131297917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbtn_duration = Utils.findRequiredViewAsType(source, R.id.sbtn_duration, "field 'sbtn_duration'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoRelease_Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases the views from the activity, so the activity must not
    // touch them after unbind.
    target.switch_address = null;
    target.tv_location = null;
    target.edt_content = null;
    target.iv_image_add = null;
    target.iv_image = null;
    target.iv_image_del = null;
    target.sbtn_duration = null;

    ((CompoundButton) view2131299494).setOnCheckedChangeListener(null);
    view2131299494 = null;
    view2131299959.setOnClickListener(null);
    view2131299959 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131297917.setOnClickListener(null);
    view2131297917 = null;
  }
}
