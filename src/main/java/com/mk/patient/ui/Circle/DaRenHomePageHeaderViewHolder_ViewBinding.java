/*
 * Fills the ten widget fields of DaRenHomePageHeaderViewHolder by looking up each id under a
 * source view and casting it to the declared type, and clears them again on unbind. No listeners
 * are set here, so unbind only has fields to null.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DaRenHomePageHeaderViewHolder_ViewBinding implements Unbinder {
  private DaRenHomePageHeaderViewHolder target;

  /**
   * Every lookup is required: a missing id or a widget of another type makes binding fail with an
   * error naming the field in the description string.
   */
  @UiThread
  public DaRenHomePageHeaderViewHolder_ViewBinding(DaRenHomePageHeaderViewHolder target,
      View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_ivv, "field 'backIv'", ImageView.class);
    target.addBlackIv = Utils.findRequiredViewAsType(source, R.id.addBlack_iv, "field 'addBlackIv'", ImageView.class);
    target.guanzhu_iv = Utils.findRequiredViewAsType(source, R.id.guanzhu_iv, "field 'guanzhu_iv'", ImageView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dynamicTv = Utils.findRequiredViewAsType(source, R.id.dynamic_tv, "field 'dynamicTv'", TextView.class);
    target.fatienumTv = Utils.findRequiredViewAsType(source, R.id.fatienum_tv, "field 'fatienumTv'", TextView.class);
    target.guanzhunumTv = Utils.findRequiredViewAsType(source, R.id.guanzhunum_tv, "field 'guanzhunumTv'", TextView.class);
    target.fatieLl = Utils.findRequiredViewAsType(source, R.id.fatie_ll, "field 'fatieLl'", RelativeLayout.class);
    target.guanzhuLl = Utils.findRequiredViewAsType(source, R.id.guanzhu_ll, "field 'guanzhuLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaRenHomePageHeaderViewHolder target = this.target;
    // A null target means this binding was already cleared, so calling unbind twice throws rather
    // than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops this binding's path to the header views even if the holder
    // outlives them.
    target.backIv = null;
    target.addBlackIv = null;
    target.guanzhu_iv = null;
    target.headIv = null;
    target.nameTv = null;
    target.dynamicTv = null;
    target.fatienumTv = null;
    target.guanzhunumTv = null;
    target.fatieLl = null;
    target.guanzhuLl = null;
  }
}
