/*
 * Lets the user enter a weight and pick a record date, then submits them as a manual weight
 * record. initData loads the user, derives standardWeight from height and shows today's date.
 * initView installs a one-decimal input filter that keeps the typed text in weight_str. The date
 * picker rejects future dates. The confirm menu item validates weight_str before saveWeight posts
 * the record with the shown date. The binding button only navigates to the weighing screen.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

/*
 *  添加体重计
 * */
@Route("native://patient.MK.com/weighingScaleAdd")
public class WeightingScaleAdd_Activity extends BaseActivity {
    private static String TAG = "添加体重";
    @BindView(R.id.act_weightingscaleadd_date_tv)
    TextView date_tv;
    @BindView(R.id.act_weightingscaleadd_weight_edt)
    EditText weight_edt;
    @BindView(R.id.act_weightingscaleadd_binding_btn)
    Button binding_btn;
    /**
     * Pads month and day to two digits, so 3 becomes "03".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private Calendar cal;
    /**
     * month is zero-based, as both Calendar and DatePickerDialog use it. One is added only when
     * formatting the text.
     */
    private int year, month, day;
    private String date_Str;
    private String weight_str;
    private UserInfo_Bean userInfoBean;
    /**
     * This default is replaced in initData from the user's height.
     */
    int standardWeight = 70;

    @Override
    protected void initData() {
        userInfoBean = getUserInfoBean();
        // For example, a height of 170 gives 65. intValue truncates first, so 172.8 gives 172 -
        // 105 = 67.
        standardWeight = userInfoBean.getHeight().intValue() - 105;
        getDate();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_weighing_scale_add;
    }

    @Override
    protected void initView() {
        setTitle("添加体重");
        weight_edt.addTextChangedListener(EditTextUtil.getDecimalRestrictionsTextWatcher(1, new EditTextUtil.DecimalRestrictionsCallBack() {
            @Override
            public void afterTextChanged(String s) {
                // weight_str changes only through this callback, so it stays null until the user
                // types something.
                weight_str = s;
            }
        }));
    }

    @OnClick({R.id.act_weightingscaleadd_date_tv, R.id.act_weightingscaleadd_binding_btn})
    public void onClick(View view) {
        // When AntiShake.check returns true, the click is dropped before the switch.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.act_weightingscaleadd_date_tv:
                // Theme 0 selects the default dialog theme. The picker opens on the last accepted
                // date, not always on today.
                DatePickerDialog picker = new DatePickerDialog(WeightingScaleAdd_Activity.this, 0, listener, year, month, day);
                picker.show();
                break;
            case R.id.act_weightingscaleadd_binding_btn:
                RouterUtils.toAct(this, "native://patient.MK.com/weighingAdd");
        }
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        // Month 2 and day 5, for example, are written as "03" and "05" after the year.
        date_Str = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
        date_tv.setText(date_Str);
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // A rejected future date leaves the stored fields and the shown text unchanged.
            if (!TimeUtils.isAfterNow(year, month, day)) {
                WeightingScaleAdd_Activity.this.year = year;
                WeightingScaleAdd_Activity.this.month = month;
                WeightingScaleAdd_Activity.this.day = day;
                date_Str = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
                date_tv.setText(date_Str);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    private void saveWeight() {
        // The date is read back from the text view, which getDate and the picker listener keep in
        // sync with the stored fields.
        String dateStr = date_tv.getText().toString().trim();
        String dateStr2 = TimeUtils.getDate2();
        if (dateStr2.equals(dateStr)) {
        }
        showProgressDialog("提交中...");
        // Only the user id, weight_str, the date and standardWeight vary. Every other argument is
        // a fixed literal. On success the screen shows a toast and stays open.
        HttpRequest.addRecordTZ(getUserInfoBean().getUserId(), "", 0, weight_str, dateStr, "0", "0.0", "0.0", "0", "0.0", "0.0", "0.0", "0.0", standardWeight + "", "0.0", "0.0", "0", new ResultListener() {
            @Override
            public void onResult(boolean successful, ResulCodeEnum responseCode, String response) {
                hideProgressDialog();
                if (successful) {
                    ToastUtils.showShort("提交信息成功");
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // The checks run in order: null first, then empty text, then the parsed value. A value
            // of 0 or below is rejected with a prompt. The item is consumed either way.
            if (weight_str == null || Textutils.checkEmptyString(weight_str) || Double.parseDouble(weight_str) <= 0) {
                ToastUtils.showShort("请输入您的体重");
            } else {
                saveWeight();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setPermission() {
    }


    public void showSettingDialog(Context context, List<String> permissions) {
    }
}
