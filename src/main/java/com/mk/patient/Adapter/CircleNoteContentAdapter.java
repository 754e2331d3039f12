/*
 * Binds posts made of sections, each with optional text and an optional vertical list of images
 * that gets its own nested adapter. Image taps in a nested list are reported through
 * OnItemImageClickListener with two positions: the section's position in the outer list and the
 * image's index inside it.
 */
package com.mk.patient.Adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

public class CircleNoteContentAdapter extends BaseQuickAdapter<CircleContent_Bean, BaseViewHolder> {
    private OnItemImageClickListener imageClickListener;

    public CircleNoteContentAdapter(List<CircleContent_Bean> data) {
        super(R.layout.item_circlenote_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleContent_Bean item) {
        // The flag passed to setGone means visible: true shows the text view, false hides it.
        if (!StringUtils.isEmpty(item.getTextStr())) {
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_content, item.getTextStr());
        } else {
            helper.setGone(R.id.tv_content, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_image);

        if (ObjectUtils.isEmpty(item.getImageList())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and divider are added only on first bind, because a recycled
            // RecyclerView keeps both and adding the decoration again would stack spacing.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 10, Color.TRANSPARENT));
            }

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);

            // A fresh adapter is built on each bind over this section's image list.
            BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circlenote_content_image, item.getImageList()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ImageView imageView = helper.getView(R.id.iv_image);
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();

                    // Loads the URL through the project's Glide wrapper.
                    GlideImageLoader.displayImage(mContext, item, helper.getView(R.id.iv_image));
                }
            };

            // Here helper is the outer holder captured from the enclosing convert, so
            // getLayoutPosition gives the section's row at the moment of the tap.
            adapter.setOnItemClickListener((baseQuickAdapter, view, imgPosition) -> {
                if (imageClickListener != null) {
                    imageClickListener.OnItemImageClick(helper.getLayoutPosition(), imgPosition);
                }
            });

            recyclerView.setAdapter(adapter);

        }

    }

    public interface OnItemImageClickListener {
        void OnItemImageClick(int position, int imgPosition);
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public CircleNoteContentAdapter setOnItemImageClickListener(OnItemImageClickListener onItemPicClickListener) {
        this.imageClickListener = onItemPicClickListener;
        return this;
    }

}
