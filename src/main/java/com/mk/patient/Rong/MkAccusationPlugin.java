/*
 * Adds a report entry to the chat input's extension panel. obtainDrawable supplies its icon,
 * obtainTitle its label, and onClick records the open conversation before starting
 * FeedBack_Activity with a report title. The activity is started through the extension with
 * request code 23, which is the code onActivityResult tests for. The nested SendMessageThread
 * builds a video message from an entity and sends it to a given conversation from its own thread.
 */
package com.mk.patient.Rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.mk.patient.R;
import com.mk.patient.ui.UserCenter.FeedBack_Activity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 *   举报插件
 */
public class MkAccusationPlugin implements IPluginModule {
    /**
     * Set again each time obtainDrawable is called, so it holds the context the icon was last
     * built with.
     */
    protected Context context;
    /**
     * Captured from the extension on every click. Together with targetId it names the conversation
     * the plugin last acted on.
     */
    private Conversation.ConversationType conversationType;
    private String targetId;
    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context,
                R.drawable.rc_ext_plugin_accusation);
    }
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // The intent is built from the fragment's activity, so currentFragment has to be attached
        // when the button is clicked.
        Intent intent = new Intent(currentFragment.getActivity(), FeedBack_Activity.class);
        intent.putExtra("title","举报");
        extension.startActivityForPluginResult(intent, 23, this);
    }
    /**@param context : 这个 context 是构建 moudle 的时候传进来的
     * 返回 module 在 “更多” 区域显示的名称
     */
    @Override
    public String obtainTitle(Context context) {
        return "举报";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so only a confirmed result for request 23 gets past this
        // check. Cancelled results and other request codes are ignored.
        if (resultCode == -1 && requestCode == 23) {
            data.getExtras();
        }
    }
    /**
     * Keeps its own copies of the conversation and entity, so the send can run on this thread
     * without reading the plugin's fields.
     */
    private static class SendMessageThread extends Thread {
        private Conversation.ConversationType conversationType;
        private String targetId;
        private MkVideo_Entity videoEntity;
        private SendMessageThread(Conversation.ConversationType conversationType, String targetId, MkVideo_Entity entity) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.videoEntity = entity;
        }
        /**
         * Copies id, title, cover URL and video URL into a new MkVideoMessage, wraps it for the
         * stored target and type, and hands it to RongIM. Every callback method is empty, so
         * progress, success and errors are not acted on.
         */
        public void run() {
            MkVideoMessage myMessage = new MkVideoMessage();
            myMessage.setId(videoEntity.getId());
            myMessage.setTitle(videoEntity.getTitle());
            myMessage.setCoverUrl(videoEntity.getCoverUrl());
            myMessage.setVideoUrl(videoEntity.getVideoUrl());
            io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, conversationType, myMessage);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onProgress(Message message, int i) {
                }
                @Override
                public void onCanceled(Message message) {
                }
                @Override
                public void onAttached(Message message) {
                }
                @Override
                public void onSuccess(Message message) {
                }
                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
}
