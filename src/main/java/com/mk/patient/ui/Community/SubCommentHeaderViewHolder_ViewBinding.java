/*
 * Fills the public fields of SubCommentHeaderViewHolder from a source view and clears them again
 * on unbind. Every field is required: findRequiredViewAsType throws when an id is missing or the
 * view has a different type, naming the field in the message. No listeners are attached, so no
 * views are kept besides the target.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.shuyu.textutillib.RichTextView;

public class SubCommentHeaderViewHolder_ViewBinding implements Unbinder {
  private SubCommentHeaderViewHolder target;

  @UiThread
  public SubCommentHeaderViewHolder_ViewBinding(SubCommentHeaderViewHolder target, View source) {
    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_likedNum = Utils.findRequiredViewAsType(source, R.id.tv_likedNum, "field 'tv_likedNum'", TextView.class);
    target.iv_goLiked = Utils.findRequiredViewAsType(source, R.id.iv_goLiked, "field 'iv_goLiked'", ImageView.class);
    target.iv_goComment = Utils.findRequiredViewAsType(source, R.id.iv_goComment, "field 'iv_goComment'", ImageView.class);
    target.rtv_content = Utils.findRequiredViewAsType(source, R.id.rtv_content, "field 'rtv_content'", RichTextView.class);
    target.tv_seeOriginal = Utils.findRequiredViewAsType(source, R.id.tv_seeOriginal, "field 'tv_seeOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCommentHeaderViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw, and after unbind every view
    // field of the holder is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_likedNum = null;
    target.iv_goLiked = null;
    target.iv_goComment = null;
    target.rtv_content = null;
    target.tv_seeOriginal = null;
  }
}
