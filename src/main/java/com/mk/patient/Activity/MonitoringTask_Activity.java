/*
 * Shows a two-tab screen of monitoring tasks. A tab bar switches one RecyclerView between a
 * psychology list and a physiology list, and each list is built from a string-array resource
 * paired by index with an icon array. The tab listener stores the selected tab in tabPosition, and
 * each item click reads that value together with the row position to choose what happens. Only
 * rows on the second tab open other screens through RouterUtils; rows on the first tab show a
 * toast. The adapter is created in initView, so initData must run after it.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：任务监测
 */
@Route(value = "native://patient.MK.com/ACT_MONITORING_TASK")
public class MonitoringTask_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One adapter serves both tabs; setNewData swaps the list it shows instead of building a new
     * adapter.
     */
    private BaseQuickAdapter adapter;

    private String[] tabTitles = {"心理/行为", "生理功能"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private List<NameValue_Bean> psychologyList = new ArrayList<>();
    private List<NameValue_Bean> physiologyList = new ArrayList<>();

    private String[] psychologyNames;
    private String[] physiologyNames;

    /**
     * Icons are matched to the names from the resource arrays by index: five here for the
     * psychology names, four below for the physiology names. Each string array must keep the same
     * length and order as its icon array.
     */
    private int[] psychologyImages = {R.mipmap.my_action_emotion, R.mipmap.my_action_think,R.mipmap.my_action_task,
            R.mipmap.my_action_teach,R.mipmap.my_action_quality};
    private int[] physiologyImages = {R.mipmap.my_action_weight, R.mipmap.my_action_bg,R.mipmap.my_action_stool,R.mipmap.my_action_symptom};
    /**
     * Index of the selected tab, where 0 is the psychology list and any other value the physiology
     * list. onItemClick uses it to tell which list a row position belongs to.
     */
    private int tabPosition = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_monitoring_task;
    }

    @Override
    protected void initView() {
        setTitle("监测任务");
        initTablayout();
        initRv();
    }

    @Override
    protected void initData() {
        // Each row gets the resource name at index i, an empty value and the icon at the same
        // index, so name 2 pairs with psychologyImages[2].
        psychologyNames = getResources().getStringArray(R.array.monitortask_psychology_array);
        physiologyNames = getResources().getStringArray(R.array.monitortask_physiology_array);

        for (int i = 0; i < psychologyNames.length; i++) {
            psychologyList.add(new NameValue_Bean(psychologyNames[i], "", psychologyImages[i]));
        }
        for (int i = 0; i < physiologyNames.length; i++) {
            physiologyList.add(new NameValue_Bean(physiologyNames[i], "", physiologyImages[i]));
        }
        // Tab 0 is the starting tab, so the psychology list is shown first, matching tabPosition's
        // initial 0.
        adapter.setNewData(psychologyList);
    }

    private void initTablayout() {

        for (String title : tabTitles) {
            // The order of tabTitles fixes the positions the listener receives: 0 for the first
            // title and 1 for the second.
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab is recorded before the data is swapped, so a later click is matched
                // against the list now on screen.
                tabPosition = position;
                if(position == 0){
                    adapter.setNewData(psychologyList);
                }else {
                    adapter.setNewData(physiologyList);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRv() {
        // The adapter starts with null data, so rows appear only after initData or a tab switch
        // calls setNewData. Each row binds the name text and icon resource from its
        // NameValue_Bean.
        adapter = new BaseQuickAdapter<NameValue_Bean, BaseViewHolder>(R.layout.item_monitoringtask,null) {
            @Override
            protected void convert(BaseViewHolder helper, NameValue_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setImageResource(R.id.iv_icon,item.getIconRes());
            }
        };
        adapter.setOnItemClickListener(this);

        RvUtils.initRecycleViewConfigInNestedScrollView(mContext,recyclerView,adapter,
                1,R.color.color_e1e1e1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position means something only together with tabPosition. Position 1 is the second
        // psychology row on tab 0 but the blood glucose row on tab 1. Every psychology row gives
        // the same toast.
        if(tabPosition == 0){
            switch (position){
                default:
                    ToastUtils.showShort("正在开发中！");
                    break;
            }
        }else {
            switch (position){
                // Cases 0 to 3 follow the order of the physiology names and icons. A position
                // outside 0..3 matches no case and does nothing.
                case 0://体重
                   RouterUtils.toAct(MonitoringTask_Activity.this, "native://patient.MK.com/weightRecord");
                    break;

                case 1:// 血糖
                    RouterUtils.toAct(MonitoringTask_Activity.this, "native://patient.MK.com/actGlycemic");
                    break;

                case 2:// 排便信息
                    RouterUtils.toAct(mContext, "native://patient.MK.com/DEFECATIONINFO");
                    break;
                case 3:// 症状
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SYMPTOM_RECORD");
                    break;
            }
        }
    }
}
