/*
 * ButterKnife binding for SecondLevelHeaderViewHolder. The constructor finds seven views by id
 * inside the source view and stores each in the matching holder field. unbind nulls all seven
 * fields and drops the holder reference. There is no single-argument constructor, so a source view
 * is always required.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class SecondLevelHeaderViewHolder_ViewBinding implements Unbinder {
  private SecondLevelHeaderViewHolder target;

  @UiThread
  public SecondLevelHeaderViewHolder_ViewBinding(SecondLevelHeaderViewHolder target,
      View source) {
    // The target is kept so that unbind can reach and clear the same holder.
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has the wrong type. The
    // quoted string names the field in that error.
    target.daren_stv = Utils.findRequiredViewAsType(source, R.id.daren_stv, "field 'daren_stv'", SuperTextView.class);
    target.lableIv = Utils.findRequiredViewAsType(source, R.id.lable_iv, "field 'lableIv'", ImageView.class);
    target.lableNameTv = Utils.findRequiredViewAsType(source, R.id.lable_name_tv, "field 'lableNameTv'", TextView.class);
    target.lableMemberTv = Utils.findRequiredViewAsType(source, R.id.lable_member_tv, "field 'lableMemberTv'", TextView.class);
    target.lableDynamicTv = Utils.findRequiredViewAsType(source, R.id.lable_dynamic_tv, "field 'lableDynamicTv'", TextView.class);
    target.lableJoinIv = Utils.findRequiredViewAsType(source, R.id.lable_join_iv, "field 'lableJoinIv'", ImageView.class);
    target.daRenRecyclerView = Utils.findRequiredViewAsType(source, R.id.daRen_RecyclerView, "field 'daRenRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondLevelHeaderViewHolder target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the header views.
    target.daren_stv = null;
    target.lableIv = null;
    target.lableNameTv = null;
    target.lableMemberTv = null;
    target.lableDynamicTv = null;
    target.lableJoinIv = null;
    target.daRenRecyclerView = null;
  }
}
