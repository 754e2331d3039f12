/*
 * Handles the overflow menu on community feed rows for the concrete channel fragments, which
 * create mAdapter and supply refreshListData. A tap first checks for a logged-in user, then
 * compares the row's author id with the current user's id. The author gets a delete option, routed
 * by item type to the matching delete request. Other users get follow and "not interested"
 * options. Follow posts an EventBus event so open lists can update that author's rows; a
 * successful delete asks the subclass to reload its list.
 */
package com.mk.patient.ui.Community.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.adapter.CommunityRecommendAdapter;
import com.mk.patient.ui.Community.entity.Community_Entity;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区
 */

public abstract class ChannelRecommendBaseFragment extends BaseSupportFragment2 {

    /**
     * Created by the subclass; the "not interested" handler removes rows from it, so it must be
     * assigned before any dialog can be opened.
     */
    protected CommunityRecommendAdapter mAdapter;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private Recommend_Extend_Dialog extend_dialog;


    /**弹出选项*/
    protected void showExtendDialog(final int position, final Community_Entity item) {
        // The login check must come first because the ownership test below reads the user id from
        // this bean.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        //判断UID，判断是否是我发布的，如果是展示自己的扩展dialog，如果不是展示其他的扩展dialog
        if (getUserInfoBean().getUserId().equals(item.getUserId())) {
            // Ownership is decided only by equal user ids: the author gets the delete dialog,
            // everyone else the follow / not-interested dialog.
            showMyExtendDialog(item);
        } else {
            showOtherExtendDialog(position, item);
        }
    }

    /**弹出自己的Dialog*/
    private void showMyExtendDialog(final Community_Entity item) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {
                //编辑文章
            }
            @Override
            public void onArticleDelClick() {
                //删除文章
                switch (item.getItemType()) {
                    // The item type picks the delete request, e.g. type 4 goes to the question
                    // delete and type 12 to the small-video delete; types not listed here make the
                    // delete option do nothing.
                    case 1:
                        //日记发布
                        delArticle(item.getId());
                        break;
                    case 4:
                        //问答-问题发布
                        delQuestionArticle(item.getId());
                        break;
                    case 5:
                        //问答-回复发布
                        delAnswerArticle(item.getId());
                        break;
                    case 6:
                        //话题发布
                        delTopicArticle(item.getId());
                        break;
                    case 12:
                        //小视频发布
                        delSmallVideo(item.getId());
                        break;
                }
            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**弹出非自己的Dialog*/
    protected void showOtherExtendDialog(final int position, final Community_Entity item) {
        extend_dialog = Recommend_Extend_Dialog.getInstance();
        extend_dialog.setOnSelectListener(new Recommend_Extend_Dialog.OnItemListener() {
            @Override
            public void onFollowClick() {
                //关注
                changeFollowState(item);
            }

            // The type argument is ignored. The row is dropped only from the local list, with no
            // request, using the position captured when the dialog was opened.
            @Override
            public void onExtendClick(String type) {
                //不感兴趣
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // An isFans value of 1 is passed as true and any other value as false.
        extend_dialog.setStatus(item.getIsFans() == 1);
        extend_dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**关注用户状态变化*/
    protected void changeFollowState(final Community_Entity item) {
        // Returns after sending the user to login, so no request is made without a user id.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Sends the current user's id and the row author's id. The progress dialog is hidden on
        // every response; on success the parsed counts are posted with code 700000, which
        // subscribers use to update the author's rows. On failure nothing else happens.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), item.getUserId(),(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                UserCount_Bean resultData = JSONObject.parseObject(result, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(resultData)) {
                    //刷新并发送event同步
                    EventBus.getDefault().post(new MessageEvent(700000, resultData));
                }
            }
        });
    }
    /**删除日记*/
    private void delArticle(String id) {
        // Every delete follows the same pattern: show progress, send the request, hide progress on
        // any response, and reload through the subclass's refreshListData only on success.
        showProgressDialog("");
        HttpRequest.delNote(getUserInfoBean().getUserId(), id,(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                //成功后刷新数据
                refreshListData();
            }
        });
    }
    /**删除话题*/
    private void delTopicArticle(String id) {
        showProgressDialog("");
        HttpRequest.delTopicArticle(getUserInfoBean().getUserId(), id,(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                //成功后刷新数据
                refreshListData();
            }
        });
    }
    /**删除问题*/
    private void delQuestionArticle(String id) {
        showProgressDialog("");
        // Question deletion uses the Q&A request class with a fixed code string and the item id,
        // and sends no user id.
        HttpRequest_QA.deleteQuestion("QA0014",id,(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                //成功后刷新数据
                refreshListData();
            }
        });
    }
    /**删除问题回复*/
    private void delAnswerArticle(String id) {
        showProgressDialog("");
        // Answer deletion sends only the item id.
        HttpRequest_QA.deleteAnswer(id,(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                //成功后刷新数据
                refreshListData();
            }
        });
    }
    /**删除小视频*/
    private void delSmallVideo(String id) {
        showProgressDialog("");
        HttpRequest.delSmallVideo(getUserInfoBean().getUserId(),id,(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                //成功后刷新数据
                refreshListData();
            }
        });
    }

    /**
     * 刷新当前栏目的数据
     */
    protected abstract void refreshListData();

}
