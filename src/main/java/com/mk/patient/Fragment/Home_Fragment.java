/*
 * Drives the home screen of a logged-in or guest user. initView binds a background BLE service,
 * and each time the page becomes visible it reloads the user, the brand and health business lists
 * and the home data from the server, uploads pending sync and video-view records, and may ask the
 * user to turn on Bluetooth. Server replies fill two RecyclerView adapters, a brand tab bar and an
 * article ViewPager whose pages are built only once. EventBus messages toggle the device icons and
 * the message badge. Scan results come back through onActivityResult and are routed by their
 * content to mall, member-binding, web or prescription screens.
 */
package com.mk.patient.Fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Activity.ScanZXing_Activity;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BindMdt_Bean;
import com.mk.patient.Model.BrandBusiness_Bean;
import com.mk.patient.Model.HealthBusiness_Bean;
import com.mk.patient.Model.HomeDataNew_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.VideoSee_Bean;
import com.mk.patient.Public.RequestCode;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DbDataUtil;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.View.IntentActionDialog;
import com.mk.patient.View.SaturationView;
import com.mk.patient.service.HomeBleService;
import com.mk.patient.service.HomeUtil;
import com.mk.patient.ui.Community.adapter.MyFragmentPagerAdapter;
import com.mk.patient.ui.diagnose.entity.Direction_Entity;
import com.mk.patient.ui.diagnose.entity.WarmType_Entity;
import com.mk.patient.ui.diagnose.view.DiagnosisTaskWarm_Dialog;
import com.mk.patient.ui.diagnose.view.DirectionSelect_Dialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */
public class Home_Fragment extends BaseSupportFragment2 {

    @BindView(R.id.fragment_home_title_msg) ImageView ivMessage;
    @BindView(R.id.fragment_home_title_bgm) ImageView titleBgm;//首页Details
    @BindView(R.id.fragment_home_title_dot) ImageView titleDot;//首页Details
    @BindView(R.id.fragment_home_title_bracelet) ImageView titleBracelet;//首页Details

