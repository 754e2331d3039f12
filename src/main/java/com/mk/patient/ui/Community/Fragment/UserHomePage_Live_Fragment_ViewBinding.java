// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Stores the recycler view found under the supplied view in the fragment's mRecyclerView and nulls
 * it again on unbind, so the field points at a view only between binding and unbinding.
 */
public class UserHomePage_Live_Fragment_ViewBinding implements Unbinder {
  private UserHomePage_Live_Fragment target;

  @UiThread
  public UserHomePage_Live_Fragment_ViewBinding(UserHomePage_Live_Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePage_Live_Fragment target = this.target;
    // On a repeated unbind target is already null, because the first call cleared it before the
    // field, so the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
