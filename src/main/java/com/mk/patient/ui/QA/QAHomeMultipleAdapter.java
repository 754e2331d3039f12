/*
 * Binds question-and-answer list entries to rows whose layout depends on the item type: types 0 to
 * 2 share a one-picture layout and type 3 uses a three-picture layout. Each bind fills in the
 * question, the answer if there is one, and a summary line, then fills the picture area according
 * to the type. It also wires the delete button to a listener set from outside.
 */
package com.mk.patient.ui.QA;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.QA.entity.QAHomeList_Bean;

import java.util.List;

public class QAHomeMultipleAdapter extends BaseMultiItemQuickAdapter<QAHomeList_Bean, BaseViewHolder> {

    private final String userId;
    /**
     * Stays null until setOnDeleteClickListener is called, and delete taps are ignored while it is
     * null.
     */
    OnDeleteClickListener onDeleteClickListener;

    public QAHomeMultipleAdapter(List<QAHomeList_Bean> data, String userId) {
        super(data);
        this.userId = userId;
        // Registers a layout for each item type that convert switches on.
        addItemType(0, R.layout.item_qahome_one_pic);
        addItemType(1, R.layout.item_qahome_one_pic);
        addItemType(2, R.layout.item_qahome_one_pic);
        addItemType(3, R.layout.item_qahome_three_pic);

    }

    @Override
    protected void convert(BaseViewHolder helper, QAHomeList_Bean item) {
        helper.setText(R.id.tv_Name, item.getContent());
        // When the answer is empty, the answer text and the recommendation icon are both hidden
        // instead of filled.
        if (!StringUtils.isEmpty(item.getAnswerContent())) {
            helper.setText(R.id.tv_answer, item.getAnswerContent());
        } else {
            helper.setGone(R.id.tv_answer, false);
            helper.setGone(R.id.iv_recommend, false);
        }
        // Joins the creation time, answer count and view count, for example a time followed by "
        // 3回答  10阅读".
        helper.setText(R.id.tv_description, item.getCreateTime() + "  " + item.getAnswerNumber() + "回答" + "  " + item.getWatch() + "阅读");
        switch (helper.getItemViewType()) {
            case 0:
                // Type 0 has no picture, so the picture view is hidden.
                helper.setGone(R.id.rv_pic, false);
                break;
            case 1:
            case 2:
                // Only the first image is shown, so types 1 and 2 need a non-empty image list.
                GlideImageLoader.displayImage(mContext, item.getImages().get(0), (ImageView) helper.getView(R.id.rv_pic));
                break;
            case 3:
                RecyclerView recyclerView = helper.getView(R.id.rv_pic);

                // A new nested grid adapter over all the images is built on every bind.
                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, item.getImages()) {
                    @Override
                    protected void convert(BaseViewHolder imageHelper, String image) {
                        GlideImageLoader.displayImage(mContext, image, (ImageView) imageHelper.getView(R.id.iv_image));
                    }
                };
                RvUtils.initGridRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 20);
                break;
        }
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                // The position is read at tap time, not bind time, so it follows any later moves
                // of the row.
                onDeleteClickListener.onDeleteSuccess(helper.getLayoutPosition());
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteSuccess(int position);
    }

}
