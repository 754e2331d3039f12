/*
 * Shared row-menu logic for article list fragments. showExtendDialog sends logged-out users to
 * login. Otherwise it opens the edit/delete dialog for the user's own articles, or the
 * collect/follow dialog for others'. Follow changes are broadcast as EventBus code 700000 so every
 * subscribed list can patch itself. Collect changes flip the row locally and redraw. A delete
 * calls the subclass's refreshListData for a full reload.
 */
package com.mk.patient.ui.Community.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.adapter.ChannelArcitleAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 频道和文章列表的base类
 */
public abstract class ChannelArticleBaseFragment extends BaseSupportFragment2 {

    //对文章列表的操作
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;


    /**
     * The subclass must assign this before any menu is used, because the collect callback reads
     * rows from it.
     */
    protected ChannelArcitleAdapter mAdapter;

    /**
     * 刷新列表数据
     */
    protected abstract void refreshListData();


    /**
     * 显示“别人文章”和“自己文章”
     */
    protected void showExtendDialog(int position, CircleInfo_Bean mItem) {

        // No logged-in user means the login screen opens and no menu appears.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }

        // The article's author id is compared with the logged-in user's id to choose between the
        // two menus.
        if (getUserInfoBean().getUserId().equals(mItem.getUserid()))
            showMyExtendDialog(mItem);
        else {
            showOtherExtendDialog(position, mItem);
        }
    }


    /**
     * "我的文章"下面编辑和删除
     */
    private void showMyExtendDialog(CircleInfo_Bean mItem) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {
            }

            @Override
            public void onArticleDelClick() {
                delArticle(mItem);
            }
        });
        // Editing is always hidden here, so the own-article menu offers only delete and cancel.
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**
     * "别人文章"下面收藏关注
     */
    protected void showOtherExtendDialog(int position, CircleInfo_Bean mItem) {
        // Single-flag factory, so the collect row is shown and the interest row is not made
        // visible.
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(true);


        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleFollowClick() {
                changeFollowState(mItem);
            }

            @Override
            public void onArticleCollectionClick() {
                changeArticleCollectState(position, mItem);
            }

            @Override
            public void onArticleInterestClick() {

            }
        });
        // The int flags become booleans for the labels: 1 means collected or following, and any
        // other value means not.
        otherExtend_Dialog.setStatus(mItem.getIsCollect() == 1 ? true : false,
                mItem.getIsFollow() == 1 ? true : false);

        otherExtend_Dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**
     * 更改关注状态
     */
    protected void changeFollowState(CircleInfo_Bean mItem) {
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(),
                mItem.getUserid(), (success, resultCode, result) -> {
                    hideProgressDialog();
                    if (success) {
                        // The parsed result is posted to every subscriber, including subclasses
                        // that update matching rows' follow state.
                        UserCount_Bean userCount_Bean = JSONObject.parseObject(result, UserCount_Bean.class);
                        if (!ObjectUtils.isEmpty(userCount_Bean)) {
                            EventBus.getDefault().post(new MessageEvent(700000, userCount_Bean));
                        }
                    }
                });
    }


    /**
     * 更改收藏状态
     */
    private void changeArticleCollectState(int position, CircleInfo_Bean mItem) {
        showProgressDialog("");
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), mItem.getDocid() + "", (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                // The new value flips the state captured when the menu opened: 1 becomes 0,
                // anything else becomes 1. The row is looked up again by the position passed in at
                // that time.
                mAdapter.getItem(position)
                        .setIsCollect(mItem.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除文章
     */
    private void delArticle(CircleInfo_Bean mItem) {
        showProgressDialog("");
        HttpRequest.delNote(getUserInfoBean().getUserId(), mItem.getDocid() + "", (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                // After a successful delete the whole list reloads rather than removing one row.
                refreshListData();
            }
        });
    }
}
