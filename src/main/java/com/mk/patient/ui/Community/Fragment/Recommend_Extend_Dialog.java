/*
 * Bottom sheet offering follow or unfollow, three "not interested" style reasons, and cancel, for
 * a recommended item. Callers create it with getInstance, can call setStatus to choose the follow
 * label and setOnSelectListener to receive choices, then show it. Views are found and wired in
 * onActivityCreated, and every click closes the dialog after any callback has run.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class Recommend_Extend_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "Recommend_Extend_Dialog";
    private OnItemListener onItemListener;
    private TextView tv_follow;
    private TextView tv_interest;
    private TextView tv_quality;
    private TextView tv_content;
    /**
     * Read only in onActivityCreated, so setStatus must be called before the dialog is shown for
     * the label to match.
     */
    private Boolean isFollow = false;

    public void setOnSelectListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Builds a full-width dialog anchored to the bottom with 10-unit corner radius, closable by an
     * outside touch or the back key.
     */
    public static Recommend_Extend_Dialog getInstance() {
        Recommend_Extend_Dialog dialog = new Recommend_Extend_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        dialog.setRadius(10);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_recommend_extend, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        tv_follow = view.findViewById(R.id.tv_follow);
        tv_follow.setOnClickListener(this);
        tv_interest = view.findViewById(R.id.tv_interest);
        tv_interest.setOnClickListener(this);
        tv_quality = view.findViewById(R.id.tv_quality);
        tv_quality.setOnClickListener(this);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setOnClickListener(this);
        // Shows the unfollow text when isFollow is true, otherwise the follow text. The colour is
        // the same in both cases.
        tv_follow.setText(isFollow ? "取消关注" : "关注");
        tv_follow.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        view.findViewById(R.id.sbtn_cancel).setOnClickListener(this);
    }

    public void setStatus(Boolean isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * The three reason views send the fixed codes "1", "2" and "3" in that order; the follow view
     * calls onFollowClick instead. Clicks without a listener are dropped silently.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_follow) {
            if (onItemListener != null) {
                onItemListener.onFollowClick();
            }
        } else if (view.getId() == R.id.tv_interest) {
            if (onItemListener != null) {
                onItemListener.onExtendClick("1");
            }
        } else if (view.getId() == R.id.tv_quality) {
            if (onItemListener != null) {
                onItemListener.onExtendClick("2");
            }
        } else if (view.getId() == R.id.tv_content) {
            if (onItemListener != null) {
                onItemListener.onExtendClick("3");
            }
        } else if (view.getId() == R.id.sbtn_cancel) {

        }
        // Runs for every wired view, including cancel, so any tap closes the dialog.
        dismiss();
    }

    public interface OnItemListener {
        void onExtendClick(String reason);

        void onFollowClick();
    }
}
