/*
 * Shows the patient's survey forms in a list and lets the user open one or start a new one.
 * initView builds an adapter over datas and attaches it once; onResume calls getData on every
 * return to the screen, which fetches the list for the current user, parses the JSON into
 * SurveyForm_Bean objects and hands them to the adapter. Tapping a row opens a native radiotherapy
 * screen or a web page built from the item's assessId and type. The comment_stv button shows a
 * list dialog whose chosen position selects one of seven native routes.
 */
package com.mk.patient.ui.surveyform;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.SurveyForm_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/ACT_SURVEYFORMS")
public class SurveyForms_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.comment_stv)
    SuperTextView comment_stv;

    /**
     * Labels for the new-form dialog, loaded from R.array.dcbd in initView; their order must match
     * the cases in intentSelectActivity, because the chosen position is passed straight into its
     * switch.
     */
    private String[] items;

    /**
     * getData replaces this list on each successful load and passes the new list to the adapter,
     * so the adapter does not keep using this initial empty list.
     */
    private List<SurveyForm_Bean> datas = new ArrayList<>();

    BaseQuickAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dcbd_list;
    }

    @Override
    protected void initView() {
        setTitle("调查表单");
        items = getResources().getStringArray(R.array.dcbd);
        recyclerView.setLayoutManager(new LinearLayoutManager(SurveyForms_Activity.this));
        // Adds a divider of size 10 in a transparent colour between rows, which gives spacing
        // without a visible line.
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(SurveyForms_Activity.this, 10,
                getResources().getColor(R.color.transparent)));
        adapter = new BaseQuickAdapter<SurveyForm_Bean, BaseViewHolder>(R.layout.item_dcbd, datas) {
            @Override
            protected void convert(BaseViewHolder helper, SurveyForm_Bean item) {
                helper.setText(R.id.tv_name, item.getTypeName());
                helper.setText(R.id.tv_time, item.getTimeString() + "");
                SuperButton superButton = helper.getView(R.id.sbtn_status);
                // Status 1 marks a completed form with a green button, and any other value shows a
                // red "未完成" button. Rows whose display name is "放射治疗记录" hide the button when
                // complete, although the green colour is still set.
                if (item.getStatus() == 1) {
                    if (item.getTypeName().equals("放射治疗记录")) {
                        superButton.setText("");
                        superButton.setVisibility(View.GONE);
                    } else {
                        superButton.setText("已完成");
                        superButton.setVisibility(View.VISIBLE);
                    }
                    superButton.setShapeSolidColor(Color.parseColor("#7DC471"));
                } else {
                    superButton.setText("未完成");
                    superButton.setVisibility(View.VISIBLE);
                    superButton.setShapeSolidColor(Color.parseColor("#FF4D4D"));
                }
                helper.itemView.setOnClickListener(v -> {
                    // Routing here uses the type code, not the display name used above:
                    // "RadiotherapyRecord" opens the native screen, and every other type opens the
                    // agentweb route with a URL such as base +
                    // "requestCode=PD0008&assessId=12&type=X&appType=patient" and the row's name
                    // as the title.
                    if (item.getType().equals("RadiotherapyRecord")) {
                        RouterUtils.toAct(mContext, "native://patient.MK.com/RadioTherapySurvey");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0008" + "&" + "assessId=" + item.getAssessId() + "&type=" + item.getType() + "&appType=" + "patient");
                        bundle.putString("title", item.getTypeName());
                        RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                    }
                });
            }
        };

        // The adapter shows this view whenever its data list is empty, including before the first
        // load finishes.
        View empty_view = LayoutInflater.from(this).inflate(R.layout.layout_dcbd_empty, null);
        adapter.setEmptyView(empty_view);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        // Reloading here rather than in initData refreshes the statuses each time the user comes
        // back to this screen from a form screen.
        super.onResume();
        getData();
    }

    private void getInfo(String assessId, String type) {
        showProgressDialog("");
        HttpRequest.getSurveyFormInfo(getUserInfoBean().getUserId(), assessId, type, (succ, code, result) -> {
            if (succ) {
                if (!Textutils.checkEmptyString(result)) {
                    LogUtils.e(result);
                }

            }
        });
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getSurveyFormsList(getUserInfoBean().getUserId(), (succ, code, result) -> {
            // The progress dialog is hidden before the success check, so it also closes on
            // failure. On failure or an empty result, the list keeps its previous rows.
            hideProgressDialog();
            if (succ) {
                if (!Textutils.checkEmptyString(result)) {
                    datas = JSONObject.parseArray(result, SurveyForm_Bean.class);
                    adapter.setNewData(datas);
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.comment_stv})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the tap is dropped without showing
        // the dialog.
        if (AntiShake.check(view.getId())) {
            return;
        }
        DialogUtil.showListDialog(SurveyForms_Activity.this, items, (dialog, position) -> {
            intentSelectActivity(position);
            return true;
        }, null);
    }

    /**
     * Maps the dialog position to a route. Positions 0 and 1 open the same selection screen and
     * differ only in the int passed as "type" (110 or 119); positions above 6 match no case and do
     * nothing.
     */
    private void intentSelectActivity(int position) {
        Bundle bundle;
        switch (position) {
            case 0:
                bundle = new Bundle();
                bundle.putInt("type", 110);
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/ACT_KPS_SELECT", bundle);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putInt("type", 119);
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/ACT_KPS_SELECT", bundle);
                break;
            case 2:
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/ACT_PGSGA");
                break;
            case 3:
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/ACT_HOSPITALIZATIONDAILYLIFEABILITYSCORE");
                break;
            case 4:
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/ACT_LIFESTYLEBEHAVIORSURVEY");
                break;
            case 5:
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/ACT_HEALTHANXIETYACORE");
                break;
            case 6:
                RouterUtils.toAct(SurveyForms_Activity.this, "native://patient.MK.com/RadioTherapySurvey");
                break;
        }
    }
}
