/*
 * Binds the replies shown inside a parent comment row. Each row shows the author name followed by
 * a full-width colon, which opens the user's page when tapped, and the rich text content.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.shuyu.textutillib.RichTextView;

import java.util.List;

public class CommentNextAdapter extends BaseQuickAdapter<Comment_Entity, BaseViewHolder> {
    public CommentNextAdapter(List<Comment_Entity> mNextcomlist) {
        super(R.layout.item_nextcomment,mNextcomlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment_Entity item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getUserName() + "：");
        tv_name.setOnClickListener(v -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, "" + item.getUserid());
        });

        // 根据标签跳转
        RichTextView rtv_content = helper.getView(R.id.rtv_content);
        // These use the same span colours and number and URL settings as the parent adapter, so
        // replies look like top-level comments.
        rtv_content.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        rtv_content.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        rtv_content.setNeedNumberShow(false);
        rtv_content.setNeedUrlShow(false);

        rtv_content.setSpanAtUserCallBackListener((clickView, userModel) -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());
        });

        rtv_content.setSpanTopicCallBackListener((clickView, topicModel) -> {
            CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId());
        });

        // The rich text starts with the author name and colon again, ahead of the content. Mention
        // and topic spans are built from this reply's own models.
        rtv_content.setRichText(item.getUserName() + "：" + item.getContent(), item.getUserModels(), item.getTopicModels());

    }
}
