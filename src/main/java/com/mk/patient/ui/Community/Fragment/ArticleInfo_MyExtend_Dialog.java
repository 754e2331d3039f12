/*
 * Bottom-sheet menu for the current user's own article, with edit, delete and cancel rows. The
 * caller builds it with getInstance, sets a listener and the edit-row flag with setStatus, and
 * then shows it. onActivityCreated reads that flag once to hide or show the edit row. A tap on
 * edit or delete calls the matching listener method, then closes the dialog; cancel only closes
 * it.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 我的文章下面的“编辑”和“删除”
 */
public class ArticleInfo_MyExtend_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    private TextView tv_edit;
    private View line_edit;
    /**
     * Defaults to showing edit. It is read only in onActivityCreated, so setStatus must be called
     * before the dialog is shown to take effect. It lives in a field rather than the arguments
     * bundle, so a recreated dialog falls back to this default.
     */
    private Boolean isShowEdit = true;  //是否展示“编辑”


    /**
     * May stay null. Taps on edit or delete then just dismiss without notifying anyone.
     */
    private ArticleInfo_MyExtend_Dialog.OnItemListener onItemListener;

    public void setOnSelectListener(ArticleInfo_MyExtend_Dialog.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public static String TAG = "ArticleInfo_MyExtend_Dialog";

    /**
     * Sets only layout and cancel behaviour: bottom gravity, width 1.0, corner radius 5, and
     * closing on an outside touch or back. Unlike the other-article dialog, it puts nothing in an
     * arguments bundle.
     */
    public static ArticleInfo_MyExtend_Dialog getInstance() {

        ArticleInfo_MyExtend_Dialog 			  dialog = new ArticleInfo_MyExtend_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth((float) 1.0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        dialog.setRadius(5);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_info_my_extend, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();


        tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(this);
        line_edit = view.findViewById(R.id.line_edit);
        view.findViewById(R.id.tv_del).setOnClickListener(this);

        view.findViewById(R.id.sbtn_cancel).setOnClickListener(this);

        // The edit text and its divider are hidden or shown together, so a hidden edit row leaves
        // no stray separator line.
        tv_edit.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        line_edit.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
    }


    public void setStatus(Boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
    }


    @Override
    public void onClick(View v) {

        //编辑
        if (v.getId() == R.id.tv_edit) {
            if (onItemListener != null) onItemListener.onArticleEditClick();
            // Dismiss runs whether or not a listener was set, so the menu always closes after a
            // choice.
            dismiss();
        }

        //删除
        else if (v.getId() == R.id.tv_del) {
            if (onItemListener != null) onItemListener.onArticleDelClick();
            dismiss();
        }

        //取消
        else if (v.getId() == R.id.sbtn_cancel) {
            dismiss();
        }
    }


    public interface OnItemListener {
        void onArticleEditClick();

        void onArticleDelClick();

    }

}
