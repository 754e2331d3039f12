/*
 * Shows contacts with a circular avatar and name, and filters them through Android's Filter API.
 * The constructor keeps the first list as mDatas, the full set every search scans, while each
 * result replaces the displayed data. A contact matches when its pinyin starts with the typed text
 * or its name contains it; an empty result still replaces the list and shows a toast.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索好友的适配器
 */
public class LinkPeopleSearchAdapter extends BaseQuickAdapter<LinkPeople_Entity,BaseViewHolder> implements Filterable{

    /**
     * The same list is passed to super, so it is shown first; later searches swap the displayed
     * list through setNewData while this stays the full source.
     */
    private List<LinkPeople_Entity> mDatas;
    /**
     * Configured with circleCrop once in the constructor and reused for each avatar load.
     */
    private RequestOptions options = new RequestOptions();

    public LinkPeopleSearchAdapter(List<LinkPeople_Entity> linkPeople_entities) {
        super(R.layout.item_linkpeoplesearch, linkPeople_entities);
        mDatas = linkPeople_entities;
        options.circleCrop();
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkPeople_Entity item) {
        Glide.with(mContext).load(item.getHeader()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getName());
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            // Called by the Filter framework off the UI thread; it builds a fresh list and leaves
            // mDatas unchanged.
            @Override//该方法在子线程中执行
            //自定义过滤规则
            protected FilterResults performFiltering(CharSequence constraint) {

                // Matching is case-sensitive: typing "zh" matches pinyin "zhangsan", and an empty
                // query matches every contact because startsWith("") is true.
                ArrayList<LinkPeople_Entity> newlinkPeople_entityList = new ArrayList<>();
                //遍历
                for (LinkPeople_Entity linkPeople_entity : mDatas) {
                    //判断
                    if (linkPeople_entity.getPinyin().startsWith(constraint.toString())|| linkPeople_entity.getName().contains(constraint)) {
                        newlinkPeople_entityList.add(linkPeople_entity);//过滤后的数据
                    }
                }

                FilterResults results = new FilterResults();
                //把过滤后的值返回
                results.count = newlinkPeople_entityList.size();//如果搜索不到就传0
                results.values = newlinkPeople_entityList;

                return results;
            }

            @Override//刷新数据，该方法在ui线程中执行
            //把过滤后的值返回给适配器
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //重新给集合填充数据
                ArrayList<LinkPeople_Entity> newLinkPeople_entity = (ArrayList<LinkPeople_Entity>) results.values;
                // Runs on the UI thread; the result list becomes the adapter data, and a query
                // with no match, e.g. "xyz", also shows the toast.
                setNewData(newLinkPeople_entity);

                if(results.count == 0){
                    ToastUtils.showShort("未搜索到数据");
                }
                //刷新数据
                notifyDataSetChanged();
            }
        };
        return filter;
    }


}
