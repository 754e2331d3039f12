/*
 * Keeps Activity instances in a static map keyed by tag. Callers register with addActivityToCache
 * and unregister with destroyActivity. finishAll and finishOtherAll call finish on each registered
 * activity that is not already finishing, and neither removes entries.
 */
package com.mk.patient.Utils;

import android.app.Activity;

import java.util.HashMap;

/**
 * 用于保存Activity实例
 */
public class AppActivities {

    public static HashMap<String, Activity> activities = new HashMap<String, Activity>();

    public static void addActivityToCache(String tag, Activity activity) {
        // Adding an existing tag replaces the earlier activity.
        activities.put(tag, activity);
    }

    public static void destroyActivity(String tag) {
        activities.remove(tag);
    }

    public static void finishAll() {
        for (String cls : activities.keySet()) {
            Activity activity = activities.get(cls);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishOtherAll(String tag) {
        for (String cls : activities.keySet()) {
            if (!cls.equals(tag)) {
                Activity activity = activities.get(cls);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

}
