/*
 * Lets the user edit a group notice, with the text from the "content" extra prefilled. The "完成"
 * menu action rejects blank text and otherwise asks for confirmation, warning that the notice will
 * reach all group members.
 */
package com.mk.patient.Activity;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;

@Route(value = "native://patient.MK.com/GROUP_NOTICE_EDIT")
public class GroupNoticeEdit_Activity extends BaseActivity {

    @BindView(R.id.group_notice_content_tv)
    EditText contentEt;

    @Override
    protected void initView() {
        setTitle("群公告");
        String content = getIntent().getStringExtra("content");
        contentEt.setText(content);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Uses the shared right_submit menu and changes the title of its confirm item.
        menu.findItem(R.id.action_confirm).setTitle("完成");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_confirm){
            // isTrimEmpty rejects text made only of whitespace, such as "   ", as well as an empty
            // field.
            if(StringUtils.isTrimEmpty(contentEt.getText().toString())){
                showToastInfo("公告内容不能为空");
            }else{
                DialogUtil.showCommonDialog(this, "该公告会通知所有群成员，是否发布？", null, v -> {

                });
            }
            // Returns true for the confirm item whether the toast or the dialog was shown, so the
            // event is not passed on.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_notice_edit;
    }

}
