/*
 * Shows the exercises fetched from the server as a list and hands the user's pick to the screen
 * that opened this one. initData starts the request, and its callback parses the JSON array and
 * builds the adapter in setListData. Tapping a row opens AddExercise_Info_Activity with that
 * exercise. When that screen returns RESULT_OK, onActivityResult passes its data back to this
 * screen's caller and closes.
 */
package com.mk.patient.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.ExerciseInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

@Route("native://patient.MK.com/actYunDong")
public class ExerciseList_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("添加运动");
    }

    @Override
    protected void initData() {
        getExerciseList();
    }

    /**
     * Called only from the request callback, after a non-empty successful response, so the list
     * stays blank until data arrives.
     */
    private void setListData(List<ExerciseInfo_Bean> list) {
        BaseQuickAdapter<ExerciseInfo_Bean, BaseViewHolder> adapter;
        adapter = new BaseQuickAdapter<ExerciseInfo_Bean, BaseViewHolder>(R.layout.item_act_exercise, list) {

            @Override
            protected void convert(BaseViewHolder helper, ExerciseInfo_Bean bean) {
                // The listener is set on every bind, so a recycled row always opens the exercise
                // it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, AddExercise_Info_Activity.class);
                    intent.putExtra("exerciseInfoBean", bean);
                    // The request code 10011 must match the check in onActivityResult.
                    startActivityForResult(intent, 10011);
                });
                GlideImageLoader.displayImage(mContext, bean.getImage(), (ImageView) helper.getView(R.id.itemActExerciseList_img));
                helper.setText(R.id.itemActExerciseList_name, bean.getName());
                // The energy value is shown as kilocalories per 60 minutes.
                helper.setText(R.id.itemActExerciseList_dec, bean.getEnergy() + "千卡/60分钟");
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5F, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as backing out of the detail screen, leaves this list open so the
        // user can pick again.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void getExerciseList() {
        HttpRequest.getAllExercise(new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum result, String msg) {
                // A failed request or an empty body shows nothing and does not retry.
                if (success && !Textutils.checkEmptyString(msg)) {
                    List<ExerciseInfo_Bean> list = JSONArray.parseArray(msg, ExerciseInfo_Bean.class);
                    setListData(list);
                }
            }
        });
    }
}
