/*
 * Base fragment for small-video channel screens that sends follow and delete requests for a
 * SmallVideo_Entity and shares links to WeChat through UMeng. Each request shows a progress
 * dialog, and the network callback hides it whether or not the call succeeded. A successful follow
 * change is posted on the EventBus with code 700000, and a successful delete calls the subclass's
 * refreshListData. showShareDialog stores the entity that shareWeChat later reads, so shareWeChat
 * depends on that field already being set.
 */
package com.mk.patient.ui.Community.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public abstract class ChannelSmallVideoBaseFragment extends BaseSupportFragment2 {

    /**
     * Set to true whenever the user picks either share target in the dialog; nothing in this class
     * resets it.
     */
    protected Boolean isClickShare = false;

    /**
     * Subclasses compare incoming comment events against this type, so only events whose article
     * type equals 12 update the view.
     */
    protected int mArticleType = 12;
    /**
     * Holds the entity last passed to showShareDialog; shareWeChat builds its link from this
     * field.
     */
    protected Share_Entity share_entity;
    protected Share_Dialog share_dialog;

    /**
     * getUserInfoBean() is dereferenced at once, so a logged-in user is required before calling.
     */
    protected void changeFollowState(SmallVideo_Entity item) {

        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), item.getUserId(), (success, Code, resultString) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean entity = JSONObject.parseObject(resultString, UserCount_Bean.class);
                // Only a non-empty parsed result is broadcast, so a failed or empty response
                // leaves subscribers untouched.
                if (!ObjectUtils.isEmpty(entity)) {
                    EventBus.getDefault().post(new MessageEvent(700000, entity));
                }
            }
        });
    }

    private void changeCollectState(int position, SmallVideo_Entity item) {
        showProgressDialog("");
        HttpRequest.changeSmallVideoCollectState(getUserInfoBean().getUserId(), item.getId() + "", (success, Code, resultString) -> {
            hideProgressDialog();
        });
    }

    private void delArticle(SmallVideo_Entity item) {
        showProgressDialog("");
        // Failure only hides the progress dialog; success reloads the list through the subclass
        // hook.
        HttpRequest.delSmallVideo(getUserInfoBean().getUserId(), item.getId() + "", (success, Code, resultString) -> {
            hideProgressDialog();
            if (success)
                refreshListData();

        });
    }

    protected abstract void refreshListData();

    public void showShareDialog(Share_Entity share_entity) {
        this.share_entity = share_entity;
        share_dialog = Share_Dialog.getInstance();
        share_dialog.setOnSelectListener(status -> {
            // The lambda checks the captured parameter, so a null entity makes both dialog choices
            // do nothing.
            if (share_entity == null)
                return;
            // Status 1 shares to a WeChat chat and status 2 to WeChat moments; any other status is
            // ignored.
            if (status == 1) {
                isClickShare = true;
                share_entity.setCircle(false);
                shareWeChat();
            } else if (status == 2) {
                isClickShare = true;
                share_entity.setCircle(true);
                shareWeChat();
            }
        });
        share_dialog.show(getFragmentManager(), Share_Dialog.TAG);
    }

    public void shareWeChat() {

        UMImage image;
        // Falls back to the app icon path when the entity has no image.
        if (ObjectUtils.isEmpty(share_entity.getImage()))
            image = new UMImage(mActivity, HttpUrlPath.APP_ICON_PATH);
        else
            image = new UMImage(mActivity, share_entity.getImage());

        // Appending "" means the link and description are always passed as non-null strings.
        UMWeb web = new UMWeb(share_entity.getLink() + "");
        web.setTitle(share_entity.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(share_entity.getDescription() + "");//描述
        // getCircle chooses the target: true gives WEIXIN_CIRCLE, false gives WEIXIN. The outcome
        // is reported to umShareListener.
        new ShareAction(mActivity).setPlatform(share_entity.getCircle() ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText("示例应用")
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Start and result are only logged. Error and cancel show a toast, and the error toast
     * includes the throwable's message.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.e("onResult");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

}
