/*
 * Binds question cards with a title, a description line and up to three images, and routes delete
 * taps to the child-click listener. setImages picks one of four layouts from the image count: no
 * image, one wide image, a row of two, or a row of the first three. initImageRecycleView is
 * another way to show the images, in a horizontal RecyclerView.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Adapter.MoreImageAdapter;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.ui.Community.entity.Question_Entity;

import java.util.List;

public class QuestionsAdapter extends BaseQuickAdapter<Question_Entity, BaseViewHolder> {

    private int screenWidth = ScreenUtils.getScreenWidth() ;
    /**
     * These pixel sizes are derived once per adapter from the screen width. For example, a
     * 1080px-wide screen at density 3 gives a single-image width of 1080 - 60 = 1020.
     */
    private int imageOneWidth=screenWidth - ConvertUtils.dp2px(20);
    private int imageOneHeight = ConvertUtils.dp2px(140);
    /**
     * On the same screen this gives 1080 - 90 = 990.
     */
    private int imageMoreWidth=screenWidth - ConvertUtils.dp2px(30);
    private int imageMoreHeight=ConvertUtils.dp2px(72);

    public QuestionsAdapter(List<Question_Entity> data) {
        super(R.layout.item_channel_content_questions, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question_Entity item) {
       helper.setText(R.id.tv_title, item.getTitle());
       StringBuffer sb=new StringBuffer();
       // The buffer is new and empty, so the description view is set to no text.
       helper.setText(R.id.tv_description,sb.toString());

        helper.addOnClickListener(R.id.iv_del);

        setImages(helper,item);
    }

    private void initImageRecycleView(BaseViewHolder helper,Question_Entity idea_entity){
        RecyclerView recyclerView=(RecyclerView)helper.getView(R.id.rv_images);
        // ObjectUtils.isEmpty treats both null and an empty list as empty.
        if(ObjectUtils.isEmpty(idea_entity.getImageList())){
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Holders are recycled, so the manager and divider are added only on the first bind,
        // because adding the decoration again would stack its spacing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(manager);
            recyclerView
                    .addItemDecoration(new DividerItemDecoration_Vertical(mContext, 5, mContext.getResources().getColor(R.color.transparent)));
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // At most three images are shown: a list of five becomes subList(0, 3), and a list of
        // three or fewer is used as is.
        MoreImageAdapter adapter = new MoreImageAdapter(idea_entity.getImageList().size() > 3 ? idea_entity.getImageList().subList(0, 3) : idea_entity.getImageList());
        recyclerView.setAdapter(adapter);
    }


    private void setImages(BaseViewHolder holder, Question_Entity item) {
        ImageView iv_one = holder.getView(R.id.iv_imageOnly);
        LinearLayout ll_more = holder.getView(R.id.ll_images);
        ImageView iv1 = (ImageView) holder.getView(R.id.iv_image1);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_image2);
        ImageView iv3 = (ImageView) holder.getView(R.id.iv_image3);
        if (ObjectUtils.isEmpty(item.getImageList())) {
            iv_one.setVisibility(View.GONE);
            ll_more.setVisibility(View.GONE);
        } else if (item.getImageList().size() == 1) {
            iv_one.setVisibility(View.VISIBLE);
            ll_more.setVisibility(View.GONE);
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv_one);
        } else if (item.getImageList().size() == 2) {
            iv_one.setVisibility(View.GONE);
            ll_more.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the third slot's space in the row.
            iv3.setVisibility(View.INVISIBLE);
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv1);
            Glide.with(mContext).load(item.getImageList().get(1)).into(iv2);

        } else {
            iv_one.setVisibility(View.GONE);
            ll_more.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageList().get(0)).into(iv1);
            Glide.with(mContext).load(item.getImageList().get(1)).into(iv2);
            Glide.with(mContext).load(item.getImageList().get(2)).into(iv3);

        }
    }
}
