/*
 * Assigns the featured header's two recycler views from the given source view by id, and fails at
 * bind time if either is missing or has another type. unbind clears both fields.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.ScrollRecyclerView;

public class FeaturedHeaderViewHolder_ViewBinding implements Unbinder {
  private FeaturedHeaderViewHolder target;

  @UiThread
  public FeaturedHeaderViewHolder_ViewBinding(FeaturedHeaderViewHolder target, View source) {
    this.target = target;

    target.classify_RecyclerView = Utils.findRequiredViewAsType(source, R.id.classify_RecyclerView, "field 'classify_RecyclerView'", ScrollRecyclerView.class);
    target.huodong_RecyclerView = Utils.findRequiredViewAsType(source, R.id.huodong_RecyclerView, "field 'huodong_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedHeaderViewHolder target = this.target;
    // target is set to null before the fields are cleared, so any later call finds it missing and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classify_RecyclerView = null;
    target.huodong_RecyclerView = null;
  }
}
