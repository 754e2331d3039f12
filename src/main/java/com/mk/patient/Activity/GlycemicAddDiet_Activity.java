/*
 * Shows one day's meals (breakfast, lunch, dinner and extra meals) for the date in the "time"
 * extra, each with its own nested food list, and lets the user pick one meal to attach to a
 * glycemic record. initData reads the date and builds the list, which starts as four placeholder
 * meals. getDietDetail, run on every resume, fetches the day's meal analysis into dietAnalyzeBean
 * and rebuilds the rows through getRecycleViewData. Tapping a meal's intake view packs that meal's
 * foods into a GlycemicExtraInfo_Bean, posts it on EventBus with code 700073 and closes the
 * screen. The menu item opens the diet recording screen instead.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DietAnalyze_Bean;
import com.mk.patient.Model.DietRecord_Bean;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.GlycemicExtraInfo_Bean;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 血糖 添加膳食
 */
@Route(value = "native://patient.MK.com/GLYCEMICADDDIET")
public class GlycemicAddDiet_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Outer adapter, created once in initRecycleView; each successful load replaces its data
     * through setNewData.
     */
    private BaseQuickAdapter<DietRecord_Bean, BaseViewHolder> mAdapter;
    /**
     * Date string from the launching intent, passed unchanged to getOneAnalysis.
     */
    private String time;
    /**
     * Last parsed analysis; it stays null until the first non-empty response, and while null
     * getRecycleViewData returns placeholder rows.
     */
    private DietAnalyze_Bean dietAnalyzeBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_diet_record_;
    }

    @Override
    protected void initView() {
        setTitle("膳食记录");
    }

    @Override
    protected void initData() {
        // The launching intent must carry an extras bundle, since getExtras() returns null without
        // one; a missing "time" key leaves time null.
        time = getIntent().getExtras().getString("time");
        // mAdapter must exist before getDietDetail's callback calls setNewData on it.
        initRecycleView();
    }

    @Override
    protected void onResume() {
        // Reloading on each resume lets meals recorded on the screen opened from the menu appear
        // on return.
        super.onResume();
        //请求 饮食记录数据 每餐分析
        getDietDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu but removes its icon, so the item shows as the text "记膳食".
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("记膳食");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/actRecordDiet");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 配置
     */
    private void initRecycleView() {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // dietAnalyzeBean is still null here, so the adapter starts with the four zero-intake
        // placeholder rows.
        mAdapter = new BaseQuickAdapter<DietRecord_Bean, BaseViewHolder>(R.layout.item_glycemic_diet, getRecycleViewData()) {
            @Override
            protected void convert(BaseViewHolder helper, DietRecord_Bean item) {
                helper.setText(R.id.tv_meal, item.getTypeName());
                // Writes the intake into tv_suggestIntakeNum; for example, an intake of 350 shows
                // "已摄入350千卡".
                helper.setText(R.id.tv_suggestIntakeNum, "已摄入" + item.getIngestedNum() + "千卡");
                // The tap that selects a meal goes on tv_ingestedNum, not on the whole row.
                helper.getView(R.id.tv_ingestedNum).setOnClickListener(v -> {
                    // AntiShake.check returning true drops the tap, which filters quick repeat
                    // taps on the same view id.
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    // Rows with no foods ignore the tap, so placeholder rows (null food list)
                    // cannot be chosen.
                    if (ObjectUtils.isNotEmpty(item.getFoodRecordList())) {
                        GlycemicExtraInfo_Bean mBean = new GlycemicExtraInfo_Bean();
                        // Meal type comes from a character in the row name: 早 gives "1", 午 "2", 晚
                        // "3" and 加 "4"; a name containing none of them leaves the type unset.
                        if (item.getTypeName().contains("早")) {
                            mBean.setType("1");
                        } else if (item.getTypeName().contains("午")) {
                            mBean.setType("2");
                        } else if (item.getTypeName().contains("晚")) {
                            mBean.setType("3");
                        } else if (item.getTypeName().contains("加")) {
                            mBean.setType("4");
                        }
                        // For extra meals this is the extra-meal description; main meals carry "".
                        mBean.setExtraMeal(item.getEatingInfo());

                        List<GlycemicExtraInfo_Common_Bean> mList = new ArrayList<>();
                        // Each food becomes a common bean tagged "meal" that carries its name,
                        // image, energy, id and amount.
                        for (FoodDetails_Bean bean : item.getFoodRecordList()) {
                            GlycemicExtraInfo_Common_Bean mCommonBean = new GlycemicExtraInfo_Common_Bean();
                            mCommonBean.setName(bean.getFoodName());
                            mCommonBean.setImage(bean.getFigure());
                            mCommonBean.setEnergy(bean.getEnercyKcal());
                            mCommonBean.setProjectId(bean.getId());
                            mCommonBean.setType("meal");
                            mCommonBean.setNumber(bean.getFoodnumber());
                            mList.add(mCommonBean);
                        }
                        // The food list is stored on the bean as a JSON string rather than as
                        // objects.
                        mBean.setList(JSONObject.toJSONString(mList));
                        // Hands the chosen meal to the EventBus subscriber under code 700073, then
                        // finish() returns to the previous screen.
                        EventBus.getDefault().post(new MessageEvent(700073, mBean));
                        finish();
                    }
                });

                RecyclerView rv = helper.getView(R.id.childRv);
                // A new child adapter is built on every bind, so the nested list always shows the
                // food list of the row being bound.
                BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder> childAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>(R.layout.item_act_dietanalysis_food, item.getFoodRecordList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, FoodDetails_Bean item) {
                        SuperTextView item_stv = helper.getView(R.id.item_stv);
                        GlideImageLoader.displayCorner8Image(mContext,
                                item.getFigure(),
                                item_stv.getLeftIconIV(), R.mipmap.default_picture_icn);
                        item_stv.setCenterTopString(item.getFoodName());
                        item_stv.setCenterBottomString(item.getFoodnumber() + "克");
                        // Energy is converted to a whole number by Tools.floatToInt before "千卡" is
                        // appended.
                        item_stv.setRightString(Tools.floatToInt(item.getEnercyKcal()) + "千卡");
                        // Tapping a food's picture opens a preview of that same image.
                        item_stv.setLeftImageViewClickListener(v -> {
                            DialogUtil.picPreview(mContext, item.getFigure());
                        });
                    }
                };
                // With nested scrolling off, the inner list moves with the outer list instead of
                // scrolling on its own.
                rv.setNestedScrollingEnabled(false);
                rv.setHasFixedSize(true);
                rv.setFocusable(false);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                rv.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0, 0));
                rv.setAdapter(childAdapter);
            }
        };


        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Meals are separated by a 0.5 divider in commonLineColor, while the child lists use a
        // zero-size divider.
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 请求 饮食记录数据 每餐分析
     */
    private void getDietDetail() {
        // The dialog is hidden in the callback whether or not the request succeeds.
        showProgressDialog("加载中...");
        HttpRequest.getOneAnalysis(getUserInfoBean().getUserId(), time, (success, resultCode, data) -> {
            hideProgressDialog();
            if (success) {
                // An empty response leaves the rows already shown unchanged.
                if (!Textutils.checkEmptyString(data)) {
                    //每餐分析
                    dietAnalyzeBean = JSONObject.parseObject(data, DietAnalyze_Bean.class);
                    mAdapter.setNewData(getRecycleViewData());
                }
            }
        });
    }


    /**
     * 组织data
     */
    private List<DietRecord_Bean> getRecycleViewData() {
        // Rows always come in the order breakfast, lunch, dinner, then one or more extra-meal
        // rows.
        List<DietRecord_Bean> dataList = new ArrayList<>();
        //早中晚加四餐
        if (ObjectUtils.isEmpty(dietAnalyzeBean)) {
            dataList.add(new DietRecord_Bean("早餐", "0", 0, "", null, null));
            dataList.add(new DietRecord_Bean("午餐", "0", 0, "", null, null));
            dataList.add(new DietRecord_Bean("晚餐", "0", 0, "", null, null));
            dataList.add(new DietRecord_Bean("加餐", "0", 0, "", null, null));
        } else {
            // A main meal counts as recorded if it has diet entries or a feel; otherwise its row
            // keeps only the suggestion from getrZao and zero intake.
            if (ObjectUtils.isNotEmpty(dietAnalyzeBean.getZao().getDiet()) || dietAnalyzeBean.getZao().getFeel() != null)
                dataList.add(new DietRecord_Bean("早餐", dietAnalyzeBean.getrZao(), getIngestedNum(dietAnalyzeBean.getEnergy1()), "", dietAnalyzeBean.getZao().getFeel(), dietAnalyzeBean.getZao().getDiet()));
            else
                dataList.add(new DietRecord_Bean("早餐", dietAnalyzeBean.getrZao(), 0, "", null, null));

            if (ObjectUtils.isNotEmpty(dietAnalyzeBean.getWu().getDiet()) || ObjectUtils.isNotEmpty(dietAnalyzeBean.getWu().getFeel()))
                dataList.add(new DietRecord_Bean("午餐", dietAnalyzeBean.getrWu(), getIngestedNum(dietAnalyzeBean.getEnergy2()), "", dietAnalyzeBean.getWu().getFeel(), dietAnalyzeBean.getWu().getDiet()));
            else
                dataList.add(new DietRecord_Bean("午餐", dietAnalyzeBean.getrWu(), 0, "", null, null));

            if (ObjectUtils.isNotEmpty(dietAnalyzeBean.getWan().getDiet()) || dietAnalyzeBean.getWan().getFeel() != null)
                dataList.add(new DietRecord_Bean("晚餐", dietAnalyzeBean.getrWan(), getIngestedNum(dietAnalyzeBean.getEnergy3()), "", dietAnalyzeBean.getWan().getFeel(), dietAnalyzeBean.getWan().getDiet()));
            else
                dataList.add(new DietRecord_Bean("晚餐", dietAnalyzeBean.getrWan(), 0, "", null, null));
            // Each entry in getJia gets its own row with its own description, feel and foods, and
            // all of them share getrJia and the intake from getEnergy4; for example, two extra
            // meals give two rows showing the same intake.
            if (ObjectUtils.isNotEmpty(dietAnalyzeBean.getJia())) {
                for (int i = 0; i < dietAnalyzeBean.getJia().size(); i++) {
                    dataList.add(new DietRecord_Bean("加餐", dietAnalyzeBean.getrJia(), getIngestedNum(dietAnalyzeBean.getEnergy4()), dietAnalyzeBean.getJia().get(i).getExtraMeal(), dietAnalyzeBean.getJia().get(i).getFeel(), dietAnalyzeBean.getJia().get(i).getDiet()));
                }
            } else
                dataList.add(new DietRecord_Bean("加餐", dietAnalyzeBean.getrJia(), 0, "", null, null));
        }
        return dataList;
    }

    /**
     * 千卡摄入
     */
    private int getIngestedNum(float f) {
        // Converts a calorie value to int through Tools.floatToInt, for display and row
        // construction.
        return Tools.floatToInt(f);
    }
}
