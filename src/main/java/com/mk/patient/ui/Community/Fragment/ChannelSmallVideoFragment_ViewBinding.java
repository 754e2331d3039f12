// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.TXVideoPlayer.SuperShortVideoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the short-video player view from the inflated layout into the field of a
 * ChannelSmallVideoFragment. unbind clears it again and may run only once per binding.
 */
public class ChannelSmallVideoFragment_ViewBinding implements Unbinder {
  private ChannelSmallVideoFragment target;

  @UiThread
  public ChannelSmallVideoFragment_ViewBinding(ChannelSmallVideoFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a SuperShortVideoView, so the
    // layout and the field type must agree.
    target.mSuperShortVideoView = Utils.findRequiredViewAsType(source, R.id.superShortVideoView, "field 'mSuperShortVideoView'", SuperShortVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelSmallVideoFragment target = this.target;
    // This guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperShortVideoView = null;
  }
}
