/*
 * Shows the psychological-training screen for the current user. It has a looping banner of recruit
 * covers, a grid of training types and a list of coaches. initView sizes the banner and installs
 * all three adapters with no items. initData requests the screen's data by the logged-in user's
 * id, and setInfoData fills all three views. The banner uses the inner loop adapter, which holds
 * its own list, while the type and coach lists use quick adapters. A coach row's advice button
 * opens a private RongIM chat with that coach.
 */
package com.mk.patient.ui.findservice;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.PsyTrain_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 心育锻炼 界面
 */
@Route("native://patient.MK.com/ACT_PSYTRAIN")
public class PsyTrain_Activity extends BaseActivity {

    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;

    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_coach)
    RecyclerView rv_coach;

    private String title;
    /**
     * Kept as a field so that setInfoData and the banner click listener can both reach the same
     * banner list.
     */
    private RollPagerAdapter rollPagerAdapter;
    private BaseQuickAdapter<PsyTrain_Bean.Type, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<PsyTrain_Bean.Coach, BaseViewHolder> coachAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_psytrain;
    }

    @Override
    protected void initView() {
        setTitle("心育锻炼");
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        //内容 宣传，活动 轮播器
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getWidth(this) * 212 / 375);
        rollPagerView.setLayoutParams(params);
        rollPagerView.setHintView(new ColorPointHintView(this, Color.parseColor("#FF0000"), R.color.black));

        // Starting with an empty list means getRealCount returns 0 before any data arrives,
        // instead of failing on null.
        rollPagerAdapter = new RollPagerAdapter(this, rollPagerView, new ArrayList<>());
        rollPagerView.setAdapter(rollPagerAdapter);
        rollPagerView.setOnItemClickListener((position) -> {
            // The guard makes a tap before loading do nothing. After loading, position indexes the
            // recruit list, but the recruit it fetches isn't used further.
            if (ObjectUtils.isNotEmpty(rollPagerAdapter.getData())) {
                PsyTrain_Bean.Recruit recruit = rollPagerAdapter.getData().get(position);
            }
        });


        typeAdapter = new BaseQuickAdapter<PsyTrain_Bean.Type, BaseViewHolder>(R.layout.item_psytrain_type) {
            @Override
            protected void convert(BaseViewHolder helper, PsyTrain_Bean.Type item) {
                GlideImageLoader.displayImage(mContext, item.getIcon(), ((ImageView) helper.getView(R.id.iv_icon)));
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        // The type listener has an empty body, so tapping a type has no effect.
        typeAdapter.setOnItemClickListener(((adapter, view, position) -> {

        }));
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this,rv_type, typeAdapter, 10, R.color.transparent);

        coachAdapter = new BaseQuickAdapter<PsyTrain_Bean.Coach, BaseViewHolder>(R.layout.item_psytrain_coach) {
            @Override
            protected void convert(BaseViewHolder helper, PsyTrain_Bean.Coach item) {
                GlideImageLoader.displayImage(mContext, item.getHead(), ((ImageView) helper.getView(R.id.iv_avatar)));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_goodAt, item.getGoodAt());

                helper.getView(R.id.sbtn_advice).setOnClickListener(v -> {
                    // Appending "" turns the doctor id and the name into strings whatever their
                    // type. A null value would become the text "null".
                    RongIM.getInstance().startPrivateChat(mContext, item.getDoctorId() + "", item.getName() + "");
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_coach, coachAdapter, 10, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        // The request is keyed by the current user's id; this screen reads no intent extra.
        HttpRequest.getPsyTrainInfo(getUserInfoBean().getUserId(), (isSuccess, resultCode, resultMessage) -> {
            hideProgressDialog();
            // Failure or an empty body leaves every list unchanged and shows no error.
            if (isSuccess && !Textutils.checkEmptyString(resultMessage)) {
                setInfoData(JSONObject.parseObject(resultMessage, PsyTrain_Bean.class));
            }
        });
    }

    private void setInfoData(PsyTrain_Bean data) {
        // Banners are replaced only when the response has at least one, so a null or empty list
        // keeps whatever the pager held before. A single banner is given a delay of 0, while
        // several get 3000 ms between pages.
        if (ObjectUtils.isNotEmpty(data.getRecruitArray())) {
            if (data.getRecruitArray().size() == 1) {
                rollPagerView.setPlayDelay(0);
            } else {
                rollPagerView.setPlayDelay(3000);
            }
            rollPagerAdapter.setNewData(data.getRecruitArray());
        }
        // Unlike the banner, the type and coach lists are replaced unconditionally, including with
        // null.
        typeAdapter.setNewData(data.getTypeArray());
        coachAdapter.setNewData(data.getCoachArray());
    }

    /**
     * LoopPagerAdapter uses getRealCount to find the number of real items and asks getView to
     * build the page for a real position. This adapter is a non-static inner class that stores the
     * list it is given.
     */
    public class RollPagerAdapter extends LoopPagerAdapter {
        private List<PsyTrain_Bean.Recruit> datas;

        public List<PsyTrain_Bean.Recruit> getData() {
            return datas;
        }

        /**
         * Stores the caller's list reference itself and then tells the pager to rebuild its pages.
         */
        public void setNewData(List<PsyTrain_Bean.Recruit> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        private Context context;

        public RollPagerAdapter(Context context, RollPagerView viewPager, List<PsyTrain_Bean.Recruit> datas) {
            super(viewPager);
            this.datas = datas;
            this.context = context;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Every call creates a new full-size ImageView and loads the recruit's cover into it.
            // FIT_CENTER keeps the whole image visible inside the banner's fixed height.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            GlideImageLoader.displayImage(context, datas.get(position).getCover(), view);
            return view;
        }

        @Override
        public int getRealCount() {
            return datas.size();
        }
    }


}
