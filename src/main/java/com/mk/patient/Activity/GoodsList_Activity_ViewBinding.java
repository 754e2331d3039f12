// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoodsList_Activity_ViewBinding implements Unbinder {
  private GoodsList_Activity target;

  private View view2131559380;

  private View view2131559382;

  private View view2131559383;

  private View view2131559384;

  private View view2131559385;

  private View view2131559386;

  private View view2131559387;

  @UiThread
  public GoodsList_Activity_ViewBinding(GoodsList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsList_Activity_ViewBinding(final GoodsList_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu_message, "field 'iv_menu_more' and method 'onViewClicked'");
    target.iv_menu_more = Utils.castView(view, R.id.iv_menu_message, "field 'iv_menu_more'", ImageView.class);
    view2131559380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_searchKeyword = Utils.findRequiredViewAsType(source, R.id.tv_searchKeyword, "field 'tv_searchKeyword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.ll_search, "field 'searchLl'", LinearLayout.class);
    view2131559382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsClassify_filter, "field 'tv_goodsClassify_filter' and method 'onViewClicked'");
    target.tv_goodsClassify_filter = Utils.castView(view, R.id.tv_goodsClassify_filter, "field 'tv_goodsClassify_filter'", TextView.class);
    view2131559383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_filter, "field 'tv_price_filter' and method 'onViewClicked'");
    target.tv_price_filter = Utils.castView(view, R.id.tv_price_filter, "field 'tv_price_filter'", TextView.class);
    view2131559384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_function_filter, "field 'tv_functionClassify' and method 'onViewClicked'");
    target.tv_functionClassify = Utils.castView(view, R.id.tv_function_filter, "field 'tv_functionClassify'", TextView.class);
    view2131559385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_filter, "field 'tv_brand_filter' and method 'onViewClicked'");
    target.tv_brand_filter = Utils.castView(view, R.id.tv_brand_filter, "field 'tv_brand_filter'", TextView.class);
    view2131559386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_back, "method 'onViewClicked'");
    view2131559387 = view;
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
    GoodsList_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu_more = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_searchKeyword = null;
    target.searchLl = null;
    target.tv_goodsClassify_filter = null;
    target.tv_price_filter = null;
    target.tv_functionClassify = null;
    target.tv_brand_filter = null;

    view2131559380.setOnClickListener(null);
    view2131559380 = null;
    view2131559382.setOnClickListener(null);
    view2131559382 = null;
    view2131559383.setOnClickListener(null);
    view2131559383 = null;
    view2131559384.setOnClickListener(null);
    view2131559384 = null;
    view2131559385.setOnClickListener(null);
    view2131559385 = null;
    view2131559386.setOnClickListener(null);
    view2131559386 = null;
    view2131559387.setOnClickListener(null);
    view2131559387 = null;
  }
}
