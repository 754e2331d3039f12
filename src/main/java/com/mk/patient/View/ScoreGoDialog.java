/*
 * Centered, full-width popup with two tap targets. The close icon just dismisses; the background
 * image opens the score screen through RouterUtils and then dismisses. Clicks are wired in
 * onActivityCreated, once the view from createView exists.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.DebouncingUtils;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class ScoreGoDialog extends AbsBaseCircleDialog implements View.OnClickListener {

    public static String TAG = "ScoreGoDialog";

    public static ScoreGoDialog getInstance() {

        ScoreGoDialog fragment = new ScoreGoDialog();
        //设置方向
        fragment.setGravity(Gravity.CENTER);
        //设置宽度
        fragment.setWidth(1.0f);
        //点击空白是否消失
        fragment.setCanceledOnTouchOutside(true);
        //点击返回键是否消失
        fragment.setCanceledBack(true);

        return fragment;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_scorego, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View vv = getView();

        vv.findViewById(R.id.iv_closed).setOnClickListener(this);
        vv.findViewById(R.id.iv_bg).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within the debounce window are dropped, so a quick double
        // tap cannot open the target screen twice.
        if (!DebouncingUtils.isValid(v)) {
            return;
        }
        if (v.getId()==R.id.iv_closed){
            dismiss();
        }else if (v.getId()==R.id.iv_bg){
            // Navigation is started before dismiss, with this fragment passed as the caller.
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_SCORE_SYSTEM");
            dismiss();
        }



    }
}
