/*
 * Holds a process-wide singleton whose constructor registers the two custom message types and
 * their item providers with RongIM. init creates the instance once using a double-checked lock,
 * and getInstance returns null until init has run.
 */
package com.mk.patient.Rong;

import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * 融云相关的全局设置：注册自定义消息（商品、视频）及其显示模板
 */
public class SealAppContext {

    private static SealAppContext mRongCloudInstance;

    private final Context mContext;

    private SealAppContext(Context context) {
        mContext = context;
        // Registration runs inside the constructor, so it happens only on the first init call;
        // later calls find the instance and skip it.
        initListener();
    }

    /**
     * 在 RongIM.init 之后调用一次
     */
    public static void init(Context context) {
        if (mRongCloudInstance == null) {
            synchronized (SealAppContext.class) {
                if (mRongCloudInstance == null) {
                    // The application context is preferred so the singleton holds no Activity; the
                    // given context is used only if getApplicationContext returns null.
                    mRongCloudInstance = new SealAppContext(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
    }

    public static SealAppContext getInstance() {
        return mRongCloudInstance;
    }

    public Context getContext() {
        return mContext;
    }

    private void initListener() {
        RongIM.registerMessageType(MkBusinessMessage.class);
        RongIM.registerMessageTemplate(new MkBusinessMessageItemProvider());
        RongIM.registerMessageType(MkVideoMessage.class);
        RongIM.registerMessageTemplate(new MkVideoMessageItemProvider());
    }
}
