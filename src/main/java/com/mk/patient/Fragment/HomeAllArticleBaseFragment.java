/*
 * Shared base for article-list fragments, holding the adapter that subclasses create and the
 * actions behind an article's "more" menu. showExtendDialog sends logged-out users to login;
 * otherwise it opens the dialog for other users' articles, offering follow, collect and
 * not-interested. Each network action shows a progress dialog, calls HttpRequest, and hides the
 * dialog in the callback. On success it either flips the row's collect flag, posts a follow event
 * on EventBus, or reloads the list through the subclass's refreshListData. Subclasses must assign
 * mAdapter before any dialog action runs.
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
import com.mk.patient.ui.Community.adapter.HomeArticleAdapter;
import com.mk.patient.ui.Community.entity.HomeArticle_Entity;

import org.greenrobot.eventbus.EventBus;

public abstract class HomeAllArticleBaseFragment extends BaseSupportFragment2 {
    /**
     * Created by the subclass; dialog callbacks read and change rows through it by list position.
     */
    protected HomeArticleAdapter mAdapter;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;

    /**
     * A logged-in user always gets the other-user dialog from here, whatever the item's author.
     */
    protected void showExtendDialog(int position, HomeArticle_Entity item) {
        //未登陆状态处理
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showOtherExtendDialog(position, item);

    }

    /**
     * 管理自己发表的文章的弹窗
     *
     * @param item
     */
    private void showMyExtendDialog(HomeArticle_Entity item) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleDelClick() {
                delArticle(item);
            }

            @Override
            public void onArticleEditClick() {

            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**
     * 管理别人的文章的弹窗
     *
     * @param position 当前数据源 Json在列表的位置
     * @param item
     */
    protected void showOtherExtendDialog(int position, HomeArticle_Entity item) {

        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(true, true);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleFollowClick() {
                changeFollowState(item);
            }

            @Override
            public void onArticleCollectionClick() {
                // The item type picks the endpoint: 3 for short video, 9 for recommended article,
                // and 10 for disease encyclopedia; any other type does nothing.
                switch (item.getItemType()) {
                    case 3:
                        changeShortVideoCollectState(position, item);
                        break;
                    case 9:
                        changeBehaviorArticleCollectState(position, item);
                        break;
                    case 10:
                        // 疾病百科
                        changeDiseaseArticleCollectState(position, item);
                        break;
                }
            }

            @Override
            public void onArticleInterestClick() {
                // "Not interested" only removes the row locally, with no request to the server.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The dialog's collect and follow states are taken from the entity, where a value of 1
        // means already collected or followed.
        otherExtend_Dialog.setStatus(item.getIsCollect() == 1, item.getIsFollow() == 1);
        otherExtend_Dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**
     * 关注某人
     */
    protected void changeFollowState(HomeArticle_Entity item) {
        showProgressDialog("");
        // No target state is sent, only the two user ids. The response, parsed as UserCount_Bean,
        // is posted with code 700000 so a subscribed list can update its rows' follow flag.
        HttpRequest.changeFollowState(
                getUserInfoBean().getUserId(), item.getUserid(), (isSuccess, resultCode, json) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        UserCount_Bean userCount_bean = JSONObject.parseObject(json, UserCount_Bean.class);
                        // An empty parse result is not broadcast, so subscribers never receive an
                        // empty bean.
                        if (!ObjectUtils.isEmpty(userCount_bean))
                            EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
                    }
                });
    }

    /**
     * 疾病百科收藏
     *
     * @param position
     * @param item
     */
    private void changeDiseaseArticleCollectState(int position, HomeArticle_Entity item) {
        showProgressDialog("");
        // The state sent is the inverse of the current flag: an isCollect of 1 sends 0, and
        // anything else sends 1.
        HttpRequest.changeDiseaseDetailsCollectStatus(
                getUserInfoBean().getUserId(),
                item.getId(),
                item.getIsCollect() == 1 ? 0 : 1,
                (isSuccess, resultCode, json) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        // This flips the local flag the same way after the server accepts it. For
                        // example, a row with isCollect 1 sends 0, and on success the row is set
                        // to 0 and redrawn.
                        mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 推荐文
     *
     * @param position
     * @param item
     */
    private void changeBehaviorArticleCollectState(int position, HomeArticle_Entity item) {
        showProgressDialog("");
        // Unlike the video and disease calls, this request carries no target state, yet on success
        // the local flag is still flipped.
        HttpRequest.changeCollectState(
                getUserInfoBean().getUserId(),
                item.getId(),
                (isSuccess, resultCode, json) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 视频收藏
     *
     * @param position
     * @param item
     */
    private void changeShortVideoCollectState(int position, HomeArticle_Entity item) {
        showProgressDialog("");
        HttpRequest.changeVideoDetailsCollectStatus(
                getUserInfoBean().getUserId(),
                item.getId(),
                item.getIsCollect() == 1 ? 0 : 1,
                (isSuccess, resultCode, json) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 删除文章
     *
     * @param item
     */
    private void delArticle(HomeArticle_Entity item) {
        showProgressDialog("");
        // The id is sent as a string. On success the whole list reloads through refreshListData
        // rather than removing one row.
        HttpRequest.delNote(getUserInfoBean().getUserId(), "" + item.getId(), (isSuccess, resultCode, json) -> {
            hideProgressDialog();
            if (isSuccess) {
                refreshListData();
            }
        });
    }

    /**
     * Implemented by subclasses to reload the list from its first page; delete success relies on
     * it.
     */
    protected abstract void refreshListData();

}
