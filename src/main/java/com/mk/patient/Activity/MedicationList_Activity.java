/*
 * Lets the user pick a drug from a server-fetched list and sends the chosen, edited entry back
 * through EventBus. The response is split by type into oral, injection and custom lists, and the
 * two tabs swap the adapter between the first two. Tapping a row, or the custom menu action, opens
 * an edit dialog. On confirm, the result is posted with the caller's tag and the screen finishes.
 * The tab listener and the request callback both use the adapter, so initRv must have run before
 * either fires.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DrugInfo_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.DrugEditCustomDialog;
import com.mk.patient.View.DrugEditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = "native://patient.MK.com/MEDICATION_LIST")
public class MedicationList_Activity extends BaseActivity {
    @BindView(R.id.tablayout)
    CommonTabLayout mTablayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Tag copied into every posted MessageEvent so the receiver can tell which request the result
     * answers.
     */
    int bugTag;

    @Override
    protected void initView() {
        setTitle("药品名称");
        // Falls back to a fixed default tag when the launching intent carries no "bugTag" extra.
        bugTag= getIntent().getIntExtra("bugTag",700066);
        initTab();
        initRv();
    }

    private BaseQuickAdapter<DrugInfo_Bean, BaseViewHolder> adapter;

    private void initRv() {
        // Starts empty; rows appear only once getAllDrugs succeeds or a tab is selected.
        adapter = new BaseQuickAdapter<DrugInfo_Bean, BaseViewHolder>(R.layout.item_text_left, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DrugInfo_Bean item) {
                helper.setText(R.id.item_tv, item.getName());
                // The listener is reattached on every bind, so a recycled view always opens the
                // dialog for its current item.
                helper.itemView.setOnClickListener(v -> {
                    DrugEditDialog drugEditDialog = new DrugEditDialog(mContext, item);
                    // The confirmed value comes from the dialog, not the row item, so any user
                    // edits are what gets posted.
                    drugEditDialog.setOnConfirmClickListener(drugMedication_bean -> {
                        EventBus.getDefault().post(new MessageEvent(bugTag,drugMedication_bean));
                        finish();
                    });
                    DialogUtil.showXPopup(mContext, drugEditDialog);
                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, adapter, 1, R.color.division);
    }

    private void initTab() {
        mTabEntities.add(new TabEntity("口服类", 0, 0));
        mTabEntities.add(new TabEntity("注射类", 0, 0));
        mTablayout.setTabData(mTabEntities);
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 shows type-1 drugs and any other tab shows type-2 drugs; before the
                // request succeeds both lists are still null.
                if (position == 0)
                    adapter.setNewData(drugInfoBeanList1);
                else
                    adapter.setNewData(drugInfoBeanList2);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void initData() {
        getAllDrugs();
    }

    /**
     * All three lists stay null until the first successful response and are replaced wholesale on
     * each success.
     */
    private List<DrugInfo_Bean> drugInfoBeanList1, drugInfoBeanList2, customDrugInfoBeanList;

    private void getAllDrugs() {
        // On failure nothing is assigned, so the lists and the adapter keep their previous
        // contents.
        HttpRequest.getMedicationList(getUserInfoBean().getUserId(),"1", (ifSuccess, resulCodeEnum, message) -> {
            if (ifSuccess) {
                List<DrugInfo_Bean> rD = JSONArray.parseArray(message, DrugInfo_Bean.class);
                drugInfoBeanList1 = new ArrayList<>();
                drugInfoBeanList2 = new ArrayList<>();
                customDrugInfoBeanList = new ArrayList<>();
                // Entries whose type is not 1, 2 or 3 are dropped; for types [1,2,3,3,5] the lists
                // get 1, 1 and 2 entries.
                Stream.of(rD).forEach(t -> {
                    if (t.getType() == 1)
                        drugInfoBeanList1.add(t);
                    else if (t.getType() == 2)
                        drugInfoBeanList2.add(t);
                    else if (t.getType() == 3)
                        customDrugInfoBeanList.add(t);
                });
                // Shows the type-1 list, matching the first tab.
                adapter.setNewData(drugInfoBeanList1);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu but swaps its icon for a text title, turning it into the
        // entry point for custom drugs.
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("自定义");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Passes the type-3 list, which is null if the menu is used before the request
            // succeeds.
            DrugEditCustomDialog drugEditCustomDialog=new DrugEditCustomDialog(mContext,customDrugInfoBeanList);
            drugEditCustomDialog.setOnConfirmClickListener(drugData -> {
                EventBus.getDefault().post(new MessageEvent(bugTag,drugData));
                finish();
            });
            DialogUtil.showXPopup(mContext,drugEditCustomDialog);
            return true;
        }
        // Other items, such as the toolbar back button, fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_medication_list;
    }


}
