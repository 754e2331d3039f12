/*
 * Binds the six detail views of the health record screen to the activity's fields by id and clears
 * them on unbind. Each lookup goes through findRequiredViewAsType, so a missing id or a view of
 * another type stops construction with an exception that names the field.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class HealthRecordInfo_Activity_ViewBinding implements Unbinder {
  private HealthRecordInfo_Activity target;

  @UiThread
  public HealthRecordInfo_Activity_ViewBinding(HealthRecordInfo_Activity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordInfo_Activity_ViewBinding(HealthRecordInfo_Activity target, View source) {
    // The target is kept so that unbind can null the same fields later.
    this.target = target;

    target.xingxiStv = Utils.findRequiredViewAsType(source, R.id.act_huodongpingjia_xingxi_stv, "field 'xingxiStv'", SuperTextView.class);
    target.nengliangStv = Utils.findRequiredViewAsType(source, R.id.act_huodongpingjia_nengliang_stv, "field 'nengliangStv'", SuperTextView.class);
    target.danbaiStv = Utils.findRequiredViewAsType(source, R.id.act_huodongpingjia_danbai_stv, "field 'danbaiStv'", SuperTextView.class);
    target.rentiStv = Utils.findRequiredViewAsType(source, R.id.act_huodongpingjia_renti_stv, "field 'rentiStv'", SuperTextView.class);
    target.jianyiTv = Utils.findRequiredViewAsType(source, R.id.act_huodongpingjia_jianyi_tv, "field 'jianyiTv'", TextView.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.act_huodongpingjia_other_tv, "field 'otherTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordInfo_Activity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xingxiStv = null;
    target.nengliangStv = null;
    target.danbaiStv = null;
    target.rentiStv = null;
    target.jianyiTv = null;
    target.otherTv = null;
  }
}
