/*
 * Shows a single food item passed in as the Serializable extra "foodInfoBean" and lets the user
 * choose an amount on a TapeView. The chosen amount is mirrored into textView as the tape moves.
 * When the confirm menu item is selected, the amount shown in textView is written into the bean,
 * and the bean is routed to the record screen in a Bundle.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.TapeView;

@Route("native://patient.MK.com/actAddDietInfo")
public class AddDiet_Info_Activity extends BaseActivity {
    @BindView(R.id.activityAddDietInfo_img)
    ImageView imgView;
    @BindView(R.id.activityAddDietInfo_name)
    TextView activityAddDietInfo_name;
    @BindView(R.id.tv_value)
    TextView textView;
    @BindView(R.id.tape_hight)
    TapeView tape_view;

    FoodInfo_Bean foodInfoBean;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_diet_info;
    }

    @Override
    protected void initView() {
        systemBarTintManagerColor = R.color.common_transparent;
        setTitle("添加饮食", R.mipmap.icon_fanhui);
        // The bean is required: the name, the image and the confirm step all read it.
        foodInfoBean = (FoodInfo_Bean) getIntent().getExtras().getSerializable("foodInfoBean");

        activityAddDietInfo_name.setText(foodInfoBean.getComponentname());
        GlideImageLoader.displayImage(mContext, foodInfoBean.getLogo(), imgView);
        // Sets the label once from the tape's starting value, so it is not empty before the first
        // drag.
        textView.setText(tape_view.getCurrentValue() + "");
        tape_view.setValueListener(value -> textView.setText(value + ""));
    }

    @Override
    protected void initData() {


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_diet_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // The amount comes from the label text, which is the value the listener wrote last;
            // for example, a tape resting at 150 stores "150".
            foodInfoBean.setFoodnumber(textView.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("foodInfoBean", foodInfoBean);

            // This screen is not finished, so it stays on the back stack beneath the record
            // screen.
            RouterUtils.toAct(this, "native://patient.MK.com/actAddRecordDiet", bundle);
            return true;
        }
        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
