/*
 * Binds the video activity's back button, title text and player view, and sends back-button clicks
 * through a debouncing listener to the activity's onClick. The back button's view is also stored
 * on its own, so unbind can detach its listener after the target's fields have been cleared;
 * calling unbind twice throws.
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
import com.tencent.liteav.demo.superplayer.MkSuperPlayerView;

public class Video_Activity_ViewBinding implements Unbinder {
  private Video_Activity target;

  private View view2131296628;

  @UiThread
  public Video_Activity_ViewBinding(Video_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video_Activity_ViewBinding(final Video_Activity target, View source) {
    this.target = target;

    View view;
    // The back button is fetched once, cast to ImageView for the field, stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view of the wrong type throws an exception naming the field.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'mSuperPlayerView'", MkSuperPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the guard above.
    this.target = null;

    target.back_iv = null;
    target.title_tv = null;
    target.mSuperPlayerView = null;

    // The stored view is used because target.back_iv was already nulled above.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
