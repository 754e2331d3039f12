/*
 * Base for post-list fragments that turns a post's more-options action into one of two option
 * dialogs and runs the network request each option triggers. showExtendDialog redirects to login
 * when there is no user info. Otherwise it opens the owner dialog when the post's user id equals
 * the current user's id, and the other-user dialog for anyone else's post. The owner dialog
 * deletes after a confirmation, and a successful delete asks the subclass to reload through
 * refreshListData. The other-user dialog toggles collection on the shared mAdapter item or toggles
 * follow, and a successful follow change broadcasts the returned counts with EventBus code 700000.
 */
package com.mk.patient.ui.Community.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.R;
import com.mk.patient.ui.Community.adapter.TalkForUserAdapter;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.mylhyl.circledialog.CircleDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class TalksChildBaseFragment extends BaseSupportFragment2 {

    /**
     * Subclasses must assign this before a collect result arrives, because the callback updates it
     * directly.
     */
    protected TalkForUserAdapter mAdapter;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;

    protected void showExtendDialog(int position, TalkForUser_Entity talkForUser_entity) {
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            IntentUtils.JumpToLogin(mActivity);
        else {
            if (getUserInfoBean().getUserId().equals(talkForUser_entity.getUserid())
            )//我的主贴
                showMyExtendDialog(talkForUser_entity);
            else//其他的帖子
                showOtherExtendDialog(position, talkForUser_entity);
        }
    }
    /*
    我的帖子
     */
    private void showMyExtendDialog(TalkForUser_Entity talkForUser_entity) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleDelClick() {
                //删除帖子
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.warning))
                        .setText(getString(R.string.warning_del))
                        .setNegative(getString(R.string.cancel), null)
                        .setPositive(getString(R.string.sure), view -> {
                            // When AntiShake.check reports the tap as a repeat, the delete request
                            // is not sent.
                            if (AntiShake.check(view.getId())) {
                                return;
                            }
                            delArticle(talkForUser_entity);
                        })
                        .show(getActivity().getSupportFragmentManager());
            }

            @Override
            public void onArticleEditClick() {

            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**
     * 其他用户的帖子
     *
     * @param talkForUser_entity
     */
    protected void showOtherExtendDialog(int position, TalkForUser_Entity talkForUser_entity) {
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(true);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleInterestClick() {
            }

            @Override
            public void onArticleCollectionClick() {
                changeArticleCollectState(position, talkForUser_entity);
            }

            @Override
            public void onArticleFollowClick() {
                changeFollowState(talkForUser_entity);
            }
        });
        // The entity's integer flags become booleans, where 1 means collected or followed.
        otherExtend_Dialog.setStatus(talkForUser_entity.getIsCollect() == 1,
                talkForUser_entity.getIsFollow() == 1);
        otherExtend_Dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**
     * 关注或取关
     *
     * @param talkForUser_entity
     */
    protected void changeFollowState(TalkForUser_Entity talkForUser_entity) {
        showProgressDialog("");
        // The progress dialog is hidden in the callback whether or not the request succeeded.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), talkForUser_entity.getUserid(), (isSuccessful, resultCode, t) -> {
            hideProgressDialog();
            if (isSuccessful) {
                // Counts are broadcast only when the response parses to a non-empty bean; code
                // 700000 lets other screens update their follow numbers.
                UserCount_Bean userCount_bean = JSONObject.parseObject(t, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(userCount_bean))
                    EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
            }
        });
    }

    //收藏或取消
    private void changeArticleCollectState(int position, TalkForUser_Entity talkForUser_entity) {
        showProgressDialog("");
        HttpRequest.changeTopicArticleDetailsCollectStatus(getUserInfoBean().getUserId(), talkForUser_entity.getId(), (isSuccessful, resultCode, t) -> {
            hideProgressDialog();
            if (isSuccessful) {
                // The new state is computed from the entity passed in, not from the adapter item:
                // 1 becomes 0, and any other value becomes 1. position must still point to the
                // same post when the response arrives.
                mAdapter.getItem(position).setIsCollect(talkForUser_entity.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    final void delArticle(TalkForUser_Entity talkForUser_entity) {
        showProgressDialog("");
        HttpRequest.delTopicArticle(getUserInfoBean().getUserId(), talkForUser_entity.getId(), (isSuccessful, resultCode, t) -> {
            hideProgressDialog();
            if (isSuccessful) {
                // A successful delete reloads the list through the subclass instead of removing
                // the row locally.
                refreshListData();
            }
        });
    }

    protected abstract void refreshListData();

}
