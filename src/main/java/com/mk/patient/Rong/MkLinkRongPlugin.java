/*
 * Adds an expert-video entry to the chat extension panel that shares a video as an MkVideoMessage.
 * onClick records the open conversation. When a result with request code 23 and RESULT_OK carries
 * a serialized MkVideo_Entity under "Video_Entity", SendMessageThread builds the message and sends
 * it to that conversation on a new thread. onClick therefore has to run before the result for the
 * send to have a target.
 */
package com.mk.patient.Rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.mk.patient.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 *   专家链接插件
 */
public class MkLinkRongPlugin implements IPluginModule {
    /**
     * Updated by obtainDrawable each time the icon is built.
     */
    protected Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context,
                R.drawable.rc_ext_plugin_mklink_selector);
    }
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Only the conversation is recorded; nothing is launched from this click.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
    }

    @Override
    public String obtainTitle(Context context) {
        return "专家视频";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Other outcomes, other request codes and results without extras
        // send nothing.
        if (resultCode == -1 && requestCode == 23) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                MkVideo_Entity entity = (MkVideo_Entity) bundle.getSerializable("Video_Entity");
                // The conversation values are handed to the thread at this point, so they stay
                // fixed for this send.
                new MkLinkRongPlugin.SendMessageThread(conversationType, targetId, entity).start();
            }
        }
    }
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
         * The cover comes from the entity's getCoverUrl, not from the first of its images as in
         * MkVideoMessage.obtain. The callback methods are empty, so progress and errors are not
         * handled.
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
