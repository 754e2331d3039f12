/*
 * Shows a single medical report handed over by the list screen. initView reads the serialized bean
 * from the intent, and initData, which depends on that field, copies its time and hospital into
 * two text views.
 */
package com.mk.patient.Activity;

import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.MedicalReport_Bean;
import com.mk.patient.R;

/**
 * 体检报告详情: 显示列表传来的报告("medicalReportBean")
 */
@Route("native://patient.MK.com/actMedicalReportInfo")
public class MedicalReport_Info_Activity extends BaseActivity {

    private MedicalReport_Bean medicalReportBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_medicalreport_info;
    }

    @Override
    protected void initView() {
        setTitle("体检报告");
        // An absent extra leaves the field null, and an extra of another type throws
        // ClassCastException at this cast.
        medicalReportBean = (MedicalReport_Bean) getIntent().getSerializableExtra("medicalReportBean");
    }

    @Override
    protected void initData() {
        // Without a bean, both text views keep whatever the layout gives them.
        if (medicalReportBean == null) {
            return;
        }
        TextView tv_time = findViewById(R.id.tv_time);
        TextView tv_hospital = findViewById(R.id.tv_hospital);
        tv_time.setText(medicalReportBean.getTime());
        tv_hospital.setText(medicalReportBean.getHospital());
    }
}
