/*
 * Centered dialog that asks for a number and returns it as an int together with a caller-defined
 * type. getInstance stores the title, the initial text and the type in static fields.
 * onActivityCreated copies the title and text into the views. The sure button parses the trimmed
 * input and calls OnSureListener before closing.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 选择次数  Dialog
 */
public class SelectNumDialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "SelectNumDialog";
    private EditText edt_input;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_sure;
    /**
     * Static, so they are shared by every instance: the values from the most recent getInstance
     * call are the ones any open dialog shows and returns.
     */
    private static int mType;
    private static String mInputStr;
    private static String mTitleStr;
    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public static SelectNumDialog getInstance(String title,String input,int type) {
        SelectNumDialog fragment = new SelectNumDialog();
        //设置方向
        fragment.setGravity(Gravity.CENTER);
        //点击空白是否消失
        fragment.setCanceledOnTouchOutside(true);
        //点击返回键是否消失
        fragment.setCanceledBack(true);
        //圆角
        fragment.setRadius(5);
        mTitleStr = title;
        mInputStr = input;
        mType = type;
        return fragment;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.dialog_edittext, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View vv = getView();
        tv_cancel = vv.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure = vv.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        edt_input = vv.findViewById(R.id.edt_input);
        tv_title = vv.findViewById(R.id.tv_title);
        tv_title.setText(mTitleStr);
        if (!StringUtils.isEmpty(mInputStr)) {
            edt_input.setText(mInputStr);
        }
    }


    @Override
    public void onClick(View v) {
        // When AntiShake.check returns true the click is dropped, for either button.
        if (AntiShake.check(v)) {
            return;
        }
        // Trimmed so that surrounding spaces never reach the parse. The text is read before the
        // button check, so cancel also overwrites mInputStr.
        mInputStr = edt_input.getText().toString().trim();
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }else if (v.getId() == R.id.tv_sure) {
            // Only emptiness is checked here. For example, an input of " 12 " becomes 12 and is
            // sent with mType, after which the dialog closes even when no listener is set.
            if (!StringUtils.isEmpty(mInputStr)) {
                int input = Integer.valueOf(mInputStr);
                if (onSureListener != null) {
                    onSureListener.onSure(input,mType);
                }
                dismiss();
            }else {
                ToastUtils.showLong("请输入数字!");
            }
        }

    }

    public interface OnSureListener{
        void onSure(int num,int type);
    }

}
