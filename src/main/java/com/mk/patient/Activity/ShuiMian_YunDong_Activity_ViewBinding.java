// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShuiMian_YunDong_Activity_ViewBinding implements Unbinder {
  private ShuiMian_YunDong_Activity target;

  private View view2131560202;

  private View view2131560203;

  private View view2131560204;

  private View view2131560205;

  @UiThread
  public ShuiMian_YunDong_Activity_ViewBinding(ShuiMian_YunDong_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuiMian_YunDong_Activity_ViewBinding(final ShuiMian_YunDong_Activity target,
      View source) {
    this.target = target;

    View view;
    target.actSMYD_ruShuiShiChang_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_ruShuiShiChang_value, "field 'actSMYD_ruShuiShiChang_value'", TextView.class);
    target.actSMYD_ruShuiZhiLiang_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_ruShuiZhiLiang_value, "field 'actSMYD_ruShuiZhiLiang_value'", TextView.class);
    target.actSMYD_ruShuiShiJian_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_ruShuiShiJian_value, "field 'actSMYD_ruShuiShiJian_value'", TextView.class);
    target.actSMYD_kaLuLi_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_kaLuLi_value, "field 'actSMYD_kaLuLi_value'", TextView.class);
    target.actSMYD_xinLv_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_xinLv_value, "field 'actSMYD_xinLv_value'", TextView.class);
    target.actSMYD_juLi_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_juLi_value, "field 'actSMYD_juLi_value'", TextView.class);
    target.actSMYD_buShu_value = Utils.findRequiredViewAsType(source, R.id.actSMYD_buShu_value, "field 'actSMYD_buShu_value'", TextView.class);
    target.actSMYD_yunDong_recycler = Utils.findRequiredViewAsType(source, R.id.actSMYD_yunDong_recycler, "field 'actSMYD_yunDong_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activitySMYD_addYunDong, "field 'searchLsDeviceBut' and method 'onCLickView'");
    target.searchLsDeviceBut = Utils.castView(view, R.id.activitySMYD_addYunDong, "field 'searchLsDeviceBut'", Button.class);
    view2131560202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actSMYD_ruShuiShiJian, "method 'onCLickView'");
    view2131560203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actSMYD_ruShuiShiChang, "method 'onCLickView'");
    view2131560204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actSMYD_ruShuiZhiLiang, "method 'onCLickView'");
    view2131560205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuiMian_YunDong_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSMYD_ruShuiShiChang_value = null;
    target.actSMYD_ruShuiZhiLiang_value = null;
    target.actSMYD_ruShuiShiJian_value = null;
    target.actSMYD_kaLuLi_value = null;
    target.actSMYD_xinLv_value = null;
    target.actSMYD_juLi_value = null;
    target.actSMYD_buShu_value = null;
    target.actSMYD_yunDong_recycler = null;
    target.searchLsDeviceBut = null;

    view2131560202.setOnClickListener(null);
    view2131560202 = null;
    view2131560203.setOnClickListener(null);
    view2131560203 = null;
    view2131560204.setOnClickListener(null);
    view2131560204 = null;
    view2131560205.setOnClickListener(null);
    view2131560205 = null;
  }
}
