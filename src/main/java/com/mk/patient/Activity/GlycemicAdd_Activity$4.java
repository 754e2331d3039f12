/*
 * Shows each exercise entry with its image, name, kcal and minutes, and handles its delete icon.
 * An unsaved entry without an id is removed from the list locally. A saved entry is deleted
 * through the activity, which reloads the extra info for the current node.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;

import java.math.BigDecimal;
import java.util.List;

/**
 * 运动adapter
 */
class GlycemicAddSportAdapter extends BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder>
{

  GlycemicAddSportAdapter(GlycemicAdd_Activity activity, int layoutResId, List data)
  {
    super(layoutResId, data);
    this.activity = activity;
  }

  @Override
  protected void convert(final BaseViewHolder helper, final GlycemicExtraInfo_Common_Bean item)
  {
    GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView)helper.getView(R.id.item_sport_iv));
    helper.setText(R.id.item_sport_title, item.getName());
    // setScale(1, 4) rounds half-up to one decimal before display, so an energy of 12.36 shows as
    // "12.4千卡".
    helper.setText(R.id.item_sport_energy, new BigDecimal(item.getEnergy()).setScale(1, 4).doubleValue() + "千卡");
    helper.setText(R.id.item_sport_time, item.getNumber() + "分钟");
    helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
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
   * Owning screen, used only for deletion on the server.
   */
  final GlycemicAdd_Activity activity;

}
