// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.PriseFlowLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views of a header into the holder's fields when constructed: an avatar ImageView,
 * five TextViews, a SuperButton and a PriseFlowLayout. No click listeners are set, and unbind
 * nulls all eight fields and throws on a second call. There is no decor-view constructor, so the
 * caller passes the root view to search.
 */
public class TalkListHeaderViewHolder_ViewBinding implements Unbinder {
  private TalkListHeaderViewHolder target;

  @UiThread
  public TalkListHeaderViewHolder_ViewBinding(TalkListHeaderViewHolder target, View source) {
    this.target = target;

    // The holder field iv_pic is bound to the id iv_userAvatar. The error text uses the field
    // name, so a failure here mentions iv_pic rather than the layout id.
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_userAvatar, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_readandcommend = Utils.findRequiredViewAsType(source, R.id.tv_readandcommend, "field 'tv_readandcommend'", TextView.class);
    target.sbtn_xiaobianRecommend = Utils.findRequiredViewAsType(source, R.id.sbtn_xiaobianRecommend, "field 'sbtn_xiaobianRecommend'", SuperButton.class);
    target.tv_groupchat = Utils.findRequiredViewAsType(source, R.id.tv_groupchat, "field 'tv_groupchat'", TextView.class);
    // PriseFlowLayout is a project view class, and the lookup throws if the layout puts another
    // type under this id.
    target.priseFlowLayout_avatar = Utils.findRequiredViewAsType(source, R.id.priseFlowLayout_avatar, "field 'priseFlowLayout_avatar'", PriseFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkListHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic = null;
    target.tv_name = null;
    target.tv_sign = null;
    target.tv_description = null;
    target.tv_readandcommend = null;
    target.sbtn_xiaobianRecommend = null;
    target.tv_groupchat = null;
    target.priseFlowLayout_avatar = null;
  }
}
