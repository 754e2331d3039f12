/*
 * Drives the points screen: each time it resumes, it fetches the user's score info and parses it
 * into ScoreInfo_Bean, and setInfo fills the total, the one-time task banner, the sign-in day
 * strip, the daily and action task lists and the gift strip. When the reply says today is not
 * signed, it sends a sign-in request at once and patches the total and day strip from that reply
 * instead of fetching again. configRecyclerView has to create the adapters before any reply
 * arrives, because setInfo only swaps data into them. Taps on tasks, gifts, header buttons and the
 * menu open other screens through router path strings, and each new total is also saved to shared
 * preferences.
 */
package com.mk.patient.ui.UserCenter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DaySign_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.ScoreInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.OnceTaskBanner;
import com.mk.patient.View.SignInCompleteDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分系统
 */
@Route("native://patient.MK.com/ACT_SCORE_SYSTEM")
public class ScoreSystem_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_scoreNum)
    TextView tvScoreNum;
    @BindView(R.id.tv_goConvert)
    TextView tvGoConvert;
    @BindView(R.id.sbtn_scoreInfo)
    SuperButton sbtnScoreInfo;
    @BindView(R.id.tv_todaySignBrief)
    TextView tvTodaySignBrief;
    @BindView(R.id.sure_sbtns)
    SuperButton sureSbtns;
    @BindView(R.id.rv_signDays)
    RecyclerView rvSignDays;
    @BindView(R.id.banner_CompleteTasks)
    OnceTaskBanner bannerCompleteTasks;
    @BindView(R.id.rv_dailyTasks)
    RecyclerView rvDailyTasks;
    @BindView(R.id.rv_actionTasks)
    RecyclerView rvActionTasks;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;

    /**
     * Confirm item from the shared right_submit menu, relabelled in onCreateOptionsMenu.
     */
    private MenuItem menuItem;
    /**
     * Last parsed score reply; replaced on every successful fetch and read only by setInfo.
     */
    private ScoreInfo_Bean scoreInfoBean;
    /**
     * Adapters start with empty lists and receive server data only through setNewData in setInfo
     * or in-place edits in daySignSucess.
     */
    private BaseQuickAdapter<ScoreInfo_Bean.Sign, BaseViewHolder> signDaysAdapter;
    BaseQuickAdapter dailyTasksAdapter;
    BaseQuickAdapter actionTasksAdapter;
    BaseQuickAdapter giftAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scores_system;
    }

    @Override
    protected void initView() {
        setTitle("积分系统");
        // Every request on this screen is keyed by the user id, so without a user or an id the
        // screen closes.
        if (ObjectUtils.isEmpty(getUserInfoBean()) || ObjectUtils.isEmpty(getUserInfoBean().getUserId()))
            finish();

        configRecyclerView();
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds all four lists and their click handling before any data exists, so each list stays
     * empty until getInfoData gets a reply.
     */
    private void configRecyclerView() {
        ScoreSystem_Activity scoreSystem_activity = this;
        bannerCompleteTasks.setOnRvBannerClickListener(banner -> {
            // Banner items route by their linkparams key; a key not listed here makes the tap do
            // nothing.
            switch (banner.getLinkparams()) {
                case "complete_information":
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_EDITUSERBASICINFO");
                    break;
                case "WeChat_binding":
                    RouterUtils.toAct(this, "native://patient.MK.com/actSetting");
                    break;
            }
        });

        //签到RV
        signDaysAdapter = new BaseQuickAdapter<ScoreInfo_Bean.Sign, BaseViewHolder>(R.layout.item_signday, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreInfo_Bean.Sign item) {
                TextView tvScoreNum = helper.getView(R.id.tv_scoreNum);
                TextView tvDayNum = helper.getView(R.id.tv_dayNum);
                // A day with score 5 and sort 3 renders as "+5" over "3天".
                tvScoreNum.setText("+" + item.getScore());
                tvDayNum.setText(item.getSort() + "天");
                if (item.getState() == 1) {//1:已签到
                    tvScoreNum.setBackgroundResource(R.mipmap.soce_task_state_y);
                    helper.setGone(R.id.iv_state, true);
                    tvDayNum.setTextColor(Color.WHITE);
                } else {
                    tvScoreNum.setBackgroundResource(R.mipmap.soce_task_state_n);
                    helper.setGone(R.id.iv_state, false);
                    tvDayNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_42238d));
                }
            }
        };
        RvUtils.initGrid7RecycleViewConfigInNestedScrollView(this, rvSignDays, signDaysAdapter, 10);


        //每日任务RV
        dailyTasksAdapter = new BaseQuickAdapter<ScoreInfo_Bean.Task, BaseViewHolder>(R.layout.item_score_task, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreInfo_Bean.Task item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_scoreNum, item.getScore());
                helper.setText(R.id.tv_brief, item.getDescribe());
                helper.setText(R.id.tv_totalNum, "/" + item.getConditions());
                helper.setText(R.id.tv_completeNum, item.getNum());

                SuperButton stvStatus = helper.getView(R.id.stv_status);
                // Daily tasks keep the server's button text; state 0 gets an outlined color_e47109
                // button, and any other state a filled color_b2b2b2 one.
                stvStatus.setText(item.getButton());
                if (item.getState() == 0) {
                    stvStatus.setTextColor(getResources().getColor(R.color.color_e47109));
                    stvStatus.setShapeSolidColor(getResources().getColor(R.color.white))
                            .setShapeStrokeColor(getResources().getColor(R.color.color_e47109))
                            .setShapeStrokeWidth(1)
                            .setUseShape();
                } else {
                    stvStatus.setTextColor(getResources().getColor(R.color.white));
                    stvStatus.setShapeSolidColor(getResources().getColor(R.color.color_b2b2b2))
                            .setShapeStrokeColor(getResources().getColor(R.color.color_b2b2b2))
                            .setShapeStrokeWidth(1)
                            .setUseShape();
                }
                //添加子view点击事件
                helper.addOnClickListener(R.id.stv_status);
            }
        };
        dailyTasksAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ScoreInfo_Bean.Task task = (ScoreInfo_Bean.Task) scoreSystem_activity.dailyTasksAdapter.getItem(position);
            // Finished tasks (state 1) ignore taps.
            if (task.getState() == 1)
                return;
            if (task.getLinkparams().equals("business")) {
                RouterUtils.toAct(scoreSystem_activity.mContext, "native://patient.MK.com/ACT_CLOUDCLINIC");
            }//去转发

            // This check runs even after the "business" branch above, so any linkparams other than
            // "Q&A", "business" included, posts MessageEvent code 10000017 and closes this screen.
            if (task.getLinkparams().equals("Q&A")) {
                RouterUtils.toAct(scoreSystem_activity.mContext, "native://patient.MK.com/QR_HOME");
            } else {
                EventBus.getDefault().post(new MessageEvent(10000017, ""));
                finish();
            }//去写问答
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvDailyTasks, dailyTasksAdapter, 1,R.color.color_e1e1e1);


        //行为任务RV
        actionTasksAdapter = new BaseQuickAdapter<ScoreInfo_Bean.Task, BaseViewHolder>(R.layout.item_score_task, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreInfo_Bean.Task item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_scoreNum, item.getScore());
                helper.setText(R.id.tv_brief, item.getDescribe());
                helper.setText(R.id.tv_totalNum, "/" + item.getConditions());
                helper.setText(R.id.tv_completeNum, item.getNum());

                SuperButton stvStatus = helper.getView(R.id.stv_status);
                stvStatus.setText(item.getButton());
                if (item.getState() == 0) {
                    // Unlike daily tasks, the server text set just above is overwritten here:
                    // state 0 shows 去记录 and any other state 已完成.
                    stvStatus.setText("去记录");
                    stvStatus.setTextColor(getResources().getColor(R.color.color_e47109));
                    stvStatus.setShapeSolidColor(getResources().getColor(R.color.white))
                            .setShapeStrokeColor(getResources().getColor(R.color.color_e47109))
                            .setShapeStrokeWidth(1)
                            .setUseShape();
                } else {
                    stvStatus.setText("已完成");
                    stvStatus.setTextColor(getResources().getColor(R.color.white));
                    stvStatus.setShapeSolidColor(getResources().getColor(R.color.color_b2b2b2))
                            .setShapeStrokeColor(getResources().getColor(R.color.color_b2b2b2))
                            .setShapeStrokeWidth(1)
                            .setUseShape();
                }
                //添加子view点击事件
                helper.addOnClickListener(R.id.stv_status);
            }
        };
        actionTasksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Action tasks open only after the basic profile is complete; otherwise a dialog
            // offers to open the profile editor, and the task itself is not opened.
            if (getUserInfoBean().getCompleteBase()) {
                ScoreInfo_Bean.Task task = (ScoreInfo_Bean.Task) adapter.getItem(position);
                if (task.getState() == 1)
                    return;
                // The task's linkparams picks the target screen in openActionTasks.
                openActionTasks(task);
            } else
                DialogUtil.showCommonGoDialog(
                        scoreSystem_activity, "请先完善个人信息！", "去完善",
                        view1 -> RouterUtils.toAct(scoreSystem_activity, "native://patient.MK.com/ACT_EDITUSERBASICINFO")
                );

        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvActionTasks, actionTasksAdapter, 1,R.color.color_e1e1e1);

        //好礼兑换RV
        giftAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_score_gift, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.getName());

                TextView tvPrice = helper.getView(R.id.tv_rmbPrice);
                // The cash price is shown struck through beside the points price; the empty-string
                // prefix turns the value into text.
                tvPrice.setText("" + item.getPrice());
                tvPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                helper.setText(R.id.tv_scorePrice, item.getRedeem_score() + "积分");

                // Each bind sets a new listener, replacing the one left by the item this holder
                // showed before, so the bundle always carries the current item's score and goodsid
                // as strings.
                helper.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("score", item.getRedeem_score());
                    bundle.putString("goodsid", item.getGoodsid());
                    RouterUtils.toAct(this.mContext, "native://patient.MK.com/JI_FEN_GOODS_DETAIL", bundle);
                });
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(this, rvGift, giftAdapter, 15,R.color.white);
    }

    /**
     * Needs a non-null scoreInfoBean, which getInfoData supplies by parsing before calling here.
     */
    private void setInfo() {
        tvScoreNum.setText(scoreInfoBean.getScore());
        // Storing the total lets other screens read it without fetching.
        SPUtils.put(mContext, SharedUtil_Code.SCORE, scoreInfoBean.getScore());//存储积分

        //没有新手任务
        if (ObjectUtils.isEmpty(scoreInfoBean.getOnceList()))
            bannerCompleteTasks.setVisibility(View.GONE);
        else {
            // The banner shows only when the one-time task list has entries; when it is null or
            // empty the banner is hidden.
            bannerCompleteTasks.setVisibility(View.VISIBLE);
            bannerCompleteTasks.setRvBannerData(scoreInfoBean.getOnceList());
        }

        //签到数据
        signDaysAdapter.setNewData(scoreInfoBean.getSignList());

        //每日任务
        dailyTasksAdapter.setNewData(scoreInfoBean.getDailyList());

        //行为任务
        actionTasksAdapter.setNewData(scoreInfoBean.getActionList());

        //兑换礼品
        if (ObjectUtils.isEmpty(scoreInfoBean.getGiftList())) {
            // Header and list hide together, so an empty or null gift list leaves no blank
            // section.
            rlGif.setVisibility(View.GONE);
            rvGift.setVisibility(View.GONE);
        } else {
            rlGif.setVisibility(View.VISIBLE);
            rvGift.setVisibility(View.VISIBLE);
            giftAdapter.setNewData(scoreInfoBean.getGiftList());
        }


        // A signInFlag of 0 sends a sign-in request on every fetch that reports today unsigned;
        // 今日未签到 stays until daySignSucess replaces it.
        if (scoreInfoBean.getSignInFlag() == 0) {
            tvTodaySignBrief.setText("今日未签到");
            goDaySign();
        } else
            tvTodaySignBrief.setText(String.format(mContext.getResources().getString(R.string.today_sign_brief), scoreInfoBean.getSignDays()));

    }

    //页面可见时刷新积分数据
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up points earned on screens opened from here.
        getInfoData();
    }

    private void getInfoData() {
        // Failed or empty replies are ignored, so the screen keeps what it last showed.
        HttpRequest.getScoreInfo(getUserInfoBean().getUserId(), (success, resultCode, response) -> {
            if (success && !Textutils.checkEmptyString(response)) {
                scoreInfoBean = JSONObject.parseObject(response, ScoreInfo_Bean.class);
                setInfo();

            }
        });
    }

    /**
     * Only a successful, non-empty reply reaches daySignSucess; a failed one leaves the 今日未签到 text
     * in place.
     */
    private void goDaySign() {
        HttpRequest.goDaySign(getUserInfoBean().getUserId(), (success, resultCode, response) -> {
            if (success && !Textutils.checkEmptyString(response)) {
                DaySign_Bean daySignBean = JSONObject.parseObject(response, DaySign_Bean.class);
                daySignSucess(daySignBean);
            }
        });
    }

    /**
     * Updates the screen from the sign-in reply alone: it shows a dialog, sets the new total,
     * saves it and marks the day strip.
     */
    private void daySignSucess(DaySign_Bean daySignBean) {
        //显示成功Dialog
        SignInCompleteDialog.getInstance(daySignBean.getDaynum(), daySignBean.getDayscore()).show(getSupportFragmentManager(), SignInCompleteDialog.TAG);
        //刷新界面
        tvScoreNum.setText("" + daySignBean.getScore());
        SPUtils.put(mContext, SharedUtil_Code.SCORE, daySignBean.getScore());//存储积分
        tvTodaySignBrief.setText(String.format(mContext.getResources().getString(R.string.today_sign_brief), daySignBean.getDaynum()));
        // Marks the first daynum days signed and the rest unsigned, so the list must be in day
        // order: with 7 days and daynum 3, indices 0-2 get state 1 and 3-6 get state 0.
        for (int i = 0; i < signDaysAdapter.getData().size(); i++) {
            if (i < daySignBean.getDaynum()) {
                signDaysAdapter.getData().get(i).setState(1);
            } else {
                signDaysAdapter.getData().get(i).setState(0);
            }
        }
        // States were changed in place on the existing items, so a full refresh is needed to
        // rebind them.
        signDaysAdapter.notifyDataSetChanged();

    }


    /**
     * tv_goConvert and tv_gigtMore both open the goods list; sbtn_scoreInfo opens the points
     * detail.
     */
    @OnClick({R.id.tv_goConvert, R.id.sbtn_scoreInfo, R.id.tv_gigtMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goConvert:
            case R.id.tv_gigtMore:
                RouterUtils.toAct(this, "native://patient.MK.com/JI_FEN_GOODS_LIST");
                break;
            case R.id.sbtn_scoreInfo:       //积分明细
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_JI_FEN_DETAIL");
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared right_submit menu and turns its confirm item into a text-only 积分规则
        // entry.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("积分规则");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            //积分规则
            Bundle bundle = new Bundle();
            // The rules page is a bundled asset opened in the web screen, with url and title
            // passed as extras.
            bundle.putString("url", "file:///android_asset/score_rule.html");
            bundle.putString("title", "积分规则");
            RouterUtils.toAct(this, "native://patient.MK.com/agentweb", bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


    //根据字段跳转行为任务页面
    private void openActionTasks(ScoreInfo_Bean.Task task) {
        // Keys not listed here leave the tap with no effect.
        switch (task.getLinkparams()) {
            case "diet"://饮食记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/actRecordDiet");
                break;
            case "weight":          //体重记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/weighingAdd");
                break;
            case "exercise"://运动记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/SPORTSCALE");
                break;
            case "medicine"://服药记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MEDICATION_RECORD_NEW");
                break;
            case "glucose"://血糖纪录
                RouterUtils.toAct(mContext, "native://patient.MK.com/actGlycemic");
                break;
            case "pressure"://血压记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/BloodPressureRecord");
                break;
            case "sleep"://睡眠记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SLEEP");
                break;
            case "symptom":          //偶发症状
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SYMPTOM_RECORD");
                break;
            case "intestinal":          //排便记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/DEFECATIONINFO");
                break;
            case "WHR":          //腰臀比记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/WHR");
                break;
            case "PEF":          //哮喘/咳嗽
                RouterUtils.toAct(mContext, "native://patient.MK.com/Asthma");
                break;
            case  "bristol-stool-scale":          //布里斯托大便分类记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BRISTOL_STOOL_RECORD");
                break;
        }
    }
}
