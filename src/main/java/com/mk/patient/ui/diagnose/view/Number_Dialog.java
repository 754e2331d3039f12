/*
 * Offers a bottom wheel picker of the numbers 1 to 49 and hands the chosen number, as a string, to
 * an OnSelectListener when submit is pressed. numOption holds the current pick. The wheel's
 * selection callback writes it and onClick reads it, so it is the only state shared between the
 * two.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.ArrayList;
import java.util.List;

public class Number_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = Number_Dialog.class.getSimpleName();
    private Button btnCancel, btnSubmit;
    /**
     * Starts as "1" because no selection callback fires until the wheel moves, and index 0 of the
     * wheel holds "1".
     */
    private String numOption = "1";
    private WheelView wheelView;
    private OnSelectListener listener;

    /**
     * No arguments are needed. Later setter calls override earlier ones, leaving a full-width
     * sheet that is cancelable by back and by an outside touch.
     */
    public static Number_Dialog getInstance() {
        Number_Dialog dialog = new Number_Dialog();
        dialog.setCanceledBack(false); //设置可否通过返回取消，默认false
        dialog.setCanceledOnTouchOutside(false); //设置可否通过点击外部取消，默认true
        dialog.setGravity(Gravity.BOTTOM); //设置显示位置；默认居中，可设置Gravity.CENTER、Gravity.BOTTOM、Gravity.TOP
        dialog.setWidth(1f);//设置dialog宽度
        dialog.setCanceledOnTouchOutside(true); //设置可否通过点击外部取消，默认true
        dialog.setCanceledBack(true); //设置可否通过返回取消，默认false
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_selfhelp_number, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        rootView.findViewById(R.id.btnCancel).setOnClickListener(this);
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(this);
        wheelView = rootView.findViewById(R.id.wheelview);
        //设置是否循环滚动
        wheelView.setCyclic(false);
        List<String> strings = new ArrayList<>();
        // The loop covers i = 1 through 49, giving 49 entries. Index n holds the number n + 1; for
        // example, index 4 holds "5".
        for (int i = 1; i < 50; i++) {
            strings.add(i + "");
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(strings));

        // The lambda captures strings, which is effectively final, and stores the text at each
        // selected index.
        wheelView.setOnItemSelectedListener(index -> numOption = strings.get(index));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the picker without notifying the listener.
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // Every wheel entry is non-empty, so numOption only fails this check if it was
                // emptied some other way; in that case a toast is shown and the picker stays open.
                if (StringUtils.isEmpty(numOption)) {
                    ToastUtils.showShort("请选择");
                    return;
                }
                if (listener != null) {
                    listener.OnSelectListener(numOption);
                }
                dismiss();
                break;
        }
    }


    public interface OnSelectListener {
        void OnSelectListener(String numOption);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
