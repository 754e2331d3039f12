/*
 * Shows and edits one hospital-stay record. Intent extras pick the record and a mode. Unless the
 * mode is new-entry, the record is fetched and loaded into the form, and a completed record forces
 * the read-only layout. One shared date picker fills whichever of five date fields was tapped
 * last. Dates are checked against their paired start or end date. On save, getInfo reads the form
 * into a bean, which is sent as JSON; on success an event is posted and the screen closes.
 */
package com.mk.patient.ui.UserCenter;

import android.support.v4.widget.NestedScrollView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.InHos_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers reach this screen through the router. They pass a string "id" extra for the record and
 * an int "mode" extra.
 */
@Route("native://patient.MK.com/ACT_INHOS_EDIT")
public class InHosEdit_Activity extends BaseActivity {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_inHosdate_title)
    TextView tvInHosDateTitle;
    @BindView(R.id.tv_inHosdate)
    TextView tvInHosDate;
    @BindView(R.id.edt_hosName)
    EditText edtHosName;
    @BindView(R.id.edt_docName)
    EditText edtDocName;
    @BindView(R.id.ckb_operation)
    CheckBox ckbOperation;
    @BindView(R.id.tv_operationDate_title)
    TextView tvOperationDateTitle;
    @BindView(R.id.tv_operationDate)
    TextView tvOperationDate;
    @BindView(R.id.ckb_ICU)
    CheckBox ckbICU;
    @BindView(R.id.tv_inICUDate_title)
    TextView tvInICUDateTitle;
    @BindView(R.id.tv_inICUDate)
    TextView tvInICUDate;
    @BindView(R.id.tv_outICUDate_title)
    TextView tvOutICUDateTitle;
    @BindView(R.id.tv_outICUDate)
    TextView tvOutICUDate;
    @BindView(R.id.ckb_recovery)
    CheckBox ckbRecovery;
    @BindView(R.id.ckb_other)
    CheckBox ckbOther;
    @BindView(R.id.edt_other)
    EditText edtOther;
    @BindView(R.id.tv_outHosdate_title)
    TextView tvOutHosdateTitle;
    @BindView(R.id.tv_outHosdate)
    TextView tvOutHosdate;
    @BindView(R.id.ckb_goHome)
    CheckBox ckbGoHome;
    @BindView(R.id.ckb_otherCure)
    CheckBox ckbOtherCure;

    /**
     * Tells the shared picker callback which field to fill: 1 admission, 2 operation, 3 ICU entry,
     * 4 ICU exit, 5 discharge. It is set in onViewClicked just before the picker is shown.
     */
    private int dateSelectType;

    /**
     * One picker instance is built once in initTimePicker and reused for all five date fields.
     */
    private TimePickerView datePickerBuilder;
    private DecimalFormat editFormat = new DecimalFormat("0.00");
    /**
     * Pads month and day to two digits, so the picked dates compare and display as yyyy-MM-dd.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");

    /**
     * Holds the record from the server; setInfo reads it to fill the form.
     */
    private InHos_Bean inHosBean;
    /**
     * Built by getInfo or getInfo2 and set to null when a required value is missing.
     * onOptionsItemSelected reads this field rather than the return value.
     */
    private InHos_Bean saveBean;
    /**
     * Sent back as the bean id when not empty, so saving with an id targets that record.
     */
    private String editId;
    // 120: view only, 130: new entry
    private int mode = 120;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_inhos_edit;
    }

    @Override
    protected void initView() {
        setTitle("住院信息");
        editId = getIntent().getStringExtra("id");
        // Any mode other than 120 or 130 behaves like 120 for loading, but the form stays
        // editable.
        mode = getIntent().getIntExtra("mode", 120);
        initTimePicker();
    }

    @Override
    protected void initData() {
        // Mode 120 locks the form before any data arrives.
        if (mode == 120) {
            setSeeMode();
        }
        // Mode 130 starts from an empty form and makes no request.
        if (mode != 130) {
            getData();
        }
    }

    private void getData() {
        showProgressDialog("");
        // The callback hides the dialog first, so it closes on failure too. An empty or failed
        // response leaves the form unchanged.
        HttpRequest.getInHosInfo(editId, (success, resultCode, dataStr) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(dataStr)) {
                inHosBean = JSONObject.parseObject(dataStr, InHos_Bean.class);
                // A record with isComplete equal to 1 switches to view mode even if it was opened
                // in edit mode. A null isComplete keeps the current mode.
                if (inHosBean != null && inHosBean.getIsComplete()!= null && inHosBean.getIsComplete() == 1) {
                    mode = 120;
                    setSeeMode();
                }
                // The form is filled after locking, so view mode still shows the loaded values.
                setInfo();
            }
        });

    }

    private void saveData(String content) {
        showProgressDialog("");
        // The record is saved under the logged-in user's id. On failure the dialog closes but the
        // screen stays open with its input.
        HttpRequest.saveInHosInfo(getUserInfoBean().getUserId(), content, (success, resultCode, dataStr) -> {
            hideProgressDialog();
            if (success) {
                // Posts a MessageEvent with code 10000016 on the default EventBus before closing.
                EventBus.getDefault().post(new MessageEvent(10000016));
                finish();
            }
        });
    }

    private void initTimePicker() {
        // The callback gets the picked Date and formats it as year-month-day. It then routes the
        // result by dateSelectType.
        datePickerBuilder = new YMDPickerBuilder(this, (date, v) -> {
            //选中事件回调
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH);
            int day = instance.get(Calendar.DAY_OF_MONTH);
            // Calendar months start at 0, hence the +1. For example, month index 2 and day 5 give
            // "-03-05".
            String formatDate = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
            // Each start date is checked against its end date if one is set, and each end date
            // against its start. A rejected date only shows a toast and leaves the field as it
            // was.
            switch (dateSelectType) {
                case 1:
                    //入院时间
                    String endTime = tvOutHosdate.getText().toString();
                    // An empty discharge date skips the check, so the admission date can be set
                    // first.
                    if (!StringUtils.isEmpty(endTime) && !TimeUtils.isStartBeforeEnd(formatDate, endTime)) {
                        ToastUtils.showLong("入院日期不可大于出院日期");
                    } else {
                        tvInHosDate.setText(formatDate);
                    }
                    // The picker closes whether the date was accepted or not.
                    datePickerBuilder.dismiss();
                    break;
                case 2:
                    // The operation date has no paired date to check against.
                    tvOperationDate.setText(formatDate);
                    break;
                case 3:
                    //入ICU时间
                    String endTime2 = tvOutICUDate.getText().toString();
                    if (!StringUtils.isEmpty(endTime2) && !TimeUtils.isStartBeforeEnd(formatDate, endTime2)) {
                        ToastUtils.showLong("进监护室日期不可大于出监护室日期");
                    } else {
                        tvInICUDate.setText(formatDate);
                    }
                    datePickerBuilder.dismiss();
                    break;
                case 4:
                    //出ICU时间
                    String startTime = tvInICUDate.getText().toString();
                    if (!StringUtils.isEmpty(startTime) && !TimeUtils.isStartBeforeEnd(startTime, formatDate)) {
                        ToastUtils.showLong("出监护室日期不可小于进监护室日期");
                    } else {
                        tvOutICUDate.setText(formatDate);
                    }
                    datePickerBuilder.dismiss();
                    break;
                case 5:
                    //出院时间
                    String startTime2 = tvInHosDate.getText().toString();
                    if (!StringUtils.isEmpty(startTime2) && !TimeUtils.isStartBeforeEnd(startTime2, formatDate)) {
                        ToastUtils.showLong("出院日期不可小于入院日期");
                    } else {
                        tvOutHosdate.setText(formatDate);
                    }
                    datePickerBuilder.dismiss();
                    break;
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(datePickerBuilder);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save item appears only outside view mode. Its icon is removed and the title set to
        // text.
        if (mode != 120) {
            getMenuInflater().inflate(R.menu.right_submit, menu);
            MenuItem item = menu.findItem(R.id.action_confirm);
            item.setIcon(null);
            item.setTitle("保存");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // getInfo shows a toast and leaves saveBean null when validation fails, so nothing is
            // sent.
            getInfo();
            if (saveBean != null) {
                saveData(JSONObject.toJSONString(saveBean));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_inHosdate, R.id.tv_operationDate, R.id.tv_inICUDate, R.id.tv_outICUDate, R.id.tv_outHosdate})
    public void onViewClicked(View view) {
        // In view mode the date fields ignore taps and the picker never opens.
        if (mode == 120) return;
        switch (view.getId()) {
            case R.id.tv_inHosdate:
                //入院日期
                dateSelectType = 1;
                break;
            case R.id.tv_operationDate:
                //手术日期
                dateSelectType = 2;
                break;
            case R.id.tv_inICUDate:
                //入ICU日期
                dateSelectType = 3;
                break;
            case R.id.tv_outICUDate:
                //出ICU日期
                dateSelectType = 4;
                break;
            case R.id.tv_outHosdate:
                //出Hos日期
                dateSelectType = 5;
                break;
        }
        // dateSelectType must be set before showing, because the callback reads it when a date is
        // picked.
        datePickerBuilder.show();
    }


    @OnCheckedChanged({R.id.ckb_ICU, R.id.ckb_goHome, R.id.ckb_recovery,
            R.id.ckb_otherCure, R.id.ckb_other, R.id.ckb_operation})
    public void onCompoundButtonClicked(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.ckb_ICU:
                break;
            // "Go home" and "other cure" work as a single choice. Checking one clears the other,
            // and both may be unchecked. The other listed boxes need no cross-updates here.
            case R.id.ckb_goHome:
                if (isChecked) {
                    ckbOtherCure.setChecked(false);
                }
                break;
            case R.id.ckb_recovery:
                break;
            case R.id.ckb_otherCure:
                if (isChecked) {
                    ckbGoHome.setChecked(false);
                }
                break;

        }
    }


    private void setInfo() {
        tvInHosDate.setText(inHosBean.getAdmissionDate());
        edtHosName.setText(inHosBean.getHospitalName());
        edtDocName.setText(inHosBean.getMainDoctorName());
        //手术信息
        if (StringUtils.isEmpty(inHosBean.getOperation()) || inHosBean.getOperation().equals("0")) {
            ckbOperation.setChecked(false);
        } else {
            ckbOperation.setChecked(true);
            if (!StringUtils.isEmpty(inHosBean.getOperationDate())) {
                tvOperationDate.setText(inHosBean.getOperationDate());
            }
        }
        //ICU信息
        if (StringUtils.isEmpty(inHosBean.getCare()) || inHosBean.getCare().equals("0")) {
            ckbICU.setChecked(false);
        } else {
            ckbICU.setChecked(true);
            if (!StringUtils.isEmpty(inHosBean.getInCareDate())) {
                tvInICUDate.setText(inHosBean.getInCareDate());
            }
            if (!StringUtils.isEmpty(inHosBean.getOutCareDate())) {
                tvOutICUDate.setText(inHosBean.getOutCareDate());
            }
        }

        //康复信息
        if (StringUtils.isEmpty(inHosBean.getRecovery()) || inHosBean.getRecovery().equals("0")) {
            ckbRecovery.setChecked(false);
        } else {
            ckbRecovery.setChecked(true);
        }

        //其他信息
        if (StringUtils.isEmpty(inHosBean.getOther()) || inHosBean.getOther().equals("0")) {
            ckbOther.setChecked(false);
        } else {
            ckbOther.setChecked(true);
            if (!StringUtils.isEmpty(inHosBean.getOtherContent())) {
                edtOther.setText(inHosBean.getOtherContent());
            }
        }
        // Admission and discharge dates are copied as they are, even when empty.
        tvOutHosdate.setText(inHosBean.getDischargedDate());
        //下一步计划
        if (StringUtils.isEmpty(inHosBean.getPlan())) {
            ckbGoHome.setChecked(false);
            ckbOtherCure.setChecked(false);
        } else {
            if (inHosBean.getPlan().equals("0")) {
                //回家
                ckbGoHome.setChecked(true);
                ckbOtherCure.setChecked(false);
            } else if (inHosBean.getPlan().equals("1")) {
                ckbGoHome.setChecked(false);
                ckbOtherCure.setChecked(true);
            }
        }
    }


    /**
     * Reads the form into a new saveBean and returns it. The first missing required value shows a
     * toast and returns null. Admission date is always required. Operation date, both ICU dates
     * and the other text are required only when their box is checked. Unchecked sections save flag
     * "0" with empty strings.
     */
    private InHos_Bean getInfo() {
        saveBean = new InHos_Bean();
        if (!StringUtils.isEmpty(editId)) {
            saveBean.setId(editId);
        }
        String admissionDate = tvInHosDate.getText().toString();
        // A missing admission date stops the save before any other field is read.
        if (StringUtils.isEmpty(admissionDate)) {
            saveBean = null;
            ToastUtils.showShort("请选择入院时间！");
            return saveBean;
        }
        saveBean.setAdmissionDate(admissionDate);

        String hospitalName = edtHosName.getText().toString();
        if (hospitalName == null) {
            hospitalName = "";
        }
        saveBean.setHospitalName(hospitalName);

        String mainDoctorName = edtDocName.getText().toString();
        if (mainDoctorName == null) {
            mainDoctorName = "";
        }
        saveBean.setMainDoctorName(mainDoctorName);

        // Flags are saved as "1" for checked and "0" for unchecked, the same coding that setInfo
        // reads.
        if (ckbOperation.isChecked()) {
            saveBean.setOperation("1");

            String operationDate = tvOperationDate.getText().toString();
            if (StringUtils.isEmpty(operationDate)) {
                saveBean = null;
                ToastUtils.showShort("请选择手术日期！");
                return saveBean;
            }
            saveBean.setOperationDate(operationDate);

        } else {
            saveBean.setOperation("0");
            saveBean.setOperationDate("");
        }

        if (ckbICU.isChecked()) {
            saveBean.setCare("1");

            String inCareDate = tvInICUDate.getText().toString();
            if (StringUtils.isEmpty(inCareDate)) {
                saveBean = null;
                ToastUtils.showShort("请选择进监护室日期！");
                return saveBean;
            }
            saveBean.setInCareDate(inCareDate);

            String outCareDate = tvOutICUDate.getText().toString();
            if (StringUtils.isEmpty(outCareDate)) {
                saveBean = null;
                ToastUtils.showShort("请选择出监护室日期！");
                return saveBean;
            }
            saveBean.setOutCareDate(outCareDate);

        } else {
            saveBean.setCare("0");
            saveBean.setInCareDate("");
            saveBean.setOutCareDate("");
        }


        if (ckbRecovery.isChecked()) {
            saveBean.setRecovery("1");
        } else {
            saveBean.setRecovery("0");
        }


        if (ckbOther.isChecked()) {
            saveBean.setOther("1");

            String otherContent = edtOther.getText().toString();
            if (StringUtils.isEmpty(otherContent)) {
                saveBean = null;
                ToastUtils.showShort("请输入其他内容！");
                return saveBean;
            }
            saveBean.setOtherContent(otherContent);
        } else {
            saveBean.setOther("0");
            saveBean.setOtherContent("");
        }

        // The discharge date is optional here and may be saved empty.
        String dischargedDate = tvOutHosdate.getText().toString();
        if (dischargedDate == null) {
            dischargedDate = "";
        }
        saveBean.setDischargedDate(dischargedDate);


        // Go home wins if both boxes are checked. Neither checked saves an empty plan.
        if (ckbGoHome.isChecked()) {
            saveBean.setPlan("0");
        } else if (ckbOtherCure.isChecked()) {
            saveBean.setPlan("1");
        } else {
            saveBean.setPlan("");
        }
        return saveBean;
    }


    /**
     * A stricter form reader than getInfo. It also requires hospital name, doctor name, at least
     * one treatment, a discharge date and a next-step plan, and returns null with a toast at the
     * first gap.
     */
    private InHos_Bean getInfo2() {
        saveBean = new InHos_Bean();
        if (!StringUtils.isEmpty(editId)) {
            saveBean.setId(editId);
        }
        String admissionDate = tvInHosDate.getText().toString();
        if (StringUtils.isEmpty(admissionDate)) {
            saveBean = null;
            ToastUtils.showShort("请选择入院时间！");
            return saveBean;
        }
        saveBean.setAdmissionDate(admissionDate);

        String hospitalName = edtHosName.getText().toString();
        if (StringUtils.isEmpty(hospitalName)) {
            saveBean = null;
            ToastUtils.showShort("请输入医院名称！");
            return saveBean;
        }
        saveBean.setHospitalName(hospitalName);

        String mainDoctorName = edtDocName.getText().toString();
        if (StringUtils.isEmpty(mainDoctorName)) {
            saveBean = null;
            ToastUtils.showShort("请输入医生名称！");
            return saveBean;
        }
        saveBean.setMainDoctorName(mainDoctorName);

        if (ckbOperation.isChecked()) {
            saveBean.setOperation("1");

            String operationDate = tvOperationDate.getText().toString();
            if (StringUtils.isEmpty(operationDate)) {
                saveBean = null;
                ToastUtils.showShort("请选择手术日期！");
                return saveBean;
            }
            saveBean.setOperationDate(operationDate);

        } else {
            saveBean.setOperation("0");
            saveBean.setOperationDate("");
        }

        if (ckbICU.isChecked()) {
            saveBean.setCare("1");

            String inCareDate = tvInICUDate.getText().toString();
            if (StringUtils.isEmpty(inCareDate)) {
                saveBean = null;
                ToastUtils.showShort("请选择进监护室日期！");
                return saveBean;
            }
            saveBean.setInCareDate(inCareDate);

            String outCareDate = tvInICUDate.getText().toString();
            if (StringUtils.isEmpty(outCareDate)) {
                saveBean = null;
                ToastUtils.showShort("请选择出监护室日期！");
                return saveBean;
            }
            saveBean.setOutCareDate(outCareDate);

        } else {
            saveBean.setCare("0");
            saveBean.setInCareDate("");
            saveBean.setOutCareDate("");
        }


        if (ckbRecovery.isChecked()) {
            saveBean.setRecovery("1");
        } else {
            saveBean.setRecovery("0");
        }


        if (ckbOther.isChecked()) {
            saveBean.setOther("1");

            String otherContent = edtOther.getText().toString();
            if (StringUtils.isEmpty(otherContent)) {
                saveBean = null;
                ToastUtils.showShort("请输入其他内容！");
                return saveBean;
            }
            saveBean.setOtherContent(otherContent);
        } else {
            saveBean.setOther("0");
            saveBean.setOtherContent("");
        }

        // All four flags are "0" here only if no treatment box is checked. Every one of them was
        // set above, so none is null.
        if (saveBean.getOperation().equals("0") &&
                saveBean.getCare().equals("0") &&
                saveBean.getRecovery().equals("0") &&
                saveBean.getOther().equals("0")) {
            saveBean = null;
            ToastUtils.showShort("请选择治疗手段！");
            return saveBean;
        }

        String dischargedDate = tvOutHosdate.getText().toString();
        if (StringUtils.isEmpty(dischargedDate)) {
            saveBean = null;
            ToastUtils.showShort("请选择出院时间！");
            return saveBean;
        }
        saveBean.setDischargedDate(dischargedDate);


        // Unlike getInfo, leaving both plan boxes unchecked fails with a toast.
        if (ckbGoHome.isChecked()) {
            saveBean.setPlan("0");
        } else if (ckbOtherCure.isChecked()) {
            saveBean.setPlan("1");
        } else {
            saveBean.setPlan("");
            saveBean = null;
            ToastUtils.showShort("请选择出院后下一步计划！");
            return saveBean;
        }
        return saveBean;
    }

    /**
     * Removes the compound drawables and hints from the date rows and makes the text inputs
     * non-editable. It also blocks the checkboxes, so only the loaded values show.
     */
    private void setSeeMode() {
        tvInHosDateTitle.setCompoundDrawables(null, null, null, null);
        tvInHosDate.setHint("");
        tvInHosDate.setCompoundDrawables(null, null, null, null);
        EditTextUtil.setIsEdit(edtHosName, false);
        edtHosName.setHint("");
        EditTextUtil.setIsEdit(edtDocName, false);
        edtDocName.setHint("");

        setCkbNoEnable(ckbOperation);
        tvOperationDateTitle.setCompoundDrawables(null, null, null, null);
        tvOperationDate.setHint("");
        tvOperationDate.setCompoundDrawables(null, null, null, null);

        setCkbNoEnable(ckbICU);
        tvInICUDateTitle.setCompoundDrawables(null, null, null, null);
        tvInICUDate.setHint("");
        tvInICUDate.setCompoundDrawables(null, null, null, null);
        tvOutICUDateTitle.setCompoundDrawables(null, null, null, null);
        tvOutICUDate.setHint("");
        tvOutICUDate.setCompoundDrawables(null, null, null, null);

        setCkbNoEnable(ckbRecovery);
        setCkbNoEnable(ckbOther);
        EditTextUtil.setIsEdit(edtOther, false);

        tvOutHosdateTitle.setCompoundDrawables(null, null, null, null);
        tvOutHosdate.setHint("");
        tvOutHosdate.setCompoundDrawables(null, null, null, null);
        setCkbNoEnable(ckbGoHome);
        setCkbNoEnable(ckbOtherCure);
    }

    /**
     * The box keeps its checked state and is not disabled, but it no longer takes taps or focus.
     */
    private void setCkbNoEnable(CheckBox ckb) {
        ckb.setClickable(false);
        ckb.setFocusable(false);
        ckb.setFocusableInTouchMode(false);
    }
}
