/*
 * Shows a centred popup that asks the user to confirm spending points, displaying the score with
 * the suffix "积分". setScore has to be called before the popup's content is initialised, because
 * initPopupContent reads score only once. A later call does not change the text, and an unset
 * score shows as "null".
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.mk.patient.R;

public class JiFenConfirmPopView extends CenterPopupView implements View.OnClickListener {
    private TextView tv_score;
    private String score;
    OnConfirmClickListener onConfirmClickListener;

    public JiFenConfirmPopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jifen_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_score.setText(score+"积分");
        findViewById(R.id.sb_cancel).setOnClickListener(this);
        findViewById(R.id.sb_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sb_confirm:
                // Confirm calls the listener first and then dismisses. Cancel only dismisses.
                onConfirmClickListener.onConfirmClick();
                dismiss();
                break;
            case R.id.sb_cancel:
                dismiss();
                break;
        }
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. It sets the confirm
     * callback, not a click listener on the view.
     */
    public void setOnClickListener(OnConfirmClickListener onConfirmClickListener){
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setScore(String score){
        this.score = score;
    }
}
