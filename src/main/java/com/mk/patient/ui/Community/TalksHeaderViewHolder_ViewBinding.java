/*
 * Fills TalksHeaderViewHolder's two public fields from the given root view and clears them again
 * in unbind(). Both lookups are required and typed, so a missing id or a view of another class
 * throws IllegalStateException at construction. No listeners are attached, so unbind() only nulls
 * the fields, and a second unbind() throws because the target is already cleared.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.ScrollRecyclerView;

public class TalksHeaderViewHolder_ViewBinding implements Unbinder {
  private TalksHeaderViewHolder target;

  @UiThread
  public TalksHeaderViewHolder_ViewBinding(TalksHeaderViewHolder target, View source) {
    this.target = target;

    target.stv_recommendMore = Utils.findRequiredViewAsType(source, R.id.stv_recommendMore, "field 'stv_recommendMore'", SuperTextView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", ScrollRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalksHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stv_recommendMore = null;
    target.rv_recommend = null;
  }
}
