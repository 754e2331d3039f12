/*
 * Shows each weight record as its number followed by " Kg" and handles its delete icon. A record
 * without an id has not been saved yet and is removed from the list directly. A saved record is
 * deleted through the activity, which then reloads all extra info for the current node.
 */
package com.mk.patient.Activity;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.R;

import java.util.List;

/**
 * 体重adapter
 */
class GlycemicAddWeightAdapter extends BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder>
{

  GlycemicAddWeightAdapter(GlycemicAdd_Activity activity, int layoutResId, List data)
  {
    super(layoutResId, data);
    this.activity = activity;
  }

  @Override
  protected void convert(final BaseViewHolder helper, final GlycemicExtraInfo_Common_Bean item)
  {
    helper.setText(R.id.tv_name, item.getNumber() + " Kg");
    helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (StringUtils.isEmpty(item.getId())) {//id为空 说明数据为刚添加的
          remove(helper.getLayoutPosition());
        }
        else {
          activity.deleteGlycemicExtraInfo(item.getId());
        }
      }
    });
  }
  final GlycemicAdd_Activity activity;

}
