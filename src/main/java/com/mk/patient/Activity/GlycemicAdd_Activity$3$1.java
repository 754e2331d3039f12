/*
 * Renders one food inside a meal group as a grey SuperTextView row showing a thumbnail, the name,
 * the weight in grams and the energy in kcal. The energy uses the activity's one-decimal format.
 * The parent meal adapter creates one of these for each bound meal row and passes it the foods
 * parsed from that meal's JSON list. Tapping the thumbnail opens a picture preview. Left swipe is
 * turned off, so the swipe layout shows no per-food action here.
 */
package com.mk.patient.Activity;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;

import java.util.List;

/**
 * 饮食中食物的adapter
 */
class GlycemicAddDietFoodAdapter extends BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder>
{

  GlycemicAddDietFoodAdapter(GlycemicAddDietAdapter parentAdapter, int layoutResId, List data)
  {
    super(layoutResId, data);
    this.parentAdapter = parentAdapter;
  }

  @Override
  protected void convert(final BaseViewHolder helper, final GlycemicExtraInfo_Common_Bean foodItem)
  {
    SuperTextView superTextView = (SuperTextView)helper.getView(R.id.item_stv);
    superTextView.setBackgroundColor(parentAdapter.activity.getResources().getColor(R.color.color_f5f5f5));
    GlideImageLoader.displayCorner8Image(mContext, foodItem.getImage(), superTextView.getLeftIconIV(), R.mipmap.default_picture_icn);
    superTextView.setCenterTopString(foodItem.getName());
    superTextView.setCenterBottomString(foodItem.getNumber() + "克");
    superTextView.setRightString(parentAdapter.activity.df.format(foodItem.getEnergy()) + "千卡");
    superTextView.setRightIcon(null);
    superTextView.setLeftImageViewClickListener(imageView -> DialogUtil.picPreview(mContext, foodItem.getImage()));
    EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout)helper.getView(R.id.swipelayout);
    easySwipeMenuLayout.setCanLeftSwipe(false);
  }
  /**
   * Reached through to the activity for its resources and its number format.
   */
  final GlycemicAddDietAdapter parentAdapter;

}
