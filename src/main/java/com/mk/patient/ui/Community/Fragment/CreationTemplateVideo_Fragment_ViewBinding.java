/*
 * Binds the fragment's two RecyclerView fields from its inflated view and clears them again on
 * unbind. The constructor runs once per view, and unbind may run only once, because a second call
 * finds the target already null and throws.
 */
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class CreationTemplateVideo_Fragment_ViewBinding implements Unbinder {
  private CreationTemplateVideo_Fragment target;

  @UiThread
  public CreationTemplateVideo_Fragment_ViewBinding(CreationTemplateVideo_Fragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view there is not a
    // RecyclerView, so a layout change shows up here.
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationTemplateVideo_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_type = null;
    target.rv_content = null;
  }
}
