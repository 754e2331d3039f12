// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.ChannelView.ChannelView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the channel-edit screen's close button and channel view into the activity, sending close
 * clicks to target.onClick.
 */
public class ChannelEdit_Activity_ViewBinding implements Unbinder {
  private ChannelEdit_Activity target;

  /**
   * Holds the close button so unbind can still remove its listener after target.iv_close has been
   * nulled.
   */
  private View view2131559628;

  @UiThread
  public ChannelEdit_Activity_ViewBinding(ChannelEdit_Activity target) {
    // Searches the window's decor view, so the content view must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelEdit_Activity_ViewBinding(final ChannelEdit_Activity target, View source) {
    this.target = target;

    View view;
    // This screen's handler is onClick, not onViewClicked; the description string records that
    // name for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131559628 = view;
    // The debounced listener forwards the click to doClick and references the activity until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required and typed: binding throws if the id is absent or the view is not a ChannelView.
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelEdit_Activity target = this.target;
    // A repeated unbind fails here, because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.channelView = null;

    // Detaching the listener breaks the view's reference to the activity through the captured
    // target.
    view2131559628.setOnClickListener(null);
    view2131559628 = null;
  }
}
