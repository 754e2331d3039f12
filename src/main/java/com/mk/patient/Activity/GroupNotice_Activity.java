/*
 * Shows a group notice and, through the right menu item, opens the edit screen with the text
 * currently shown passed as "content". The item's title is "编辑" when isAuthorized is true and
 * empty otherwise.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

@Route(value = "native://patient.MK.com/GROUP_NOTICE")
public class GroupNotice_Activity extends BaseActivity {

    @BindView(R.id.group_notice_stv)
    SuperTextView groupNoticeStv;
    @BindView(R.id.group_notice_content_tv)
    TextView groupNoticeContent;
    /**
     * Read only when the options menu is built, so a later change shows only after the menu is
     * created again.
     */
    boolean isAuthorized = false;

    @Override
    protected void initView() {
        setTitle("群公告", true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menu.findItem(R.id.action_confirm).setTitle(isAuthorized ? "编辑" : "");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            Bundle bundle = new Bundle();
            // The displayed text is passed, so the editor opens with what the user currently sees.
            bundle.putString("content", groupNoticeContent.getText().toString());
            RouterUtils.toAct(this, "native://patient.MK.com/GROUP_NOTICE_EDIT", bundle);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_notice;
    }

}
