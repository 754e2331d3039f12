/*
 * Shows an assessment form whose checkbox questions are read from the bundled asset form_arn.json.
 * It also fills in the patient's name, sex and age, and takes three numeric blood values. Each
 * Arn_Bean in datas becomes a row with a nested list of Option checkboxes. Ticking a box writes
 * the choice back into datas, may clear related options that share its topId, and then redraws the
 * outer list. The save menu item turns the selections into comma-joined subId strings grouped by
 * topId 1 to 5, adds the blood values, and sends the result as JSON. The screen closes only when
 * that request reports success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.View.RegionDoubleNumberEditText;
import com.mk.patient.ui.surveyform.Model.ArnSub_Bean;
import com.mk.patient.ui.surveyform.Model.Arn_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 急性放射损伤评估单
 */
@Route("native://patient.MK.com/ACUTE_RADIATION_INJURY")
public class AcuteRadiationInjury_AssessmentFormActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R.id.stv_age)
    SuperTextView stvAge;
    @BindView(R.id.stv_hospitalNumber)
    SuperTextView stvHospitalNumber;
    @BindView(R.id.stv_diagnosis)
    SuperTextView stvDiagnosis;// 诊断
    @BindView(R.id.edt_whiteBloodCell)
    RegionDoubleNumberEditText edtWhiteBloodCell;
    @BindView(R.id.edt_platelet)
    RegionDoubleNumberEditText edtPlatelet;
    @BindView(R.id.edt_hemoglobin)
    RegionDoubleNumberEditText edtHemoglobin;// 血红蛋白
    @BindView(R.id.tv_whiteBloodCell)
    TextView tvWhiteBloodCell;
    @BindView(R.id.tv_platelet)
    TextView tvPlatelet;
    @BindView(R.id.tv_hemoglobin)
    TextView tvHemoglobin;
    private UserInfo_Bean patient_bean;
    private String patientId;
    private String assessAdviceDetailId;
    /**
     * initRecyclerView hands this list to the adapter, and the checkbox listeners change options
     * in it by position. It must therefore be loaded before initRecyclerView runs.
     */
    List<Arn_Bean> datas = new ArrayList<>();

    BaseQuickAdapter adapter;
    private MenuItem menuItem;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_acute_radiation_injury__assessment_form;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras holding "title" and "assessAdviceDetailId".
        // Intent.getExtras returns null when there are none, so a bare intent throws here.
        patient_bean = getUserInfoBean();
        patientId = patient_bean.getUserId();
        String title = getIntent().getExtras().getString("title");
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(title);

        // datas is loaded first because initRecyclerView wraps whatever list datas holds at that
        // moment.
        datas = getListData(this);
        setUserView();
        initRecyclerView();
        setEditView();

    }

    @Override
    protected void initData() {

    }

    /**
     * Parses the asset into rows with Gson and clears every option's selected flag, so the form
     * starts with nothing ticked whatever the asset says. If Gson yields null, as it does for null
     * input, the loop throws.
     */
    public final List<Arn_Bean> getListData(Context context) {
        String str = StringUtils.getJson(context, "form_arn.json");
        // The anonymous TypeToken subclass keeps the List<Arn_Bean> element type, which a plain
        // class literal would lose to erasure.
        Type listType = new TypeToken<List<Arn_Bean>>() {
        }.getType();
        Gson gson = new Gson();
        List<Arn_Bean> lists = gson.fromJson(str, listType);

        for (Arn_Bean arn_bean : lists) {
            List<Arn_Bean.Option> OPtions = arn_bean.getOptions();
            for (Arn_Bean.Option option : OPtions) {
                option.setSelect(false);
            }
        }
        return lists;
    }


    private void setUserView() {
        stvName.setRightString(patient_bean.getName());
        // A sex of 0 shows "女" (female), and any other value shows "男" (male).
        if (patient_bean.getSex() == 0) {
            stvSex.setRightString("女");
        } else {
            stvSex.setRightString("男");
        }
        // An age of 0 is treated as unknown and shown blank rather than as "0".
        if (patient_bean.getAge() == 0) {
            stvAge.setRightString("");
        } else {
            stvAge.setRightString(patient_bean.getAge() + "");
        }
    }

    /**
     * The three fields get the same setData arguments apart from their own label TextView and a
     * different last number. Each field's setTextWatcher is called after its setData.
     */
    private void setEditView() {
        edtWhiteBloodCell.setData(1000, 0, tvWhiteBloodCell, 110);
        edtWhiteBloodCell.setTextWatcher();
        edtPlatelet.setData(1000, 0, tvPlatelet, 111);
        edtPlatelet.setTextWatcher();
        edtHemoglobin.setData(1000, 0, tvHemoglobin, 112);
        edtHemoglobin.setTextWatcher();
    }

    private void initRecyclerView() {
        // Each outer row shows or hides the project name, sets the level name, and builds a fresh
        // child adapter over that row's options on every bind.
        adapter = new BaseQuickAdapter<Arn_Bean, BaseViewHolder>(R.layout.item_arn_form, datas) {
            @Override
            protected void convert(BaseViewHolder helper, Arn_Bean item) {
                // The bind-time position is captured for the listener, which indexes datas with
                // it. This assumes the layout position equals the index in datas.
                final int groupPosition = helper.getLayoutPosition();
                helper.setGone(R.id.tv_projectName, item.getShowProName());
                helper.setText(R.id.tv_projectName, item.getProName());
                helper.setText(R.id.tv_levelName, item.getLevelName());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView_child);
                BaseQuickAdapter adapter = new BaseQuickAdapter<Arn_Bean.Option, BaseViewHolder>(R.layout.item_arn_form_child, item.getOptions()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Arn_Bean.Option item) {
                        final int layoutPosition = helper.getLayoutPosition();
                        helper.setText(R.id.ckb, item.getName());
                        // The checkbox is restored from the model flag on each bind, because rows
                        // are recycled and redrawn after every notifyDataSetChanged.
                        if (item.getSelect()) {
                            helper.setChecked(R.id.ckb, true);
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }

                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                datas.get(groupPosition).getOptions().get(layoutPosition).setSelect(true);
                                // Ticking "无变化" unticks every option with a larger pId in all rows
                                // that share this option's topId. For example, with options pId 1
                                // ("无变化"), 2 and 3 under one topId, ticking pId 1 unticks 2 and 3.
                                if (item.getName().equals("无变化")) {
                                    for (int j = 0; j < datas.size(); j++) {
                                        if (datas.get(j).getTopId() == item.getTopId()) {
                                            for (int k = 0; k < datas.get(j).getOptions().size(); k++) {
                                                if (datas.get(j).getOptions().get(k).getpId() > item.getpId()) {
                                                    datas.get(j).getOptions().get(k).setSelect(false);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Ticking any other option visits each row with the same
                                    // topId. For each option named "无变化" that it finds in a row,
                                    // it sets the flag of that row's option at index 0 to false.
                                    for (int j = 0; j < datas.size(); j++) {
                                        if (datas.get(j).getTopId() == item.getTopId()) {
                                            for (int k = 0; k < datas.get(j).getOptions().size(); k++) {
                                                if (datas.get(j).getOptions().get(k).getName().equals("无变化")) {
                                                    datas.get(j).getOptions().get(0).setSelect(false);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Unticking only clears this option's own flag and leaves the
                                // others as they are.
                                datas.get(groupPosition).getOptions().get(layoutPosition).setSelect(false);
                            }
                            // The whole outer list is redrawn so that flags cleared in other rows
                            // show up, which rebuilds every nested adapter.
                            AcuteRadiationInjury_AssessmentFormActivity.this.adapter.notifyDataSetChanged();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 10f, R.color.transparent);
            }

        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0f, R.color.transparent);
    }

    //navigationbar的菜单项
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm item from right_submit is shown as the text "保存" (save) with its icon
        // removed.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Reads the selections from the adapter's data list, the same list the checkbox
            // listeners update.
            ArnSub_Bean arnSub_bean = getSubListData(adapter.getData());
            if (arnSub_bean == null) {
                return super.onOptionsItemSelected(item);
            }
            // The blood values are sent as the raw field text, so an empty field sends an empty
            // string.
            String whiteBloodCell = edtWhiteBloodCell.getText().toString();
            String platelet = edtPlatelet.getText().toString();
            String hemoglobin = edtHemoglobin.getText().toString();
            arnSub_bean.setLeucocyte(whiteBloodCell);
            arnSub_bean.setPlatelet(platelet);
            arnSub_bean.setHemoglobin(hemoglobin);

            String json = JSONObject.toJSONString(arnSub_bean);

            // On failure the screen stays open and the returned code and message are not shown.
            HttpRequest_SurveyForm.saveArnFormData(patientId, patientId, json, assessAdviceDetailId,
                    new ResultListener() {
                        @Override
                        public void onResult(boolean isSuccess, ResulCodeEnum code, String message) {
                            if (isSuccess) {
                                finish();
                            }
                        }
                    });
        }
        // Every item, including confirm after the save has started, falls through to the
        // superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps one buffer for each topId from 1 to 5 and walks the rows, then their options, in
     * order. Each selected option appends its subId and a comma to its topId's buffer, and
     * selected options with any other topId are dropped. For example, selected topId 1 options
     * with subId 3 then 5 give a Skin value of "3,5".
     */
    public final ArnSub_Bean getSubListData(List<Arn_Bean> datas) {
        ArnSub_Bean arnSub_bean = new ArnSub_Bean();
        StringBuffer Skin = new StringBuffer();
        StringBuffer Mucosa = new StringBuffer();
        StringBuffer Saliva = new StringBuffer();
        StringBuffer Gullet = new StringBuffer();
        StringBuffer Tract = new StringBuffer();

        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).getOptions().size(); j++) {
                Arn_Bean.Option option = datas.get(i).getOptions().get(j);
                if (option.getSelect()) {
                    switch (option.getTopId()) {
                        case 1:
                            Skin.append(option.getSubId() + ",");
                            break;
                        case 2:
                            Mucosa.append(option.getSubId() + ",");
                            break;
                        case 3:
                            Saliva.append(option.getSubId() + ",");
                            break;
                        case 4:
                            Gullet.append(option.getSubId() + ",");
                            break;
                        case 5:
                            Tract.append(option.getSubId() + ",");
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // The trailing comma is removed only when something was appended, since deleteCharAt(-1)
        // on an empty buffer would throw. A topId with no selections is set as an empty string.
        if (Skin.length() != 0) {
            Skin.deleteCharAt(Skin.length() - 1);
        }
        if (Mucosa.length() != 0) {
            Mucosa.deleteCharAt(Mucosa.length() - 1);
        }
        if (Saliva.length() != 0) {
            Saliva.deleteCharAt(Saliva.length() - 1);
        }
        if (Gullet.length() != 0) {
            Gullet.deleteCharAt(Gullet.length() - 1);
        }
        if (Tract.length() != 0) {
            Tract.deleteCharAt(Tract.length() - 1);
        }
        arnSub_bean.setSkin(Skin.toString());
        arnSub_bean.setMucosa(Mucosa.toString());
        arnSub_bean.setSaliva(Saliva.toString());
        arnSub_bean.setGullet(Gullet.toString());
        arnSub_bean.setTract(Tract.toString());

        return arnSub_bean;
    }

}
