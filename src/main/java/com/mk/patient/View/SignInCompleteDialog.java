/*
 * Centered dialog shown after a check-in that displays a day count and a score taken from its
 * arguments, and closes from its button with repeated taps filtered out.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.DebouncingUtils;
import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

//签到完成
public class SignInCompleteDialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "SignInCompleteDialog";

    /**
     * Both Integers are unboxed by putInt, so passing null throws NullPointerException.
     */
    public static SignInCompleteDialog getInstance(Integer dayNum,Integer scoreNum) {
        SignInCompleteDialog dialog = new SignInCompleteDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        Bundle bundle = new Bundle();
        bundle.putInt("dayNum", dayNum);
        bundle.putInt("scoreNum", scoreNum);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_signincomplete, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View mView = getView();
        mView.findViewById(R.id.sbtn_close).setOnClickListener(this);
        TextView dayNum_tv = mView.findViewById(R.id.tv_dayNum);
        TextView scoreNum_tv = mView.findViewById(R.id.tv_scoreNum);
        // Each count is put into its format string resource, e.g. dayNum 5 fills the day
        // template's placeholder with 5; getInt gives 0 for a missing key.
        if (getArguments() != null) {
            Integer dayNum = getArguments().getInt("dayNum");
            Integer scoreNum = getArguments().getInt("scoreNum");
            dayNum_tv.setText(String.format(getResources().getString(R.string.dialog_signincomplete_day), dayNum));
            scoreNum_tv.setText(String.format(getResources().getString(R.string.dialog_signincomplete_score), scoreNum));
        }

    }

    @Override
    public void onClick(View v) {
        // isValid returns false for a click that comes too soon after the previous one on the same
        // view, so that tap is ignored.
        if (!DebouncingUtils.isValid(v)) return;
        switch (v.getId()) {
            case R.id.sbtn_close:
                dismiss();
                break;
        }

    }

}
