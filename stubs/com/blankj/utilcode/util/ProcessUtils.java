/* Stand-in for AndroidUtilCode: tells whether this is the app's main process. */
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        Application app = Utils.getApp();
        return app.getPackageName().equals(getCurrentProcessName(app));
    }

    private static String getCurrentProcessName(Application app) {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            if (infos != null) {
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == pid && info.processName != null) return info.processName;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        return "";
    }
}
