/*
 * Builds the home screen. It fills a list of the latest health readings from local storage through
 * GetLastData: weight, intake, sport, heart rate, blood glucose and blood pressure. It also shows
 * a four-entry menu grid and a calorie-intake ring. The rows live in the shared `datas` list at
 * fixed positions. EventBus handlers running on the main thread later patch those rows by index
 * and call notifyDataSetChanged, so the order in which setRecyclerViewData adds rows must stay in
 * step with those indexes. Each later onResume, and every time the fragment is shown again, it
 * rebuilds the list, asks the bound HomeBleService to report again, and uploads sync data when
 * HomeUtil allows. A scan result is sent to a mall request, a web page or a toast.
 */
package com.mk.patient.Fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.lifesense.ble.bean.BloodGlucoseData;
import com.mk.patient.Activity.ScanZXing_Activity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.ActivityScheme_Bean;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.Model.BloodPressure_Db_Bean;
import com.mk.patient.Model.BodyFatData_Bean;
import com.mk.patient.Model.BodyIndex_Bean;
import com.mk.patient.Model.CountEnergy_Bean;
import com.mk.patient.Model.DateNum_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.Heart_Db_Bean;
import com.mk.patient.Model.Login_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.GetLastData;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.CircleProgress;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.HomePageDialog;
import com.mk.patient.View.RotateImageView;
import com.mk.patient.service.HomeBleService;
import com.mk.patient.service.HomeUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

/**
 * 首页
 */
public class Home_Fragment_SDYY extends BaseFragment {

    @BindView(R.id.fragmentHome_customerServicePhoneIv)
    public ImageView customerServicePhoneIv;

    @BindView(R.id.fragmentHome_rollPagerView)
    public RollPagerView rollPagerView;

    /**
     * Bound for the header click handler; the text inside it is replaced by BLEDRIVER_STATE
     * events.
     */
    @BindView(R.id.fragmentHome_bleState_ll)
    public LinearLayout bleState_rl;

    @BindView(R.id.fragmentHome_bleState_tv)
    public TextView bleState_tv;

    @BindView(R.id.notNetWorkLayout)
    public LinearLayout notNetWorkLayout;

    /**
     * Ring whose progress is set by setEngryData to the percentage of the daily target eaten,
     * which can exceed 100.
     */
    @BindView(R.id.arcProgress)
    CircleProgress arcProgress;

    @BindView(R.id.fragmentHome_title_hospitalImg)
    ImageView hospitalImg;

