/*
 * Base fragment for the small-video list that opens an options dialog for a tapped video and
 * applies the chosen action. A user who is not logged in is sent to login. A video of their own
 * gets a dialog with delete, and anyone else's video gets a dialog with follow and collect. Follow
 * posts code 700000 on the EventBus, collect flips the matching adapter item's flag and redraws
 * the list, and delete calls the subclass's refreshListData. Subclasses must assign mAdapter
 * before any collect callback returns.
 */
package com.mk.patient.ui.Community.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.adapter.ChannelSmallVideoAdapter;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import org.greenrobot.eventbus.EventBus;

/**
 * 小视频--视频列表碎片基类-
 */
public abstract class ChannelSmallVideoBaseFragmentOld extends BaseSupportFragment2 {

    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;
    /**
     * Supplied by the subclass. changeCollectState writes into it by list position.
     */
    protected ChannelSmallVideoAdapter mAdapter;

    /**
     * The login check has to come first, because every later path calls
     * getUserInfoBean().getUserId().
     */
    protected void showExtendDialog(int position, SmallVideo_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        //全部显示，底部功能
        if (getUserInfoBean().getUserId().equals(item.getUserId())) {
            showMyExtendDialog(item);
        } else {
            showOtherExtendDialog(position, item);
        }
    }

    /**
     * Edit is a no-op and delete goes straight to delArticle; no confirmation step is taken here.
     */
    private void showMyExtendDialog(SmallVideo_Entity item) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                delArticle(item);
            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }


    /**
     * The dialog's initial toggles come from the item's flags, where 1 means on and any other
     * value means off.
     */
    protected void showOtherExtendDialog(int position, SmallVideo_Entity item) {
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(true);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleInterestClick() {

            }

            @Override
            public void onArticleFollowClick() {
                changeFollowState(item);
            }

            @Override
            public void onArticleCollectionClick() {
                changeCollectState(position, item);
            }
        });
        otherExtend_Dialog.setStatus(item.getIsCollect() == 1, item.getIsFollow() == 1);
        otherExtend_Dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**
     * On success the response is parsed as UserCount_Bean, and only a non-empty result is posted
     * with code 700000.
     */
    protected void changeFollowState(SmallVideo_Entity item) {

        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), item.getUserId(), (success, Code, resultString) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean entity = JSONObject.parseObject(resultString, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(entity)) {
                    EventBus.getDefault().post(new MessageEvent(700000, entity));
                }
            }
        });
    }

    /**
     * The new flag is derived from the passed item's current value: 1 becomes 0, and 0 or any
     * other value becomes 1. position must still index the same item in the adapter when the
     * response arrives.
     */
    private void changeCollectState(int position, SmallVideo_Entity item) {
        showProgressDialog("");
        HttpRequest.changeSmallVideoCollectState(getUserInfoBean().getUserId(), item.getId() + "", (success, Code, resultString) -> {
            hideProgressDialog();
            if (success) {
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                // notifyDataSetChanged redraws the whole list rather than only the changed row.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void delArticle(SmallVideo_Entity item) {
        showProgressDialog("");
        // Success triggers a full reload through refreshListData; failure only hides the progress
        // dialog.
        HttpRequest.delSmallVideo(getUserInfoBean().getUserId(), item.getId() + "", (success, Code, resultString) -> {
            hideProgressDialog();
            if (success)
                refreshListData();

        });
    }

    protected abstract void refreshListData();
}
