/*
 * Bottom-sheet menu for someone else's article, with collect, follow, an optional interest row,
 * and cancel. Which rows appear comes from the arguments bundle written by getInstance. The
 * current collect and follow states come from setStatus fields, which must be set before showing.
 * onActivityCreated combines both to set visibility and the toggle labels. Each tap calls the
 * matching listener method and then dismisses; cancel only dismisses.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 别人文章下面的"收藏"、"关注"
 */
public class ArticleInfo_OtherExtend_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    private TextView tv_collection;
    private TextView tv_follow;
    private TextView  tv_interest;
    private View line_interest;

    /**
     * Null until setStatus runs. onActivityCreated unboxes this and isFollow in ternaries, so
     * showing the dialog without calling setStatus first throws a NullPointerException.
     */
    private Boolean isCollection;  //是否已收藏
    private Boolean isFollow;  //是否已关注
    private Boolean isShowCollection;  //是否显示收藏
    /**
     * Default false. It is overwritten from the arguments whenever a bundle exists, and a missing
     * key reads back as false.
     */
    private Boolean isShowInterest=false;  //是否显示“感兴趣”

    /**
     * Keys for the arguments bundle that getInstance writes and onActivityCreated reads.
     */
    public static final String ACTION_ISCOLLECTION = "isCollection";
    public static final String ACTION_ISSHOWCOLLECTION = "isShowCollection";
    public static final String ACTION_ISFOLLOW = "isShowFollow";
    public static final String ACTION_ISINTEREST = "isShowInterest";


    private OnItemListener onItemListener;

    public void setOnSelectListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public static String TAG = "ArticleInfo_OtherExtend_Dialog";

    /**
     * One-flag variant. Only the collection flag is stored; with no interest key,
     * onActivityCreated reads false and leaves the interest row as the layout defines it.
     */
    public static ArticleInfo_OtherExtend_Dialog getInstance(Boolean IsShowCollection) {

        ArticleInfo_OtherExtend_Dialog dialog = new ArticleInfo_OtherExtend_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth((float) 1.0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        dialog.setRadius(10);

        Bundle bundle=new Bundle();
        bundle.putBoolean(ACTION_ISSHOWCOLLECTION,IsShowCollection);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Same as the one-flag factory, but it also stores whether the interest row should be made
     * visible.
     */
    public static ArticleInfo_OtherExtend_Dialog getInstance(Boolean IsShowCollection,Boolean IsShowInterest) {

        ArticleInfo_OtherExtend_Dialog dialog = new ArticleInfo_OtherExtend_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth((float) 1.0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        dialog.setRadius(10);

        Bundle bundle=new Bundle();
        bundle.putBoolean(ACTION_ISSHOWCOLLECTION,IsShowCollection);
        bundle.putBoolean(ACTION_ISINTEREST,IsShowInterest);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_info_other_extend, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();


        tv_collection = (TextView) view.findViewById(R.id.tv_collection);
        tv_collection.setOnClickListener(this);
        View line_collection=view.findViewById(R.id.line_collection);
        line_collection.setOnClickListener(this);

        tv_follow = (TextView) view.findViewById(R.id.tv_follow);
        tv_follow.setOnClickListener(this);

        tv_interest=(TextView)view.findViewById(R.id.tv_interest);
        tv_interest.setOnClickListener(this);
        line_interest=view.findViewById(R.id.line_interest);

        view.findViewById(R.id.sbtn_cancel).setOnClickListener(this);


        // Without arguments, neither branch runs, so collection stays visible and interest keeps
        // its layout visibility.
        if (getArguments() != null) {

            isShowCollection=getArguments().getBoolean(ACTION_ISSHOWCOLLECTION);

            // getBoolean returns false for a missing key, so any bundle lacking this flag hides
            // the collection row and its divider.
            if(!isShowCollection){
                tv_collection.setVisibility(View.GONE);
                line_collection.setVisibility(View.GONE);
            }

            isShowInterest=getArguments().getBoolean(ACTION_ISINTEREST);
            // This only ever makes the interest row visible. It never hides it, so a false flag
            // leaves the layout's own visibility in place.
            if(isShowInterest!=null && isShowInterest){
                tv_interest.setVisibility(View.VISIBLE);
                line_interest.setVisibility(View.VISIBLE);
            }
        }

        // The label names the action that flips the current state. For example, isCollection true
        // shows "取消收藏" (uncollect) and false shows "收藏".
        tv_collection.setText(isCollection ? "取消收藏" : "收藏");
        tv_collection.setTextColor(Color.BLACK);

        // The same rule applies to follow: already following shows "取消关注", otherwise "关注".
        tv_follow.setText(isFollow ? "取消关注" : "关注");
        tv_follow.setTextColor(Color.BLACK);

    }


    public void setStatus(Boolean isCollection, Boolean isFollow) {
        this.isCollection = isCollection;
        this.isFollow = isFollow;
    }


    @Override
    public void onClick(View v) {

        //收藏
        if (v.getId() == R.id.tv_collection) {
            // The listener decides what a collect tap does; the dialog itself never changes
            // isCollection or the label.
            if (onItemListener != null) onItemListener.onArticleCollectionClick();
            dismiss();
        }

        //关注
        else if (v.getId() == R.id.tv_follow) {
            if (onItemListener != null) onItemListener.onArticleFollowClick();
            dismiss();
        }

        //取消
        else if (v.getId() == R.id.sbtn_cancel) {
            dismiss();
        }

        //感兴趣
        else if(v.getId()==R.id.tv_interest){
            // Interest is checked last, but ids are distinct, so the order of the else-if chain
            // does not change which branch runs.
            if(onItemListener!=null) onItemListener.onArticleInterestClick();
            dismiss();
        }
    }


    public interface OnItemListener {
        void onArticleFollowClick();

        void onArticleCollectionClick();

        void onArticleInterestClick();

    }

}
