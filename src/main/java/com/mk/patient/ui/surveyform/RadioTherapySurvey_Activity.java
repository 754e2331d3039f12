/*
 * Shows a radiotherapy record sheet as a two-column grid of patient fields plus a list of
 * treatment sessions, each with its own nested list of abnormal reactions. getListData fetches the
 * record for the current assessAdviceDetailId and taskId, parses it into the shared bean field and
 * passes it to setViewData, which refills both adapters. onResume fetches again whenever an id is
 * set, so coming back from the add or edit screen refreshes the lists. A successful delete also
 * triggers a fetch. Every add, edit and delete screen is reached through the same RadioTherapyAdd
 * route, with an int "type" of 1, 2, 3 or 4 choosing its mode.
 */
package com.mk.patient.ui.surveyform;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.Model.RadiationTherapy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration2Column;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.DrawableCenterTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The starting intent must carry extras holding assessAdviceDetailId and taskId, which initView
 * reads.
 */
@Route("native://patient.MK.com/RadioTherapySurvey")
public class RadioTherapySurvey_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerView_content;
    @BindView(R.id.dtv_radiotherapyRecord)
    DrawableCenterTextView dtv_radiotherapyRecord;
    @BindView(R.id.dtv_abnormalReaction)
    DrawableCenterTextView dtv_abnormalReaction;
    /**
     * Feeds the two-column patient field grid from nameValueBeanList.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Feeds the session list; its current data is also sent whole as "RecList" when a session
     * header is tapped.
     */
    BaseQuickAdapter mAdapterContent;

    /**
     * Labels from a string array, paired by index with the fourteen values built in setViewData,
     * so the array must not have more than fourteen entries.
     */
    private String[] names;
    private List<NameValue_Bean> nameValueBeanList = new ArrayList<>();
    private List<String> userInfoValues = new ArrayList<>();

    /**
     * The last parsed record, or null until the first fetch succeeds, which is why the
     * abnormal-reaction click checks it before use.
     */
    RadiationTherapy_Bean bean;

    /**
     * Together with edt_testId, lets an id be typed in and loaded by hand.
     */
    @BindView(R.id.btn_test)
    Button btn_test;
    @BindView(R.id.edt_testId)
    EditText edt_testId;

    /**
     * Read from the intent and replaced by the test button; when empty, onResume skips the fetch.
     */
    String assessAdviceDetailId;
    String taskId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_radiotherapy;
    }

    @Override
    protected void initView() {
        setTitle("放射治疗记录单");
        // getExtras() is dereferenced directly, so opening this screen without extras fails here.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        taskId = getIntent().getExtras().getString("taskId");
        names = getResources().getStringArray(R.array.radiatherapy_patient_info);
        dtv_radiotherapyRecord.setDrawable(0, ContextCompat.getDrawable(mContext, R.mipmap.add_write_btn), 60, 60);
        dtv_abnormalReaction.setDrawable(0, ContextCompat.getDrawable(mContext, R.mipmap.add_write_btn), 60, 60);

        initRecycler();
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.dtv_radiotherapyRecord, R.id.dtv_abnormalReaction, R.id.btn_test})
    public void onViewClick(View view) {
        // A true result from AntiShake.check ends the click with no action, so quick repeat taps
        // do nothing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The bundle is built before the switch; the test-button branch does not use it.
        Bundle bundle = new Bundle();
        bundle.putString("assessAdviceDetailId", assessAdviceDetailId);
        bundle.putString("taskId", taskId);
        switch (view.getId()) {
            case R.id.btn_test:
                // The typed id replaces the stored one, so later resumes and deletes use it as
                // well.
                assessAdviceDetailId = edt_testId.getText().toString();
                getListData();
                break;
            case R.id.dtv_radiotherapyRecord://放射治疗记录
                bundle.putInt("type", 1);
                RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapyAdd", bundle);
                break;
            case R.id.dtv_abnormalReaction://异常反应
                // With no record loaded yet, this falls back to the same mode-1 screen the record
                // button opens.
                if (ObjectUtils.isEmpty(bean)) {
                    bundle.putInt("type", 1);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapyAdd", bundle);
                    return;
                }
                // Collects the session number of each treatment session; these are the sessions a
                // reaction can be attached to.
                List<String> howFrequencyList = new ArrayList<>();
                Stream.of(bean.getRecordRecList()).forEach(rec -> {
                    howFrequencyList.add(((RadiationTherapy_Bean.Rec) rec).getHowFrequency());
                });
                //如果无放射治疗中记录 不允许添加异常反应
                if (ObjectUtils.isEmpty(howFrequencyList)) {
                    bundle.putInt("type", 1);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapyAdd", bundle);
                    return;
                }
                // Mode 2 receives the session numbers, e.g. sessions "1", "2" and "3" arrive as
                // the list ["1","2","3"].
                bundle.putInt("type", 2);
                // The cast holds because the list was created above as an ArrayList.
                bundle.putStringArrayList("howFrequencyList", (ArrayList<String>) howFrequencyList);
                RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapyAdd", bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after initView as well, so this is also the initial load.
        if (!StringUtils.isEmpty(assessAdviceDetailId)) {
            getListData();
        }
    }

    private void initRecycler() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerItemDecoration2Column(this));
        // Starts empty; setViewData fills it through setNewData.
        mAdapter = new BaseQuickAdapter<NameValue_Bean, BaseViewHolder>(R.layout.item_radiotherapy_patientinfo, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NameValue_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_value, item.getValue());
            }
        };
        recyclerView.setAdapter(mAdapter);


        recyclerView_content.setNestedScrollingEnabled(false);
        recyclerView_content.setHasFixedSize(true);
        recyclerView_content.setFocusable(false);
        recyclerView_content.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_content.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1, getResources().getColor(R.color.act_bj)));
        // One row per treatment session, each hosting a nested list of that session's abnormal
        // reactions.
        mAdapterContent = new BaseQuickAdapter<RadiationTherapy_Bean.Rec, BaseViewHolder>(R.layout.item_radiatherapy_num, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, RadiationTherapy_Bean.Rec item) {
                SuperTextView superTextView = helper.getView(R.id.stv_title);
                // The header reads "第N次" built from howFrequency, e.g. 3 gives "第3次", with the
                // session date on the right.
                superTextView.setLeftString("第" + item.getHowFrequency() + "次");
                superTextView.setRightString(TimeUtils.transformSQLDate(item.getDateTime()));
                // Tapping the header opens mode 3 with this session and the whole session list.
                superTextView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putSerializable("Rec_Bean", item);
                    bundle.putSerializable("RecList", (Serializable) mAdapterContent.getData());
                    bundle.putString("assessAdviceDetailId", assessAdviceDetailId);
                    bundle.putString("taskId", taskId);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapyAdd", bundle);
                });

                helper.getView(R.id.item_delete).setOnClickListener(v -> {
                    // Deleting a whole session sends its numberId and an empty neId, as
                    // delItemData's contract requires.
                    delItemData(item.getNumberId() + "", "");
                });

                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setFocusable(false);
                // Rows are recycled with their nested RecyclerView, so the layout manager and
                // divider are added only once; adding the divider on every bind would stack
                // decorations.
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 1, mContext.getResources().getColor(R.color.act_bj)));
                }
                // A fresh adapter is built on every bind over this session's reaction list.
                BaseQuickAdapter mAdapterAbnormal = new BaseQuickAdapter<RadiationTherapy_Bean.Rec, BaseViewHolder>(R.layout.item_radiatherapy_abnormal, item.getListRec()) {
                    @Override
                    protected void convert(BaseViewHolder holder, RadiationTherapy_Bean.Rec item_abnormal) {
                        holder.setText(R.id.tv_abnormalName, item_abnormal.getNoteRecoed());
                        holder.setText(R.id.tv_abnormalTime, TimeUtils.transformSQLDate(item_abnormal.getNoteRecoedTime()));
                        // Copies the parent session's date onto the reaction object in place, so
                        // the mode-4 edit screen gets it inside Rec_Bean.
                        item_abnormal.setDateTime(item.getDateTime());

                        holder.getView(R.id.tv_edit).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 4);
                            bundle.putSerializable("Rec_Bean", item_abnormal);
                            bundle.putString("assessAdviceDetailId", assessAdviceDetailId);
                            bundle.putString("taskId", taskId);
                            RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapyAdd", bundle);
                        });
                        holder.getView(R.id.item_delete).setOnClickListener(v -> {
                            // Deleting one reaction sends an empty numberId and the reaction's id
                            // as neId.
                            delItemData("", item_abnormal.getId() + "");
                        });
                    }
                };
                recyclerView.setAdapter(mAdapterAbnormal);
            }
        };
        recyclerView_content.setAdapter(mAdapterContent);
    }

    private void getListData() {
        showProgressDialog("");
        // The dialog is hidden on both outcomes; on failure bean and both lists keep their
        // previous contents.
        HttpRequest.getRadiationTherapyList(getUserInfoBean().getUserId(), assessAdviceDetailId, taskId, (isSuccess, resulCodeEnum, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                bean = JSONObject.parseObject(result, RadiationTherapy_Bean.class);
                setViewData();
            }
        });
    }

    /**
     * @param numberId 删除整条放射治疗记录时传入
     * @param neId     删除单条异常反应时传入
     *                 另一个参数传空串
     */
    final void delItemData(String numberId, String neId) {
        // After a successful delete, the lists are refreshed by a fresh fetch rather than by
        // removing the item locally.
        showProgressDialog("");
        HttpRequest.delRadiationTherapy(getUserInfoBean().getUserId(), numberId, neId, assessAdviceDetailId, taskId, (isSuccess, resulCodeEnum, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                getListData();
            }
        });
    }

    private void setViewData() {
        // Both lists are cleared first because this runs after every successful fetch.
        nameValueBeanList.clear();
        userInfoValues.clear();
        userInfoValues.add(bean.getPatientName());
        userInfoValues.add(bean.getRtNumber());
        userInfoValues.add(bean.getHospitalNumber());
        // "male" maps to 男 and any other non-empty value maps to 女; a missing sex adds "" so the
        // indices stay aligned with names, and the filter below drops it.
        if (!ObjectUtils.isEmpty(bean.getSex())) {
            if (bean.getSex().equals("male")) {
                userInfoValues.add("男");
            } else {
                userInfoValues.add("女");
            }
        } else {
            userInfoValues.add("");
        }
        userInfoValues.add(bean.getAge());
        userInfoValues.add(bean.getDept());
        userInfoValues.add(bean.getDiagnosis());
        userInfoValues.add(bean.getBedNumber());
        userInfoValues.add(bean.getMainDoctor());
        userInfoValues.add(bean.getRadiotherapySkill());
        userInfoValues.add(bean.getPosition());
        // Because the unit is appended, the two dose entries are never empty and so are never
        // removed by the filter below.
        userInfoValues.add(bean.getRecipeDose() + "cGy");
        userInfoValues.add(bean.getSingleDose() + "cGy");
        userInfoValues.add(bean.getSumFrequency());

        // Pairs label i with value i, so the order of the adds above must match the order of the
        // names array.
        for (int i = 0; i < names.length; i++) {
            nameValueBeanList.add(new NameValue_Bean(names[i], userInfoValues.get(i)));
        }

        // Drops fields with empty values; i-- re-checks the slot the next item shifts into, e.g.
        // values a, "", "", b leave only a and b.
        for (int i = 0; i < nameValueBeanList.size(); i++) {
            if (StringUtils.isEmpty(nameValueBeanList.get(i).getValue())) {
                nameValueBeanList.remove(i);
                i--;
            }
        }
        // The adapter is given this same list object, which the next call clears and refills.
        mAdapter.setNewData(nameValueBeanList);
        mAdapterContent.setNewData(bean.getRecordRecList());

    }

}
