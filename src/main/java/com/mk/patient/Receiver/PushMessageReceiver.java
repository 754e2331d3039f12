/*
 * Receives JPush callbacks and turns two of them into screen launches. A custom message of type
 * "score" opens OnePxActivity, but only while the app's package has a running task. A tapped
 * notification unpacks a JSON string nested in its extras and passes it on as "pushExtra". It goes
 * to the launcher entry when the app is not running or no user info is saved, and to MainActivity
 * otherwise. isAppAlive gives the running state that both paths check. onRegister saves the
 * registration id for later use.
 */
package com.mk.patient.Receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Activity.OnePxActivity;
import com.mk.patient.Model.JPushExtra_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";
    /**
     * Serves two purposes: matching running tasks in isAppAlive, and getting the launch intent
     * when the app must be started fresh.
     */
    static String pkgname = "com.mk.patient";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);

        String message = customMessage.message;
        // The extra field is JSON that fastjson maps onto JPushExtra_Bean; its type decides
        // whether anything is shown.
        JPushExtra_Bean pushExtra = JSONObject.parseObject(customMessage.extra, JPushExtra_Bean.class);
        // Foreground (1) and background (2) are treated alike. When the app is not running (0),
        // the custom message is dropped.
        int i = isAppAlive(context, pkgname);
        if (i != 0) {
            if (pushExtra.getType().equals("score")) {
                // Puts the message body into the bean, so the activity gets the type, the extras
                // and the text in one serializable.
                pushExtra.setMessage(message);
                Intent intent = new Intent(context, OnePxActivity.class);
                // Needed because a receiver's Context is not an Activity; Android refuses
                // startActivity from such a context without NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putSerializable("message", pushExtra);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }


    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        // notificationExtras holds an "extra" field whose value is itself JSON in string form, so
        // parsing happens twice.
        String extra = JSONObject.parseObject(notificationMessage.notificationExtras, JPushExtra_Bean.class).getExtra();
        // Removes escaping so the inner JSON parses: {\"a\":1} becomes {"a":1}. Every backslash
        // goes, including any inside the values.
        extra = extra.replace("\\", "");
        LogUtils.e("extra = " + extra);
        JPushExtra_Bean.Extra_Bean pushExtra = JSONObject.parseObject(extra, JPushExtra_Bean.Extra_Bean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pushExtra", pushExtra);
        // An empty default means a missing key reads as "not logged in".
        String userInfo = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_USERINFO, "");
        int i = isAppAlive(context, pkgname);
        if (i != 0) {
            if (StringUtils.isEmpty(userInfo)) {
                //未登录,打开启动页
                Intent i1 = context.getPackageManager().getLaunchIntentForPackage(pkgname);
                // The launch intent starts the normal entry flow; RESET_TASK_IF_NEEDED brings an
                // existing task back in its start state.
                i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i1.putExtras(bundle);
                context.startActivity(i1);
            } else {
                Log.e(TAG, "跳转到首页后打开其他页面");
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are closed and it receives this intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

        } else {
            //APP未运行,打开启动页
            Intent i1 = context.getPackageManager().getLaunchIntentForPackage(pkgname);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            i1.putExtras(bundle);
            context.startActivity(i1);
        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // Each notification button carries its own action extra under this key.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Every branch only logs; no button leads to an action yet.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
        // Saves the registration id under KEY_JPUSH_ID, overwriting any earlier id.
        SPUtils.put(context, SharedUtil_Code.KEY_JPUSH_ID, s);

    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The tag, alias and mobile-number results all go straight to the base class.
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);

    }

    /**
     * 返回 1: 应用在前台, 2: 应用在后台任务中, 0: 应用未运行
     */
    public static int isAppAlive(Context context, String packageName) {
        // Returns 1 if the package owns the most recent task, 2 if it owns any later one of the
        // first 20, and 0 otherwise. Since Android 5.0, getRunningTasks returns only the caller's
        // own tasks.
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(20);
        if (taskInfos.isEmpty()) {
            return 0;
        }
        // Index 0 is the most recently active task, so a match here means the app is in front.
        if (taskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        } else {
            // Index 0 is checked again here but cannot match at this point, so only tasks behind
            // it can give 2.
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
                if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                    return 2;
                }
            }
            return 0;
        }
    }

    /**
     * Finds the running process whose pid is this one and checks that its name equals the package
     * name. The main process is named after the package, so processes with a suffix such as
     * ":remote" give false. If no process matches, the result is also false.
     */
    public boolean isUIProcess(Context context) {
        String processName;
        ActivityManager Mactivity = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> listAppp = Mactivity.getRunningAppProcesses();
        processName = ContextUtil.getPackageName();
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : listAppp) {
            String invokerProcessName = appProcess.processName;
            if (appProcess.pid == pid) {
                if (processName.equals(invokerProcessName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
