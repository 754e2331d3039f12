// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.ChannelView.ChannelView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the dialog fragment's channel view and sends clicks on the close icon to the fragment's
 * onClick; unbind undoes both. The close view has no field in the fragment, so this class keeps
 * its own reference to it. That reference is what lets unbind detach the listener.
 */
public class ChannelEditDialog_Fragment_ViewBinding implements Unbinder {
  private ChannelEditDialog_Fragment target;

  private View view2131559628;

  @UiThread
  public ChannelEditDialog_Fragment_ViewBinding(final ChannelEditDialog_Fragment target,
      View source) {
    this.target = target;

    View view;
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131559628 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onClick only once.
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
    ChannelEditDialog_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelView = null;

    view2131559628.setOnClickListener(null);
    // Dropping the view reference after detaching its listener frees the fragment that the
    // listener captured.
    view2131559628 = null;
  }
}
