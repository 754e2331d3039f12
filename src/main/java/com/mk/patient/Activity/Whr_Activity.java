package com.mk.patient.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;

import java.text.DecimalFormat;

/**
 * 腰臀比记录: 输入腰围、臀围(cm), 计算腰臀比并按日期("date", 默认今天)提交
 */
@Route("native://patient.MK.com/WHR")
public class Whr_Activity extends BaseActivity {

    private EditText edt_waist;
    private EditText edt_hip;
    private TextView tv_whr;
    private String date;
    private DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_whr;
    }

    @Override
    protected void initView() {
        setTitle("腰臀比");
        date = getIntent().getStringExtra("date");
        if (StringUtils.isEmpty(date)) {
            date = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis());
        }
        edt_waist = findViewById(R.id.edt_waist);
        edt_hip = findViewById(R.id.edt_hip);
        tv_whr = findViewById(R.id.tv_whr);
        TextView tv_date = findViewById(R.id.tv_date);
        tv_date.setText(date);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String whr = getWhr();
                tv_whr.setText(whr == null ? "" : whr);
            }
        };
        edt_waist.addTextChangedListener(watcher);
        edt_hip.addTextChangedListener(watcher);
    }

    @Override
    protected void initData() {

    }

    /**
     * 腰臀比 = 腰围 / 臀围, 保留两位小数; 输入不完整或不是正数时为 null
     */
    private String getWhr() {
        try {
            float waist = Float.parseFloat(edt_waist.getText().toString().trim());
            float hip = Float.parseFloat(edt_hip.getText().toString().trim());
            if (waist <= 0 || hip <= 0) {
                return null;
            }
            return df.format(waist / hip);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        String whr = getWhr();
        if (whr == null) {
            ToastUtils.showShort("请输入腰围和臀围");
            return;
        }
        UserInfo_Bean userInfoBean = getUserInfoBean();
        if (userInfoBean == null) {
            return;
        }
        showProgressDialog("");
        HttpRequest.addRecordwhr(userInfoBean.getUserId(), edt_waist.getText().toString().trim(),
                edt_hip.getText().toString().trim(), whr, date, (isSuccess, code, result) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }
                });
    }
}
