/*
 * Shows topic rows (image, name and fan count) and filters them by name. performFiltering scans
 * the list held in mDatas for names that contain the typed text. publishResults then swaps the
 * matches in as the adapter's data and shows a short toast when nothing matched. The filter always
 * reads mDatas, which starts as the list handed to the constructor.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;

import java.util.ArrayList;
import java.util.List;

public class LinkTalkSearchAdapter extends BaseQuickAdapter<LinkTalk_Entity, BaseViewHolder> implements Filterable {

    /**
     * The same list reference is passed to the superclass at construction, and the filter searches
     * this list.
     */
    private List<LinkTalk_Entity> mDatas;

    public LinkTalkSearchAdapter(List<LinkTalk_Entity> data) {
        super(R.layout.item_linktalk, data);
        mDatas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkTalk_Entity item) {
        Glide.with(mContext).load(item.getTopicImg()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getTopicName());
        // talkitem_addsnum is a format string, and getFans() fills its placeholder.
        helper.setText(R.id.tv_addNum, String.format(mContext.getResources().getString(R.string.talkitem_addsnum), item.getFans()));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<LinkTalk_Entity> linkTalk_list = new ArrayList<>();
                for (LinkTalk_Entity item : mDatas) {
                    // This is a plain, case-sensitive substring match, so an empty constraint
                    // matches every item and typing "" keeps the whole list.
                    if (item.getTopicName().contains(constraint)) {
                        linkTalk_list.add(item);
                    }
                }

                FilterResults results = new FilterResults();
                results.count = linkTalk_list.size();
                results.values = linkTalk_list;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                ArrayList<LinkTalk_Entity> resultset = (ArrayList<LinkTalk_Entity>) results.values;
                setNewData(resultset);
                // Matches are applied even when count is zero, so the list empties and the toast
                // explains why.
                if(results.count==0){
                    ToastUtils.showShort("未搜索到数据");
                }
                notifyDataSetChanged();
            }
        };
    }


}
