/*
 * Screen where the user types a reply to a quick consultation and submits it. initView reads the
 * consultation id from the launching intent under the key questionId. Pressing the submit button
 * sends non-empty text to saveAnswer, which posts a signed form request with NoHttp. The screen
 * closes when the server reports success. The progress dialog opened before the request is hidden
 * again in each response callback.
 */
package com.mk.patient.ui.QA;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 极速咨询回复
 */
public class QACounselAnswer_Activity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText et_content;

    String consultId;

    @Override
    protected void initView() {
        // This is null when the extra is missing; saveAnswer then uses it unchanged in both the
        // form and the signed string.
        consultId = getIntent().getStringExtra("questionId");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Empty text is ignored without a request or a message. Whitespace-only text still
                // counts as non-empty, because isEmpty only checks for null or zero length.
                if (!StringUtils.isEmpty(et_content.getText().toString())) {
                    saveAnswer(et_content.getText().toString());
                }
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_answer_;
    }


    private void saveAnswer(String str) {
        showProgressDialog("");
        // A new request queue is created for every submission.
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);

        StringBuffer sb = new StringBuffer();

        long time = System.currentTimeMillis();
        // The nonce is a random six-digit number. Math.random()*9+1 lies in [1,10), so multiplying
        // by 100000 and truncating gives 100000 to 999999. For example, a random value of 0.5
        // gives 5.5 × 100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);

        request.addHeader("requestCode", "QC0016");
        request.addHeader("versionName", AppUtils.getAppVersionName());

        request.add("requestCode", "QC0016");
        request.add("userId", getUserInfoBean().getUserId());
        request.add("consultId", consultId);
        request.add("answerId", "");
        request.add("content", str);
        request.add("device", "android");

        // The sign covers the timestamp, these fields and the nonce, joined with & in this fixed
        // order. A change to any covered form field must be mirrored here, or the sign will no
        // longer match the values that are sent.
        sb.append("timestamp=" + time + "&");
        sb.append("requestCode=QC0016&");
        sb.append("userId=" + getUserInfoBean().getUserId() + "&");
        sb.append("consultId=" + consultId + "&");
        sb.append("content=" + str + "&");
        sb.append("device=android&");
        sb.append("nonce=" + nonce);

        // The joined string is hashed with HMAC-SHA256 using MyHttpUtils.key, and the resulting
        // hex is lowercased before it is added as sign. timestamp and nonce are sent as strings
        // equal to the text that was signed.
        String signString = EncryptUtils.encryptHmacSHA256ToString(sb.toString(), MyHttpUtils.key);
        signString = signString.toLowerCase();
        request.add("sign", signString);
        request.add("timestamp", time + "");
        request.add("nonce", nonce + "");

        requestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 bodies are parsed; for any other code, onSucceed does nothing
                // beyond hiding the dialog.
                if (response.responseCode() == 200) {
                    Request_Bean bean = JSONObject.parseObject(response.get(), Request_Bean.class);
                    // A returnCode of 1 closes the screen. Any other code shows the server's
                    // message and leaves the typed text in place.
                    if (bean.getReturnCode() == 1) {
                        finish();
                    } else {
                        showToastInfo(bean.getMessage());
                    }
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                showToastInfo("提交失败");
            }

            @Override
            public void onFinish(int what) {
                // onFinish hides the dialog too, which covers the paths that show nothing else.
                hideProgressDialog();
            }
        });
    }
}
