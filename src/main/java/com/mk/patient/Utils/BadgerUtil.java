/*
 * Detects whether this app's process is not in the foreground, and broadcasts a launcher badge
 * count for the app's launch activity. isBackground scans running processes by name. addBadger
 * resolves the launch component and sends the count, package and class as extras of a broadcast
 * that launchers listening for that action can read.
 */
package com.mk.patient.Utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * 桌面图标角标：应用退到后台时把未读消息数显示到桌面图标上
 */
public class BadgerUtil {

    private BadgerUtil() {
    }

    /**
     * 应用是否在后台（本进程不在前台）
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                // Only the process named exactly like the package is matched. Any importance other
                // than FOREGROUND, including visible, counts as background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // No matching process, no ActivityManager, or a null process list all report false (not
        // background).
        return false;
    }

    /**
     * 设置桌面图标角标数，通过桌面通用的角标广播发出；0 清除角标
     */
    public static void addBadger(Context context, int count) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        if (component == null) {
            return;
        }
        // The launcher identifies the icon by the launch activity's package and class, so nothing
        // is sent when there is no launch intent or component.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, which clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
