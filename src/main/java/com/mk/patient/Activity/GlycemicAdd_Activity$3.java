/*
 * Renders each meal group with its meal label, its total energy and a nested list of its foods.
 * Each bind parses the group's food JSON, sums the energy and joins the food ids into the
 * activity's shared deleteIds field. It then keeps a local copy of those ids for the delete icon.
 * Deleting a group removes it locally when its first food has no id; otherwise the activity
 * deletes all of the group's food ids in one request.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.GlycemicExtraInfo_Bean;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

/**
 * 饮食adapter
 */
class GlycemicAddDietAdapter extends BaseQuickAdapter<GlycemicExtraInfo_Bean, BaseViewHolder>
{

  GlycemicAddDietAdapter(GlycemicAdd_Activity activity, int layoutResId, List data)
  {
    super(layoutResId, data);
    this.activity = activity;
  }

  @Override
  protected void convert(final BaseViewHolder helper, final GlycemicExtraInfo_Bean item)
  {
    // Type codes "1" to "4" map to breakfast, lunch, dinner and extra meal. Any other code leaves
    // the label text that the recycled view already had.
    switch (item.getType())
    {
    case "1":
      helper.setText(R.id.tv_type, "早餐");
      break;
    case "2":
      helper.setText(R.id.tv_type, "午餐");
      break;
    case "3":
      helper.setText(R.id.tv_type, "晚餐");
      break;
    case "4":
      helper.setText(R.id.tv_type, "加餐");
      break;
    default:
      break;
    }


    // deleteIds lives on the activity and is rebuilt from empty on every bind, so it holds only
    // the last bound group. The final local copy is what the click handler uses. Example: foods
    // with ids 11 and 12 give "11,12" once the trailing comma is cut.
    activity.deleteIds = "";
    final double[] energy = { 0.0D };
    final List<GlycemicExtraInfo_Common_Bean> dataList = JSONObject.parseArray(item.getList(), GlycemicExtraInfo_Common_Bean.class);
    for (GlycemicExtraInfo_Common_Bean bean : dataList) {
      energy[0] += bean.getEnergy();
      activity.deleteIds += bean.getId() + ",";
    }
    if (activity.deleteIds.endsWith(",")) {
      activity.deleteIds = activity.deleteIds.substring(0, activity.deleteIds.length() - 1);
    }
    // 本条目的id，删除时使用
    final String itemDeleteIds = activity.deleteIds;
    helper.setText(R.id.tv_energy, "已摄入" + activity.df.format(energy[0]) + "千卡");
    helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (StringUtils.isEmpty(dataList.get(0).getId())) {//id为空 说明数据为刚添加的
          remove(helper.getLayoutPosition());
        }
        else {
          activity.deleteGlycemicExtraInfo(itemDeleteIds);
        }
      }

    });
    // A new food adapter is built on every bind, so the nested list always shows the foods parsed
    // from this group's current JSON.
    final RecyclerView recyclerView = (RecyclerView)helper.getView(R.id.childRv);
    GlycemicAddDietFoodAdapter foodAdapter = new GlycemicAddDietFoodAdapter(this, R.layout.item_act_dietanalysis_food, dataList);
    RvUtils.initRecycleViewConfigNoEmpty(mContext, recyclerView, foodAdapter, 10, R.color.white);
  }
  final GlycemicAdd_Activity activity;

}
