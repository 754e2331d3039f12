package com.mk.patient.Activity;

import android.widget.TextView;

import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;

/**
 * 文字详情: 以 "title" 为标题显示 "content" 全文
 */
public class TextInfo_Activity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_text_info;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        setTitle(Textutils.checkEmptyString(title) ? "" : title);
    }

    @Override
    protected void initData() {
        TextView tv_content = findViewById(R.id.tv_content);
        String content = getIntent().getStringExtra("content");
        tv_content.setText(content == null ? "" : content);
    }
}
