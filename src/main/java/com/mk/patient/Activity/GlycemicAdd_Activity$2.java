/*
 * Binds each medication entry's name into a row and handles its delete icon. An entry with no id
 * exists only on this screen and is removed from the list directly. An entry with an id is deleted
 * through the activity, which then reloads the extra info from the server.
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
 * 药物adapter
 */
class GlycemicAddDrugAdapter extends BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder>
{

  GlycemicAddDrugAdapter(GlycemicAdd_Activity activity, int layoutResId, List data)
  {
    super(layoutResId, data);
    this.activity = activity;
  }

  @Override
  protected void convert(final BaseViewHolder helper, final GlycemicExtraInfo_Common_Bean item)
  {
    helper.setText(R.id.tv_name, item.getName());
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
  /**
   * Owning screen, used here only to request deletion on the server.
   */
  final GlycemicAdd_Activity activity;

}
