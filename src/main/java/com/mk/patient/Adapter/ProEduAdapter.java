/*
 * Lists education items in two layouts chosen by item type. Type 0 uses the title layout and
 * nothing is bound for it in `convert`. Type 1 shows a cover, title, duration, play progress and a
 * study button. Taps on the study button go to the base adapter's item-child click listener.
 */
package com.mk.patient.Adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.ProEducation_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;

import java.util.List;

public class ProEduAdapter  extends BaseMultiItemQuickAdapter<ProEducation_Bean, BaseViewHolder> {

    private int videoCoverHeight;

    public ProEduAdapter(List<ProEducation_Bean> data) {
        super(data);
        // These type numbers must match what each `ProEducation_Bean` returns as its item type, or
        // the base adapter finds no layout for it.
        addItemType(0, R.layout.item_proeducation_title);
        addItemType(1, R.layout.item_proeducation);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEducation_Bean s) {
        switch (helper.getItemViewType()) {
            case 1:
                if(ObjectUtils.isNotEmpty(s.getImage())) {
                    GlideImageLoader.displayImage(mContext, s.getImage(), (ImageView) helper.getView(R.id.iv_image));
                }
                helper.setText(R.id.tv_title,s.getTitle());

                /**
                 * s.getDuration()  单位为秒
                 */
                int hours = s.getDuration() / 3600; // 小时
                // Hours are folded back into minutes when formatted, so the text is total
                // minutes:seconds. For example, 3725 s gives hours 1, minutes 2 and seconds 5,
                // shown as "62:05".
                int minutes = (s.getDuration() % 3600) / 60; // 分钟数
                int seconds = s.getDuration() % 60; // 秒数
                String time = String.format("%02d:%02d", hours * 60 + minutes, seconds);
                helper.setText(R.id.tv_duration,"\u65f6\u957f\uff1a"+time);

                helper.setText(R.id.tv_progress,"\u64ad\u653e\uff1a"+s.getProgress());
                // Progress is hidden when it is empty or exactly "0%"; any other text, other zero
                // forms included, stays visible.
                helper.setGone(R.id.tv_progress, ObjectUtils.isNotEmpty(s.getProgress()) && !s.getProgress().equals("0%"));
                // This registers the study button so its taps reach the adapter's item-child click
                // listener and not the row click.
                helper.addOnClickListener(R.id.sbtn_study);
                break;
        }
    }

}
