/*
 * Shows the text of one course record passed in the intent extras under the key Process_Bean;
 * initView sets the title and initData fills the text view.
 */
package com.mk.patient.ui.UserCenter;

import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.Process_Bean;
import com.mk.patient.R;

@Route(value = {"native://patient.MK.com/ProcessInfo"})
public class ProcessInfo_Activity extends BaseActivity {
    @BindView(R.id.content_tv)
    TextView content_tv;
    private Process_Bean process_bean;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_process_info;
    }

    @Override
    protected void initView() {
        setTitle("病程记录详情");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Both the extras and the record are required, and only the record's content field is
        // displayed.
        process_bean = (Process_Bean) getIntent().getExtras().getSerializable("Process_Bean");
        content_tv.setText(process_bean.getContent());
    }
}
