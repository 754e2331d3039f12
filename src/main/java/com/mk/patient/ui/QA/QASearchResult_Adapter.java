/*
 * Binds mixed question search results into a list, choosing a layout for each item by its view
 * type. Type 1 rows show a question's title, elapsed time, answer count and up to three pictures.
 * Type 2 rows show an answer, its question's title and that question's first picture. The
 * constructor registers both layouts, convert fills a recycled row from one bean on each bind, and
 * setImages arranges the question pictures according to how many there are.
 */
package com.mk.patient.ui.QA;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.QA.entity.QASearchResult_Bean;

import java.util.List;

/**
 * 问题搜索结果
 */
public class QASearchResult_Adapter extends BaseMultiItemQuickAdapter<QASearchResult_Bean, BaseViewHolder> {
    private final String keyword;

    public QASearchResult_Adapter(List<QASearchResult_Bean> data, String keyword) {
        super(data);
        this.keyword = keyword;
       // Each bean's item type must be 1 or 2 to get one of these layouts, and convert's switch
       // fills only these two types.
       addItemType(1, R.layout.item_user_question);
        addItemType(2, R.layout.item_user_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, QASearchResult_Bean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                // The description joins the elapsed time and the answer count with four spaces;
                // for example, an answer count of 3 ends the line with "3回答".
                helper.setText(R.id.otherinfo_tv_description, item.getTimeElapse() + "    " + item.getaCount() + "回答    ");
                setImages(helper, item.getImage());
                // In BaseViewHolder the setGone flag means visible, so false hides the delete
                // icon, which search result rows never show.
                helper.setGone(R.id.otherinfo_iv_del,  false);

                break;
            case 2:
                // Answers whose question type is "1" have their text passed through
                // Textutils.getAnswerContent before display, while other types show the raw title.
                if (item.getQuestionType().equals("1")) {
                    helper.setText(R.id.tv_title, Textutils.getAnswerContent(item.getTitle()));
                }else{
                    helper.setText(R.id.tv_title, item.getTitle());

                }

                helper.setText(R.id.answer_content_tv_content, item.getqTitle());
                ImageView imageView = helper.getView(R.id.answer_content_iv_image);
                //问题的配图
                if (ObjectUtils.isEmpty( item.getImage())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(item.getImage().get(0))
                            .into(imageView);
                }
                break;
        }
    }

    /**
     * Rows are recycled, so every branch sets the visibility of each image view it uses. One
     * picture goes to the single large view. Two pictures fill the first two row slots and leave
     * the third INVISIBLE so they keep their width. Three or more fill all three slots, so a list
     * of five shows only indices 0 to 2.
     */
    private void setImages(BaseViewHolder helper, List<String> picList) {
        if (ObjectUtils.isEmpty(picList)) {
            // False hides the whole picture area when the list is null or empty.
            helper.setGone(R.id.ll_imageslist, false);
        } else {
            helper.setGone(R.id.ll_imageslist, true);

            ImageView iv_iv_imagesonley = helper.getView(R.id.iv_imageOnly);
            LinearLayout ll = helper.getView(R.id.ll_images);

            ImageView iv_image1 = helper.getView(R.id.iv_image1);
            ImageView iv_image2 = helper.getView(R.id.iv_image2);
            ImageView iv_image3 = helper.getView(R.id.iv_image3);


            if (ObjectUtils.isEmpty(picList)) {
                iv_iv_imagesonley.setVisibility(View.GONE);
                ll.setVisibility(View.GONE);
            } else if (picList.size() == 1) {
                iv_iv_imagesonley.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(picList.get(0))
                        .into(iv_iv_imagesonley);
            } else if (picList.size() == 2) {
                iv_iv_imagesonley.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.INVISIBLE);
                Glide.with(mContext)
                        .load(picList.get(0))
                        .into(iv_image1);
                Glide.with(mContext)
                        .load(picList.get(1))
                        .into(iv_image2);
            } else {
                iv_iv_imagesonley.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(picList.get(0))
                        .into(iv_image1);
                Glide.with(mContext)
                        .load(picList.get(1))
                        .into(iv_image2);
                Glide.with(mContext)
                        .load(picList.get(2))
                        .into(iv_image3);
            }
        }
    }
}
