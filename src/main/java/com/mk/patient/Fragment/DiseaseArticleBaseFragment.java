/*
 * Shared base for article-list fragments: it holds the list adapter that subclasses create and
 * runs the per-article menu dialog. showExtendDialog sends a user with no login data to the login
 * screen and otherwise opens the follow/hide/collect dialog. Each dialog choice either edits the
 * adapter locally or sends a request whose callback hides the progress dialog and then updates a
 * row, posts a follow event, or asks the subclass to reload through refreshListData. Subclasses
 * must assign mAdapter before any dialog action runs, because the callbacks read rows from it by
 * position.
 */
package com.mk.patient.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_OtherExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.Recommend_Extend_Dialog;
import com.mk.patient.ui.Community.adapter.HomeDiseaseArcitleAdapter;
import com.mk.patient.ui.Community.entity.DiseaseArticle_Entity;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章列表的基类
 */
public abstract  class DiseaseArticleBaseFragment extends BaseSupportFragment2 {
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    /**
     * Assigned by subclasses; the dialog callbacks below read it by row position, so it must hold
     * the list those positions came from.
     */
    protected   HomeDiseaseArcitleAdapter mAdapter;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;

    //显示扩展弹出框
    protected void showExtendDialog(String drgsType, int position, DiseaseArticle_Entity item) {
        // No user info means not logged in; the follow and collect requests reached through this
        // dialog read the user id, so this check comes first.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
        } else {
            showOtherExtendDialog(drgsType, position, item);
        }
    }
    //自己的文章扩展
    private void showMyExtendDialog(DiseaseArticle_Entity item) {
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

    //其他的扩展
    protected void showOtherExtendDialog(String drgsType, int position, DiseaseArticle_Entity item) {
        // Both flags are passed as true, and setStatus below seeds the dialog's collect and follow
        // states from the row, where 1 means set.
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(true,true);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleFollowClick() {
                changeFollowState(item);
            }

            @Override
            public void onArticleInterestClick() {
                // Hides the row locally by its position, with no request; the position was
                // captured when the dialog opened.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onArticleCollectionClick() {
                // A type of "-1" picks the behavior-article path and any other value picks the
                // disease-article path; both send a collect request with the user id and article
                // id.
                if (drgsType.equals("-1")) {
                    changeBehaviorArticleCollectState(position, item);
                } else {
                    changeDiseaseArticleCollectState(position, item);
                }
            }
        });
        otherExtend_Dialog.setStatus(item.getIsCollect() == 1, item.getIsFollow() == 1);
        otherExtend_Dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

     //文章的关注
    protected void changeFollowState(DiseaseArticle_Entity item) {
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), item.getUserid(), (success, resultCode, json) -> {
            hideProgressDialog();
            if (success) {
                // On success the reply is parsed as a follow-count bean and broadcast as event
                // 700000. List fragments such as DiseaseArticlesFragment handle it by updating
                // isFollow on the row whose author id matches, so nothing here changes the row
                // directly.
                UserCount_Bean reBean=JSONObject.parseObject(json,UserCount_Bean.class);
                if(!ObjectUtils.isEmpty(reBean))
               EventBus.getDefault().post(new MessageEvent(700000,reBean));
            }
        });
    }

     //病症文章的收藏
    private void changeDiseaseArticleCollectState(int position, DiseaseArticle_Entity item) {
        showProgressDialog("");
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), item.getId(), (success, resultCode, json) -> {
            hideProgressDialog();
            if (success) {
                // Flips the state captured when the dialog opened: isCollect 1 becomes 0, and 0
                // (or any other value) becomes 1.
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

     //行为文章的收藏
    private void changeBehaviorArticleCollectState(int position, DiseaseArticle_Entity item) {
        showProgressDialog("");
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), item.getId(), (success, resultCode, json) -> {
            hideProgressDialog();
            if (success) {
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    //删除文章
    private void delArticle(DiseaseArticle_Entity item) {
        showProgressDialog("");
        // The id is joined with an empty string to pass it as a String; on success the whole list
        // reloads instead of one row being removed.
        HttpRequest.delNote(getUserInfoBean().getUserId(), item.getId() + "", (success, resultCode, json) -> {
            hideProgressDialog();
            if (success) {
                refreshListData();
            }
        });
    }
    /**
     * Called after a successful delete; subclasses reload their list here.
     */
    protected abstract void refreshListData();
}
