/*
 * Abstract base for comment screens that declares the layout, view, data and completion hooks a
 * subclass fills in, and holds two private helpers that send a like toggle or a delete for one
 * comment. Each helper shows a progress dialog, picks an HttpRequest call from mArticleType, and
 * calls the matching complete hook when the result is true.
 */
package com.mk.patient.ui.Community;

import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;

public abstract class SubCommentBase_Activity extends BaseActivity {
    /**
     * Chooses the request: 7 and 1 use the dynamic-article endpoints, and 6 uses the talk
     * endpoints.
     */
    private int mArticleType;



    @Override
    protected abstract int setLayoutId();

    @Override
    protected abstract void initView();

    @Override
    protected abstract void initData();

    /**
     * Completion hooks run only on success, after the progress dialog is hidden.
     */
    protected abstract void sendTalkDetailsCommentComplete();


    protected abstract void changeLikedStatusComplete();

    protected abstract void delCommentComplete();


    /**
     * Only commentId and the current user id reach the request; the callback hides the dialog
     * before checking b.
     */
    private void changeLikedStatus(int position, String commentId, int state) {
        showProgressDialog("");
        if (mArticleType == 7) {
            HttpRequest.changeDynamicArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), commentId, (b, i, o) -> {
                hideProgressDialog();
                if (b) {
                    changeLikedStatusComplete();
                }
            });
        } else if (mArticleType == 6) {
            HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), commentId, (b, i, o) -> {
                hideProgressDialog();
                if (b) {
                    changeLikedStatusComplete();
                }
            });
        } else if (mArticleType == 1) {
            HttpRequest.changeDynamicArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), commentId, (b, i, o) -> {
                hideProgressDialog();
                if (b) {
                    changeLikedStatusComplete();
                }
            });
        }

    }

    private void delComment(String chatTalkCommentid) {
        showProgressDialog("");
        if (mArticleType == 7) {
            HttpRequest.delDynamicArticleDetailsComment(getUserInfoBean().getUserId(), chatTalkCommentid, (b, i, o) -> {
                hideProgressDialog();
                if (b) {
                    delCommentComplete();
                }
            });
        } else if (mArticleType == 6) {
            // The talk delete endpoint takes an extra type argument, "pl", which the
            // dynamic-article delete does not.
            HttpRequest.delTalkDetailsCommentOrForward(getUserInfoBean().getUserId(), chatTalkCommentid, "pl", (b, i, o) -> {
                hideProgressDialog();
                if (b) {
                    delCommentComplete();
                }
            });
        } else if (mArticleType == 1) {
            HttpRequest.delDynamicArticleDetailsComment(getUserInfoBean().getUserId(), chatTalkCommentid, (b, i, o) -> {
                hideProgressDialog();
                if (b) {
                    delCommentComplete();
                }
            });
        }

    }
}
