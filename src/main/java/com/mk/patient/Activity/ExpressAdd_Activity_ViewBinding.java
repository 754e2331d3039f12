/*
 * Connects ExpressAdd_Activity's annotated fields to views found under a source view, or under the
 * window decor view when only the activity is given. It also sends clicks on the company text and
 * the submit button to onViewClicked. Each click goes through a DebouncingOnClickListener. unbind
 * clears the fields, removes both listeners and works only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ExpressAdd_Activity_ViewBinding implements Unbinder {
  private ExpressAdd_Activity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131299181;

  private View view2131299872;

  @UiThread
  public ExpressAdd_Activity_ViewBinding(ExpressAdd_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressAdd_Activity_ViewBinding(final ExpressAdd_Activity target, View source) {
    this.target = target;

    View view;
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsOriginalPrice, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.ivGoodsArrow = Utils.findRequiredViewAsType(source, R.id.iv_goodsArrow, "field 'ivGoodsArrow'", ImageView.class);
    target.edtExpressNumber = Utils.findRequiredViewAsType(source, R.id.edt_expressNumber, "field 'edtExpressNumber'", EditText.class);
    // One lookup serves as both the field value and the click target, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_expressCompany, "field 'tvExpressCompany' and method 'onViewClicked'");
    target.tvExpressCompany = Utils.castView(view, R.id.tv_expressCompany, "field 'tvExpressCompany'", TextView.class);
    view2131299872 = view;
    // Both click targets call the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_submit, "method 'onViewClicked'");
    view2131299181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdd_Activity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.ivGoodsArrow = null;
    target.edtExpressNumber = null;
    target.tvExpressCompany = null;

    view2131299872.setOnClickListener(null);
    view2131299872 = null;
    view2131299181.setOnClickListener(null);
    view2131299181 = null;
  }
}
