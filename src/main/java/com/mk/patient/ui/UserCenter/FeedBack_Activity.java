/*
 * Collects free-text feedback and posts it for the signed-in user. A tap on the submit button goes
 * through onViewClicked, which trims the input, rejects empty text with a toast and otherwise
 * calls sendFeedback; a successful response shows a toast and closes the screen. The title comes
 * from an optional title intent extra, falling back to the default feedback title when it is empty
 * or absent.
 */
package com.mk.patient.ui.UserCenter;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

/**
 * Describe 意见反馈
 */
@Route("native://patient.MK.com/ACT_FEEDBACK")
public class FeedBack_Activity extends BaseActivity {
    @BindView(R.id.input_edt)
    EditText input_edt;
    @BindView(R.id.sure_sbtn)
    SuperButton sure_sbtn;

    String titleStr;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        titleStr = getIntent().getStringExtra("title");
        setTitle(StringUtils.isEmpty(titleStr) ? "意见反馈" : titleStr);

    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.sure_sbtn})
    public void onViewClicked(View view) {
        // AntiShake.check returning true means this tap is treated as a repeat of a recent one and
        // ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.sure_sbtn) {
            // Trimming first means input made only of spaces counts as empty and is rejected
            // before any request.
            String fb_str = input_edt.getText().toString().trim();
            if (StringUtils.isEmpty(fb_str)) {
                showToastInfo("请输入内容后提交");
                return;
            }
            sendFeedback(fb_str);
        }
    }

    /**
     * 提交意见反馈
     *
     * @param content
     */
    private void sendFeedback(String content) {
        showProgressDialog("");
        HttpRequest.sendFeedback(getUserInfoBean().getUserId(), content, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum rce, String data) {
                hideProgressDialog();
                // On failure the dialog closes but the screen stays open with the typed text, so
                // the user can submit again.
                if (b) {
                    showToastInfo("提交成功");
                    finish();
                }
            }
        });
    }
}
