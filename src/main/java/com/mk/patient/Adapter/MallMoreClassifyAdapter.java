/*
 * Shows a grid of mall category names that can be cut to eight cells or opened to the full list by
 * tapping the item whose name equals a fixed string. `moreStatus` holds the current mode, and
 * `getItemCount` reads it. The click handler in `convert` flips the mode and redraws the grid.
 * Tapping any other item opens the goods list screen through `RouterUtils`, passing the category
 * id, the list given to `setmResultClassify` and the tapped position.
 */
package com.mk.patient.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.MallHome_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.io.Serializable;
import java.util.List;

public class MallMoreClassifyAdapter extends BaseQuickAdapter<MallHome_Bean, BaseViewHolder> {

    private Context context;

    private List<MallHome_Bean> mResultClassify;

    public void setmResultClassify(List<MallHome_Bean> mResultClassify) {
        this.mResultClassify = mResultClassify;
    }

    //1 没有被点击 2 被点击之后
    private int moreStatus = 0;

    /**
     * Callers set 1 to start in the collapsed mode; the field starts at 0, which neither toggle
     * branch in `convert` matches.
     */
    public void setMoreStatus(int moreStatus) {
        this.moreStatus = moreStatus;
    }

    public MallMoreClassifyAdapter( int layoutResId, @Nullable List<MallHome_Bean> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {
        if (ObjectUtils.isEmpty(mData)) {
            return 0;
        } else {
            // Mode 1 reports a fixed 8 cells whatever the list length, so only the first eight
            // entries are drawn; mode 2 and any other value, the starting 0 included, report the
            // whole list.
            if (moreStatus == 1) {
                return 8;
            } else if (moreStatus == 2) {
                return mData.size();
            } else {
                return mData.size();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MallHome_Bean s) {
        holder.setText(R.id.tv_name, s.getName());
        holder.itemView.setOnClickListener(v-> {
            // The toggle item is recognised only by its name. While `moreStatus` is still 0,
            // neither toggle branch matches, so tapping it opens the goods list like any other
            // category.
            if (s.getName().equals("\u66f4\u591a") && moreStatus == 1) {
                //显示更多
                setMoreStatus(2);
                // A full refresh is needed because the item count itself changes with the mode.
                notifyDataSetChanged();
            } else if (s.getName().equals("\u66f4\u591a") && moreStatus == 2) {
                //收起
                setMoreStatus(1);
                notifyDataSetChanged();
            } else {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("catid", s.getCatid());
                // The cast requires the list given to `setmResultClassify` to be a `Serializable`
                // implementation; if the setter was never called, null is stored.
                mBundle.putSerializable("Sort", (Serializable)mResultClassify);
                mBundle.putSerializable("ClassifySelectPosition", holder.getLayoutPosition());
                RouterUtils.toAct(mContext, "native://patient.MK.com/GoodsLit",mBundle);
            }
        });
    }
}
