/*
 * Reads a push-message bean from the "message" extra, shows its message and score as an image
 * toast, then finishes at once, so the activity exists only to show that toast.
 */
package com.mk.patient.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mk.patient.Model.JPushExtra_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.ToastUtil;

public class OnePxActivity extends Activity {

    JPushExtra_Bean jPushExtraBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onepx);

        Intent intent = getIntent();
        jPushExtraBean = (JPushExtra_Bean) intent.getSerializableExtra("message");

        ToastUtil.showImageToast(this, jPushExtraBean.getMessage(), jPushExtraBean.getScore());
        finish();

    }

}