    @BindView(R.id.fragmentHome_recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows the daily target calories taken from the energy event.
     */
    @BindView(R.id.fragmentHome_targetCalorie_stv)
    SuperTextView argetCalorie_tv;

    /**
     * Shows calories eaten, or only the excess over the target once intake passes it.
     */
    @BindView(R.id.fragmentHome_nowCalorie_tv)
    TextView nowCalorie_tv;

    @BindView(R.id.gridView)
    RecyclerView gridView;

    @BindView(R.id.actWeighScale_topLayout)
    FrameLayout topLayout;

    /**
     * Started in initView and stopped in onDestroy, so the animation lives as long as the
     * fragment.
     */
    @BindView(R.id.rotateImageView)
    RotateImageView rotateImageView;

    @BindView(R.id.tv_intakeStatus)
    TextView tv_intakeStatus;

    private UserInfo_Bean userInfoBean;
    /**
     * Stays false until the first onResume finishes, so the first resume skips the service refresh
     * and the initData call, and every later resume runs them. getBannerList also sets it on a
     * failed request.
     */
    private boolean isRefresh = false;

    /**
     * Indexed by grid position, in step with menuStrs; both hold four entries, matching the four
     * columns set in initGridView.
     */
    private int[] icons = {R.mipmap.home_menu_dcbd, R.mipmap.home_menu_hdfa,
            R.mipmap.home_menu_jrrw, R.mipmap.home_menu_hdpj};
    private String[] menuStrs = {"调查表单", "活动方案", "今日任务", "活动评价"};
    private String[] itemStrs = {"膳食记录", "体重记录", "排便记录", "消化道症状记录", "运动", "心率"};
    BaseQuickAdapter gridAdapter;

    private HomePageDialog appointmentDialog;

    /**
     * Rows of the health list, in this order: 0 weight, 1 intake, 2 sport, 3 heart rate, 4
     * glucose, 5 blood pressure. Event handlers write to these indexes directly.
     */
    private List<BodyIndex_Bean> datas;
    /**
     * Picked by position in setRecyclerViewData, one icon per row, six in all.
     */
    private int[] icons_bodyindex = {R.mipmap.home_icon_ssjl, R.mipmap.home_icon_tzjl,
            R.mipmap.home_icon_pbjl, R.mipmap.home_icon_xhdzzjl,
            R.mipmap.home_icon_yd, R.mipmap.home_icon_xl};
    private String countEnergy = ""; // 每日目标总热量

    private BaseQuickAdapter recyclerViewAdapter;

    /**
     * Pattern with no required integer digit and one fraction digit, so 12.36 formats as "12.4"
     * and 0.5 as ".5". It is used for the protein amount.
     */
    DecimalFormat decimalFomat = new DecimalFormat(".0");

    /**
     * Shared by both logo loads, so the error image set in initData also applies to the load in
     * getUserInfo.
     */
    private RequestOptions requestOptions = new RequestOptions();

    //---心率 start
    private String xinlv_date = "没有同步心率数据";
    /**
     * Overwritten on each setRecyclerViewData run with the heart value, or with an empty string
     * when no record exists.
     */
    private String xinlv_num = "";
    //---心率 end


    //---运动 start
    private String yundong_date = "没有同步运动数据";
    /**
     * Holds the step count as text; it is empty exactly when no sport record is stored, and that
     * picks the placeholder row.
     */
    private String yundon_num = "";
    //---运动 end


    //---血糖 start
    private String xuetang_date = "没有同步血糖数据";
    private String xuetang_num = "";
    //---血糖 end

    @Override
    protected void initData() {
        // Reloaded on each refresh, so uploadUserDate sees the current user.
        userInfoBean = getUserInfoBean();
        requestOptions.error(R.mipmap.hospital_no);
        // The hospital logo is only loaded when a user exists and has a non-empty sign value;
        // otherwise the view keeps whatever it showed before.
        if (!ObjectUtils.isEmpty(userInfoBean) && !StringUtils.isEmpty(userInfoBean.getSign())) {
            Glide.with(mActivity).load(userInfoBean.getSign()).apply(requestOptions).into(hospitalImg);
        }

        // Rebuilds both the row list and the adapter from local data on every refresh.
        setRecyclerViewData();

    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_sdyy;
    }

    @Override
    protected void initView() {
        rotateImageView.startRotate();
        // A quarter of the screen height after subtracting 120; for example, a height of 1920
        // gives (1920 - 120) / 4 = 450.
        int height = (DisplayUtil.getHeight(mActivity) - 120) / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);

        // Tapping the no-network view reruns initData, which rebuilds the list from local storage.
        setNotNetWorkClick(getContentView(), view -> Home_Fragment_SDYY.this.initData());

        initGridView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The service refresh and initData run here only on resumes after the first, because
        // isRefresh is set just below.
        if (isRefresh) {
            if (mBleService != null) {
                mBleService.onServiceResult();
            }

            initData();
        }
        isRefresh = true;
        // Runs on every resume, including the first; it returns early unless HomeUtil allows a
        // sync and a user is present.
        uploadUserDate();
    }

    private HomeBleService.ServiceBinder binder = null;

    /**
     * Stores the binder and its service on connect and clears the service on disconnect, so every
     * caller checks mBleService for null first.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the bound service returns HomeBleService.ServiceBinder.
            binder = (HomeBleService.ServiceBinder) service;
            mBleService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBleService = null;
        }
    };


    /**
     * Hide/show fragment transactions do not call onResume, so becoming visible repeats the same
     * refresh here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            if (mBleService != null) {
                mBleService.onServiceResult();
            }
            initData();
            uploadUserDate();
        }
    }


    /**
     * Null until the connection callback fires, and again after a disconnect.
     */
    HomeBleService mBleService;

