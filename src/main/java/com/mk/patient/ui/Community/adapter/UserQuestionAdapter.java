/*
 * Binds a mixed list of question rows (type 1) and answer rows (type 2). The layout for each row
 * is chosen from the entity's item type. The title is set the same way for both types, except that
 * answer rows with questionType "1" first pass it through Textutils.getAnswerContent. Question
 * rows add elapsed time, answer count and an image grid of up to three images. Answer rows add the
 * parent question's title and its first image.
 */
package com.mk.patient.ui.Community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.entity.UserQuestion_Entity;

import java.util.List;

public class UserQuestionAdapter extends BaseMultiItemQuickAdapter<UserQuestion_Entity, BaseViewHolder> {

    public UserQuestionAdapter(List<UserQuestion_Entity> data){
        super(data);
        // 1: question, 2: answer
        addItemType(1, R.layout.item_user_question);
        // Entities must report item type 1 or 2; each layout must contain the view ids used for
        // its type.
        addItemType(2, R.layout.item_user_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserQuestion_Entity item) {
        // Because of the short-circuit &&, questionType is read only for answer rows.
        if(item.getItemType() == 2&&item.getQuestionType().equals("1")){
            helper.setText(R.id.tv_title,Textutils.getAnswerContent(item.getTitle()));
        }else {
            helper.setText(R.id.tv_title,item.getTitle());
        }
        // The view type matches the entity's item type, so any other type binds only the title.
        switch (helper.getItemViewType()) {
            case 1:
                // The time text and the answer count are separated by four spaces, and the count
                // is followed by 回答.
                helper.setText(R.id.otherinfo_tv_description,item.getTimeElapse()+"    "+item.getaCount()+"回答");
                //图片动态显示
                setImages(helper,item.getImageList());
                helper.setGone(R.id.otherinfo_iv_del,false);
                break;
            case 2:
                helper.setText(R.id.answer_content_tv_content,item.getqTitle());
                ImageView ivImage = (ImageView) helper.getView(R.id.answer_content_iv_image);
                // Only the first question image is shown; a null or empty list hides the image
                // view.
                if(ObjectUtils.isEmpty(item.getqImageList())){
                    ivImage.setVisibility(View.GONE);
                }else {
                    ivImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getqImageList().get(0)).into(ivImage);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置帖子展示多张照片
     */
    private void setImages(BaseViewHolder helper, List<String> dataList) {
        // A null or empty list hides the whole image block and returns early.
        if (ObjectUtils.isEmpty(dataList)) {
            helper.setGone(R.id.ll_imageslist,false);
            return;
        }else {
            helper.setGone(R.id.ll_imageslist,true);
        }
        // One URL goes to the single large view, two go to the first two grid slots, and three or
        // more fill all three slots; extras beyond the third are not shown.
        ImageView iv_image = helper.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = helper.getView(R.id.ll_images);
        ImageView iv_image1 = helper.getView(R.id.iv_image1);
        ImageView iv_image2 = helper.getView(R.id.iv_image2);
        ImageView iv_image3 = helper.getView(R.id.iv_image3);
        if (ObjectUtils.isEmpty(dataList)) {
            iv_image.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (dataList.size() == 1) {
            iv_image.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(dataList.get(0)).into(iv_image);
        } else if (dataList.size() == 2) {
            iv_image.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // The third slot is made INVISIBLE, not GONE, so it keeps its space and the two images
            // keep their positions in the row.
            iv_image3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(dataList.get(0)).into(iv_image1);
            Glide.with(mContext).load(dataList.get(1)).into(iv_image2);
        } else {
            iv_image.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataList.get(0)).into(iv_image1);
            Glide.with(mContext).load(dataList.get(1)).into(iv_image2);
            Glide.with(mContext).load(dataList.get(2)).into(iv_image3);
        }
    }
}
