/*
 * Binds the full-screen video activity's player view and sends clicks on the close button to its
 * onClick through a debouncing listener. The close button has no field in the activity, so its
 * view is kept here only so that unbind can remove the listener; unbind also clears the player
 * field and throws if it is called twice.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.TXVideoPlayer.TXFullVideoView;

public class VideoFull_Activity_ViewBinding implements Unbinder {
  private VideoFull_Activity target;

  private View view2131297866;

  @UiThread
  public VideoFull_Activity_ViewBinding(VideoFull_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFull_Activity_ViewBinding(final VideoFull_Activity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", TXFullVideoView.class);
    // Required lookup, so a layout without iv_close fails at bind time; the view is not cast
    // because no field receives it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131297866 = view;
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
    VideoFull_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // The stored view is the only reference to the close button, so its listener is removed here
    // before the reference is dropped.
    view2131297866.setOnClickListener(null);
    view2131297866 = null;
  }
}
