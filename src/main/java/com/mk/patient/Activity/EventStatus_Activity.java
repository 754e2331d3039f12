/*
 * Shows the status of the user's activity plan across three tabs, each handled by a custom view
 * (TCView, TPView, ADView). On load it fetches the plan list and passes the first plan, or -1 and
 * null when there is none, to onSelect. Tapping the title toggles a popup plan list, and its picks
 * also go through onSelect. onSelect swaps the empty layout for the content, fills the header and
 * refetches management data only when the plan id changes. The fetched AM_Bean is pushed to all
 * three views, and each view is unregistered in onDestroy.
 */
package com.mk.patient.Activity;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.AM_Bean;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.EventPlanListPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 活动状态
 */
@Route("native://patient.MK.com/ACT_EVENT_STATUS")
public class EventStatus_Activity extends BaseActivity implements EventPlanListPopupView.OnSelectListener {
    @BindView(R.id.toolbarRootView)
    LinearLayout toolbarRootView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;    //没有选择活动时显示
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;    //有选择活动时显示
    @BindView(R.id.tv_eventPlanName)
    TextView tv_eventPlanName;
    @BindView(R.id.tv_eventPlanTime)
    TextView tv_eventPlanTime;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tc_view)
    TCView tcView;
    @BindView(R.id.tp_view)
    TPView tpView;
    @BindView(R.id.ad_view)
    ADView adView;

    /**
     * The popup receives this inline array, because initPlanListPopupView runs before
     * initTablayout replaces this field with the resource array.
     */
    private String[] titles = {"活动主题", "活动方案", "活动开展"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Id of the plan whose data was last requested. Starting empty means the first plan with a
     * non-empty id triggers a fetch.
     */
    private String pathwayId="";
    private AM_Bean amBean;
    /**
     * Last tab the user tapped, forwarded to the popup so it knows the current tab.
     */
    private int myTabPosition=0;   //TAB位置

    @Override
    protected int setLayoutId() {
        return R.layout.act_event_status;
    }

    @Override
    protected void initData() {
        getPlanListData();
    }

    @Override
    protected void initView() {
        setTitle("活动状态");
        Drawable drawable = getResources().getDrawable(R.mipmap.title_drawright_down);
        toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        toolbar_title.setCompoundDrawablePadding(10);
        initPlanListPopupView();
        initTablayout();
    }

    /**
     * 获取活动方案列表
     */
    private void getPlanListData() {
        showProgressDialog("加载中...");
        HttpRequest.getEventPlanList(getUserInfoBean().getUserId(), "0", (isSuccess, code, msg) -> {
            hideProgressDialog();
            if (isSuccess) {
                List<EventPlan_Entity> eventPlan_entityList = JSONArray.parseArray(msg, EventPlan_Entity.class);
                // A null or empty list goes to onSelect(-1, null), which shows ll_empty and hides
                // the content.
                if (!ObjectUtils.isEmpty(eventPlan_entityList)) {
                    onSelect(0, eventPlan_entityList.get(0));
                }else {
                    onSelect(-1, null);
                }
            }
        });
    }

    @OnClick(R.id.toolbar_title)
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.toolbar_title) {
            // The popup opens only while content is visible, that is, after some plan has been
            // selected.
            if (nestedScrollView.getVisibility() == View.GONE)return;
            planListPopupView.toggle();
        }
    }

    private EventPlanListPopupView planListPopupView;

    /**
     * 初始化列表选择框
     */
    private void initPlanListPopupView() {
        // Anchored under the toolbar. The callbacks flip the title arrow between up and down, and
        // skip that update while the activity is finishing.
        planListPopupView = (EventPlanListPopupView) new XPopup.Builder(this)
                .atView(toolbarRootView)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        if (!isFinishing()) {
                            toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.title_drawright_up), null);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (!isFinishing()) {
                            toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.title_drawright_down), null);
                        }
                    }
                }).asCustom(new EventPlanListPopupView(this, getUserInfoBean().getUserId(), titles));
        // Popup picks and the initial load share onSelect, so both update the screen the same way.
        planListPopupView.setOnSelectListener((position, entity) -> onSelect(position,entity));
    }

    @Override
    public void onSelect(int position, EventPlan_Entity entity) {  //position -1 无活动方案
        // Covers the -1/null case from an empty plan list.
        if (ObjectUtils.isEmpty(entity)){
            ll_empty.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        }else {
            ll_empty.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            // The same position drives the tab and the content switch. setTabContentView leaves
            // visibility unchanged for values other than 0, 1 or 2.
            tabLayout.setCurrentTab(position);  //tab跳转到指定位置
            setTabContentView(position);   //显示具体tab页面
            tv_eventPlanName.setText(entity.getPathway());
            tv_eventPlanTime.setText(entity.getStartTime()+"至"+entity.getEndTime());
            // Re-selecting the current plan only refreshes the header text; no new request is
            // made.
            if (!TextUtils.equals(entity.getId(), pathwayId)){
                pathwayId=entity.getId();
                getEventManagementData();
            }
        }

    }

    /**
     *    TabLayout的使用
     */
    private void initTablayout() {
        // Replaces titles with the resource array. The next lines read indexes 0 to 2, so the
        // array needs at least three entries.
        titles = getResources().getStringArray(R.array.event_status_array);
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mTabEntities.clear();
        mTabEntities.add(new TabEntity(titles[0], 0, 0));
        mTabEntities.add(new TabEntity(titles[1], 0, 0));
        mTabEntities.add(new TabEntity(titles[2], 0, 0));
        tabLayout.setTabData(mTabEntities);
       //点击TAB
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The recorded position is sent to the popup before the visible view is swapped.
                myTabPosition = position;
                LogUtils.e("onTabSelect=" + position);
                planListPopupView.setTabPosition(myTabPosition);
                setTabContentView(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 设置不同TAB下的UI
     *
     * @param position
     */
    private void setTabContentView(int position) {
        // Exactly one of the three views is visible for positions 0 to 2.
        switch (position) {
            case 0:
                tcView.setVisibility(View.VISIBLE);
                tpView.setVisibility(View.GONE);
                adView.setVisibility(View.GONE);
                break;
            case 1:
                tcView.setVisibility(View.GONE);
                tpView.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
                break;
            case 2:
                tcView.setVisibility(View.GONE);
                tpView.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                break;
        }
    }
    private void getEventManagementData() {
        showProgressDialog("加载中...");
        HttpRequest.getEventManagementData(getUserInfoBean().getUserId(), pathwayId, (isSuccess, code, msg) -> {
            hideProgressDialog();
            // On failure amBean keeps its previous value, and the views are not touched.
            if (!isSuccess || Textutils.checkEmptyString(msg)) {
                return;
            }
            amBean = JSONObject.parseObject(msg, AM_Bean.class);
            setInfoData();
        });
    }

    /**
     * All three views get the same AM_Bean, so the hidden tabs are refreshed as well.
     */
    private void setInfoData() {
        tcView.setData(amBean);
        tpView.setData(amBean);
        adView.setData(amBean);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let teardown continue if a view field has already been cleared.
        if (tcView!=null){
            tcView.unRegister();
        }
        if (tpView!=null){
            tpView.unRegister();
        }
        if (adView!=null){
            adView.unRegister();
        }
    }
}
