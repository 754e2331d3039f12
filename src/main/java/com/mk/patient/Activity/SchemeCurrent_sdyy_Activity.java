/*
 * Shows the current activity scheme, fetched by a separate request. Three RecyclerViews list the
 * clinical diagnoses, the P/E/S diagnoses and the goals, followed by the responsible doctor and
 * dietician teams. initView only configures the lists. setViewData creates the adapters fresh from
 * the parsed bean each time data arrives, so a list whose data is missing gets no adapter at all.
 * A toolbar menu item titled 处方 opens the prescription screen through the router.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Doctor_Bean;
import com.mk.patient.Model.SchemeCurrent_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

/**
 * @desc  活动方案  当前活动方案
 */
@Route("native://patient.MK.com/SchemeCurrentsDYY")
public class SchemeCurrent_sdyy_Activity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView_1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView_2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView_3;
    @BindView(R.id.tv_doctor)
    TextView tv_doctor;
    /**
     * Kept from onCreateOptionsMenu; its icon is removed so the item shows as text.
     */
    private MenuItem menuItem;
    /**
     * Scratch builder reassigned on every row bind by the diagnosis and clinical adapters.
     */
    StringBuilder tempSbStr;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_scheme_current_sdyy;
    }

    @Override
    protected void initView() {
        setTitle("当前活动方案");

        // A fixed size tells each RecyclerView that adapter changes do not alter its own
        // dimensions, so item updates need not relayout the list itself.
        recyclerView_1.setHasFixedSize(true);
        recyclerView_2.setHasFixedSize(true);
        recyclerView_3.setHasFixedSize(true);

        recyclerView_1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_3.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        getSchemeCurrent();
    }

    private void getSchemeCurrent() {
        showProgressDialog("加载中...");
        // Follows the same flow as the other scheme screen but calls currentActivitySDYY. The
        // dialog is hidden when the callback runs, and the bean is parsed and shown only on
        // success with a non-empty body.
        HttpRequest.currentActivitySDYY(getUserInfoBean().getUserId(), (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                SchemeCurrent_Bean schemeCurrentBean = JSONObject.parseObject(result, SchemeCurrent_Bean.class);
                setViewData(schemeCurrentBean);
            }

        });
    }

    private void setViewData(SchemeCurrent_Bean bean) {
        setClinicallist(bean);
        tv_name.setText(bean.getName());
        tv_time.setText(bean.getStartTime() + "至" + bean.getEndTime());
        // Only a null list is skipped here; an empty list still gets an adapter, which shows no
        // rows.
        if(bean.getDiagnosisList()!=null){
            recyclerView_2.setAdapter(new BaseQuickAdapter<SchemeCurrent_Bean.Diagnosis,BaseViewHolder>(R.layout.item_act_scheme_clinical,bean.getDiagnosisList()) {
                // Row numbers go into a SuperTextView's centre text as position plus one, so the
                // first row shows "1".
                @Override
                protected void convert(BaseViewHolder helper, SchemeCurrent_Bean.Diagnosis item) {
                    ((SuperTextView) helper.getView(R.id.tv_num)).setCenterString((helper.getLayoutPosition() + 1) + "");
                    tempSbStr = new StringBuilder();
                    tempSbStr.append("P:" + item.getQuestion() + "\nE:" + item.getPathogeny() + "\nS:" + item.getSignsSymptoms());
                    helper.setText(R.id.tv_name, tempSbStr.toString());
                }
            });
        }
        // Goals are bound unconditionally, with the list passed straight to the adapter.
        setAdapter(recyclerView_3, bean.getTargetArray());

        StringBuffer mdt1 = new StringBuffer();
        // Each team's names are joined with 、 only between entries; two dieticians X and Y give
        // "X、Y".
        if (!ObjectUtils.isEmpty(bean.getDoctorTeam())) {
            for (int i = 0; i < bean.getDoctorTeam().size(); i++) {
                mdt1.append(((Doctor_Bean) bean.getDoctorTeam().get(i)).getName());
                if (i != bean.getDoctorTeam().size() - 1) {
                    mdt1.append("、");
                }
            }
        }

        StringBuffer mdt2 = new StringBuffer();
        if (!ObjectUtils.isEmpty(bean.getDieticianTeam())) {
            for (int i = 0; i < bean.getDieticianTeam().size(); i++) {
                mdt2.append(((Doctor_Bean) bean.getDieticianTeam().get(i)).getName());
                if (i != bean.getDieticianTeam().size() - 1) {
                    mdt2.append("、");
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("主管医师：" + bean.getDoctorName() + "\n主管营养师：" + bean.getDieticianName());
        // A team line is added only when its joined names are non-empty. The final line is fixed
        // text naming the patient or family as the other party.
        if (!StringUtils.isEmpty(mdt1.toString())) {
            sb.append("\n医师组：" + mdt1.toString());
        }
        if (!StringUtils.isEmpty(mdt2.toString())) {
            sb.append("\n营养师组：" + mdt2.toString());
        }
        sb.append("\n其他方：患者/患者家属");

        tv_doctor.setText(sb);
    }


    private void setAdapter(RecyclerView mRecyclerView, List<SchemeCurrent_Bean.Function> list) {

        // Goal rows show only the index and content, with no phase field.
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<SchemeCurrent_Bean.Function, BaseViewHolder>(R.layout.item_act_scheme_current, list) {
            @Override
            protected void convert(BaseViewHolder helper, SchemeCurrent_Bean.Function item) {
                helper.setText(R.id.tv_index,helper.getLayoutPosition() + 1 +"、");
                helper.setText(R.id.tv_total,item.getContent());
            }
        };

        mRecyclerView.setAdapter(mAdapter);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // The shared right_submit menu is reused, with its icon cleared and its title replaced.
        menuItem.setIcon(null);
        menuItem.setTitle("处方");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the selection as handled; other items fall through to the
        // superclass.
        if (item.getItemId()==R.id.action_confirm){
            RouterUtils.toAct(this,"native://patient.MK.com/Prescription");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setClinicallist(SchemeCurrent_Bean bean) {
        // The clinical list gets an adapter only when the diseases list is non-empty. Each row
        // shows its number and the item's name.
        if(!ObjectUtils.isEmpty(bean.getDieasesList())){
            recyclerView_1.setAdapter(new BaseQuickAdapter<SchemeCurrent_Bean.ClinicalDiagnosis,BaseViewHolder>(R.layout.item_act_scheme_clinical,bean.getDieasesList()) {
                @Override
                protected void convert(BaseViewHolder helper, SchemeCurrent_Bean.ClinicalDiagnosis item) {
                    ((SuperTextView) helper.getView(R.id.tv_num)).setCenterString((helper.getLayoutPosition() + 1) + "");
                    tempSbStr = new StringBuilder();
                    tempSbStr.append(item);
                    helper.setText(R.id.tv_name,item.getName());
                }
            });
        }

    }
}