    private UserInfo_Bean userInfoBean;
    /**
     * Set only when the service binds and cleared on disconnect; binding finishes after initView
     * returns, so every use checks it for null first.
     */
    HomeBleService mBleService;
    /**
     * Becomes true when the user cancels the Bluetooth-enable request, which stops
     * onSupportVisible from calling checkAndOpenBle; a later RESULT_OK for the same request sets
     * it back to false.
     */
    Boolean isCanceledBle = false;
    /**
     * setUserView gives it an error placeholder image on every visible pass.
     */
    private RequestOptions requestOptions = new RequestOptions();
    //资讯
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Filled once by initArticleTab; its non-zero size is the guard that keeps the pager from
     * being rebuilt on later visits.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * One title per server channel, in server order; the same array is handed to both the pager
     * adapter and the tab layout.
     */
    private ArrayList<String> mTabTitles = new ArrayList<>();
    @BindView(R.id.tablayout) SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager) NoScrollViewPager mViewPager;
    @BindView(R.id.tab_brandbusiness) CommonTabLayout tabBrandbusiness;
    @BindView(R.id.rv_brandbusiness) RecyclerView rvBrandbusiness;
    private BaseQuickAdapter<BrandBusiness_Bean.Business, BaseViewHolder> businessAdapter;
    /**
     * Index of the selected brand tab, kept across reloads so that initBrandTab shows the same
     * brand's list again when fresh data arrives.
     */
    private int businessCurrentTab = 0;

    @BindView(R.id.stv_proEducation) SuperTextView stvProEducation;
    @BindView(R.id.stv_healthBusiness) SuperTextView stvHealthBusiness;
    @BindView(R.id.rv_healthBusiness) RecyclerView rvHealthBusiness;
    @BindView(R.id.ll_member) LinearLayout llMember;
    private BaseQuickAdapter<HealthBusiness_Bean, BaseViewHolder> healthBusinessBAdapter;
    /**
     * Cached after the first successful fetch, so onViewClicked reuses it instead of requesting
     * the directions again.
     */
    private List<Direction_Entity> diagnosticDirectionList;
    private QBadgeView qBadgeView;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        stvProEducation.getLeftTextView().getPaint().setFakeBoldText(true);
        stvHealthBusiness.getLeftTextView().getPaint().setFakeBoldText(true);
        initRv();
        initBadgeView();
        // The service is bound here, but mBleService is only set later in serviceConnection, which
        // then runs the first binding check.
        HomeBleService.startAndBindService(mActivity, serviceConnection);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The reminder request needs a user id, and getSelfDagnosisWarm does not check for a user
        // itself, so guests skip it here.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            return;
        }
        getSelfDagnosisWarm();//get warm information
    }

    /**
     * 页面可见时刷新数据
     */
    @Override
    public void onSupportVisible() {
        // Filled here only when empty; setUserView reads the user again right below, so the calls
        // after it see the current login.
        if (userInfoBean == null) {
            userInfoBean = getUserInfoBean();
        }
        // setUserView has to run first, because uploadUserDate and getHomeNewData read the
        // userInfoBean field, while getListData reads getUserInfoBean directly.
        setUserView();
        uploadUserDate();
        getListData();
        getHomeNewData();

        // Skipped after the user declined the Bluetooth prompt, so the prompt is not raised on
        // every visit.
        if (isCanceledBle == false) {
            checkAndOpenBle(1);
        }

        // Uploads video views stored locally while the page was away.
        saveSynchSmallVideoSeeCount();
    }

    /**
     * 连接服务
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // The cast requires the binder returned by HomeBleService to be its ServiceBinder.
            mBleService = ((HomeBleService.ServiceBinder) iBinder).getService();
            // onServiceConnected is called on the main thread, so this Handler posts the binding
            // check to the main looper one second after the connection.
            new Handler().postDelayed(() -> checkAndOpenBle(2), 1000);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBleService = null;
        }
    };

    /**
     * Refreshes the glucometer and bracelet binding state first. Only when at least one device is
     * bound does it require BLE support, then either show the enable dialog or, if Bluetooth is
     * already on, let the service continue.
     */
    final void checkAndOpenBle(int type) {
        if (mBleService == null) {
            return;
        }
        mBleService.getGlucometerBindingState();
        mBleService.getBraceletBindingState();
        if (mBleService.isBraceletBinding() || mBleService.isGlucometerBinding()) {
            HomeUtil.ensureBLESupported(mActivity);
            if (!HomeUtil.isBLEEnabled(mActivity)) {
                // The dialog's answer comes back through onActivityResult under
                // REQUEST_CODE_BLUETOOTH_ON.
                HomeUtil.showBLEDialog(this);
            } else {
                if (mBleService != null) {
                    mBleService.onServiceResult();
                }
            }
        }
    }

    private void setUserView() {
        userInfoBean = getUserInfoBean();
        requestOptions.error(R.mipmap.hospital_no);
        if (ObjectUtils.isEmpty(userInfoBean)) {
            return;
        }
    }

    /**
     * Builds one tab per brand from its label, then shows the business list of businessCurrentTab.
     * For example, if tab 1 was selected and a refresh returns three brands, brand 1's list is
     * shown again.
     */
    private void initBrandTab(List<BrandBusiness_Bean> brandList) {
        ArrayList<CustomTabEntity> list1 = new ArrayList<>();
        for (BrandBusiness_Bean bean : brandList) {
            list1.add(new TabEntity(bean.getLabel(), 0, 0));
        }
        tabBrandbusiness.setTabData(list1);
        tabBrandbusiness.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Storing the position keeps the choice when the brand data is reloaded.
                businessCurrentTab = position;
                businessAdapter.setNewData(brandList.get(position).getBusinessList());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        businessAdapter.setNewData(brandList.get(businessCurrentTab).getBusinessList());
    }

    private void initRv() {
        businessAdapter = new BaseQuickAdapter<BrandBusiness_Bean.Business, BaseViewHolder>(R.layout.item_bandbusiness_child) {
            @Override
            protected void convert(BaseViewHolder helper, BrandBusiness_Bean.Business item) {
                GlideImageLoader.displayImage(mContext, item.getImage(), helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_introduce, item.getIntroduce());
                TextView tv_title = helper.getView(R.id.tv_title);
                //根据副标题是否存在，动态调整标题布局。副标题不存在居中，反之居上
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.RIGHT_OF, R.id.iv_icon);
                if (ObjectUtils.isEmpty(item.getIntroduce())) {
                    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    tv_title.setLayoutParams(params);
                } else {
                    params.addRule(RelativeLayout.ALIGN_TOP);
                    tv_title.setLayoutParams(params);
                }
            }
        };
        businessAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandBusiness_Bean.Business item = businessAdapter.getItem(position);
            // Guests can see the list, but the login check happens on click, so a guest tap opens
            // the login screen instead of the brand page.
            if (ObjectUtils.isEmpty(getUserInfoBean())) {
                IntentUtils.JumpToLogin(mActivity);
            } else {
                Bundle bundle = new Bundle();
                // The brand page receives the business id and its title under these two keys.
                bundle.putString("brandBusinessId", item.getId());
                bundle.putString("brandBusinessName", item.getTitle());
                RouterUtils.toAct(getActivity(), "native://patient.MK.com/ACT_BAND_BUSINESS", bundle);
            }
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(getContext(), rvBrandbusiness, businessAdapter, 0, R.color.transparent);

        //healthBusiness
        healthBusinessBAdapter = new BaseQuickAdapter<HealthBusiness_Bean, BaseViewHolder>(R.layout.item_health_businessdistrict) {
            @Override
            protected void convert(BaseViewHolder helper, HealthBusiness_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getIcon(), helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_introduce, item.getIntroduce());
            }
        };
        // Routing goes by substrings of the display name, checked in this order. A name containing
        // both 体检 and 饮食 opens the physical-exam page, and a name matching none of the four does
        // nothing.
        healthBusinessBAdapter.setOnItemClickListener((adapter, view, position) -> {
            HealthBusiness_Bean item = (HealthBusiness_Bean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("directionId", item.getDirectionId());
            if (item.getName().contains("体检")) {//体检
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_PHYSICA_SERVICES", bundle);
            } else if (item.getName().contains("饮食")) {//饮食
                // The diet route is opened without the bundle, so it gets no directionId.
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_DIET_NUTRITION");
            } else if (item.getName().contains("干预")) {//干预
                // The intervention page gets the name as its title and the direction id twice,
                // under "directionId" and under "id".
                bundle.putString("title", item.getName());
                bundle.putString("id", item.getDirectionId());
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_INTSERV_GOODS_LIST", bundle);
            } else if (item.getName().contains("康复")) {//康复
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_PHY_RECURE", bundle);
            }
        });
        // Unlike the brand list, this one is laid out as a two-column grid.
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(getContext(), rvHealthBusiness, healthBusinessBAdapter, 1, R.color.color_e1e1e1);
    }

    private void getHomeNewData() {
        HttpRequest.getHomeNewData(userInfoBean, (isSuccess, responseCodeEnum, order) -> {
            if (isSuccess) {
                HomeDataNew_Bean dataBean = JSONArray.parseObject(order, HomeDataNew_Bean.class);
                // Only a non-empty splash image is stored, so a blank value leaves the previously
                // stored image in place.
                if (!StringUtils.isEmpty(dataBean.getOpenFigure())) {
                    SPUtils.put(mActivity, SharedUtil_Code.KEY_SPLASH_ADIMG, dataBean.getOpenFigure());
                }
                // initArticleTab ignores every call after the first one that built pages, so later
                // refreshes do not change the tabs.
                initArticleTab(dataBean.getNavigationArticleList());//资讯tab

                // A flag of 1 sets the saturation of the whole window's decor view to 0, which
                // shows the screen in grayscale.
                if (dataBean.getHomePageGrayscale().intValue() == 1) {
                    SaturationView.getInstance().saturationView(getActivity().getWindow().getDecorView(), 0);
                }
                // Stays true unless the activity popup is shown. The popup needs an indexActivity
                // and TimeUtils reporting the first open today for KEY_AD_OPENDATE, so it appears
                // at most once per day.
                Boolean isdActivity = true;
                if (dataBean.getIndexActivity() != null && TimeUtils.isTodayFirstOpenPage(SharedUtil_Code.KEY_AD_OPENDATE)) {//Activity Popup
                    IntentActionDialog.getInstance(dataBean.getIndexActivity()).show(getChildFragmentManager(), IntentActionDialog.TAG);
                    isdActivity = false;
                }
                // Event 10000038 tells subscribers whether the popup took the screen: true means
                // no popup was shown.
                EventBus.getDefault().post(new MessageEvent(10000038, isdActivity));
            }
        });
    }

    private void initArticleTab(List<HomeDataNew_Bean.NavigationArticlelistEntity> articleList) {
        // Runs once: any earlier call that added pages makes this return at once, even if the
        // channels have changed since.
        if (mFragments.size() != 0) {
            return;
        }
        //Article is displayed in the order specified by the back end
        Stream.of(articleList)
                .forEach(channel -> {
                    mTabTitles.add(channel.getName());
                    // The type picks the page class: "all" and "video" both use
                    // HomeAllArticlesFragment, "article" uses DiseaseArticlesFragment, and any
                    // other type adds no fragment.
                    switch (channel.getType()) {
                        case "all":
                            // String concatenation turns the channel id into the String argument
                            // the factory takes.
                            mFragments.add(HomeAllArticlesFragment.newInstance("" + channel.getId()));
                            break;
                        case "article":
                            mFragments.add(DiseaseArticlesFragment.newInstance("" + channel.getId()));
                            break;
                        case "video":
                            mFragments.add(HomeAllArticlesFragment.newInstance("" + channel.getId()));
                            break;
                    }
                });
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabTitles.toArray(new String[mTabTitles.size()]));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service and unbinds. The unbind runs even if the connection never delivered a
        // service, because binding was requested in initView.
        if (mBleService != null)
            mBleService.stopSelf();
        if (mActivity != null)
            mActivity.unbindService(serviceConnection);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.REQUEST_CODE_BLUETOOTH_ON) {
            if (resultCode == Activity.RESULT_OK) {
                // An accepted request clears the flag and lets the service continue at once.
                isCanceledBle = false;
                if (mBleService != null) {
                    mBleService.onServiceResult();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel is remembered so that onSupportVisible stops asking.
                isCanceledBle = true;
            }
        } else if (requestCode == 10010) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The empty default means result is never null in the checks below.
                    String result = bundle.getString("result", "");
                    L.e("扫码结果：" + result);
                    if (result.indexOf("mkmall://su/") != -1) {
                        executeMallScaning(result);
                    } else if (result.indexOf("weixin.qq.com") != -1) {
                        getBindMdtMemberInfo(result);
                    } else if (RegexUtils.isURL(result)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", result);
                        bundle1.putString("title", "");
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/agentweb", bundle1);
                    } else if (result.length() == 23) {
                        Bundle prescriptionBundle = new Bundle();
                        prescriptionBundle.putString("prescriotionCode", result);
                        RouterUtils.toAct(getActivity(), "native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_INFO", prescriptionBundle);
                    } else {
                        // Any scan that matches none of the branches is shown back to the user as
                        // a long toast.
                        ToastUtils.showLong("" + result);
                    }
                }
            }
        }
    }

    /**
     * Sends the user's phone and the raw scan text to the server. The reply is shown as a toast
     * whether or not the request succeeded.
     */
    private void executeMallScaning(String result) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            return;
        }
        showProgressDialog("加载中...");
        HttpRequest.getMallScaning(getUserInfoBean().getPhone(), result, (isSuccess, responseCodeEnum, order) -> {
            hideProgressDialog();
            ToastUtils.showLong("" + order);
        });
    }

    /**
     * First step of binding: it fetches details for the scanned code and asks for confirmation.
     * Only a confirmed dialog calls bindMdtScaning, and it passes the id from the reply, not the
     * scan text.
     */
    private void getBindMdtMemberInfo(String result) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            return;
        }
        showProgressDialog("加载中...");
        HttpRequest.getBindMdtMemberInfo(getUserInfoBean().getUserId(), result, (isSuccess, responseCodeEnum, order) -> {
            hideProgressDialog();
            if (isSuccess) {
                BindMdt_Bean bean = JSONArray.parseObject(order, BindMdt_Bean.class);
                // The question is built from the type name followed by the name, e.g. type "团队"
                // and name "A" gives "确定要绑定团队A吗？".
                DialogUtil.showCommonDialog(mActivity,
                        "确定要绑定" + bean.getTypeName() + bean.getName() + "吗？",
                        null,
                        v -> { bindMdtScaning(bean.getId()); });
            }
        });
    }

    /**
     * Second step of binding; the user only sees a toast when the server reports success.
     */
    private void bindMdtScaning(String result) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            return;
        }
        showProgressDialog("加载中...");
        HttpRequest.bindMdtScaning(getUserInfoBean().getUserId(), result, (isSuccess, responseCodeEnum, order) -> {
            hideProgressDialog();
            if (isSuccess) {
                ToastUtils.showShort("绑定成功");
            }
        });
    }

    /**
     * Runs only when HomeUtil allows a sync and a user is logged in. It is called on each visible
     * pass and again when event 700060 arrives.
     */
    private void uploadUserDate() {
        if (!HomeUtil.isCanSynchData(mActivity)) {
            return;
        }
        if (ObjectUtils.isEmpty(userInfoBean)) {
            return;
        }
        HttpRequest.uploadUserDates(userInfoBean.getUserId(), HomeUtil.getSynchData(mActivity), (isSuccess, responseCodeEnum, order) -> {
            if (isSuccess) {
                StringUtils.isTrimEmpty(userInfoBean.getHospital());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //This annotation ThreadMode.MAIN will always be executed in the UI thread
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == 500003) {
            LogUtils.e("连接成功");
            // The event data must be an Integer, or this cast fails. Code 4 shows titleBracelet
            // and code 6 shows titleBgm; any other code changes nothing.
            int code = (int) event.getData();
            if (code == 4) {
                titleBracelet.setVisibility(View.VISIBLE);
            }
            if (code == 6) {
                titleBgm.setVisibility(View.VISIBLE);
            }
        } else if (event.getCode() == 700060) {
            uploadUserDate();
        } else if (event.getCode() == 500006) {
            LogUtils.e("断开");
            int code = (int) event.getData();
            if (code == 4) {
                titleBracelet.setVisibility(View.GONE);
            }
            if (code == 6) {
                titleBgm.setVisibility(View.GONE);
            }
        } else if (event.getCode() == 10000028) {
            // Replaces the badge count set from MyApplication.count in initBadgeView.
            int count = (int) event.getData();
            qBadgeView.setBadgeNumber(count);
            LogUtils.e("设置首页消息数=" + count);
        } else if (event.getCode() == 10000039) {
            // The data must be a VideoSee_Bean; each event is uploaded right away.
            saveSynchVideoSeeInfo((VideoSee_Bean) event.getData());
        }
    }

    /**
     * whether need to popup warm information
     */
    private void getSelfDagnosisWarm() {
        // Requires a logged-in user, which onLazyInitView ensures before calling. A failed request
        // or an empty reply means no reminder.
        HttpRequest.getSelfDagnosisWarm(getUserInfoBean().getUserId(), (isSuccess, responseCodeEnum, order) -> {
            if (!isSuccess || Textutils.checkEmptyString(order)) {
                /* no warm information */
                return;
            }
            WarmType_Entity warmType_entity = JSONObject.parseObject(order, WarmType_Entity.class);
            // A reminder shows only when the parsed entity exists and its remind flag is true; the
            // once-a-day check follows in showSelfDagnosisWarmDialog.
            if (warmType_entity != null && warmType_entity.getRemind()) {
                showSelfDagnosisWarmDialog(warmType_entity);
            }
        });
    }

    private void showSelfDagnosisWarmDialog(WarmType_Entity warmType_entity) {
        if (!isCanShowSelfDagnosisWarmDialog()) {
            return;
        }
        /* pop-up warm dialog  */
        DiagnosisTaskWarm_Dialog taskWarmDialog = DiagnosisTaskWarm_Dialog.getInstance(warmType_entity);
        taskWarmDialog.setOnSureListener(() -> {//button click callback
            // Only item type 1 has a confirm action. Its closeTask flag chooses between ending the
            // diagnosis task on the server and opening the bowel-record list.
            if (warmType_entity.getItemType() == 1) {
                if (warmType_entity.getCloseTask()) {//Stop the diagnosis task
                    stopCurrentDiagnosticTask();
                } else {//Skip to the bowel record list interface
                    RouterUtils.toAct(this, "native://patient.MK.com/DEFECATIONRECORD");
                }
            }
        });
        taskWarmDialog.show(getFragmentManager(), DiagnosisTaskWarm_Dialog.TAG);
    }

    //check whether Dialog have been popup today
    private Boolean isCanShowSelfDagnosisWarmDialog() {
        // Reads the date when the reminder was last shown, defaulting to an empty string.
        String todaySpTime  = (String) SPUtils.get(getContext(), SharedUtil_Code.DIAGNOSIS_TASK_WARM, "");
        // Shows at most once per day. A stored value equal to TimeUtils.getToday() blocks the
        // dialog; an empty or older value lets it show.
        if (todaySpTime != null && todaySpTime.equals(TimeUtils.getToday())) {
            return false;
        }else{//need to pop
            return true;
        }
    }

    /**
     * 获取诊后自诊指导方向
     */
    private void getDiagnosticDirection() {
        // Requires a logged-in user, which onViewClicked checks. It caches the parsed list in
        // diagnosticDirectionList and then opens the selection dialog.
        showProgressDialog("加载中...");
        HttpRequest.getDiagnosticDirection(getUserInfoBean().getUserId(), (isSuccess, responseCodeEnum, order) -> {
            hideProgressDialog();
            if (!isSuccess || Textutils.checkEmptyString(order)) {
                return;
            }
            diagnosticDirectionList = JSONObject.parseArray(order, Direction_Entity.class);
            showDiagnosticDirectionDialog();
        });
    }

    /**
     * 跳转至诊后自诊指导方向Dialog
     */
    private void showDiagnosticDirectionDialog() {
        // Reads the cached diagnosticDirectionList, so it must only run after a fetch has filled
        // it.
        DirectionSelect_Dialog directionSelect_dialog = DirectionSelect_Dialog.getInstance(diagnosticDirectionList);
        directionSelect_dialog.setOnSelectListener(id -> {
            Bundle bundle = new Bundle();
            // The direction the user picks reaches the self-help page under "id".
            bundle.putString("id", id);
            RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_SELFHELP", bundle);
        });
        directionSelect_dialog.show(getFragmentManager(), DirectionSelect_Dialog.TAG);
    }

    /**
     * 主动结束当前诊断任务
     */
    private void stopCurrentDiagnosticTask() {
        // Only hides the progress dialog when the reply arrives; nothing on screen changes here.
        showProgressDialog("加载中...");
        HttpRequest.stopCurrentDiagnosticTask(getUserInfoBean().getUserId(), (isSuccess, responseCodeEnum, order) -> {
            hideProgressDialog();
        });
    }

    private void initBadgeView() {
        qBadgeView = new QBadgeView(getContext());//Message quantity
        // Starts from the count held in MyApplication; event 10000028 updates it later.
        qBadgeView.setBadgeNumber(MyApplication.count);
        qBadgeView.setBadgeTextSize(8, true);//size of badageView
        qBadgeView.setExactMode(false);// 模糊模式
        qBadgeView.setGravityOffset(2, 2, true);//Distance position
        qBadgeView.bindTarget(ivMessage);//绑定到控件上
    }

    @OnClick({R.id.fragment_home_title_msg, R.id.fragment_home_title_customerService, R.id.fragment_home_title_scan, R.id.ll_cloudIntro})
    public void onTitleViewClicked(View view) {
        // When AntiShake.check reports a repeated tap on the same view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_home_title_msg://消息
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                } else {
                    RouterUtils.toAct(this, "native://patient.MK.com/MESSAGE");
                }
                break;
            case R.id.fragment_home_title_customerService://客服
                IntentUtils.JumpToCustomService(this);
                break;
            case R.id.fragment_home_title_scan://扫码
                // Scanning requires login, because every scan handler needs the user's phone or
                // id.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                } else {
                    Intent cameraIntent = new Intent(mActivity, ScanZXing_Activity.class);
                    // The result comes back to onActivityResult under request code 10010.
                    startActivityForResult(cameraIntent, 10010);
                }
                break;
            case R.id.ll_cloudIntro://云诊疗简介
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_CLOUD_INTRODUCE");
                break;
        }
    }

    @OnClick({R.id.ll_find_product, R.id.ll_find_doctor, R.id.ll_find_service, R.id.ll_member})
    public void onFindViewClicked(View view) {
        // None of these routes checks for a login first, unlike the title bar buttons.
        switch (view.getId()) {
            case R.id.ll_find_product://找药品
                RouterUtils.toAct(mActivity, "native://patient.MK.com/GoodsLit");
                break;
            case R.id.ll_find_doctor://找专家
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_FIND_DOCTOR");
                break;
            case R.id.ll_find_service://预约挂号
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_FIND_SERVICE");
                break;
        }
    }

    @OnClick({R.id.iv_proEdu, R.id.iv_patientEdu, R.id.iv_health_go, R.id.ll_warm, R.id.ll_bio})
    public void onViewClicked(View view) {
        // Both education buttons open the same list page; the isProEdu flag picks which list it
        // shows.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_proEdu://专客教
                bundle.putBoolean("isProEdu", true);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_PROEDUCATION_LIST", bundle);
                break;
            case R.id.iv_patientEdu://患者教
                bundle.putBoolean("isProEdu", false);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_PROEDUCATION_LIST", bundle);
                break;
            case R.id.iv_health_go: // 自我诊断

                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                // Self-diagnosis needs complete basic info. Without it, a dialog offers to open
                // the basic-info edit page instead.
                if (getUserInfoBean().getCompleteBase()) {
                    // The first tap fetches the directions; later taps reuse the cached list
                    // without a request.
                    if (ObjectUtils.isEmpty(diagnosticDirectionList)) {
                        getDiagnosticDirection(); // request the guide directions first
                    } else { // is not empty, directly show
                        showDiagnosticDirectionDialog();
                    }
                } else {
                    DialogUtil.showCommonGoDialog(mActivity, "请先完善个人信息！", "去完善", view1 -> {
                        RouterUtils.toAct(this, "native://patient.MK.com/ACT_EDITUSERBASICINFO");
                    });
                }
                break;
        }
    }

    private void getListData() {
        //get brandBusiness List
        HttpRequest.getHomeBrandBusinessList(getUserInfoBean(), (isSuccess, responseCodeEnum, order) -> {
            if (isSuccess && !StringUtils.isTrimEmpty(order)) {
                List<BrandBusiness_Bean> list = JSONObject.parseArray(order, BrandBusiness_Bean.class);
                // Rebuilds the brand tabs and keeps the previously selected tab index.
                initBrandTab(list);//品牌业务tab
            }
        });
        //get healthBusiness List
        HttpRequest.getHomeHealthBusinessList(getUserInfoBean(), (isSuccess, responseCodeEnum, order) -> {
            if (isSuccess && !StringUtils.isTrimEmpty(order)) {
                List<HealthBusiness_Bean> list = JSONObject.parseArray(order, HealthBusiness_Bean.class);
                healthBusinessBAdapter.setNewData(list);
            }
        });
    }

    /**
     * upload locally stored small video view records
     */
    private void saveSynchSmallVideoSeeCount() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            return;
        }
        String smallVideo= DbDataUtil.getSmallVideo();
        // Null means there are no stored records, so no request is sent.
        if (smallVideo==null){
            return;
        }
        HttpRequest.saveSynchSmallVideoSeeCount(getUserInfoBean().getUserId(), smallVideo, (isSuccess, responseCodeEnum, order) -> {
            hideProgressDialog();
            if (isSuccess) {
                DbDataUtil.clearSmallVideo();//clear uploaded records
            }
        });
    }

    /**
     * Called from the event handler for code 10000039. It uses the current user id, and the server
     * reply is not used.
     */
    private void saveSynchVideoSeeInfo(VideoSee_Bean videoSee_bean){
        HttpRequest.saveSynchVideoSeeInfo(getUserInfoBean().getUserId(), videoSee_bean, (isSuccess, responseCodeEnum, order) -> {
        });
    }

}
