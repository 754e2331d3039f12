/*
 * Builds one cached Notification tied to a high-importance notification channel on Android O (API
 * 26) and later, and removes that channel again. getNotification fills the static manager and
 * channel fields on first use, registers the channel, and builds the notification only once.
 * removeNotification works only through the manager cached by getNotification, so it does nothing
 * until getNotification has run on API 26 or higher.
 */
package com.mk.patient.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;

public class HomeServiceNotificationManager {
    // 通知ID
    public final static int NOTIFICATION_ID = 110;
    /**
     * The same channel id is used to create the channel, to build the notification and to delete
     * the channel, so all three stay in step.
     */
    public final static String NOTIFICATION_CHANNEL_ID = "homeble_profile_id";
    public final static CharSequence CHANNEL_NAME = "homeble_profile_name";
    /*
          通知渠道
         标识：此渠道是干嘛的
         名称：给用户可见的内容
         重要性：这个通知对用户的干扰程度，有多大影响

    */
    //通知管理
    private static NotificationManager mNotificationManager = null;

    private static NotificationChannel mChannel;

    public static Notification mNotification;

    /**
     * Below API 26 nothing is created, so the return is whatever the public mNotification field
     * already holds, which is null unless it was set elsewhere.
     */
    public static Notification getNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager == null) {
                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (mChannel == null) {
                mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            }
            // The channel is registered on every call, not only when it is first created.
            // Registering an existing channel id again is allowed by the platform.
            mNotificationManager.createNotificationChannel(mChannel);
            if (mNotification == null) {
                mNotification = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID).build();
            }
        }
        return mNotification;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void removeNotification() {
        if (mNotificationManager == null) {
            return;
        }
        // Cancelling by NOTIFICATION_ID clears only a notification that was posted under that id.
        mNotificationManager.cancel(NOTIFICATION_ID);
        mNotificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_ID);
    }
}
