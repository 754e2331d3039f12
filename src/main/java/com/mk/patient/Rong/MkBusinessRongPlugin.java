/*
 * Adds a recommended-business entry to the chat extension panel that sends a product as an
 * MkBusinessMessage. onClick only records the open conversation's type and target id. A later
 * result with request code 23, RESULT_OK and a serialized GoodsInfo_Bean under "GoodsInfo_Bean"
 * starts SendMessageThread, which builds the message and sends it to that conversation on its own
 * thread. Because the send uses the values from the last click, onClick must run before the result
 * arrives.
 */
package com.mk.patient.Rong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 *   推荐业务插件
 */
public class MkBusinessRongPlugin implements IPluginModule {
    /**
     * Set by obtainDrawable each time the icon is requested.
     */
    protected Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;
    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return ContextCompat.getDrawable(context,
                R.drawable.rc_ext_plugin_mkbusiness_selector);
    }
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // No activity is started here. The click only remembers which conversation a later result
        // belongs to.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
    }
    /**
     * @param context : 这个 context 是构建 moudle 的时候传进来的
     *                返回 module 在 “更多” 区域显示的名称
     */
    @Override
    public String obtainTitle(Context context) {
        return "推荐业务";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result or request code is ignored, and so is a
        // result without extras.
        if (resultCode == -1 && requestCode == 23) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                GoodsInfo_Bean entity = (GoodsInfo_Bean) bundle.getSerializable("GoodsInfo_Bean");
                LogUtils.e(entity.toString());
                // The current conversationType and targetId are passed into the thread here, so a
                // later click cannot change where this message goes.
                new MkBusinessRongPlugin.SendMessageThread(conversationType, targetId, entity).start();
            }
        }
    }
    private static class SendMessageThread extends Thread {
        private Conversation.ConversationType conversationType;
        private String targetId;
        private GoodsInfo_Bean entity;
        private SendMessageThread(Conversation.ConversationType conversationType, String targetId, GoodsInfo_Bean entity) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.entity = entity;
        }
        /**
         * Fields are copied through setters, so unlike MkBusinessMessage.obtain, an empty picture
         * or brand is kept as given instead of becoming "". The callback methods are all empty, so
         * the outcome of the send is not acted on.
         */
        public void run() {
            MkBusinessMessage myMessage = new MkBusinessMessage();
            myMessage.setId(entity.getGoodid());
            myMessage.setName(entity.getName());
            myMessage.setPrice(entity.getPrice());
            myMessage.setBrandName(entity.getBrandname());
            myMessage.setPicture(entity.getPicture());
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
