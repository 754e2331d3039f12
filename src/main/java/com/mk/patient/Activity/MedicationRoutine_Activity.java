/*
 * Lists the signed-in user's medication routines from the server, with each routine's dosage, a
 * delete button and a nested list of its take times. Every fetch goes through
 * getMedicationRoutine, and each successful add or any delete ends by calling it again to refresh
 * the list. The first load that returns an empty list sends the user to the medication list screen
 * tagged 700067, and so does the "新增" menu item. A MessageEvent with that same code, carrying a
 * MedicationSave_Bean, is sent to the server as a new routine.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.MedicationRoutine_Bean;
import com.mk.patient.Model.MedicationSave_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 用药常规
 */
@Route("native://patient.MK.com/ACT_MEDICATION_ROUTINE")
public class MedicationRoutine_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts with an empty list, so nothing shows until a load result is passed to setNewData.
     */
    private BaseQuickAdapter<MedicationRoutine_Bean, BaseViewHolder> adapter;
    private List<MedicationRoutine_Bean> routineList;
    private MenuItem menuItem;
    /**
     * True until the first result reaches getMedicationRoutineSucess, so the automatic redirect
     * can fire at most once per activity instance.
     */
    private Boolean isFristLoadData = true;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_medication_routine;
    }

    @Override
    protected void initView() {
        setTitle("用药常规");
        initRv();
    }

    @Override
    protected void initData() {
        getMedicationRoutine();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getMedicationRoutine() {
        // A failed call or an empty response body leaves routineList and the adapter as they were.
        HttpRequest.getMedicationRoutine(getUserInfoBean().getUserId(), (success, resulCodeEnum, resultString) -> {
            if (success && !ObjectUtils.isEmpty(resultString)) {
                routineList = JSONObject.parseArray(resultString, MedicationRoutine_Bean.class);
                getMedicationRoutineSucess();
            }
        });
    }

    private void getMedicationRoutineSucess() {
        // An empty list redirects only on the first load; any later empty list, such as after
        // deleting the last entry, is shown in the adapter instead.
        if (ObjectUtils.isEmpty(routineList) && isFristLoadData) {
            Bundle bundle = new Bundle();
            // The same code is checked in onEventMainThread, which is how the chosen medication
            // comes back and gets added.
            bundle.putInt("bugTag", 700067);
            RouterUtils.toAct(mContext, "native://patient.MK.com/MEDICATION_LIST", bundle);
        } else {
            adapter.setNewData(routineList);
        }
        // Cleared after both branches, so a first load that fills the list also turns off the
        // redirect.
        isFristLoadData = false;
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<MedicationRoutine_Bean, BaseViewHolder>(R.layout.item_medicationroutine_parent, new ArrayList<MedicationRoutine_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, MedicationRoutine_Bean item) {
                helper.setText(R.id.tv_name, item.getMedication());
                // Dosage and unit are joined with no separator, so "2" and "片" show as "2片".
                helper.setText(R.id.tv_usage, item.getDosage() + item.getUnit());
                // The listener is reattached on every bind and captures that row's id, so a
                // recycled view deletes the routine it currently shows.
                helper.getView(R.id.item_delete).setOnClickListener(v -> {
                    deleteMedicationRoutine(item.getId());
                });
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // A fresh inner adapter is built on every bind over this item's take-time list;
                // the local names hide the outer fields of the same name.
                BaseQuickAdapter adapter = new BaseQuickAdapter<MedicationRoutine_Bean.TakeTime, BaseViewHolder>(R.layout.item_medicationroutine_child, item.getTakeTimeArray()) {
                    @Override
                    protected void convert(BaseViewHolder helper, MedicationRoutine_Bean.TakeTime item) {
                        helper.setText(R.id.tv_time, item.getTakeTime());
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 0, R.color.transparent);

            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(this, recyclerView, adapter, 0.5f, R.color.color_e1e1e1);
    }

    final void deleteMedicationRoutine(String id) {
        // The list is reloaded whether or not the delete succeeded.
        HttpRequest.deleteMedicationRoutine(getUserInfoBean().getUserId(), id, (success, resulCodeEnum, resultString) -> getMedicationRoutine());
    }

    private void addMedicationRoutine(MedicationSave_Bean medicationSave_bean) {
        HttpRequest.addMedicationRoutine(getUserInfoBean().getUserId(), medicationSave_bean, (success, resulCodeEnum, resultString) -> {
            if (success) {
                getMedicationRoutine();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Reuses the shared submit menu's confirm item, with its icon removed and its title
        // changed to "新增".
        menuItem.setIcon(null).setTitle("新增").setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            Bundle bundle = new Bundle();
            bundle.putInt("bugTag", 700067);
            // Same route and tag as the first-load redirect, so an entry picked there also arrives
            // through onEventMainThread.
            RouterUtils.toAct(mContext, "native://patient.MK.com/MEDICATION_LIST", bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The cast requires that any event with this code carries a MedicationSave_Bean.
        if (event.getCode() == 700067) {
            addMedicationRoutine((MedicationSave_Bean) event.getData());
        }
    }

    private void addMedicationRecord(String data, String yh, String period) {

    }
}
