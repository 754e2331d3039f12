/*
 * Builds one medication entry from a drug picked out of a list loaded from the server, a unit, a
 * dose, and up to five times of day. It then returns the entry to the caller as an activity
 * result. getAllDrugName fills drugInfoBeanList in the background, and the name picker draws on
 * it. drugListIdex links the chosen name back to its entry so that id and directions can be
 * copied. A single time picker serves all five time fields, and timeSelectIndex tells its callback
 * which field to write.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DrugInfo_Bean;
import com.mk.patient.Model.DrugRequestInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.Textutils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route("native://patient.MK.com/addDrugsInfo")
public class AddDrugsInfo_Activity extends BaseActivity {
    @BindView(R.id.actAddDrugsInfo_name)
    TextView actAddDrugsInfo_name;
    @BindView(R.id.actAddDrugsInfo_company)
    TextView actAddDrugsInfo_company;
    @BindView(R.id.actAddDrugsInfo_consumption)
    EditText actAddDrugsInfo_consumption;
    @BindView(R.id.actAddDrugsInfo_time1)
    TextView actAddDrugsInfo_time1;
    @BindView(R.id.actAddDrugsInfo_time2)
    TextView actAddDrugsInfo_time2;
    @BindView(R.id.actAddDrugsInfo_time3)
    TextView actAddDrugsInfo_time3;
    @BindView(R.id.actAddDrugsInfo_time4)
    TextView actAddDrugsInfo_time4;
    @BindView(R.id.actAddDrugsInfo_time5)
    TextView actAddDrugsInfo_time5;

    /**
     * Built on first use and reused after that.
     */
    private OptionsPickerView namePickerView;
    /**
     * Position in drugInfoBeanList of the chosen drug; it stays 0 until the name picker reports a
     * choice.
     */
    private int drugListIdex = 0;
    /**
     * Stays null until the request succeeds, and a failed request leaves it null.
     */
    private List<DrugInfo_Bean> drugInfoBeanList = null;

    private TimePickerView timePickerView;
    /**
     * Index into textViewList, from 0 to 4, of the field the next picked time goes into.
     */
    private int timeSelectIndex = 0;
    private List<TextView> textViewList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_drugsinfo;
    }

    @Override
    protected void initView() {
        setTitle("添加药品");
        // Added after the views are bound, in the same order as the indices 0 to 4 that
        // onClickView assigns.
        textViewList.add(actAddDrugsInfo_time1);
        textViewList.add(actAddDrugsInfo_time2);
        textViewList.add(actAddDrugsInfo_time3);
        textViewList.add(actAddDrugsInfo_time4);
        textViewList.add(actAddDrugsInfo_time5);
    }

    @Override
    protected void initData() {
        getAllDrugName();
    }

    private void getAllDrugName() {
        // Runs asynchronously; a successful response is parsed as a JSON array of DrugInfo_Bean.
        HttpRequest.getAllDrugName((isSuccess, code, response) -> {
            if (isSuccess) {
                drugInfoBeanList = JSONArray.parseArray(response, DrugInfo_Bean.class);
            }
        });
    }

    @OnClick({R.id.actAddDrugsInfo_company, R.id.actAddDrugsInfo_name,
            R.id.actAddDrugsInfo_time1, R.id.actAddDrugsInfo_time2,
            R.id.actAddDrugsInfo_time3, R.id.actAddDrugsInfo_time4,
            R.id.actAddDrugsInfo_time5})
    public void onClickView(View view) {
        // Drops the click whenever AntiShake.check returns true for this view's id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.actAddDrugsInfo_company:
                // A fixed set of units; choosing one overwrites whatever the unit field held,
                // including a unit filled in by the name picker.
                String[] drugSUnitStrings = {"克", "毫克", "毫升", "微克", "片", "袋"};
                DialogUtil.showListDialog(this, drugSUnitStrings, (v, position) -> {
                    actAddDrugsInfo_company.setText(drugSUnitStrings[position]);
                    return true;
                }, null);
                break;
            case R.id.actAddDrugsInfo_name:
                // drug list not loaded yet
                if (drugInfoBeanList == null) {
                    break;
                }
                // Names are copied in list order, so a picker index is also an index into
                // drugInfoBeanList.
                String[] drugNameStrings = new String[drugInfoBeanList.size()];
                for (int i = 0; i < drugInfoBeanList.size(); i++) {
                    drugNameStrings[i] = drugInfoBeanList.get(i).getName();
                }
                // An empty list loaded from the server opens no picker.
                if (drugNameStrings.length != 0) {
                    showNamePickerView(drugNameStrings);
                }
                break;
            case R.id.actAddDrugsInfo_time1:
                // The index must be set before the picker is shown, because the shared callback
                // reads timeSelectIndex only when a time is chosen.
                timeSelectIndex = 0;
                showTimePickerView();
                break;
            case R.id.actAddDrugsInfo_time2:
                timeSelectIndex = 1;
                showTimePickerView();
                break;
            case R.id.actAddDrugsInfo_time3:
                timeSelectIndex = 2;
                showTimePickerView();
                break;
            case R.id.actAddDrugsInfo_time4:
                timeSelectIndex = 3;
                showTimePickerView();
                break;
            case R.id.actAddDrugsInfo_time5:
                timeSelectIndex = 4;
                showTimePickerView();
                break;
        }
    }

    @OnClick({R.id.save_treatment_scheme})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Checks run in order: name, then unit, then dose. The first empty one shows a toast and
        // stops the save.
        String drugNameStr = actAddDrugsInfo_name.getText().toString().trim();
        if (Textutils.checkEmptyString(drugNameStr)) {
            ToastUtils.showShort("请选择药品名称");
            return;
        }
        String drugSUnitStr = actAddDrugsInfo_company.getText().toString().trim();
        if (Textutils.checkEmptyString(drugSUnitStr)) {
            ToastUtils.showShort("请选择药品单位");
            return;
        }
        String consumptionStr = actAddDrugsInfo_consumption.getText().toString().trim();
        if (Textutils.checkEmptyString(consumptionStr)) {
            ToastUtils.showShort("请输入药品用量");
            return;
        }
        // Non-empty times are joined, each followed by ";". For example, time1 "08:00" and time3
        // "20:00" give "08:00;20:00;", so blank slots leave no gap.
        StringBuilder sb = new StringBuilder();
        String drugTime1 = actAddDrugsInfo_time1.getText().toString().trim();
        if (!Textutils.checkEmptyString(drugTime1)) {
            sb.append(drugTime1 + ";");
        }
        String drugTime2 = actAddDrugsInfo_time2.getText().toString().trim();
        if (!Textutils.checkEmptyString(drugTime2)) {
            sb.append(drugTime2 + ";");
        }
        String drugTime3 = actAddDrugsInfo_time3.getText().toString().trim();
        if (!Textutils.checkEmptyString(drugTime3)) {
            sb.append(drugTime3 + ";");
        }
        String drugTime4 = actAddDrugsInfo_time4.getText().toString().trim();
        if (!Textutils.checkEmptyString(drugTime4)) {
            sb.append(drugTime4 + ";");
        }
        String drugTime5 = actAddDrugsInfo_time5.getText().toString().trim();
        if (!Textutils.checkEmptyString(drugTime5)) {
            sb.append(drugTime5 + ";");
        }

        // Directions and id come from the list entry at drugListIdex, not from a lookup by the
        // name text.
        DrugRequestInfo_Bean drugRequestInfo_bean = new DrugRequestInfo_Bean(
                consumptionStr,
                drugSUnitStr,
                drugInfoBeanList.get(drugListIdex).getDirections(),
                drugNameStr,
                drugInfoBeanList.get(drugListIdex).getId() + "",
                sb.toString()
        );
        // The caller reads the entry under the key "drugsSingleBean".
        setResult(RESULT_OK, new Intent().putExtra("drugsSingleBean", drugRequestInfo_bean));
        finish();
    }

    /**
     * 药品名称选择器
     */
    private void showNamePickerView(String[] drugNameStrings) {
        // The options are set only when the picker is first built, and later calls reuse them
        // whatever array is passed in.
        if (namePickerView == null) {
            namePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // Picking a name also fills the unit field with that drug's own unit.
                drugListIdex = options1;
                actAddDrugsInfo_name.setText(drugNameStrings[drugListIdex]);
                actAddDrugsInfo_company.setText(drugInfoBeanList.get(drugListIdex).getUnit());
            }).build();
            namePickerView.setNPicker(Arrays.asList(drugNameStrings), null, null);
        }
        namePickerView.show();
    }

    /**
     * 时间选择器
     */
    private void showTimePickerView() {
        if (timePickerView == null) {
            // Only the hour and minute columns are shown, and the result is formatted as HH:mm;
            // for example, 8:05 pm becomes "20:05".
            timePickerView = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                textViewList.get(timeSelectIndex).setText(dateFormat.format(date));
            }).setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("", "", "", "时", "分", "")
                    .build();
        }
        timePickerView.show();
    }

}
