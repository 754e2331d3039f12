/*
 * Gives IndexableAdapter two kinds of rows: title rows that show an index string, and content rows
 * that show a LinkPeople_Entity's name and circular avatar. The library calls the create methods
 * to build holders and the bind methods to fill them. Each bind casts the holder to the type its
 * matching create method returns. The inflater and context are fixed at construction, and one
 * circle-crop option object is shared by every avatar load.
 */
package com.mk.patient.ui.Community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 选择要@的人: 按拼音首字母分组的关注列表 (索引标题 + 头像、昵称)
 */
public class LinkPeopleAdapter extends IndexableAdapter<LinkPeople_Entity> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Built once and reused for every avatar, so each load gets the same circle crop without
     * creating a new options object.
     */
    private RequestOptions options = new RequestOptions().circleCrop();

    public LinkPeopleAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent is still passed so that the layout's params apply.
        View view = mInflater.inflate(R.layout.item_index_linkpeople, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_linkpeoplesearch, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv_index.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, LinkPeople_Entity entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tv_name.setText(entity.getName());
        // Glide.with(mContext) ties the load to that context, and into replaces any earlier
        // request on this recycled ImageView.
        Glide.with(mContext).load(entity.getHeader()).apply(options).into(vh.iv_avatar);
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv_index;

        IndexVH(View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        ImageView iv_avatar;
        TextView tv_name;

        ContentVH(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
