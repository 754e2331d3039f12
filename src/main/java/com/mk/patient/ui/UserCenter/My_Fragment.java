/*
 * Runs the "My" tab: a profile header, counters and a two-group grid menu. Each time the fragment
 * becomes visible, it either shows the login prompt and a one-time guide, or fetches
 * personal-center data, fills the header and saves the updated fields back into the stored user
 * info. The menu is built once in onLazyInitView from parallel arrays into groupList. An outer
 * adapter binds each group, and a nested grid adapter binds its children. A child tap is routed by
 * its type string, and every child tap requires login. The unread-message badge starts from
 * MyApplication.count, and an EventBus event replaces it and redraws the menu.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.PersonalCenterSort_Bean;
import com.mk.patient.Model.PersonalCenterSort_Bean.Child;
import com.mk.patient.Model.PersonalCenter_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我的
 */
public class My_Fragment  extends BaseSupportFragment2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.stv_releaseArticle)
    SuperTextView stv_releaseArticle;
    @BindView(R.id.stv_follow)
    SuperTextView stv_follow;
    @BindView(R.id.stv_fans)
    SuperTextView stv_fans;
    @BindView(R.id.stv_collection)
    SuperTextView stv_collection;


    /**
     * This list is handed directly to mAdapter, so it must be filled before initRecyclerView
     * creates the adapter.
     */
    List<PersonalCenterSort_Bean> groupList = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    /**
     * This is a cached user bean. setData refreshes it, and click handlers fill it lazily from
     * getUserInfoBean when it is still null.
     */
    UserInfo_Bean userInfo_bean;
    /**
     * This is the unread count read each time the message child item is bound.
     */
    int messageNum = 0;
    /**
     * The controller is kept so the highlight's click listener can remove the guide.
     */
    Controller mController = null;

    @Override
    protected void initView() {
    }


    /**
     * This runs on every visit to the tab, so profile data is fetched again each time the tab is
     * shown logged in.
     */
    @Override
    public void onSupportVisible() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            tv_login.setVisibility(View.VISIBLE);
            // INVISIBLE hides the user block but keeps its layout space, so the header doesn't
            // collapse.
            rl_user_info.setVisibility(View.INVISIBLE);
            initNewbieGuide();
        } else {
            tv_login.setVisibility(View.GONE);
            rl_user_info.setVisibility(View.VISIBLE);
            getData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_new;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // This is only a snapshot. Later changes arrive through onEventMainThread.
        messageNum = MyApplication.count;
        // The menu data is built before the adapter, because the adapter wraps groupList itself.
        initSortRecyclerViewData();
        initRecyclerView();
    }

    private void setData(PersonalCenter_Bean model) {
        // The user is fetched again, so a user who logged out before the response arrived causes
        // an early return.
        userInfo_bean = getUserInfoBean();
        if (userInfo_bean == null) return;
        userInfo_bean.setHeadimg(model.getHeader());
        userInfo_bean.setMotto(model.getMotto());
        userInfo_bean.setNickName(model.getNick());
        userInfo_bean.setQrcode(model.getQrcode());
        // The merged bean is stored as JSON under KEY_USER_USERINFO, so the new avatar, nickname,
        // motto and QR text outlive this screen.
        SPUtils.put(getActivity(), SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfo_bean));
        //头像刷新
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        Glide.with(getActivity())
                .load(model.getHeader())
                .apply(options)
                .into(iv_avatar);
        tv_name.setText(model.getNick() + "");//昵称
        // An empty motto is replaced with "", so the signature line shows blank text.
        if (StringUtils.isEmpty(model.getMotto())) {
            model.setMotto("");
        }
        tv_signature.setText(model.getMotto() + "");//签名
        // A null sex shows a transparent image, 0 shows the female icon and 1 shows the male icon.
        // Any other value leaves the previous image in place.
        if (userInfo_bean.getSex() == null) {
            iv_sex.setImageResource(R.color.transparent);
        } else {
            //0-女，1-男
            if (userInfo_bean.getSex() == 0) {
                iv_sex.setImageResource(R.mipmap.userhomepage_woman_icn);
            } else if (userInfo_bean.getSex() == 1) {
                iv_sex.setImageResource(R.mipmap.userhomepage_man_icn);
            }
        }
        // The four counters are shown as text in the centre-top slot of each SuperTextView.
        stv_releaseArticle.setCenterTopString(model.getCircleCount() + "");
        stv_follow.setCenterTopString(model.getAttentionCount() + "");
        stv_fans.setCenterTopString(model.getFansCount() + "");
        stv_collection.setCenterTopString(model.getCollectCount() + "");
        tv_hospital.setText(userInfo_bean.getHospital());
    }

    private void getData() {
        // The user id is read without a null check. onSupportVisible only calls this when a user
        // is present.
        HttpRequest.getPersonalCenterData(getUserInfoBean().getUserId(), (ok, rce, response) -> {
            if (ok && !Textutils.checkEmptyString(response)) {
                setData(JSONObject.parseObject(response,PersonalCenter_Bean.class));
            }
        });
    }

    @OnClick({R.id.iv_avatar, R.id.sbtn_task, R.id.stv_releaseArticle, R.id.stv_collection,R.id.stv_follow,R.id.stv_fans,
            R.id.tv_login, R.id.tv_name, R.id.tv_signature, R.id.iv_myScore})
    public void onClickView(View view) {
        // When AntiShake.check reports true for this view id, the tap is dropped before any
        // routing.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            //登录
            case R.id.tv_login:
                IntentUtils.JumpToLogin(mActivity);
                break;
            case R.id.iv_myScore://我的积分
                if (userInfo_bean == null) {
                    userInfo_bean = getUserInfoBean();
                }
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_SCORE_SYSTEM");
                break;
            //today tasks
            case R.id.sbtn_task:
                RouterUtils.toAct(this, "native://patient.MK.com/actTodayTasks");
                break;
            // The avatar, name and signature all open the same profile-edit route.
            case R.id.iv_avatar://个人信息编辑
            case R.id.tv_name:
            case R.id.tv_signature:
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_USER_EDITUSERINFO");
                break;
            // The article route gets no extras. The cached bean is filled only for later use.
            case R.id.stv_releaseArticle:
               Bundle bundle = new Bundle();
                if (userInfo_bean == null) {
                    userInfo_bean = getUserInfoBean();
                }
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_USERCENTER_POSTING");
                break;
            case R.id.stv_follow://跳转我的关注列表
                // These header views sit inside rl_user_info, which is visible only when logged
                // in, so getUserInfoBean is expected to be non-null here.
                if (userInfo_bean == null) {
                    userInfo_bean = getUserInfoBean();
                }
                Bundle followBundle = new Bundle();
                // The follow list takes the user id under "ACTION_FOLLOW_USERID", while the fans
                // list takes it under "USERID".
                followBundle.putString("ACTION_FOLLOW_USERID", userInfo_bean.getUserId());
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_USERHOMEPAGE_FOLLOW",followBundle);
                break;
            case R.id.stv_fans://跳转我的粉丝列表
               Bundle f = new Bundle();
                if (userInfo_bean == null) {
                    userInfo_bean = getUserInfoBean();
                }
                f.putString("USERID", userInfo_bean.getUserId());
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_FANSLIST",f);
                break;
            case R.id.stv_collection://我的收藏
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_CIRCLE_COLLECTION");
                break;
            default:
                break;
        }
    }

    private void initSortRecyclerViewData() {
        // Clearing first keeps a repeated lazy init from duplicating the groups.
        groupList.clear();

        // modelItem1, icon1 and type1 are parallel arrays of 9 entries each, and index i forms one
        // Child. The loop is bounded by the name array, so a shorter icon or type array would
        // throw ArrayIndexOutOfBoundsException.
        String[] modelItem1 = {"我的资料", "活动历", "我的设备", "我的订单", "收货地址"
                , "数字产品", "我的二维码", "我的消息", "服务协议"};

        int[] icon1 = {R.mipmap.personalcenter_data, R.mipmap.personalcenter_medicalrecord, R.mipmap.personalcenter_equipment
                , R.mipmap.personalcenter_order, R.mipmap.personalcenter_receivingaddress, R.mipmap.personalcenter_digital
                , R.mipmap.personalcenter_qrcode, R.mipmap.personalcenter_msg, R.mipmap.personalcenter_serviceagreement};

        // These type strings are the keys matched in initRecyclerViewItemClick's switch. Renaming
        // one here requires the same change there.
        String[] type1 = {"personaldata", "medicalrecord", "equipment", "order", "receivingaddress"
                , "digital", "qrcode", "message", "serviceagreement"};
        // The second group uses the same scheme with 3 parallel entries.
        String[] modelItem2 = {"用户反馈", "客服中心", "系统设置"};

        int[] icon2 = {R.mipmap.personalcenter_feedback, R.mipmap.personalcenter_customerservicecenter
                , R.mipmap.personalcenter_systemsetup};

        String[] type2 = {"feedback", "customerservicecenter", "systemsetup"};


        PersonalCenterSort_Bean groupInfo1;
        List<Child> items1;

        items1 = new ArrayList<>();
        for (int i1 = 0; i1 < modelItem1.length; i1++)
            items1.add(new Child(modelItem1[i1],icon1[i1],type1[i1]));
        groupInfo1 = new PersonalCenterSort_Bean("我的", items1);

        List<Child> items2 = new ArrayList<>();
        for (int i2 = 0; i2 < modelItem2.length; i2++)
            items2.add(new Child(modelItem2[i2],  icon2[i2],type2[i2]));
        PersonalCenterSort_Bean groupInfo2 = new PersonalCenterSort_Bean("其他", items2);
        // The order of adds sets the on-screen group order.
        groupList.add(groupInfo1);
        groupList.add(groupInfo2);

    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<PersonalCenterSort_Bean, BaseViewHolder>
                (R.layout.item_personalcenter_group, groupList) {
            @Override
            protected void convert(BaseViewHolder holder, PersonalCenterSort_Bean item) {
                holder.setText(R.id.tv_name, item.getGroupName());
                // Each bind of a group builds a new child adapter for its nested grid.
                RecyclerView child_recyclerview = (RecyclerView) holder.getView(R.id.rv_child);
                ChildQuickAdapter childQuickAdapter = new ChildQuickAdapter(R.layout.item_personalcenter_child, item.getChilds());
                RvUtils.initGrid4RecycleViewConfigInNestedScrollView(mContext, child_recyclerview, childQuickAdapter, 10);
                childQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The position indexes item.getChilds(), which is the same list backing the
                    // child adapter.
                    Child childInfo = (Child) item.getChilds().get(position);
                    initRecyclerViewItemClick(view, childInfo.getType());
                });

            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, recyclerView, mAdapter,0, R.color.transparent);

    }

    /**
     * This is an inner class so that convert can read the fragment's messageNum and the context.
     */
    private class ChildQuickAdapter extends BaseQuickAdapter<PersonalCenterSort_Bean.Child, BaseViewHolder> {
        public ChildQuickAdapter(int layoutResId, @Nullable List<Child> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Child item) {

            helper.setText(R.id.tv_name, item.getChildName());
            helper.setImageResource(R.id.iv_icon, item.getChildIcon());

            ImageView messageImageView = helper.getView(R.id.iv_icon);
            // A new badge is created on each bind. Only the message item binds it to its icon and
            // shows messageNum.
            QBadgeView qBadgeView = new QBadgeView(mContext);
            //小圆点提示
            if (item.getChildName().equals("我的消息")) {
                qBadgeView.bindTarget(messageImageView);//设置小圆点位置
                qBadgeView.setExactMode(false);
                qBadgeView.setBadgeNumber(messageNum);//消息数量
            }
        }
    }

    final void initRecyclerViewItemClick(View view, String type) {
        // Login is checked before the anti-shake check, so a logged-out tap on any child goes
        // straight to login.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        if (AntiShake.check(view.getId())) return;
        Bundle bundle ;
        switch (type) {
            case "personaldata"://我的资料
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_USER_USERINFO");
                break;
            case "medicalrecord"://活动历
                RouterUtils.toAct(getMContext(),"native://patient.MK.com/ACT_ACTCALENDER");
                break;
            case "equipment"://我的设备
                RouterUtils.toAct(this,"native://patient.MK.com/MyDevices");
                break;
            case "order"://我的订单
                RouterUtils.toAct(this,"native://patient.MK.com/actOrderList");
                break;
            case "feedback"://用户反馈
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_FEEDBACK");
                break;
            case "receivingaddress"://收货地址
                // The address list is opened with isItemCanClick=false in the route's query
                // string.
                RouterUtils.toAct(this,"native://patient.MK.com/actAddressList?isItemCanClick=false");
                break;
            case "customerservicecenter"://客服中心
                DialogUtil.callPhone(mActivity, "");
                break;
            case "systemsetup"://系统设置
                RouterUtils.toAct(this,"native://patient.MK.com/actSetting");
                break;
            case "digital"://数字产品
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_DIGITAL_PRODUCTS");
                break;
            case "qrcode"://我的二维码
                // The bean goes into the bundle under "UserInfo_Bean", which
                // MyQRCode_Activity.initView reads back.
                if (userInfo_bean == null) {
                    userInfo_bean = getUserInfoBean();
                }
                bundle = new Bundle();
                bundle.putSerializable("UserInfo_Bean", userInfo_bean);
                RouterUtils.toAct(this,"native://patient.MK.com/MY_QRCODE",bundle);
                break;
            case "message"://我的消息
                RouterUtils.toAct(this,"native://patient.MK.com/MESSAGE");
                break;
            case "serviceagreement"://服务协议
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_MY_SERVICEAGREEMENT");
                break;
            default:
                break;
        }
    }

    //引导页
    private void initNewbieGuide() {
        // The guide is built only when no user is logged in.
        if (getUserInfoBean() != null) return;

        // Tapping the highlighted login text opens login and removes the guide through the stored
        // controller.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(view -> {
                    IntentUtils.JumpToLogin(mActivity);
                    if (mController != null) mController.remove();
                })
                .build();
        GuidePage page = GuidePage
                .newInstance()
                .addHighLightWithOptions(tv_login, options)
                .setLayoutRes(R.layout.view_guide_main_login)
                .setOnLayoutInflatedListener((view, controller) -> {
                    // The guide layout's tv_ok button does the same, but through the controller
                    // passed to the callback.
                    View ivOK = view.findViewById(R.id.tv_ok);
                    ivOK.setOnClickListener(view1 -> {
                        IntentUtils.JumpToLogin(mActivity);
                        controller.remove();
                    });
                });

        // With the label "login" and alwaysShow(false), NewbieGuide records the guide under that
        // label and doesn't show it again once shown.
        mController = NewbieGuide.with(this)
                .setLabel("login")
                .addGuidePage(page)
                .alwaysShow(false)
                .build();
        mController.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;

        // For this code, the event data carries the new unread count as an int.
        // notifyDataSetChanged rebinds every group, which recreates the child adapters and so the
        // badge with the new messageNum.
        if (event.getCode() == 10000028) {
            messageNum = (int) event.getData();
            mAdapter.notifyDataSetChanged();
        }
    }
}
