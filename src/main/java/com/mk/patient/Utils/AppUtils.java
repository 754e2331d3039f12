/*
 * Keeps one process-wide Context and package name set by init, runs Runnables on the main thread,
 * and checks whether this app's package appears among running tasks. init must run before
 * getAppContext returns non-null or packageName is set. isAppAlive falls back to the passed
 * context's package name when init has not run.
 */
package com.mk.patient.Utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * 应用全局工具：保存 Application 上下文，切到主线程执行，判断应用是否在运行
 */
public class AppUtils {

    /** 应用包名，init 之后可用 */
    public static String packageName;

    private static Context sAppContext;
    /**
     * Bound to the main Looper when the class loads, so a post from any thread runs on the UI
     * thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private AppUtils() {
    }

    /**
     * 在 Application 创建时调用一次
     */
    public static void init(Context context) {
        // Prefers the application context so that a passed Activity is not held in this static
        // field; it falls back to the given context if that returns null.
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        packageName = sAppContext.getPackageName();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * 在主线程执行；已在主线程时直接执行
     */
    public static void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    /**
     * 判断应用是否在运行
     *
     * @return 0:没有运行  1:在前台运行  2:在后台运行
     */
    public static int isAppAlive(Context context) {
        String pkg = packageName != null ? packageName : context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        // Scans at most 100 tasks, and list order matters below: index 0 is treated as the
        // foreground task.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        if (tasks == null) {
            return 0;
        }
        for (int i = 0; i < tasks.size(); i++) {
            ActivityManager.RunningTaskInfo task = tasks.get(i);
            // A top-activity match in the first task gives 1 (foreground), and one in a later task
            // gives 2, so tasks [other, ours] give 2.
            if (task.topActivity != null && pkg.equals(task.topActivity.getPackageName())) {
                return i == 0 ? 1 : 2;
            }
            // A match only on the base activity counts as background (2), even in the first task.
            if (task.baseActivity != null && pkg.equals(task.baseActivity.getPackageName())) {
                return 2;
            }
        }
        return 0;
    }
}
