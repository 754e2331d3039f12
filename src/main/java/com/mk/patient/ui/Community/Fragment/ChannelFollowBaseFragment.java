/*
 * Backs the community follow feed by keeping the shared list adapter and routing an item's
 * extend-menu tap to one of two dialogs, chosen by whether the logged-in user wrote the item. The
 * dialog for other users' items toggles follow and, depending on item type, calls one of three
 * collect requests. Each request sends users who are not logged in to login first, shows a
 * progress dialog and hides it in the callback. On success a collect request flips the adapter
 * item's isCollect flag and redraws. The follow request instead broadcasts the server's count
 * object on EventBus with code 700000, so subscribers apply it. Subclasses must assign mAdapter
 * before any callback runs.
 */
package com.mk.patient.ui.Community.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.adapter.CommunityFollowAdapter;
import com.mk.patient.ui.Community.entity.Community_Entity;

import org.greenrobot.eventbus.EventBus;

public abstract class ChannelFollowBaseFragment extends BaseSupportFragment2 {

    /**
     * Created by the subclass; the collect callbacks below look entries up in it by list position.
     */
    protected CommunityFollowAdapter mAdapter;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;


    /**
     * Sends users who are not logged in to login and shows nothing. The author check calls equals
     * on the logged-in user's id, so that id must not be null.
     */
    protected void showExtendDialog(int position, Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        if (getUserInfoBean().getUserId().equals(item.getUserId())) {
            showMyExtendDialog(item);
        } else {
            showOtherExtendDialog(position, item);
        }
    }

    private void showMyExtendDialog(Community_Entity item) {
        // Items of type 3 get no menu when the viewer is their author.
        if (item.getItemType() == 3) {
            return;
        }
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                if (item.getItemType() == 1) {

                } else if (item.getItemType() == 5) {

                }
            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    protected void showOtherExtendDialog(int position, Community_Entity item) {
        // The collect option is enabled only for types 1, 3 and 6, which match the three branches
        // of the switch below.
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(getIsShowCollection(item));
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
                // Any type other than 1, 3 or 6 does nothing here.
                int articleCollectTypeInt = item.getItemType();
                switch (articleCollectTypeInt) {
                    case 1:
                        changeArticleCollectState(position, item);
                        break;
                    case 3:
                        changeShortVideoCollectState(position, item);
                        break;
                    case 6:
                        changeTopicArticleCollectState(position, item);
                        break;
                }
            }
        });
        // Converts the 0/1 flags to booleans, for example isCollect 1 and isFans 0 give (true,
        // false).
        otherExtend_Dialog.setStatus(item.getIsCollect() == 1, item.getIsFans() == 1);
        otherExtend_Dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    private Boolean getIsShowCollection(Community_Entity entity) {
        if (entity.getItemType() == 1 || entity.getItemType() == 3 || entity.getItemType() == 6) {
            return true;
        }
        return false;
    }

    /**
     * 关注取消关注
     */
    protected void changeFollowState(Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Only the two user ids are sent and no target state. The returned count object is
        // broadcast rather than applied here, so the isFans flag changes in the subscriber that
        // handles code 700000.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), item.getUserId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(response, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(userCount_bean)) {
                    EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
                }
            }
        });
    }

    /**
     * 话题收藏取消收藏操作
     */
    private void changeArticleCollectState(int position, Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Only the user id and item id are sent. The new local state is worked out below from the
        // item's flag at click time.
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), item.getId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // Flips the flag: 1 becomes 0, and any other value becomes 1.
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 短视频收藏取消收藏操作
     */
    private void changeShortVideoCollectState(int position, Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Unlike the other two collect requests, this one sends the target state explicitly: an
        // item with isCollect 1 asks for 0, and otherwise it asks for 1.
        HttpRequest.changeVideoDetailsCollectStatus(getUserInfoBean().getUserId(), item.getId(), item.getIsCollect() == 1 ? 0 : 1, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 动态文章收藏取消收藏操作
     */
    private void changeTopicArticleCollectState(int position, Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Like the article request, this sends no target state and the adapter entry is flipped
        // locally on success.
        HttpRequest.changeTopicArticleDetailsCollectStatus(getUserInfoBean().getUserId(), item.getId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
