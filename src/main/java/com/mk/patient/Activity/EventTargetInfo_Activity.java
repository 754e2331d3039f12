/*
 * Shows the targets for one activity stage in four tabs (function, life, behaviour, environment),
 * each an EventTargetInfoChildFragment in a ViewPager. initView reads the intent extras
 * "addStage", "pathwayId" and "period" for the title and for the request in
 * getEventTargetInfoListData. The returned Target_Bean list is sorted by classification 1 to 4 and
 * by enable flag into openTargetSortBean and closeTargetSortBean. setFragmentNewData then hands
 * the open lists to the four fragments, so initTab must have created them first.
 */
package com.mk.patient.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Adapter.CommonStatePageAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Fragment.EventTargetInfoChildFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.TargetSort_Bean;
import com.mk.patient.Model.Target_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动目标
 */
@Route("native://patient.MK.com/ACT_EVENT_TARGET_INFO")
public class EventTargetInfo_Activity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private EventTargetInfoChildFragment gnFragment, yyFragment, xwFragment, hjFragment;
    private String[] titles = new String[]{"功能目标", "生活目标", "行为目标", "环境目标"};
    /**
     * stage defaults to 0 and is sent with the request; period defaults to 0 and appears only in
     * the title.
     */
    private int stage,period;
    private String pathwayId;
    private CommonStatePageAdapter myFragmentPagerAdapter;
    //已开启任务列表
    private TargetSort_Bean openTargetSortBean = new TargetSort_Bean();
    //未开启任务列表
    private TargetSort_Bean closeTargetSortBean = new TargetSort_Bean();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_event_target_info;
    }

    @Override
    protected void initData() {
        getEventTargetInfoListData();
    }


    @Override
    protected void initView() {
        setTitle("活动目标");
        stage = getIntent().getIntExtra("addStage", 0);
        pathwayId=getIntent().getStringExtra("pathwayId");
        period=getIntent().getIntExtra("period",0);
        // Overrides the title set two lines above. For example, period 7 appends "(7天)" to the
        // stage name from Tools.getEventTargetName.
        setTitle(Tools.getEventTargetName(stage)+"("+period+"天)");
        initTab();
    }

    private void getEventTargetInfoListData() {
        showProgressDialog("加载中...");
        // stage is sent as a string, so 2 becomes "2".
        HttpRequest.getEventTargetInfoListData(getUserInfoBean().getUserId(), stage + "", pathwayId, (isSuccess, code, msg) -> {
            hideProgressDialog();
            // On failure or an empty body, no list is sorted and the fragments keep their data.
            if (!isSuccess || Textutils.checkEmptyString(msg))return;
            List<Target_Bean> targetBeanList = JSONObject.parseArray(msg, Target_Bean.class);
            getListSucess(targetBeanList);
        });
    }


    private void initTab() {
        // Returns if the fragments already exist, so a repeated call does not add a second set of
        // pages.
        if (fragments.size() != 0) {
            return;
        }
        gnFragment = EventTargetInfoChildFragment.newInstance();
        yyFragment = EventTargetInfoChildFragment.newInstance();
        xwFragment = EventTargetInfoChildFragment.newInstance();
        hjFragment = EventTargetInfoChildFragment.newInstance();
        fragments.add(gnFragment);
        fragments.add(yyFragment);
        fragments.add(xwFragment);
        fragments.add(hjFragment);
        myFragmentPagerAdapter = new CommonStatePageAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // With a limit of 4 and only four pages, every page stays alive beside the current one.
        viewPager.setOffscreenPageLimit(4);
        tablayout.setViewPager(viewPager, titles);
    }
    public void getListSucess(List<Target_Bean> msg) {
        // Example: a target with classification 3 and enable 1 goes into openTargetSortBean's Xw
        // list, while enable 0 sends it to closeTargetSortBean. Classifications outside 1 to 4
        // match no case and are dropped. The lists are appended to and never cleared here, so
        // items from each call add to the earlier ones.
        Stream.of(msg).forEach(t -> {
            switch (t.getClassification()) {
                case 1://功能目标
                    if (t.getEnable() == 1){
                        openTargetSortBean.getGnListData().add(t);
                    }else {
                        closeTargetSortBean.getGnListData().add(t);
                    }
                    break;
                case 2://生活目标
                    if (t.getEnable() == 1){
                        openTargetSortBean.getYyListData().add(t);
                    }else {
                        closeTargetSortBean.getYyListData().add(t);
                    }
                    break;
                case 3://行为目标
                    if (t.getEnable() == 1){
                        openTargetSortBean.getXwListData().add(t);
                    }else {
                        closeTargetSortBean.getXwListData().add(t);
                    }
                    break;
                case 4://环境目标
                    if (t.getEnable() == 1){
                        openTargetSortBean.getHjListData().add(t);
                    }else {
                        closeTargetSortBean.getHjListData().add(t);
                    }
                    break;
            }
        });
        setFragmentNewData();
    }

    /**
     * Only the open lists reach the fragments. gnFragment and the others must already exist, which
     * initTab ensures.
     */
    private void setFragmentNewData() {
        gnFragment.setData(openTargetSortBean.getGnListData());
        yyFragment.setData(openTargetSortBean.getYyListData());
        xwFragment.setData(openTargetSortBean.getXwListData());
        hjFragment.setData(openTargetSortBean.getHjListData());
    }
}
