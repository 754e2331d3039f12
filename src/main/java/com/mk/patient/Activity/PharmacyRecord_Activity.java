/*
 * Shows, extends and saves the list of medications taken on one day. The toolbar title holds the
 * selected date and is the state every request reads. initView sets it from the "date" extra or to
 * today, the arrow buttons step it one day back or forward and reload, and getMedicationRecord
 * fetches that day's entries into the list. The floating button opens the add-drug screen, whose
 * result is appended to the list, and the confirm menu item posts the whole list as JSON for the
 * title's date and then closes the screen.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DrugRequestInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/PharmacyRecord")
public class PharmacyRecord_Activity extends BaseActivity {

    /**
     * Created by the first setListData call and null until then, which submitPharmacyInfo checks
     * for.
     */
    BaseQuickAdapter mAdapter;

    @BindView(R.id.activityImpression_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Used only to set the initial title. Later date changes are kept in toolbar_title, not in
     * this field.
     */
    private String date;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_impression;
    }

    @Override
    protected void initView() {
        date = getIntent().getExtras().getString("date");

        if (StringUtils.isEmpty(date)) {
            date = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis());
        }
        setTitle(date);

        PharmacyRecord_Activity activity = this;

        showToolbarArrowIcon(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            // Steps the title one day back and reloads. Backward steps have no lower limit.
            toolbar_title.setText(com.mk.patient.Utils.StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
            activity.getMedicationRecord();

        }, view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            // Forward is refused only when the title equals today's date string, in the same
            // format getDateToString produces. Stepping forward therefore stops at today.
            if (toolbar_title.getText().toString().equals(com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {

                toolbar_title.setText(com.mk.patient.Utils.StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                activity.getMedicationRecord();
            }
        });
    }

    @Override
    protected void initData() {
        getMedicationRecord();
    }

    private void getMedicationRecord() {
        // The progress dialog is hidden on every callback, whether the request succeeded or
        // failed.
        showProgressDialog("加载中...");

        HttpRequest.getMedicationRecord(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                // An empty result leaves the adapter unchanged, so the rows that were already
                // shown stay visible.
                if (!Textutils.checkEmptyString(result)) {

                    List<DrugRequestInfo_Bean> list = JSONArray.parseArray(result, DrugRequestInfo_Bean.class);

                    setListData(list, false);
                }
            }
        });
    }


    @OnClick(R.id.fab)
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Request code 10010 must match the check in onActivityResult.
        RouterUtils.toAct(PharmacyRecord_Activity.this, "native://patient.MK.com/addDrugsInfo", 10010);

    }

    /**
     * The first call builds the adapter around list whatever isAdd is. Later calls append when
     * isAdd is true and replace all rows otherwise.
     */
    private void setListData(List<DrugRequestInfo_Bean> list, boolean isAdd) {

        if (mAdapter == null) {

            mAdapter = new BaseQuickAdapter<DrugRequestInfo_Bean, BaseViewHolder>(R.layout.item_act_impression, list) {
                @Override
                protected void convert(BaseViewHolder helper, DrugRequestInfo_Bean item) {
                    helper.setText(R.id.itemActImpression_name, "药物名称：" + item.getName());
                    // A missing field, or one holding the literal text "null", is set to "" on the
                    // item itself. These cleaned values are also what submitPharmacyInfo later
                    // serializes.
                    if(ObjectUtils.isEmpty(item.getDurgWay())||item.getDurgWay().equals("null")){
                        item.setDurgWay("");
                    }
                    if(ObjectUtils.isEmpty(item.getNumber())||item.getNumber().equals("null")){
                        item.setNumber("");
                    }
                    if(ObjectUtils.isEmpty(item.getUnit())||item.getUnit().equals("null")){
                        item.setUnit("");
                    }
                    helper.setText(R.id.itemActImpression_mode, "服药方式：" + item.getDurgWay()+"  服药剂量：" + item.getNumber() + item.getUnit());
                    StringBuilder stringBuilder = new StringBuilder();

                   // Times are separated by ";" and shown one per line, each with its own label,
                   // so "08:00;20:00" gives two lines. getTimes must not return null here.
                   String s[]= item.getTimes().split(";");
                    for(int i=0;i<s.length;i++){
                        stringBuilder.append("服药时间："+s[i]+"");
                        if(i<s.length-1){
                            stringBuilder.append("\n");
                        }
                    }

                    helper.setText(R.id.itemActImpression_time, stringBuilder.toString());
                }
            };
            mRecyclerView.setLayoutManager(new LinearLayoutManager(PharmacyRecord_Activity.this));
            mRecyclerView.addItemDecoration(new MyDecoration(PharmacyRecord_Activity.this, 1));
            mRecyclerView.setAdapter(mAdapter);

        } else {
            if(isAdd){
                mAdapter.addData(list);
            }else {
                mAdapter.setNewData(list);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm item from this menu is what triggers saving in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.add_diet_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_confirm:
                submitPharmacyInfo();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the add-drug screen with data is handled. Its single
        // parcelable bean under "drugsSingleBean" is appended as a one-item list.
        if (requestCode == 10010 && resultCode == RESULT_OK && data != null) {
            DrugRequestInfo_Bean requestInfo_bean = data.getExtras().getParcelable("drugsSingleBean");
            List<DrugRequestInfo_Bean> list=new ArrayList<>();
            list.add(requestInfo_bean);
            setListData(list,true);
        }
    }

    /**
     * Sends every row currently in the adapter, including rows loaded from the server and rows
     * added locally. A missing adapter or an empty list shows a toast instead of sending a
     * request. On success the screen finishes; on failure it stays open with the rows unchanged.
     */
    private void submitPharmacyInfo(){
        List<DrugRequestInfo_Bean> list=mAdapter == null ? null : mAdapter.getData();
        if(list!=null&&list.size()>0){
            String drugsListStr=JSONArray.toJSONString(list);
            showProgressDialog("保存中...");
            HttpRequest.savaMedicationRecord(getUserInfoBean().getUserId(), toolbar_title.getText().toString().trim(), drugsListStr, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    ToastUtils.showShort("信息保存成功");
                    finish();
                }
            });
        }else {
            ToastUtils.showShort("当天信息不可为空");
        }

    }
}
