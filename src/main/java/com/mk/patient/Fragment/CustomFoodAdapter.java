/*
 * Binds each of the user's custom foods to a row like CommonFoodAdapter does, but also shows edit
 * and delete icons wired back to the owning FoodBank_Custom_Fragment. Edit opens the custom-food
 * screen with the bean, and delete hands the id to fragment.delCustomFood, which reloads the list
 * on success. A row tap sends the food to the food scale screen tagged "patient" instead of
 * "common".
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

class CustomFoodAdapter extends BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder> {

    final FoodBank_Custom_Fragment fragment;

    CustomFoodAdapter(FoodBank_Custom_Fragment fragment, int layoutResId, List data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodDetails_Bean item) {

        helper.setText(R.id.item_act_add_diet_recyclerView_name, item.getFoodName());
        String s1 = "" + item.getEnercyKcal();
        helper.setText(R.id.item_act_add_diet_recyclerView_unit
                , Textutils.setMultiColorString(s1 + "  千卡/100g", s1.length(), fragment.getResources().getColor(R.color.color_FF5353)));
        ImageView icon = helper.getView(R.id.item_act_add_diet_recyclerView_icon);
        GlideImageLoader.displayCorner8Image(mContext, item.getFigure(), icon, R.mipmap.default_picture_icn);
        // setGone with true makes both icons visible; the common list uses the same layout and
        // hides them.
        helper.setGone(R.id.iv_edit, true);
        helper.setGone(R.id.iv_delete, true);
        helper.getView(R.id.iv_edit).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("FoodDetails_Bean", item);
            RouterUtils.toAct(mContext, "native://patient.MK.com/actCustomFoodAdd", bundle);
        });
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            // Deletion and the reload after it are handled by the fragment, so the list is
            // refetched from page 0 rather than edited here.
            fragment.delCustomFood(item.getId());
        });
        helper.itemView.setOnClickListener(view -> {
            if (item != null) {
                // The row object is set in place to a 100 g portion, with foodid taken from id,
                // before serialization, so the food scale screen receives these values.
                item.setUnit(100);
                item.setFoodid(item.getId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("FoodDetails_Bean", item);
                bundle.putString("time", fragment.time);
                bundle.putString("dietType", fragment.dietType);
                bundle.putString("FoodSelectType", "patient");

                RouterUtils.toAct(mContext, "native://patient.MK.com/foodScale", bundle);
            }
        });
    }
}
