/*
 * Binds ConsentForm_Activity's sign button, bottom bar and web container from the view tree and
 * routes clicks on the button to onClickView. unbind nulls these fields, detaches the click
 * listener from the stored button view, and throws if it is called a second time.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class ConsentForm_Activity_ViewBinding implements Unbinder {
  private ConsentForm_Activity target;

  /**
   * The button view is kept so that unbind can remove its click listener.
   */
  private View view2131296371;

  @UiThread
  public ConsentForm_Activity_ViewBinding(ConsentForm_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsentForm_Activity_ViewBinding(final ConsentForm_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_consentform_sure_btn, "field 'sure_btn' and method 'onClickView'");
    target.sure_btn = Utils.castView(view, R.id.act_consentform_sure_btn, "field 'sure_btn'", SuperButton.class);
    view2131296371 = view;
    // Clicks go through Butter Knife's DebouncingOnClickListener before reaching onClickView,
    // which applies its own AntiShake check on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.act_consentform_bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_agentweb_ll, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentForm_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure_btn = null;
    target.bottom_rl = null;
    target.mLinearLayout = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