    //设置首页数据列表（体重、摄入、运动、心率、血糖、血压）
    private void setRecyclerViewData() {
        // A new list is made on each call, and a new adapter wraps it below, so later events patch
        // the rows of the newest build.
        datas = new ArrayList<>();


        //------------- 体重 start
        BodyFatData_Bean bodyfatBean = GetLastData.getBodyFatBean(mActivity);
        // Two-digit-year pattern used to parse the weight date plus time and the blood pressure
        // date into friendly "time ago" text.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault());
        if (bodyfatBean != null) {
            // Weight row, position 0, with click id "0" for the weighing screen.
            datas.add(new BodyIndex_Bean(icons_bodyindex[0], "体重",
                    TimeUtils.getFriendlyTimeSpanByNow(bodyfatBean.getDate() + " " + bodyfatBean.getTime(), format),
                    bodyfatBean.getWeight() + "", " 公斤", "0"));
            LogUtil.e("体重=" + bodyfatBean.getDate() + " " + bodyfatBean.getTime());
        } else {
            datas.add(new BodyIndex_Bean(icons_bodyindex[0], "体重",
                    "没有同步体重数据", "", " 公斤", "0"));
        }
        //-------------- 体重 end


        //摄入
        datas.add(new BodyIndex_Bean(icons_bodyindex[1], "摄入", "没有同步数据", "", "", "1"));


        //------------- 运动 start
        Sport_Db_Bean sportDbBean = GetLastData.getSportBean(mActivity);

        // When a record exists, the concatenation yields a non-empty string even for a step count
        // of 0, so an empty string below only means no record.
        yundon_num = sportDbBean == null ? "" : sportDbBean.getStep() + "";
        // The stored time is in seconds; multiplying by 1000L gives milliseconds as a long, so
        // 1,700 s becomes 1,700,000 ms without int overflow.
        yundong_date = sportDbBean == null ? "" : TimeUtils.getFriendlyTimeSpanByNow(sportDbBean.getUtc() * 1000L);

        // Sport row at position 2; the heart-rate and glucose events rely on this ordering.
        if (yundon_num.length() == 0) {
            datas.add(new BodyIndex_Bean(icons_bodyindex[2], "运动", "没有同步运动数据", "", " 步", "3"));
        } else {
            datas.add(new BodyIndex_Bean(icons_bodyindex[2], "运动", yundong_date, yundon_num, " 步", "3"));
        }
        //----------- 运动 end


        //------------ 心率 start
        Heart_Db_Bean heartDbBean = GetLastData.getHeartBean(mActivity);
        // Same empty-string rule as the sport row: empty only when no heart record is stored.
        xinlv_num = heartDbBean == null ? "" : heartDbBean.getRateValue() + "";
        xinlv_date = heartDbBean == null ? "" : TimeUtils.getFriendlyTimeSpanByNow(heartDbBean.getUtc() * 1000L);
        // Heart-rate row at position 3, updated later by HEART_RATES events.
        if (xinlv_num.length() == 0) {
            datas.add(new BodyIndex_Bean(icons_bodyindex[3], "心率", "没有同步心率数据", "", " 次/分", "4"));
        } else {
            datas.add(new BodyIndex_Bean(icons_bodyindex[3], "心率", xinlv_date, xinlv_num, " 次/分", "4"));
        }
        //----------- 心率 end


        //----------- 血糖 start
        Glycemic_Db_Bean glycemicBean = GetLastData.getGlycemicBean(mActivity);
        // Glucose row at position 4, updated later by BloodGlucoseData events.
        if (glycemicBean != null) {
            datas.add(new BodyIndex_Bean(icons_bodyindex[4], "血糖",
                    TimeUtils.getFriendlyTimeSpanByNow(glycemicBean.getUtc() * 1000L),
                    glycemicBean.getConcentration() + "", " mmol/l", "5"));
            LogUtil.e("血糖=" + glycemicBean.getUtc());
        } else {
            datas.add(new BodyIndex_Bean(icons_bodyindex[4], "血糖", "没有同步血糖数据", "", " mmol/l", "5"));
        }
        //------------- 血糖 end


        //----------------- 血压 start
        BloodPressure_Db_Bean bloodPressureBean =
                GetLastData.getBloodPressureBean(mActivity);
        if (bloodPressureBean != null) {
            // The value is shown as systolic/diastolic, for example "120/80" with unit mmhg.
            datas.add(new BodyIndex_Bean(icons_bodyindex[5], "血压",
                    TimeUtils.getFriendlyTimeSpanByNow(bloodPressureBean.getDate(), format),
                    bloodPressureBean.getSystolic() + "/" + bloodPressureBean.getDiastolic(),
                    " mmhg", "6"));
        } else {
            datas.add(new BodyIndex_Bean(icons_bodyindex[5], "血压",
                    "没有记录血压数据", "", " mmhg", "6"));
        }
        //------------------ 血压 end


        recyclerViewAdapter = new BaseQuickAdapter<BodyIndex_Bean, BaseViewHolder>(R.layout.item_fragment_home_bodyindex_recycle, datas) {
            @Override
            protected void convert(BaseViewHolder helper, BodyIndex_Bean item) {
                helper.setImageResource(R.id.itemFragmentHomeBodyRecycle_icon, item.getImageRId());
                helper.setText(R.id.itemFragmentHomeBodyRecycle_name, item.getName());
                helper.setText(R.id.itemFragmentHomeBodyRecycle_date, item.getDate());
                helper.setText(R.id.itemFragmentHomeBodyRecycle_num, item.getNum());
                helper.setText(R.id.itemFragmentHomeBodyRecycle_unit, item.getUnit());

                // Each row routes by its id string, not its position, so reordering rows keeps the
                // right target screens.
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    if (item != null) {
                        // The id strings set in setRecyclerViewData pick the route; an id with no
                        // case does nothing.
                        switch (item.getId()) {
                            case "0":// 体重
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/weighingScaleToday");

                                break;
                            case "1":// 摄入
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_ENERGY_RECORD", bundle);
                                break;
                            case "2":// 排便
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_ENERGY_RECORD", bundle);
                                break;
                            case "3":// 运动
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/SPORTSCALE");
                                break;
                            case "4":// 心率
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/HEARRATE_SCALE_TODAY");
                                break;
                            case "5":// 血糖
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/actGlycemic");
                                break;
                            case "6":// 血压
                                RouterUtils.toAct(mContext, "native://patient.MK.com/BloodPressureRecord", bundle);
                                break;
                        }
                    }
                });
            }
        };
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // setRecyclerViewData runs on every refresh; this guard adds the layout manager and
        // divider once, since each addItemDecoration call would stack another divider.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5f, getResources().getColor(R.color.commonLineColor)));
        }
        recyclerView.setAdapter(recyclerViewAdapter);
    }


    @OnClick({R.id.fragmentHome_bleState_ll, R.id.iv_back,
            R.id.fragmentHome_title_scan, R.id.fragmentHome_customerServicePhoneIv})
    public void onClick(View view) {
        // Returns at once when AntiShake.check flags this view id, dropping repeated taps.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.fragmentHome_bleState_ll:
                break;
            case R.id.fragmentHome_title_scan:// 扫一扫
                // Request code 10010 is matched in onActivityResult to read the scan text.
                startActivityForResult(new Intent(mActivity, ScanZXing_Activity.class), 10010);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.fragmentHome_customerServicePhoneIv:
                DialogUtil.callPhone((FragmentActivity) mActivity, "");
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view may not be bound, so it is null-checked before the rotation stops.
        if (rotateImageView != null) {
            rotateImageView.stopRotate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BloodGlucoseData data) {
        LogUtils.e("首页接收到血糖数据onEventMainThread");
        if (data != null) {

            //数据存储显示
            long utc = new Long(data.getUtc());
            // The latest reading is serialized as JSON and kept in shared preferences under the
            // last-glucose key.
            String key = JSONObject.toJSONString(new Glycemic_Db_Bean(
                    data.getConcentration(), utc, ""));
            SPUtils.put(mActivity, SharedUtil_Code.KEY_USER_GLUCOMETERLASTDATA, key);
            // Index 4 is the glucose row built in setRecyclerViewData.
            datas.get(4).setDate(TimeUtils.getFriendlyTimeSpanByNow(utc * 1000));
            datas.get(4).setNum(data.getConcentration() + "");
            recyclerViewAdapter.notifyDataSetChanged();

            try {
                // Also saved to the database; a DbException is only printed, and the row already
                // shows the new value.
                MyApplication.getDbManager().save(new Glycemic_Db_Bean(data.getConcentration(),
                        utc, ""));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 将数据上传到服务器
     */
    private void uploadUserDate() {
        // Both guards must pass: HomeUtil must allow a sync, and a user must be loaded for its id.
        if (!HomeUtil.isCanSynchData(mActivity)) return;
        if (ObjectUtils.isEmpty(userInfoBean)) return;
        HttpRequest.uploadUserDates(userInfoBean.getUserId(), HomeUtil.getSynchData(mActivity),
                (isSuccess, responseCode, result) -> {
                    LogUtil.e("上传数据后的结果=" + result);
                    if (isSuccess) {
                        // Only the success result is checked here; nothing else is done with the
                        // response.
                        Textutils.checkEmptyString(result);
                    }
                });
    }


    /**
     * banner 图片获取
     */
    private void getBannerList() {
        // getUserInfoBean() is dereferenced without a check, so a logged-in user is required.
        HttpRequest.getBannerList(getUserInfoBean().getUserId(), (isSuccess, responseCode, result) -> {
            if (isSuccess) {
                List<Banner_Bean> bannerList = JSONArray.parseArray(result, Banner_Bean.class);
                // Banner views are set up through runOnUiThread, so the callback thread does not
                // touch them.
                mActivity.runOnUiThread(() -> HomeUtil.initBannerLoopPagerView(mActivity, rollPagerView, bannerList));
            } else {
                // A failed request sets isRefresh, so the next resume runs the full refresh.
                isRefresh = true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result code 2 asks the bound service, when connected, to report its result
                // again.
                case 2:
                    if (mBleService != null) {
                        mBleService.onServiceResult();
                    }
                    break;
                case 10010: // zxing 扫码回调
                    // The scan activity returns its text under "result"; an empty default keeps
                    // the checks below from seeing null.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String cardNo = bundle.getString("result", "");
                        L.e("扫码结果：" + cardNo);
                        // The mall prefix is checked before the general URL test, so mall codes
                        // never open as web pages.
                        if (cardNo.indexOf("mkmall://su/") != -1) {// mall
                            executeMallScaning(cardNo);
                        } else if (RegexUtils.isURL(cardNo)) {// url
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("url", cardNo);
                            bundle2.putString("title", "");
                            RouterUtils.toAct(mActivity, "native://patient.MK.com/agentweb", bundle2);
                        } else {
                            // Any text that is neither a mall code nor a URL is shown as a long
                            // toast.
                            ToastUtils.showLong("" + cardNo);
                        }
                    }
                    break;
            }
        }
    }


    //---------------- 接收推送数据（心率，蓝牙状态，记步，今日摄入） START --------------------

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        // Heart-rate pushes carry a DateNum_Bean and overwrite row 3.
        if (messageEvent.getCode() == MessageEvent.HEART_RATES) { // 心率推送
            DateNum_Bean dateNum_bean = (DateNum_Bean) messageEvent.getData();
            datas.get(3).setDate(dateNum_bean.getDate());
            datas.get(3).setNum(dateNum_bean.getNum());
            recyclerViewAdapter.notifyDataSetChanged();

        } else if (messageEvent.getCode() == MessageEvent.BLEDRIVER_STATE) {// 蓝牙状态
            String stateStr = (String) messageEvent.getData();
            // Device state text is shown as sent, with no mapping.
            bleState_tv.setText(stateStr);

        } else if (messageEvent.getCode() == MessageEvent.SPORT) { // 计步推送
            // Step pushes carry a DateNum_Bean and overwrite row 2.
            DateNum_Bean dateNum_bean = (DateNum_Bean) messageEvent.getData();
            datas.get(2).setDate(dateNum_bean.getDate());
            datas.get(2).setNum(dateNum_bean.getNum());
            recyclerViewAdapter.notifyDataSetChanged();
        } else if (messageEvent.getCode() == 10090) {
            // Code 10090 carries the day's energy totals.
            setEngryData((CountEnergy_Bean) messageEvent.getData());
        }
    }


    /**
     * 判断当前是否有活动方案
     *
     * @param flag 0:只判断不跳转，1跳转 方案详情，4跳转 今日任务
     */
    private void getAppointmentContent(int flag) {
        // The flag decides the follow-up: with 0 it only checks, with 1 it opens the scheme
        // screen, with 4 it opens today's tasks, and with any flag it can still show the agreement
        // dialog.
        HttpRequest.requestAppointmentContent(getUserInfoBean().getUserId(),
                new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, ResulCodeEnum responseCode, String result) {
                        Log.e("约定书详情 专科", isSuccess + "++" + result);
                        if (isSuccess) {
                            if (!Textutils.checkEmptyString(result)) {
                                ActivityScheme_Bean bean =
                                        JSONObject.parseObject(result, ActivityScheme_Bean.class);

                                // A pathFlag of "0" means no scheme; the toast shows only when the
                                // caller asked to navigate.
                                if (bean.getPathFlag().equals("0")) { // 0 没有活动方案
                                    if (flag != 0)
                                        ToastUtils.showShort("暂无活动方案！");
                                    return;
                                }

                                if (bean.getNote() == null) return; // 无活动方案

                                // A patientState of "0" means the agreement is not yet accepted.
                                // The dialog is shown, and confirming passes the same flag on to
                                // the agreement screen.
                                if (bean.getNote().getPatientState().equals("0")) {
                                    appointmentDialog = HomePageDialog.instance("您有一份“活动和参与行为约定书”需要查看并同意", R.mipmap.bg_dialog_agreement);
                                    appointmentDialog.show(getFragmentManager(), "");
                                    appointmentDialog.setOnConfirmListener(new HomePageDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("flag", flag);
                                            RouterUtils.toAct(getActivity(), "native://patient.MK.com/APPOINTMENT", bundle);
                                        }
                                    });
                                } else {
                                    // The agreement is accepted, so only flags 1 and 4 navigate;
                                    // flag 0 ends here silently.
                                    if (flag == 1)
                                        RouterUtils.toAct(mActivity, "native://patient.MK.com/SchemeCurrentsDYY");
                                    if (flag == 4)
                                        RouterUtils.toAct(mActivity, "native://patient.MK.com/actTodayTasks");
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 今日数据显示
     */
    private void setEngryData(CountEnergy_Bean energyDataBean) {
        // The sync time is recorded as soon as energy data arrives.
        HomeUtil.saveSynchDataTime(mActivity);// 保存同步时间
        argetCalorie_tv.setCenterString("今日目标" + energyDataBean.getCountEnergy() + "千卡");
        countEnergy = energyDataBean.getCountEnergy();
        // The target is kept in preferences so other screens can read it.
        SPUtils.put(mActivity, "countEnergy", countEnergy);// 保存每日摄入总热量，便于实时更新饮食记录条目中的进度
        //总摄入量 = 早餐+中餐+晚餐+加餐
        Float fEatEngry = energyDataBean.getEnergy1() + energyDataBean.getEnergy2() + energyDataBean.getEnergy3() + energyDataBean.getEnergy4();
        Integer eatEnergy = Tools.floatToInt(fEatEngry);

        //占总热量百分比
        Integer sunEnergy = Integer.valueOf(energyDataBean.getCountEnergy());
        // Float division: eating 1500 of a 2000 target gives 75. A target of 0 makes the quotient
        // infinite, or NaN when nothing was eaten, and the cast then gives Integer.MAX_VALUE or 0.
        int distance = (int) ((fEatEngry / sunEnergy) * 100);
        LogUtil.e("progressValue= " + distance);

        // Above the target, the label switches to exceeded: eating 2300 of 2000 shows 300 in the
        // calorie view and sets progress to 115.
        if (fEatEngry > sunEnergy) {
            tv_intakeStatus.setText("已超出");
            tv_intakeStatus.setBackgroundResource(R.drawable.main_intake_red_text_bg);
            nowCalorie_tv.setText(eatEnergy - sunEnergy + "");// 超标热量显示
            nowCalorie_tv.setTextColor(getResources().getColor(R.color.color_fef11a));
        } else {
            tv_intakeStatus.setText("已摄入");
            tv_intakeStatus.setBackgroundColor(Color.TRANSPARENT);
            nowCalorie_tv.setText(eatEnergy + "");// 每天摄入的总热量
            nowCalorie_tv.setTextColor(getResources().getColor(R.color.white));
        }

        arcProgress.setProgress(distance);

        //网络条目显示
        if (fEatEngry != 0 || energyDataBean.getProtein() != 0) {
            StringBuffer info = new StringBuffer();
            info.append("今日摄入");
            if (fEatEngry != 0) {//热量
                info.append("能量" + eatEnergy + "千卡 ");
            }

            if (energyDataBean.getProtein() != 0) {//蛋白质
                info.append("蛋白质" + decimalFomat.format(energyDataBean.getProtein()) + "克");
            }


            // Row 1 holds the intake summary; number and unit are cleared so only the text shows.
            datas.get(1).setDate(info.toString());
            datas.get(1).setNum("");
            datas.get(1).setUnit("");
            recyclerViewAdapter.notifyDataSetChanged();
        }


        // Clears local data through HomeUtil after the totals are displayed.
        HomeUtil.clearDbData(); // 初始化本地没用的数据

    }


    /**
     * Logs in again with the stored credentials and push id, refreshing the stored user info and
     * the hospital logo.
     */
    private void getUserInfo() {
        String jPushId = (String) SPUtils.get(mActivity, SharedUtil_Code.KEY_JPUSH_ID, "");
        String loginBeanS = (String) SPUtils.get(mActivity, SharedUtil_Code.KEY_LOGIN, "");

        // Each missing piece (no stored login, an unparsable bean, or an empty name or password)
        // returns without a request.
        if (StringUtils.isEmpty(loginBeanS)) return;
        Login_Bean loginBean = JSONObject.parseObject(loginBeanS, Login_Bean.class);

        if (ObjectUtils.isEmpty(loginBean)) return;
        if (StringUtils.isEmpty(loginBean.getUserName()) || StringUtils.isEmpty(loginBean.getPassword())) {
            return;
        }

        HttpRequest.loginUser(loginBean.getUserName(), loginBean.getPassword(), jPushId, (isSuccess, responseCode, result) -> {
            if (isSuccess) {
                UserInfo_Bean bean = JSONObject.parseObject(result, UserInfo_Bean.class);
                // The fresh user info replaces the stored copy under the user-info key.
                SPUtils.put(mActivity, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(bean));
                if (!StringUtils.isEmpty(bean.getSign())) {
                    Glide.with(mActivity).load(bean.getSign()).apply(requestOptions).into(hospitalImg);
                }
            }
        });

    }

    //--------------------------------------------------------------------------------
    //mall 扫码接口： HttpRequest ---- getMallScaning


    private void executeMallScaning(String cardNo) {
        // A user is needed because the user's phone is sent with the scanned code.
        if (ObjectUtils.isEmpty(getUserInfoBean())) return;
        HttpRequest.getMallScaning(getUserInfoBean().getPhone(), cardNo, (isSuccess, responseCode, result) -> {
            // The server reply is toasted as is, whether or not the call succeeded.
            ToastUtils.showLong("" + result);
        });
    }

    //-------------------------------------------
    private void initGridView() {
        // Four columns put the four menu entries in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        gridView.setLayoutManager(layoutManager);
        gridAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fragment_home_gridview, Arrays.asList(menuStrs)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.itemFragmentHomeGridView_title, item);
                // The icon is taken by layout position, so icons and menuStrs must share order and
                // length.
                helper.setImageResource(R.id.itemFragmentHomeGridView_img, icons[helper.getLayoutPosition()]);
            }
        };
        gridView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Any menu tap without a loaded user goes to the login screen.
            if (ObjectUtils.isEmpty(getUserInfoBean())) {
                IntentUtils.JumpToLogin(mActivity);
                return;
            }

            Bundle bundle = new Bundle();
            // The position is passed as actType, but only the today-tasks route receives the
            // bundle.
            bundle.putString("actType", position + ""); // 首页 4 个方案


            switch (position) {
                case 0: // 调查表单
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_SURVEYFORMS");
                    break;
                case 1: // 活动方案
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/SchemeCurrentsDYY");
                    break;
                case 2: // 今日任务
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/actTodayTasks", bundle);
                    break;
                case 3: // 活动评价

                    RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_CAMPAIGN_EVALUATION");
                    break;
            }
        });

    }
}
