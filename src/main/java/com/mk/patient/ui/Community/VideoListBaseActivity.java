/*
 * Shared base for video list screens that opens a per-item options dialog and applies its actions:
 * following the author, toggling the item's collected flag, or removing the item from the list.
 * Each request shows a progress dialog, makes one HttpRequest call and hides the dialog in the
 * callback. On success a collect change flips the flag on the adapter's item and redraws the list,
 * while a follow change is broadcast over EventBus instead of being applied here. Subclasses must
 * assign mAdapter before any dialog opens and implement refreshListData.
 */
package com.mk.patient.ui.Community;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseActivity;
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

public abstract class VideoListBaseActivity extends BaseActivity {

    /**
     * Set by the subclass; the dialog callbacks index into it by the position the dialog was
     * opened for.
     */
    protected HomeArticleAdapter mAdapter;

    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;

    /**
     * 显示动态扩展
     */
    protected void showExtendDialog(int position,HomeArticle_Entity item) {
        //判断是否登录

        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            // An empty user bean means no one is logged in, so the user is sent to login; the
            // requests reached from the dialog therefore call getUserId only for a logged-in user.
            IntentUtils.JumpToLogin(this);
            return;
        }

        // Every logged-in user gets the dialog with the collect, follow and not-interested
        // actions.
        showOtherExtendDialog(position,item);
    }

    /**
     * 弹出自己发布的动态 扩展Dialog
     */
    private void showMyExtendDialog(HomeArticle_Entity item) {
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
        myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**
     * 弹出 扩展Dialog
     */
    protected void showOtherExtendDialog(int position, HomeArticle_Entity item) {
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(true, true);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleCollectionClick() {
                // The item type picks the request: 9 uses changeBehaviorArticleCollectState, 10
                // changeDiseaseArticleCollectState and 3 changeShortVideoCollectState; any other
                // type sends nothing.
                switch (item.getItemType()) {
                    case 9:
                        changeBehaviorArticleCollectState(position, item);
                        break;
                    case 10:
                        changeDiseaseArticleCollectState(position, item);
                        break;
                    case 3:
                        changeShortVideoCollectState(position, item);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onArticleFollowClick() {
                changeFollowState(item);
            }

            @Override
            public void onArticleInterestClick() {
                // Removes the item from the adapter only, with no request; the position is the one
                // captured when the dialog opened.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The dialog's toggles start from the item's current flags, where 1 means set and any
        // other value means not set.
        otherExtend_Dialog.setStatus(item.getIsCollect() == 1, item.getIsFollow() == 1);
        otherExtend_Dialog.show(getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**
     * 关注状态切换
     */
    protected void changeFollowState(HomeArticle_Entity item) {
        showProgressDialog("");
        // On success the reply is parsed as a UserCount_Bean and posted with event code 700000;
        // subscribers such as VideoList_Activity match it to list items by author id, so this
        // method leaves the adapter alone. On failure only the progress dialog is hidden.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), item.getUserid(), (isSuccess, code, message) -> {
            hideProgressDialog();
            if (isSuccess) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(message, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(userCount_bean)) {
                    EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
                }
            }
        });
    }


    /**
     * 疾病文章收藏状态切换
     */
    private void changeDiseaseArticleCollectState(int position, HomeArticle_Entity item) {
        showProgressDialog("");
        // Sends the wanted new state: an item with isCollect 1 requests 0, and any other value
        // requests 1.
        HttpRequest.changeDiseaseDetailsCollectStatus(getUserInfoBean().getUserId(), item.getId(),
                item.getIsCollect() == 1 ? 0 : 1, (isSuccess, code, message) -> {
            hideProgressDialog();
            if (isSuccess) {
                // Writes the same flipped value to the adapter's item; for example isCollect 0
                // sends 1 and, on success, sets the item to 1.
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 行为文章收藏状态切换
     */
    private void changeBehaviorArticleCollectState(int position, HomeArticle_Entity item) {
        showProgressDialog("");
        // Unlike the other two collect requests, no target state is sent, but on success the local
        // flag is still flipped.
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), item.getId(), (isSuccess, code, message)
                -> {
            hideProgressDialog();
            if (isSuccess) {
                mAdapter.getItem(position).setIsCollect(item.getIsCollect() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 小视频收藏状态切换
     */
    private void changeShortVideoCollectState(int position, HomeArticle_Entity item) {
        showProgressDialog("");
        HttpRequest.changeVideoDetailsCollectStatus(getUserInfoBean().getUserId(), item.getId(),
                item.getIsCollect() == 1 ? 0 : 1, (isSuccess, code, message) -> {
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
     * @param item 被编辑的文章
     */
    private void delArticle(HomeArticle_Entity item) {
        showProgressDialog("");
        // The id is sent as a string; on success the whole list is reloaded through
        // refreshListData instead of the item being removed locally.
        HttpRequest.delNote(getUserInfoBean().getUserId(), item.getId() + "", (isSuccess, code, message) -> {
            hideProgressDialog();
            if (isSuccess) {
                refreshListData();
            }
        });
    }

    /**
     * Called after a successful delete; VideoList_Activity resets pageNo to 0 and requests the
     * first page again.
     */
    protected abstract void refreshListData();
}
