/*
 * Binds each answer row: avatar, name, time, text, reply and like counts, a like icon picked by
 * the love flag, and the answer's images shown according to the row's item type. The item type
 * chooses both the row layout, registered in the constructor, and the image branch in convert, so
 * callers must set it on every bean before the data reaches the adapter. Avatar taps open the
 * author's page. Like taps either open login or hand the answer id to the listener given to
 * setOnLikeClick.
 */
package com.mk.patient.ui.QA;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.QA.entity.QAAnswerDetail_Bean;

import java.util.List;

public class QAQuestionDetailAdapter extends BaseMultiItemQuickAdapter<QAAnswerDetail_Bean, BaseViewHolder> {
    /**
     * Receives the id of the answer whose like count was tapped; the adapter itself sends no
     * request.
     */
    public interface OnLikeClick{
        void onClick(String answerId);
    }
    /**
     * Null until setOnLikeClick is called; while it is null, like taps from a logged-in user do
     * nothing.
     */
    private OnLikeClick onLikeClick;
    public void setOnLikeClick(OnLikeClick onLikeClick){
        this.onLikeClick = onLikeClick;
    }
    /**
     * Fixed at construction; a blank or whitespace-only value makes every like tap open login
     * instead of calling the listener.
     */
    private final String userId;
    @Override
    protected void convert(BaseViewHolder helper, QAAnswerDetail_Bean item) {
        GlideImageLoader.displayImage(mContext,item.getAnswerHeadimg(), (ImageView) helper.getView(R.id.item_header_civ));
        helper.setText(R.id.item_name_tv,item.getUserName());
        helper.setText(R.id.item_time_tv,item.getAnswerTime());
        // With false, the follow button that the row layout carries is set to gone in answer rows.
        helper.setGone(R.id.item_follow_sb,false);
        helper.setText(R.id.tv_Name,item.getAnswerContent());
        helper.setText(R.id.tv_reply,item.getReplyNumber()+"");
        helper.setText(R.id.tv_like,item.getLoveNumber()+"");
        DrawableCenterTextView2 textView=helper.getView(R.id.tv_like);
        // Only a flag of exactly 1 shows the selected icon; any other value shows the plain one.
        if (item.getIsLove() ==1){
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon),null,null,null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like),null,null,null);
        }
        // Types follow the answer's image count: 0 images hides the image view, 1 loads that
        // single image, and 2 or more go to the grid branch; any other type leaves the image view
        // as it was.
        switch (item.getItemType()) {
            case 0:
                helper.setGone(R.id.rv_pic,false);
                break;
            case 1:
                GlideImageLoader.displayImage(mContext,item.getAnswerImages().get(0),helper.getView(R.id.rv_pic));
                break;
            case 3:
                RecyclerView rv_pic= helper.getView(R.id.rv_pic);
                // Row views are recycled, so the grid manager and spacing decoration are added
                // only on the first bind; adding them on every bind would stack decorations and
                // widen the gaps.
                if (rv_pic.getLayoutManager()==null){
                rv_pic.setLayoutManager(new GridLayoutManager(mContext,3));
                rv_pic.addItemDecoration(new DividerItemDecoration3Column(mContext,5,0));
                }
                // A new inner adapter is set on every bind so a reused grid shows this answer's
                // own list, e.g. 5 URLs fill one row of 3 and one row of 2.
                rv_pic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image,item.getAnswerImages()) {
                    @Override
                    protected void convert(BaseViewHolder holder, String imgUrl) {
                        GlideImageLoader.displayImage(mContext, imgUrl, (ImageView) holder.getView(R.id.iv_image));
                    }
                });
                break;
        }
        // Listeners are set again on each bind so they capture the item now shown, not one from an
        // earlier bind of this recycled view.
        helper.getView(R.id.item_header_civ).setOnClickListener(v->{
            CommunityIntentUtils.JumpToUserHomePage(mContext,item.getAnswerUserId());
        });
        helper.getView(R.id.tv_like).setOnClickListener(v->{
            if (StringUtils.isTrimEmpty(userId)){
                IntentUtils.JumpToLogin(mContext);
                return;
            }
            if (onLikeClick!=null){
                onLikeClick.onClick(item.getAnswerId());
            }
        });
    }

    /**
     * Types 0 and 1 share the single-image layout and type 3 uses the grid layout; a type with no
     * layout registered here has none to inflate.
     */
    public QAQuestionDetailAdapter(List<QAAnswerDetail_Bean> data,String userId) {
        super(data);
        this.userId = userId;
        addItemType(0, R.layout.item_qadetail_one_pic);
        addItemType(1, R.layout.item_qadetail_one_pic);
        addItemType(3, R.layout.item_qadetail_three_pic);
    }
}
