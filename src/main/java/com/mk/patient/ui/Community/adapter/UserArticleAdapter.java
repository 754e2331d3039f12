/*
 * Binds the rows of a user's article list. Each row gets a title, an optional brief, a
 * comment-count-and-elapsed-time line, a "top" tag shown when hot is "1", and a grid of up to
 * three images chosen by how many image URLs the article has. The delete icon is always hidden in
 * this list.
 */
package com.mk.patient.ui.Community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.UserArticle_Entity;

import java.util.List;

public class UserArticleAdapter extends BaseQuickAdapter<UserArticle_Entity, BaseViewHolder> {

    private int screenWidth;
    private int textViewWidth;

    public UserArticleAdapter(List<UserArticle_Entity> data) {
        super(R.layout.item_user_article, data);

        textViewWidth = screenWidth - ConvertUtils.dp2px(10 + 10);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserArticle_Entity mData) {
        setArticleView(helper, mData);
    }

    private void setArticleView(BaseViewHolder helper, UserArticle_Entity mData) {
        // Appending an empty string makes a null title show as the text "null" instead of being
        // passed as null.
        helper.setText(R.id.tv_title, mData.getTitle() + "");
        helper.setText(R.id.tv_brief, mData.getBrief());
        // The brief is shown only when it is non-empty, so an article without one takes no space
        // in the row.
        if (!ObjectUtils.isEmpty( mData.getBrief())){
            helper.setText(R.id.tv_brief, mData.getBrief());
            helper.setGone(R.id.tv_brief, true);
        }
        else{
            helper.setGone(R.id.tv_brief, false);
        }

        // Combines the reply count, the fixed suffix, two spaces and the elapsed-time text into
        // one line.
        helper.setText(R.id.otherinfo_tv_description,  mData.getReply()+"评论" + "  " + mData.getTimeElapse());

        helper.setGone(R.id.otherinfo_iv_del, false );
        // The top tag shows only for the exact string "1". A null, empty or any other value hides
        // it.
        if (!StringUtils.isEmpty(mData.getHot()) && mData.getHot().equals("1")) {
            helper.setGone(R.id.otherinfo_tv_top, true );
        } else {
            helper.setGone(R.id.otherinfo_tv_top, false );
        }

        setImages(helper, mData.getImageList());
    }


    /**
     * Same rules by list size as the post rows: none hides the block, one uses the single large
     * view, two leaves slot 3 INVISIBLE so the spacing stays, and three or more show only indexes
     * 0 to 2.
     */
    private void setImages(BaseViewHolder holder, List<String> imageList) {
        if (ObjectUtils.isEmpty(imageList)) {
            holder.setGone(R.id.ll_imageslist, false);
            return;
        }
        holder.setGone(R.id.ll_imageslist, true);

        ImageView iv_ImageOnly = holder.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = holder.getView(R.id.ll_images);
        ImageView iv_image1 = holder.getView(R.id.iv_image1);
        ImageView iv_image2 = holder.getView(R.id.iv_image2);
        ImageView iv_image3 = holder.getView(R.id.iv_image3);

        if (ObjectUtils.isEmpty(imageList)) {
            iv_ImageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (imageList.size() == 1) {
            iv_ImageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(imageList.get(0)).into(iv_ImageOnly);
        } else if (imageList.size() == 2) {
            iv_ImageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(imageList.get(0)).into(iv_image1);
            Glide.with(mContext).load(imageList.get(1)).into(iv_image2);
        } else {
            iv_ImageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(imageList.get(0)).into(iv_image1);
            Glide.with(mContext).load(imageList.get(1)).into(iv_image2);
            Glide.with(mContext).load(imageList.get(2)).into(iv_image3);
        }
    }
}
