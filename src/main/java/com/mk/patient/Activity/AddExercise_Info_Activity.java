/*
 * Shows one exercise passed in as the Parcelable extra "exerciseInfoBean" and lets the user set a
 * duration on a TapeView, whose value is mirrored into textView. Confirm stores the tape's current
 * value as the duration and returns the bean to the caller as the result. Cancel just closes the
 * screen.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.ExerciseInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.TapeView;

@Route("native://patient.MK.com/actAddExerciseInfo")
public class AddExercise_Info_Activity extends BaseActivity {
    @BindView(R.id.itemActExerciseList_img)
    ImageView imgView;
    @BindView(R.id.itemActExerciseList_name)
    TextView nameTxt;
    @BindView(R.id.itemActExerciseList_dec)
    TextView decTxt;
    @BindView(R.id.tv_value)
    TextView textView;
    @BindView(R.id.tape_hight)
    TapeView tape_view;

    ExerciseInfo_Bean exerciseInfoBean;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_exercise_info;
    }

    @Override
    protected void initView() {
        systemBarTintManagerColor = R.color.common_transparent;
        setTitle("添加运动", false);
        // The bean is required, because the labels, the image and confirm all read it.
        exerciseInfoBean = getIntent().getExtras().getParcelable("exerciseInfoBean");

        nameTxt.setText(exerciseInfoBean.getName());
        // The energy figure is shown per 60 minutes, with the unit label appended to the value.
        decTxt.setText(exerciseInfoBean.getEnergy() + "千卡/60分钟");
        GlideImageLoader.displayImage(mContext, exerciseInfoBean.getImage(), imgView);
        // Sets the label from the tape's starting value before any drag happens.
        textView.setText(tape_view.getCurrentValue() + "");
        tape_view.setValueListener(new TapeView.ValueListener() {
            @Override
            public void OnValue(int value) {
                textView.setText(value + "");
            }
        });

    }

    @Override
    protected void initData() {


    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClickBut(View view) {
        // Drops the click whenever AntiShake.check returns true for this view's id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //取消并关闭页面
            case R.id.cancel:
                // No result is set here, so the caller receives Android's default RESULT_CANCELED.
                finish();
                break;
            case R.id.confirm:
                Intent intent = new Intent();
                // Duration is read from the tape itself rather than from the label; for example, a
                // tape at 30 stores "30".
                exerciseInfoBean.setDuration(tape_view.getCurrentValue() + "");
                intent.putExtra("exerciseInfoBean", exerciseInfoBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }



}
