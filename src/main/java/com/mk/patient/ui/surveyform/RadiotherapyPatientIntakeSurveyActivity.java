/*
 * Runs a radiotherapy patient intake survey screen: it shows the profile from getUserInfoBean,
 * asks for weight and height, then reveals a scored questionnaire parsed from a bundled JSON
 * asset. initView fills the patient panel and builds a list in which each question row has its own
 * nested option list. Ticking an option writes that option's position and score back into the
 * shared datas list, redraws the row and recomputes the total. The start button must pass
 * validation before the survey panel and the save menu item appear. Saving sends weight, height,
 * each question's score and the total as one JSON string, and closes the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.TextWatcherOne;
import com.mk.patient.ui.surveyform.Model.MIS_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through the router by this URI; initView then reads the assessAdviceDetailId and title
 * extras from the intent.
 */
@Route(value = {"native://patient.MK.com/ACT_RPI"})
public class RadiotherapyPatientIntakeSurveyActivity extends BaseActivity {

    @BindView(R.id.ll_basic)
    LinearLayout ll_basic;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R.id.stv_age)
    SuperTextView stv_age;
    @BindView(R.id.edt_weight)
    EditText edt_weight;
    @BindView(R.id.edt_hight)
    EditText edt_hight;
    @BindView(R.id.stv_department)
    SuperTextView stvDepartment;
    @BindView(R.id.stv_doctor)
    SuperTextView stv_doctor;
    @BindView(R.id.stv_dietitian)
    SuperTextView stv_dietitian;
    @BindView(R.id.sbtn_startAssess)
    SuperButton sbtnStartAssess;
    @BindView(R.id.ll_surveyform)
    LinearLayout llSurveyform;
    @BindView(R.id.stv_totalscore)
    SuperTextView tvScoreTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // Save action, set in onCreateOptionsMenu; onViewClicked makes it visible, so the menu must
    // already exist when the start button is pressed.
    private MenuItem menuItem;
    // Question rows; initView replaces this list with the parsed asset. Each row's selectPosition
    // and selectScore hold the answer, and getTotalScore and getSubData read them from here.
    List<MIS_Bean> datas = new ArrayList<>();
    BaseQuickAdapter adapter;
    private String patientId;
    private UserInfo_Bean patient_bean;
    private String assessAdviceDetailId;
    // Written only by changeTotalScore, so it stays 0 until an option is ticked; saveData submits
    // whatever value it holds.
    private int totalScore = 0;
    private String title;
    // Both are captured when the start button passes validation and are submitted unchanged by
    // saveData, because the basic panel is hidden after that.
    private String weight_str;
    private String hight_str;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_rpi;
    }

    @Override
    protected void initView() {
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patient_bean = getUserInfoBean();
        patientId = patient_bean.getUserId();
        toolbar_title.setSingleLine(false);
        toolbar_title.setMaxLines(2); // 设置最多显示的行数
        toolbar_title.setFocusable(false);
        toolbar_title.setFocusableInTouchMode(false);
        toolbar_title.setTextSize(16.0f);
        toolbar_title.setGravity(Gravity.CENTER_HORIZONTAL);
        title = (String) getIntent().getExtras().getString("title");
        setTitle(title);
        // The total stays hidden until the start button reveals the survey.
        tvScoreTotal.setVisibility(View.GONE);

        setPatientInfo();
        // The list must be loaded before initRecyclerView, because the adapter wraps this list
        // instance.
        datas = getListData(this);
        initRecyclerView();
    }

    @Override
    protected void initData() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载菜单布局文件
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        // Kept hidden so the survey cannot be saved before weight and height are entered.
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int toolbarId = item.getItemId();
        if (toolbarId == R.id.action_confirm) {
            saveData();
        }
        return super.onOptionsItemSelected(item);
    }

    public void saveData() {
        // patientId is passed as both of the first two arguments. If the request fails, the screen
        // stays open with its answers intact.
        HttpRequest_SurveyForm.saveRPI(patientId, patientId, getSubData(totalScore, datas, weight_str, hight_str), assessAdviceDetailId,
                (success, resultCode, msg) -> {
                    if (success) {
                        this.finish();
                    }

                });
    }

    private void setPatientInfo() {
        stvName.setRightString(patient_bean.getName());
        // An empty sex leaves the field blank; 0 shows female, and any other value shows male.
        if (ObjectUtils.isEmpty(patient_bean.getSex())) {
            stvSex.setRightString("");
        } else {
            if (patient_bean.getSex() == 0) {
                stvSex.setRightString("女");
            } else {
                stvSex.setRightString("男");
            }
        }
        stv_age.setRightString(patient_bean.getAge() + "");
        // Weight starts empty and must be typed in, while height is prefilled from the profile, so
        // the height check only fails if the user clears it.
        edt_weight.setText("");
        edt_weight.addTextChangedListener(new TextWatcherOne());
        edt_hight.setText(patient_bean.getHeight() + "");
        edt_hight.addTextChangedListener(new TextWatcherOne());

        stvDepartment.setRightString("");
        stv_doctor.setRightString(patient_bean.getDoctorName() + "");
        stv_dietitian.setRightString(patient_bean.getDieticianName() + "");
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<MIS_Bean, BaseViewHolder>(R.layout.item_mis, datas) {
            @Override
            protected void convert(BaseViewHolder helper, MIS_Bean item) {
                // The row position is captured at bind time; the option listener below uses it to
                // index datas.
                int position = helper.getLayoutPosition();
                // setGone shows the view when the flag is true, so the title, the name and its
                // spacer appear only when their text is non-empty.
                helper.setGone(R.id.tv_titlename, !StringUtils.isEmpty(item.getTitleName()));
                helper.setText(R.id.tv_titlename, item.getTitleName());
                helper.setGone(R.id.tv_name, !StringUtils.isEmpty(item.getName()));
                helper.setText(R.id.tv_name, item.getName());
                helper.setTextColor(R.id.tv_name, Color.parseColor("#49AC96"));
                helper.setGone(R.id.view_10, !StringUtils.isEmpty(item.getName()));

                RecyclerView recyclerView_child = helper.getView(R.id.recyclerView_child);

                // A new option adapter is built over this row's options on every bind of the row.
                BaseQuickAdapter<MIS_Bean.Option, BaseViewHolder> optionAdapter = new BaseQuickAdapter<MIS_Bean.Option, BaseViewHolder>(R.layout.item_mis_option, item.getOptions()) {
                    @Override
                    protected void convert(BaseViewHolder helper, MIS_Bean.Option item_option) {
                        int positionOption = helper.getLayoutPosition();

                        helper.setText(R.id.ckb, item_option.getName() + "(" + item_option.getScore() + "分)");

                        // At most one option per row is checked: the one whose position equals the
                        // row's selectPosition. A null selection leaves all options unchecked.
                        if (item.getSelectPosition() != null) {
                            if (positionOption == item.getSelectPosition()) {
                                helper.setChecked(R.id.ckb, true);
                            } else {
                                helper.setChecked(R.id.ckb, false);
                            }
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }

                        // Ticking the option at position 2 with score 3 sets the row's
                        // selectPosition to 2 and selectScore to 3, and unticking clears both.
                        // Rebinding the row then redraws any previously ticked sibling as
                        // unchecked, and the total is recomputed.
                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                datas.get(position).setSelectPosition(positionOption);
                                datas.get(position).setSelectScore(item_option.getScore());
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            RadiotherapyPatientIntakeSurveyActivity.this.adapter.notifyItemChanged(position);
                            changeTotalScore();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView_child, optionAdapter, 10, R.color.transparent);

            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(RadiotherapyPatientIntakeSurveyActivity.this, recyclerView, adapter, 0, R.color.transparent);
    }

    final void changeTotalScore() {
        // Recomputes the total from all rows rather than adjusting it step by step, so unticking
        // lowers it correctly.
        totalScore = getTotalScore(datas);
        tvScoreTotal.setRightString(totalScore + "分");
    }


    @OnClick({R.id.sbtn_startAssess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_startAssess: //开始评估
                weight_str = edt_weight.getText().toString();
                hight_str = edt_hight.getText().toString();
                // Weight is checked first, so only the first missing field is reported.
                if (StringUtils.isEmpty(weight_str)) {
                    ToastUtils.showShort("请输入体重!");
                } else if (StringUtils.isEmpty(hight_str)) {
                    ToastUtils.showShort("请输入身高!");
                } else {
                    tvScoreTotal.setVisibility(View.VISIBLE);
                    // Swaps the basic info panel for the survey panel.
                    ll_basic.setVisibility(View.GONE);
                    llSurveyform.setVisibility(View.VISIBLE);
                    menuItem.setVisible(true);
                }
                break;
        }
    }

    // Parses the asset as a JSON array of MIS_Bean. The TypeToken keeps the generic element type,
    // so Gson builds MIS_Bean objects rather than maps.
    public final List<MIS_Bean> getListData(Context context) {
        String str = AssetsJsonUtils.getJson("radiotherapypatientintake.json", context);
        Type listType = new TypeToken<List<MIS_Bean>>() {
        }.getType();
        Gson gson = new Gson();
        List<MIS_Bean> targetList = gson.fromJson(str, listType);
        return targetList;
    }

    // Needs at least 13 rows. Rows 0 to 3, 4 to 6 and 7 to 12 form three groups, and each group
    // adds only its highest selected score, not the sum of its scores. Unanswered rows are
    // skipped. Example: scores 1 and 3 in the first group, 2 in the second and none in the third
    // give 3 + 2 + 0 = 5.
    public final int getTotalScore(List<MIS_Bean> data) {
        int totleScore = 0;
        List<MIS_Bean> mainHeadBeans = data.subList(0, 4);
        List<MIS_Bean> physicalBeans = data.subList(4, 7);
        List<MIS_Bean> threeNutritionalBeans = data.subList(7, 13);
        int totalMainHeadScore = 0;
        int totalPhysicalScore = 0;
        int totalThreeNutritionalScore = 0;
        for (int i = 0; i < mainHeadBeans.size(); i++) {
            if (mainHeadBeans.get(i).getSelectScore() != null) {
                // Each group's maximum starts at 0, so a negative score never counts.
                if (totalMainHeadScore < mainHeadBeans.get(i).getSelectScore()) {
                    totalMainHeadScore = mainHeadBeans.get(i).getSelectScore();
                }
            }
        }
        for (int i = 0; i < physicalBeans.size(); i++) {
            if (physicalBeans.get(i).getSelectScore() != null) {
                if (totalPhysicalScore < physicalBeans.get(i).getSelectScore()) {
                    totalPhysicalScore = physicalBeans.get(i).getSelectScore();
                }
            }
        }
        for (int i = 0; i < threeNutritionalBeans.size(); i++) {
            if (threeNutritionalBeans.get(i).getSelectScore() != null) {
                if (totalThreeNutritionalScore < threeNutritionalBeans.get(i).getSelectScore()) {
                    totalThreeNutritionalScore = threeNutritionalBeans.get(i).getSelectScore();
                }
            }
        }
        totleScore = totalMainHeadScore + totalPhysicalScore + totalThreeNutritionalScore;
        return totleScore;
    }

    // Each row adds a key named by its enName, holding its score or an empty string when
    // unanswered. totalScore is put last, so it replaces any row with that key. A row named height
    // or weight replaces those values, and a duplicate enName keeps the last row's value. Example:
    // {"height":"170","weight":"60",...,"totalScore":"5"}, with key order left to the HashMap.
    public final String getSubData(int totalGraoupScore, List<MIS_Bean> data, String weight_str, String hight_str) {
        Map<String, Object> map = new HashMap<>();
        map.put("height", hight_str + "");
        map.put("weight", weight_str + "");
        Stream.of(data)
                .forEach(value -> map.put(value.getEnName(), value.getSelectScore() == null ? "" : value.getSelectScore()));
        map.put("totalScore", totalGraoupScore + "");
        String json = JSONObject.toJSONString(map);
        return json;
    }

}
