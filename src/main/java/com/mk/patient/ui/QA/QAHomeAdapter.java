/*
 * Binds question rows to one of two layouts, chosen by item type: type 1 shows a single picture,
 * and type 0 shows a nested grid of up to three pictures. Each row shows the question, its answer
 * when there is one, and a line with the date, answer count and read count. The delete icon
 * reports the row's position to a listener that the owner sets through setOnDeleteClickListener;
 * if no listener is set, the tap does nothing.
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

public class QAHomeAdapter extends BaseMultiItemQuickAdapter<QAHomeList_Bean, BaseViewHolder> {

    /**
     * Null until setOnDeleteClickListener is called, and checked again on every tap.
     */
    OnDeleteClickListener onDeleteClickListener;
    public QAHomeAdapter(List<QAHomeList_Bean> data) {
        super(data);
        addItemType(1, R.layout.item_qahome_one_pic);
        addItemType(0, R.layout.item_qahome_three_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, QAHomeList_Bean item) {
        helper.setText(R.id.tv_Name, item.getContent());
        //回答内容
        if (!StringUtils.isEmpty(item.getAnswerContent())) {
            helper.setText(R.id.tv_answer, item.getAnswerContent());
        } else {
            // With no answer text, both the answer view and the recommend icon are hidden.
            helper.setGone(R.id.tv_answer, false);
            helper.setGone(R.id.iv_recommend, false);
        }
        // For example, 5 answers and 120 reads give "<createTime>  5回答  120阅读".
        helper.setText(R.id.tv_description, item.getCreateTime() + "  " + item.getAnswerNumber() + "回答  " + item.getWatch() + "阅读");
        //多图：最多显示三张
        if (helper.getItemViewType() != 1) {
            RecyclerView rv_pic = helper.getView(R.id.rv_pic);
            // A new inner adapter is built on every bind; five images become subList(0, 3), the
            // first three, while three or fewer are shown as they are.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, item.getImages().size() > 3 ? item.getImages().subList(0, 3) : item.getImages()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    GlideImageLoader.displayImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
                }
            };
            RvUtils.initGridRecycleViewConfigInNestedScrollView(mContext, rv_pic, adapter,20);
        } else {
            // The single-picture layout shows only the first image in the list.
            GlideImageLoader.displayImage(mContext, item.getImages().get(0), (ImageView) helper.getView(R.id.iv_pic));
        }

        //删除按钮点击事件
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                // The position is read when the tap happens, not at bind time, so it matches the
                // row's current place after earlier rows are removed.
                onDeleteClickListener.onDeleteSuccess(helper.getLayoutPosition());
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.onDeleteClickListener = l;
    }

    public interface OnDeleteClickListener {
        void onDeleteSuccess(int position);
    }

}
