/*
 * A centered dialog that only shows the Bristol stool chart image from its layout, with a close
 * icon. getInstance makes it close on back and outside taps; onActivityCreated wires the close
 * icon, and onClick dismisses the dialog when it is tapped.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.DebouncingUtils;
import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 *  布里斯托图片对话框
 */
public class BristolStoolSortImageDialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "SelectDayDialog";

    /**
     * 获取实例
     *
     * @return 对话框实例
     */
    public static BristolStoolSortImageDialog getInstance() {
        BristolStoolSortImageDialog selectDialog = new BristolStoolSortImageDialog();
        selectDialog.setGravity(Gravity.CENTER);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setCanceledBack(true);
        return selectDialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_bristolstoolsort_image, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // Wired here rather than in createView because getView is only set once the view from
        // createView is attached.
        view.findViewById(R.id.iv_closed).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // DebouncingUtils.isValid returns false for a repeat click on the same view within its
        // debounce window, so rapid taps are dropped before the id is checked.
        if (!DebouncingUtils.isValid(view)){
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_closed) {
            dismiss();
        }
    }
}
