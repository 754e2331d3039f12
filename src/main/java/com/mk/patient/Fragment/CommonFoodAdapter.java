/*
 * Binds each food in the common list to a row with its name, energy per 100 g and a rounded
 * picture, and sends row taps to the food scale screen. The owning FoodBank_Common_Fragment
 * supplies the highlight color and the time and dietType strings that go into the outgoing bundle.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

class CommonFoodAdapter extends BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder> {

    final FoodBank_Common_Fragment fragment;

    CommonFoodAdapter(FoodBank_Common_Fragment fragment, int layoutResId, List data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodDetails_Bean item) {

        helper.setText(R.id.item_act_add_diet_recyclerView_name, item.getFoodName());
        // The number is turned into text first so its character count can be passed on with the
        // label; for 52.0 kcal, s1 is "52.0" and the count passed is 4.
        String s1 = "" + item.getEnercyKcal();
        helper.setText(R.id.item_act_add_diet_recyclerView_unit
                , Textutils.setMultiColorString(s1 + "  千卡/100g", s1.length(), fragment.getResources().getColor(R.color.color_FF5353)));
        ImageView icon = helper.getView(R.id.item_act_add_diet_recyclerView_icon);
        GlideImageLoader.displayCorner8Image(mContext, item.getFigure(), icon, R.mipmap.default_picture_icn);
        // A tap on the picture opens a preview of the same image URL, separate from the row click
        // below.
        icon.setOnClickListener(v -> DialogUtil.picPreview(mContext, item.getFigure()));
        // setGone with false hides the edit and delete icons, because common foods have no
        // editing; CustomFoodAdapter shows them in the same shared layout.
        helper.setGone(R.id.iv_edit, false);
        helper.setGone(R.id.iv_delete, false);
        helper.itemView.setOnClickListener(view -> {
            if (item != null) {
                // The row object in the adapter list is changed in place to a 100 g portion, with
                // foodid copied from id, before it is serialized, so these values stay on it after
                // the tap.
                item.setUnit(100);
                item.setFoodid(item.getId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("FoodDetails_Bean", item);
                bundle.putString("time", fragment.time);
                bundle.putString("dietType", fragment.dietType);
                bundle.putString("FoodSelectType", "common");
                RouterUtils.toAct(mContext, "native://patient.MK.com/foodScale", bundle);
            }
        });
    }
}
