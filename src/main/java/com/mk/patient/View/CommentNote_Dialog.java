/*
 * Shows a full-width comment box pinned to the bottom of the screen; getInstance sets its hint,
 * createView inflates the layout and onActivityCreated wires the send button and input field.
 * Tapping send passes non-blank text to the registered OnDialogConfirmListener, then hides the
 * keyboard and closes the dialog.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 评论Dialog
 */
public class CommentNote_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    private EditText contentEt;
    private Context mContext;
    private OnDialogConfirmListener listener;
    /**
     * Static, so every instance shows the hint passed to the latest getInstance call when its view
     * is set up.
     */
    private static String hintMsg="";

    public static CommentNote_Dialog getInstance(String hintMsg) {
        CommentNote_Dialog circleDialog = new CommentNote_Dialog();
        circleDialog.setCanceledBack(false);
        circleDialog.setCanceledOnTouchOutside(false);
        circleDialog.setGravity(Gravity.BOTTOM);
        circleDialog.setWidth(1f);
        // These later calls override the false values set just above, so the back key or a touch
        // outside dismisses the dialog.
        circleDialog.setCanceledOnTouchOutside(true);
        circleDialog.setCanceledBack(true);
        circleDialog.hintMsg = hintMsg;
        return circleDialog;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        return inflater.inflate(R.layout.comment_dialog_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view=getView();
        view.findViewById(R.id.dialog_comment_bt).setOnClickListener(this);
        contentEt= view.findViewById(R.id.dialog_comment_et);
        contentEt.setHint(hintMsg);

        //将输入键盘及时显示
        setSoftInputMode();
    }



    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.dialog_comment_bt){
            String comment = contentEt.getText().toString();
            // Whitespace-only text counts as empty, so "   " shows the toast and nothing is sent.
            if (StringUtils.isTrimEmpty(comment)) {
                ToastUtils.showShort("评论内容不能为空");
                return;
            }
            // Without a listener the comment goes nowhere, and the dialog stays open with the
            // keyboard still up.
            if(listener!=null){
                listener.onDialogConfirmListener(comment);
                KeyboardUtils.hideSoftInput(view);
                dismiss();
            }
        }
    }

    public interface OnDialogConfirmListener {
        void onDialogConfirmListener(String comment);
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        this.listener = listener;
    }
}
