/*
 * Shows the action status screen for the user's event plans. On start it fetches the plan list;
 * when at least one plan exists it builds a three-tab pager and shows the plan whose status is 1,
 * and otherwise it shows an empty view. Tapping the toolbar title toggles a plan-list popup
 * anchored under the toolbar, and the title's arrow icon flips while the popup is open. Picking a
 * plan updates the header and the selected tab. Only when the picked plan's id differs from the
 * last pick does it store the plan under SELECTED_PLAN and post event 520002 with the new id over
 * EventBus.
 */
package com.mk.patient.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Fragment.ActionStatusFragmentOne;
import com.mk.patient.Fragment.ActionStatusFragmentThree;
import com.mk.patient.Fragment.ActionStatusFragmentTwo;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.ActionPlanListPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_ACTION_STATUS")
public class ActionStatus_Activity extends BaseActivity {

    @BindView(R.id.toolbarRootView)
    LinearLayout toolbarRootView;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_eventPlanName)
    TextView tv_eventPlanName;
    @BindView(R.id.tv_eventPlanTime)
    TextView tv_eventPlanTime;

    /**
     * Built once in initView, so it exists before any title click can toggle it.
     */
    private ActionPlanListPopupView planListPopupView;
    /**
     * Id of the plan last picked in the popup. It starts empty, so the first pick always counts as
     * a change. The first tab's fragment receives whatever value it holds when the pager creates
     * that fragment.
     */
    private String pathwayId="";

    /**
     * Used by the pager adapter for its page count of 3 and by the tab layout for its labels, and
     * also handed to the popup.
     */
    private String[] titles = {"诊断状况", "干预状况", "行动管理"};

    @Override
    protected int setLayoutId() {
        return R.layout.activity_action_status;
    }

    @Override
    protected void initView() {
        setTitle("行动状况");
        // The down arrow on the right of the title marks it as tappable. The popup callbacks swap
        // it for the up arrow while the popup is open.
        toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.title_drawright_down), null);
        toolbar_title.setCompoundDrawablePadding(10);
        initPlanListPopupView();
    }

    @Override
    protected void initData() {
        //先获取计划列表 默认加载选中计划的数据
        getPlanList();
    }

    private void getPlanList() {
        showProgressDialog("");
        // The progress dialog is hidden before the result is read, so it closes whether or not the
        // request succeeded.
        HttpRequest.getEventPlanListWithType(getUserInfoBean().getUserId(), "0", (isSuccess, code, data) -> {
            hideProgressDialog();
            List<EventPlan_Entity> bean = JSONArray.parseArray(data, EventPlan_Entity.class);
            // The pager is attached only once a non-empty list arrives. On an empty list the
            // container stays hidden, and onClick then refuses to open the popup.
            if (!ObjectUtils.isEmpty(bean)) {
                initTabLayout();
                ll_empty.setVisibility(View.GONE);
                ll_container.setVisibility(View.VISIBLE);
                // Only the first plan with status 1 is stored and shown. If no plan has that
                // status, the tabs still appear but the header labels are left unset.
                for (EventPlan_Entity planEntity : bean) {//存储发放中的计划
                    if (planEntity.getStatus() == 1){
                        SPUtils.put(mContext, SharedUtil_Code.SELECTED_PLAN, JSONObject.toJSONString(planEntity));
                        tv_eventPlanName.setText(planEntity.getPathway());
                        tv_eventPlanTime.setText(planEntity.getStartTime()+"至"+planEntity.getEndTime());
                        break;
                    }
                }
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                ll_container.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 初始化计划列表POPUP
     */
    private void initPlanListPopupView() {
        planListPopupView = (ActionPlanListPopupView) new XPopup.Builder(this)
                .atView(toolbarRootView)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        // The activity may be finishing when these callbacks fire, so the title
                        // drawable is only swapped while it is still alive.
                        if (!isFinishing()){
                            toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.title_drawright_up), null);
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (!isFinishing()){
                            toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.title_drawright_down), null);
                        }
                    }
                })
                .asCustom(new ActionPlanListPopupView(this, getUserInfoBean().getUserId(), titles));
        // pos selects the tab, while model supplies the plan shown in the header.
        planListPopupView.setOnSelectListener((pos, model) -> {
            ll_empty.setVisibility(View.GONE);
            ll_container.setVisibility(View.VISIBLE);
            tabLayout.setCurrentTab(pos);
            tv_eventPlanName.setText(model.getPathway());
            tv_eventPlanTime.setText(model.getStartTime()+"至"+model.getEndTime());
            // Picking the same plan again refreshes the header and tab but skips the save and the
            // broadcast, so listeners only hear about real changes.
            if (!TextUtils.equals(model.getId(), pathwayId)) {
                pathwayId = model.getId();
                SPUtils.put(mContext, SharedUtil_Code.SELECTED_PLAN, JSONObject.toJSONString(model));

                EventBus.getDefault().post(new MessageEvent(520002, pathwayId));
            }
        });


    }

    private void initTabLayout() {
        viewPager.setAdapter(new adapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager, titles);
    }


    @OnClick({R.id.toolbar_title})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;     //判断是否多次点击
        }
        switch (view.getId()) {
            case R.id.toolbar_title:
                // The container stays GONE until a plan list loads, so the popup cannot open over
                // the empty view.
                if (ll_container.getVisibility() == View.GONE)
                    return;
                planListPopupView.toggle();
                break;
        }
    }


    /**
     * 适配器
     */
    public class adapter extends FragmentStatePagerAdapter {
        public adapter(FragmentManager fm) {
            super(fm);

        }

        /**
         * Positions 0 and 1 map to the first two fragments, and every other position maps to the
         * third. The first fragment gets pathwayId as it stands at creation time; the other two
         * get empty arguments.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return ActionStatusFragmentOne.newInstance(pathwayId);
            else if (position == 1)
                return ActionStatusFragmentTwo.newInstance("", "");
            else
                return ActionStatusFragmentThree.newInstance("", "");
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
