/*
 * Runs the app's home screen: each time it becomes visible it reloads the user, the hospital name
 * in the header, pending data uploads and the home payload from the server. That payload fills the
 * banner, a three-column shortcut grid and, on the first load only, the article tab pager. A bound
 * HomeBleService is shared state: initView binds it, checkAndOpenBle uses it to ask for Bluetooth
 * when a bracelet or glucometer is bound, and onDestroy stops and unbinds it. Clicks in the title
 * bar and the grid open other screens through RouterUtils, most of them only after a login check.
 * Scan results come back in onActivityResult and are sorted by content, and EventBus events update
 * the device icons, the message badge and data syncs.
 */
package com.mk.patient.Fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Activity.ScanZXing_Activity;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ActivityScheme_Bean;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.Model.BindMdt_Bean;
import com.mk.patient.Model.HomeDataNew_Bean;
import com.mk.patient.Model.MessageInfo_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.VideoSee_Bean;
import com.mk.patient.Public.RequestCode;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DbDataUtil;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.HomePageDialog;
import com.mk.patient.View.IntentActionDialog;
import com.mk.patient.View.Prescription_Dialog;
import com.mk.patient.View.ReturnVisit_Dialog;
import com.mk.patient.View.SaturationView;
import com.mk.patient.service.HomeBleService;
import com.mk.patient.service.HomeUtil;
import com.mk.patient.ui.Community.adapter.MyFragmentPagerAdapter;
import com.mk.patient.ui.diagnose.entity.Direction_Entity;
import com.mk.patient.ui.diagnose.entity.WarmType_Entity;
import com.mk.patient.ui.diagnose.view.DiagnosisTaskWarm_Dialog;
import com.mk.patient.ui.diagnose.view.DirectionSelect_Dialog;
import com.youth.banner.MKBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */
public class Home_Fragment_New extends BaseSupportFragment2 {
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.mkBanner)
    MKBanner mkBanner;  //广告位
    @BindView(R.id.fragment_home_classify)
    RecyclerView classifyRv;    //推荐
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_home_title_hospitalName)
    TextView hospitalName;  //顶部医院
    @BindView(R.id.fragment_home_title_img)
    ImageView hospitalImg;  //顶部医院
    /**
     * Shown when event 500003 carries type 4 and hidden when event 500006 carries type 4.
     */
    @BindView(R.id.fragment_home_title_bracelet)
    ImageView titleBracelet;
    /**
     * Shown for type 6 on the same two events that drive the bracelet icon.
     */
    @BindView(R.id.fragment_home_title_bgm)
    ImageView titleBgm;
    @BindView(R.id.fragment_home_title_customerService)
    ImageView titleCustomerService;
    @BindView(R.id.fragment_home_title_msg)
    ImageView ivMessage;    //消息
    /**
     * Red dot on the message icon, set by getMessageInfo.
     */
    @BindView(R.id.fragment_home_title_dot)
    ImageView titleDot;
    @BindView(R.id.fragment_home_title_scan)
    ImageView titleScan;
    private UserInfo_Bean userInfoBean;
    /**
     * Becomes true when the user declines the Bluetooth-enable request, so later onSupportVisible
     * calls stop prompting. It goes back to false when the user accepts.
     */
    Boolean isCanceledBle = false;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, so every use checks it for
     * null first.
     */
    HomeBleService mBleService;
    private BaseQuickAdapter gridAdapter;
    /**
     * Six backgrounds for the shortcut grid cells, one per adapter position. Any position from 6
     * up reuses the last entry.
     */
    private int[] bgColor = {R.mipmap.bg_home_blue1,
            R.mipmap.bg_home_blue2,
            R.mipmap.bg_home_blue3,
            R.mipmap.bg_home_green1,
            R.mipmap.bg_home_green2,
            R.mipmap.bg_home_green3};
    /**
     * Kept in step with mFragments: initTab adds a title for each tab entry.
     */
    private ArrayList<String> mTabTitles = new ArrayList<>();
    private QBadgeView qBadgeView;
    /**
     * Cache for the self-test direction list. It stays null until getDiagnosticDirection gets a
     * non-empty response, so until then every grid click on position 5 asks the server again.
     */
    private List<Direction_Entity> diagnosticDirectionList;  //自测任务方向

    /**
     * Runs before any data is loaded. The grid adapter must exist here because setBlockList later
     * only swaps in its data.
     */
    @Override
    protected void initView() {
        initGridView();
        initBadgeView();
        // Starts and binds the BLE service. The connection callback then runs the first Bluetooth
        // check.
        HomeBleService.startAndBindService(mActivity, serviceConnection);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home_behavior;
    }

    /**
     * Runs once, on the first time the fragment becomes visible. The self-test reminder is
     * requested only when a user is logged in at that moment.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (!ObjectUtils.isEmpty(getUserInfoBean())) {
            getSelfDagnosisWarm(); //获取首页的任务提醒弹窗
        }
    }

    /**
     * Runs on every return to this screen, so the header, uploads and home data refresh each time.
     * The Bluetooth prompt is skipped once the user has declined it.
     */
    @Override
    public void onSupportVisible() {
        LogUtils.e("onSupportVisible()");
        if (userInfoBean == null) {
            userInfoBean = getUserInfoBean();
        }
        setHospitalName();
        uploadUserDate();
        getHomeNewData();  //首页新数据
        if (!isCanceledBle) {
            checkAndOpenBle(1);
        }
        saveSynchSmallVideoSeeCount();
    }

    public void initData() {
        setHospitalName();
    }

    /**
     * Reads the user again on every call, so a login or logout since the last visit shows up. With
     * no user, the header text is left unchanged.
     */
    private void setHospitalName() {// 设置医院名称
        userInfoBean = getUserInfoBean();
        // Sets the fallback image on the Glide options that belong to this fragment.
        requestOptions.error(R.mipmap.hospital_no);
        if (!ObjectUtils.isEmpty(userInfoBean)) {
            hospitalName.setText(userInfoBean.getHospital());
        }
    }

    private RequestOptions requestOptions = new RequestOptions();

    /**
     * Binding finishes asynchronously, so the Bluetooth check is posted one second after the
     * service arrives instead of running inside the callback.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBleService = ((HomeBleService.ServiceBinder) service).getService();
            //      注意:血糖仪和手环的连接由同一个连接负责
            new Handler().postDelayed(() ->
                    checkAndOpenBle(2), 1000);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBleService = null;
        }
    };

    /**
     * Does nothing until the service is bound. Otherwise it asks the service for the glucometer
     * and bracelet binding states, and acts only if at least one device is bound. In that case it
     * checks BLE support, then either shows the enable-Bluetooth dialog or, if Bluetooth is
     * already on, lets the service continue. The accept or decline from that dialog is handled in
     * onActivityResult under REQUEST_CODE_BLUETOOTH_ON.
     */
    final void checkAndOpenBle(int type) {
        if (mBleService != null) {
            mBleService.getGlucometerBindingState();
            mBleService.getBraceletBindingState();
            if (mBleService.isBraceletBinding() || mBleService.isGlucometerBinding()) {
                HomeUtil.ensureBLESupported(mActivity);
                if (!HomeUtil.isBLEEnabled(mActivity)) {
                    HomeUtil.showBLEDialog(this);
                } else {
                    if (mBleService != null) {  //蓝牙已开启
                        mBleService.onServiceResult();
                    }
                }
            }
        }
    }

    /**
     * 首页新数据
     */
    private void getHomeNewData() {
        // All UI updates happen inside the success branch, so a failed request leaves the previous
        // banner, grid and tabs in place.
        HttpRequest.getHomeNewData(userInfoBean, (success, resultCode, result) -> {
            if (success) {
                HomeDataNew_Bean homeDataNewBean = JSONArray.parseObject(result, HomeDataNew_Bean.class);
                // The opening image is saved only when non-empty, so an empty value does not
                // overwrite a splash image stored earlier.
                if (!StringUtils.isEmpty(homeDataNewBean.getOpenFigure()))
                    SPUtils.put(mActivity, SharedUtil_Code.KEY_SPLASH_ADIMG, homeDataNewBean.getOpenFigure());
                setBannerData(homeDataNewBean.getCarouselList());  //bannerView列表
                setBlockList(homeDataNewBean.getNavigationBlockList());
                // Called on every refresh, but initTab builds the pager only on the first call.
                initTab(homeDataNewBean.getNavigationArticleList());
                if (homeDataNewBean.getHomePageGrayscale() == 1) { //1表示置灰，其他表示正常
                    // A grayscale flag of 1 sets the saturation of the whole window's decor view
                    // to 0. No branch here restores it during this fragment's life.
                    SaturationView.getInstance().saturationView(getActivity().getWindow().getDecorView(), 0);
                }

                // The flag sent in event 10000038 is true when no activity dialog was shown. It
                // becomes false only when there is an index activity and the check on
                // KEY_AD_OPENDATE reports the first open of the day.
                boolean intentActFlag = true;  //true ,不显示活动
                if (homeDataNewBean.getIndexActivity() != null && TimeUtils.isTodayFirstOpenPage(SharedUtil_Code.KEY_AD_OPENDATE)) {
                    IntentActionDialog.getInstance(homeDataNewBean.getIndexActivity()).show(getChildFragmentManager(), IntentActionDialog.TAG);
                    intentActFlag = false;
                }
                EventBus.getDefault().post(new MessageEvent(10000038, intentActFlag));
            }
        });
    }

    /**
     * 推荐Banner
     */
    private void setBlockList(List<HomeDataNew_Bean.NavigationBlockListEntity> gridList) {
        // After a fixed cutoff date the grid is cut to at most three blocks. For example, five
        // blocks become the first three, and two blocks stay two.
        if (TimeUtils.isAfterNow("2022-06-22")) {
            gridList = gridList.subList(0, Math.min(3, gridList.size()));
        }
        // Replaces the adapter's whole list. Click handling still uses fixed meanings for
        // positions 0 to 5, whatever blocks arrive.
        gridAdapter.setNewData(gridList);
    }

    /**
     * 广告轮播图
     */
    private void setBannerData(List<Banner_Bean> list) {
        HomeUtil.initNewPagerView(mActivity, mkBanner, list);
    }

    /**
     * One handler for the title-bar and education buttons. Repeated taps on the same view id are
     * dropped by AntiShake before the switch.
     */
    @OnClick({R.id.fragment_home_title_scan, R.id.fragment_home_title_msg, R.id.fragment_home_title_customerService, R.id.fragment_home_title_bracelet, R.id.iv_proEducation})
    public void scan(View view) {
        //防重复点击
        if (AntiShake.check(view.getId())) {
            return;
        }
        Bundle b;
        switch (view.getId()) {
            case R.id.fragment_home_title_scan:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                // Request code 10010 is the one onActivityResult checks for scan results.
                startActivityForResult(new Intent(mActivity, ScanZXing_Activity.class), 10010);
                break;
            case R.id.fragment_home_title_msg:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/MESSAGE");
                break;
            case R.id.fragment_home_title_customerService:
                b = new Bundle();
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                // The customer-service page gets the user id as a query parameter. It is built
                // after the login check, so getUserInfoBean is non-null here.
                b.putString("url", "http://app.patient-service.example/mobapp/static/html/customService.html?userId=" + getUserInfoBean().getUserId());
                b.putString("title", "客服");
                RouterUtils.toAct(this, "native://patient.MK.com/agentweb", b);
                break;
            case R.id.iv_proEducation:   //专业教育
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_PROEDUCATION_LIST"); //跳转专业教育
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch gets the answer to the Bluetooth-enable request. Accepting resumes the
        // service work and resets the decline flag. Cancelling sets the flag so onSupportVisible
        // stops asking.
        if (requestCode == RequestCode.REQUEST_CODE_BLUETOOTH_ON) {
            if (resultCode == Activity.RESULT_OK) { //同意打开蓝牙
                isCanceledBle = false;
                if (mBleService != null) {
                    mBleService.onServiceResult();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                isCanceledBle = true;
            }
        } else if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("result", "");
                L.e("扫码结果：" + result);
                if (result.indexOf("mkmall://su/") != -1) { //表示是商城二维码
                    executeMallScaning(result);
                } else if (result.indexOf("weixin.qq.com") != -1) { //表示是金属冠二维码
                    getBindMdtMemberInfo(result);
                } else if (RegexUtils.isURL(result)) { //是否是网址
                    Bundle b = new Bundle();
                    b.putString("url", result);
                    b.putString("title", "");
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/agentweb", b);
                } else if (result.length() == 23) { //处方二维码
                    Bundle b = new Bundle();
                    b.putString("prescriotionCode", result);
                    RouterUtils.toAct(getActivity(), "native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_INFO", b);
                } else {
                    ToastUtils.showLong("" + result);
                }
            }
        }
    }

    /**
     * Sends the mall code together with the user's phone number and shows the server's reply as a
     * toast, whether the call succeeded or not.
     */
    private void executeMallScaning(String result) {
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            return;
        showProgressDialog("加载中...");
        HttpRequest.getMallScaning(getUserInfoBean().getPhone(), result, (success, resultCode, responseResult) -> {
            hideProgressDialog();
            ToastUtils.showLong("" + responseResult);
        });
    }


    /**
     * 获取二维吗所在的金冠信息-公众号
     */
    private void getBindMdtMemberInfo(String result) {
        // On success, asks the user to confirm binding to the type and name in the reply. Only
        // that confirmation calls bindMdtScaning with the returned id.
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            return;
        showProgressDialog("加载中...");
        HttpRequest.getBindMdtMemberInfo(getUserInfoBean().getUserId(), result, (success, resultCode, responseResult) -> {
            hideProgressDialog();
            if (success) {
                BindMdt_Bean bindMdt = JSONArray.parseObject(responseResult, BindMdt_Bean.class);
                DialogUtil.showCommonDialog(mActivity, "确定要绑定" + bindMdt.getTypeName() + bindMdt.getName() + "吗？", null, view -> bindMdtScaning(bindMdt.getId())
                );

            }
        });
    }

    /**
     * Success gives a short toast. A failure only hides the progress dialog.
     */
    private void bindMdtScaning(String Id) {
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            return;
        showProgressDialog("加载中...");
        HttpRequest.bindMdtScaning(getUserInfoBean().getUserId(), Id, (success, resultCode, responseResult) -> {
            hideProgressDialog();
            if (success) {
                ToastUtils.showShort("绑定成功");
            }
        });
    }


    /**
     * 推荐列表的初始化
     */
    private void initGridView() {
        // Clipping a view to a rounded outline needs API 21, so older devices get square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            classifyRv.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 5);
                }
            });
            classifyRv.setClipToOutline(true);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        classifyRv.setLayoutManager(layoutManager);
        classifyRv.addItemDecoration(new DividerItemDecoration3Column(mActivity, 5, Color.WHITE));
        // Picks each cell's background by its layout position. For example, position 2 uses
        // bg_home_blue3, and position 7 is clamped to index 5, bg_home_green3.
        gridAdapter = new BaseQuickAdapter<HomeDataNew_Bean.NavigationBlockListEntity, BaseViewHolder>(R.layout.item_home_classify) {

            @Override
            protected void convert(BaseViewHolder helper, HomeDataNew_Bean.NavigationBlockListEntity item) {
                helper.setText(R.id.item_title, item.getBlockName());
                helper.setBackgroundRes(R.id.item_title, helper.getLayoutPosition() >= 6 ? bgColor[5] : bgColor[helper.getLayoutPosition()]);
            }
        };
        classifyRv.setAdapter(gridAdapter);

        // Positions map to fixed actions: sign-in, activity status, planting garden, scan home,
        // cloud clinic and self-test. A grid trimmed to three blocks can therefore only reach the
        // first three actions.
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("actType", "" + position);
            switch (position) {
                case 0:   //行为签到
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {  //自动登录---没登录则跳转登陆
                        IntentUtils.JumpToLogin(mActivity);
                        return;
                    }
                    // Stores the jump type before the request, because getAppointmentContent reads
                    // it back in its callback to decide where to go.
                    SPUtils.put(mActivity, SharedUtil_Code.KEY_HOME_JUMP_TYPE, "HOME_JUMP_TYPE_SCHEME"); //存入跳转字段
                    getAppointmentContent(); //先检查是否需要弹窗签字
                    break;

                case 1:   //活动状态
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {  //自动登录---没登录则跳转登陆
                        IntentUtils.JumpToLogin(mActivity);
                        return;
                    }
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_ACTION_STATUS");
                    break;

                case 2:   //幸福种植园
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {  //自动登录---没登录则跳转登陆
                        IntentUtils.JumpToLogin(mActivity);
                        return;
                    }
                    // Opening the planting garden needs completed basic info. Otherwise a dialog
                    // offers to go and edit the profile.
                    if (getUserInfoBean().getCompleteBase()) { //是否完成基本信息
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_HOME_GROWING_TREE");   //跳转幸福种植园
                    } else {
                        DialogUtil.showCommonGoDialog(mActivity, "请先完善个人信息！", "去完善",
                                view1 -> RouterUtils.toAct(this, "native://patient.MK.com/ACT_EDITUSERBASICINFO") //跳转去完善
                        );
                    }
                    break;

                case 3:   //扫一扫
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/QR_HOME");  //跳转扫一扫首页
                    break;

                case 4:   //云陪诊
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {  //自动登录---没登录则跳转登陆
                        IntentUtils.JumpToLogin(mActivity);
                        return;
                    }
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_CLOUDCLINIC"); //跳转云陪诊
                    break;

                case 5:   //自测任务
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {  //自动登录---没登录则跳转登陆
                        IntentUtils.JumpToLogin(mActivity);
                        return;
                    }
                    if (getUserInfoBean().getCompleteBase()) { //是否完成基本信息
                        // The first tap loads the directions and then shows the dialog. Later taps
                        // reuse the cached list.
                        if (ObjectUtils.isEmpty(diagnosticDirectionList)) {
                            getDiagnosticDirection();
                        } else {
                            showDiagnosticDirectionDialog();
                        }
                    } else {
                        DialogUtil.showCommonGoDialog(mActivity, "请先完善个人信息！", "去完善",
                                view12 -> RouterUtils.toAct(this, "native://patient.MK.com/ACT_EDITUSERBASICINFO") //跳转去完善
                        );
                    }
                    break;
            }
        });
    }

    /**
     * 获取后台消息
     */
    private void getMessageInfo() {
        // With no cached user it returns at once. When the reply is a non-empty list, the dot is
        // shown as soon as any message is not "0"; each "0" message met before that hides it. An
        // empty list leaves the dot unchanged.
        if (ObjectUtils.isEmpty(userInfoBean)) {
            return;
        }
        HttpRequest.getMessageInfo(getUserInfoBean().getUserId(), (success, resultCode, result) -> {
            if (success && !StringUtils.isTrimEmpty(result)) {
                List<MessageInfo_Bean> parseList = JSONObject.parseArray(result, MessageInfo_Bean.class);
                for (MessageInfo_Bean newMess : parseList) {
                    if (!newMess.getMessage().equals("0")) {
                        titleDot.setVisibility(View.VISIBLE);
                        break;
                    }
                    titleDot.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs only when HomeUtil allows a sync and a user is present. It is triggered on every
     * visible event and by event 700060.
     */
    private void uploadUserDate() {
        if (!HomeUtil.isCanSynchData(mActivity))
            return;
        if (ObjectUtils.isEmpty(userInfoBean)) {
            return;
        }
        HttpRequest.uploadUserDates(userInfoBean.getUserId(), HomeUtil.getSynchData(mActivity), (success, resultCode, responseResult) -> {
            // The hospital name from the response fills the header only when the stored user has
            // no hospital, so a hospital name the user already has is never replaced.
            if (success && StringUtils.isTrimEmpty(userInfoBean.getHospital())) { //有实时数据，及当前用户没有医院信息
                hospitalName.setText(JSONObject.parseObject(responseResult).getString("hospital"));
            }
        });
    }

    /**
     * Builds the tab pager from the first home payload only, using mFragments as the guard. The
     * types "all" and "video" both create HomeAllArticlesFragment with the tab's id, and "article"
     * creates DiseaseArticlesFragment.
     */
    private void initTab(List<HomeDataNew_Bean.NavigationArticlelistEntity> tabList) {   //只会加载一次
        if (mFragments.size() != 0) {  //已加载过则不再重复添加
            return;
        }

        // 添加Fragment
        Stream.of(tabList).forEach(item -> {
            mTabTitles.add(item.getName()); //标题
            switch (item.getType()) {
                case "all"://全部
                    mFragments.add(HomeAllArticlesFragment.newInstance(item.getId() + ""));
                    break;
                case "article"://文章
                    mFragments.add(DiseaseArticlesFragment.newInstance(item.getId() + ""));
                    break;
                case "video"://视频
                    mFragments.add(HomeAllArticlesFragment.newInstance(item.getId() + ""));
                    break;

            }
        });
        // Both the adapter and the tab layout take the same title array, so tab labels match the
        // pages by index.
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mViewPager.setOffscreenPageLimit(1);  //设置缓存个数
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabTitles.toArray(new String[mTabTitles.size()]));

    }

    /**
     * Stops the BLE service and then releases the binding that initView made, so the service does
     * not outlive this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBleService != null) {
            mBleService.stopSelf();
        }
        if (mActivity != null) {
            mActivity.unbindService(serviceConnection);
        }
    }

    /**
     * 获取签到内容
     */
    private void getAppointmentContent() {
        // Shows a prescription dialog when prescriptionFlag is 1. Separately, an unsigned
        // agreement (patientState "0") shows the agreement dialog instead of jumping anywhere.
        // Otherwise it follows the stored jump type: the scheme value opens behaviour sign-in, the
        // prescription value opens the prescription list, and the default "-1" does nothing.
        HttpRequest.requestAppointmentContent(getUserInfoBean().getUserId(), (success, resultCode, strJson) -> {
            Log.e("约定书详情", success + "++" + strJson);
            if (success && !Textutils.checkEmptyString(strJson)) {
                ActivityScheme_Bean eventStatusBean = JSONObject.parseObject(strJson, ActivityScheme_Bean.class);
                // The null checks come first because getPrescriptionFlag is unboxed for the
                // comparison with 1.
                if (!ObjectUtils.isEmpty(eventStatusBean) && !ObjectUtils.isEmpty(eventStatusBean.getPrescriptionFlag()) && eventStatusBean.getPrescriptionFlag() == 1) { //1为已开具处方单的
                    Prescription_Dialog prescription_dialog = Prescription_Dialog.getInstance();
                    prescription_dialog.setOnSureListener(() -> RouterUtils.toAct(this, "native://patient.MK.com/Prescription"));

                    prescription_dialog.show(getFragmentManager(), ReturnVisit_Dialog.TAG);
                }
                if (!ObjectUtils.isEmpty(eventStatusBean.getNote()) && eventStatusBean.getNote().getPatientState().equals("0")) {  //有约定书，未签字状态下，弹窗提示先进行约定书签字，再进行行为签到等功能
                    HomePageDialog homePageDialog = HomePageDialog.instance("您有一份“活动和参与行为约定书”需要查看并同意",
                            R.mipmap.bg_dialog_agreement
                    );
                    homePageDialog.setOnConfirmListener(() -> RouterUtils.toAct(getActivity(), "native://patient.MK.com/APPOINTMENT"));
                    homePageDialog.show(getFragmentManager(), "");
                } else {   //无约定书状态 或者 有约定书已签字状态
                    String homeJumpType = (String) SPUtils.get(mActivity, SharedUtil_Code.KEY_HOME_JUMP_TYPE, "-1");  //首页跳转类型
                    if (homeJumpType.equals("HOME_JUMP_TYPE_SCHEME")) {  //需要跳转动机方案
                        RouterUtils.toAct(this, "native://patient.MK.com/ACT_EVENT_STATUS"); //跳转行为签到
                    }
                    if (homeJumpType.equals("HOME_JUMP_TYPE_PRESCRIPTION")) {  //需要跳转预付款处方单列表
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/Prescription");
                    }
                }

            }
        });
    }

    /**
     * Runs on the main thread, so the views can be changed here directly. Codes 500003 and 500006
     * show or hide the device icons for types 4 and 6. 700060 triggers an upload, 10000028 sets
     * the badge count, and 10000039 sends video watch time.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 500003) {
            LogUtils.e("连接成功");
            int type = (int) messageEvent.getData();
            if (type == 4) {
                titleBracelet.setVisibility(View.VISIBLE);
            }
            if (type == 6) {
                titleBgm.setVisibility(View.VISIBLE);
            }
        } else if (messageEvent.getCode() == 700060) {
            uploadUserDate();
        } else if (messageEvent.getCode() == 500006) {
            LogUtils.e("断开");
            int type = (int) messageEvent.getData();
            if (type == 4) {
                titleBracelet.setVisibility(View.GONE);
            }
            if (type == 6) {
                titleBgm.setVisibility(View.GONE);
            }
        } else if (messageEvent.getCode() == 10000028) {
            int count = (int) messageEvent.getData();
            qBadgeView.setBadgeNumber(count);
            LogUtils.e("设置首页消息数=" + count);
        } else if (messageEvent.getCode() == 10000039) {
            saveSynchVideoSeeInfo((VideoSee_Bean) messageEvent.getData());
        }
    }

    /**
     * 获取首页的任务提醒弹窗
     */
    private void getSelfDagnosisWarm() {
        // Shows the reminder only when the response parses and its remind flag is true. The dialog
        // then has its own once-per-day check.
        HttpRequest.getSelfDagnosisWarm(getUserInfoBean().getUserId(), (success, resultCode, result) -> {
            if (success && !Textutils.checkEmptyString(result)) {
                WarmType_Entity secondtWarmType_Entity = JSONObject.parseObject(result, WarmType_Entity.class);
                if (secondtWarmType_Entity != null && secondtWarmType_Entity.getRemind()) {
                    showSelfDagnosisWarmDialog(secondtWarmType_Entity);
                }
            }
        });
    }

    /**
     * 显示自测任务弹窗
     */
    private void showSelfDagnosisWarmDialog(WarmType_Entity warmType_Entity) {
        // Skipped when the stored date equals today's date string. An empty or missing value
        // always allows the dialog.
        if (!isCanShowSelfDagnosisWarmDialog()) {
            return;
        }
        DiagnosisTaskWarm_Dialog diagnosisTaskWarm = DiagnosisTaskWarm_Dialog.getInstance(warmType_Entity);
        // The confirm button acts only for item type 1, an unfinished earlier self-test. It either
        // ends that task on the server or opens the record screen to continue it.
        diagnosisTaskWarm.setOnSureListener(() -> {
            if (warmType_Entity.getItemType() == 1) {  //上次自测未完成
                if (warmType_Entity.getCloseTask()) { //结束任务
                    stopCurrentDiagnosticTask();
                } else {
                    RouterUtils.toAct(this, "native://patient.MK.com/DEFECATIONRECORD");   //跳转完善进行中的任务
                }
            }
        });
        diagnosisTaskWarm.show(getFragmentManager(), DiagnosisTaskWarm_Dialog.TAG);
    }

    /**
     * 是否能显示每日首次自测任务提醒
     */
    private Boolean isCanShowSelfDagnosisWarmDialog() {
        // Compares the saved date string with TimeUtils.getToday. Any other stored value,
        // including the empty default, counts as not shown today.
        String saveDate = (String) SPUtils.get(getContext(), SharedUtil_Code.DIAGNOSIS_TASK_WARM, "");
        if (saveDate != null && saveDate.equals(TimeUtils.getToday())) { //为今天不显示
            return false;

        }
        return true;
    }

    //获取自测任务方向
    private void getDiagnosticDirection() {
        showProgressDialog("加载中...");
        HttpRequest.getDiagnosticDirection(getUserInfoBean().getUserId(), (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                // Fills the cache before showing the dialog, so the next tap on the grid skips
                // this request.
                diagnosticDirectionList = JSONObject.parseArray(result, Direction_Entity.class);
                showDiagnosticDirectionDialog();
            }
        });
    }

    //显示方向选择
    private void showDiagnosticDirectionDialog() {
        DirectionSelect_Dialog directionSelect_dialog = DirectionSelect_Dialog.getInstance(diagnosticDirectionList);
        // The selected direction id is passed as "id" to the self-help screen.
        directionSelect_dialog.setOnSelectListener(type -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", type);
            RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_SELFHELP", bundle);
        });
        directionSelect_dialog.show(getFragmentManager(), DirectionSelect_Dialog.TAG);
    }

    private void stopCurrentDiagnosticTask() {   //结束当前的自测任务
        showProgressDialog("加载中...");
        // Only hides the progress dialog; the result is not checked.
        HttpRequest.stopCurrentDiagnosticTask(getUserInfoBean().getUserId(), (success, resultCode, result) -> {
            hideProgressDialog();
        });
    }

    private void initBadgeView() {
        qBadgeView = new QBadgeView(getContext());
        // Starts from the count held in MyApplication. Event 10000028 updates it later.
        qBadgeView.setBadgeNumber(MyApplication.count);
        qBadgeView.setBadgeTextSize(8, true);
        // Non-exact mode lets the badge library shorten large counts instead of showing every
        // digit.
        qBadgeView.setExactMode(false);
        qBadgeView.setGravityOffset(2, 2, true);
        qBadgeView.bindTarget(ivMessage);
    }

    /**
     * Sends locally stored short-video viewing data when a user is present. The local store is
     * cleared only after a successful upload, so a failed upload is retried on the next visible
     * event.
     */
    private void saveSynchSmallVideoSeeCount() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            return;
        }
        // A null value means nothing is waiting to be sent.
        String synchData = DbDataUtil.getSmallVideo();
        if (synchData == null) {
            return;
        }
        HttpRequest.saveSynchSmallVideoSeeCount(getUserInfoBean().getUserId(), synchData, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                DbDataUtil.clearSmallVideo();
            }
        });
    }

    /**
     * 视频的观看时长
     */
    private void saveSynchVideoSeeInfo(VideoSee_Bean mVideoSee_bean) {
        // Sends the watch time carried by event 10000039 without handling the reply.
        HttpRequest.saveSynchVideoSeeInfo(getUserInfoBean().getUserId(), mVideoSee_bean, (success, resultCode, result) -> {
        });
    }

}
