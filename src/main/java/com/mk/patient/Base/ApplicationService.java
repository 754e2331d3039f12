/*
 * Runs the app's one-time SDK setup on an IntentService worker thread. startService sends an
 * intent tagged with a private action, and onHandleIntent runs the setup only for that action. The
 * steps run in a fixed order: logging off, then Umeng analytics and sharing, JPush and JAnalytics,
 * the Lifesense Bluetooth manager, the music player and its download cache, location, NoHttp and
 * the chart utilities.
 */
package com.mk.patient.Base;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.utils.Utils;
import com.lifesense.ble.LsBleManager;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.notification.NotificationConstructor;
import com.lzx.starrysky.playback.download.ExoDownload;
import com.mk.patient.RxLocation.RxLocation;
import com.mk.patient.Utils.GlideLoader;
import com.mk.patient.Utils.Tools;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;

public class ApplicationService extends IntentService {

    /**
     * This is static and is set only by startService, to whatever context the caller passed in.
     */
    private static Context mContext;

    /**
     * Passed to UMConfigure.setLogEnabled, so Umeng logging is switched on.
     */
    public static final boolean DEBUG = true;

    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.mk.patient.service.action.INIT";


    public ApplicationService() {
        super("ApplicationService");
    }

    public ApplicationService(String name) {
        super(name);
    }

    /**
     * Call this once from app startup. The intent's action is the only thing onHandleIntent checks
     * before doing the setup.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, ApplicationService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
        mContext = context;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // A null intent or any other action skips all setup, so the service does nothing unless it
        // was started through startService.
        if (intent != null && ACTION_INIT_WHEN_APP_CREATE.equals(intent.getAction())) {
            LogUtils.getConfig().setLogSwitch(false);
            initUM();
            initJPush();
            initLsBleManager();
            initExoMusic();
            RxLocation.initialize(ApplicationService.this, 1);
            // Both timeouts are given in milliseconds: 30 * 1000 = 30000 ms, which is 30 seconds
            // each.
            NoHttp.initialize(InitializationConfig.newBuilder(this)
                    .connectionTimeout(30 * 1000)
                    .readTimeout(30 * 1000)
                    .build());
            Utils.init(this);
        }
    }


    private void initBle() {

    }


    /**
     * UM分享统计
     */
    private void initUM() {
        UMConfigure.setLogEnabled(DEBUG);
        UMShareAPI.get(this);
        // The channel comes from Tools.getChannel, so analytics are grouped by the app's
        // distribution channel, and the device type is set to phone.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", Tools.getChannel(this),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private void initJPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.setDebugMode(false);
    }

    private void initLsBleManager() {
        // The manager is initialized with the application context before its message service and
        // Bluetooth broadcast receiver are registered, so both are tied to the app and not to this
        // short-lived service.
        LsBleManager.getInstance().initialize(getApplicationContext());
        LsBleManager.getInstance().registerMessageService();
        LsBleManager.getInstance().registerBluetoothBroadcastReceiver(getApplicationContext());
        //lifesense bluetooth version
        Log.d("Bluetooth-Demo", "LSDevice Bluetooth SDK Version:ble_module_v1.3.8 formal1 20180301");
        //SDK log save path
        LsBleManager.getInstance().setBlelogFilePath("Lifesense/report", "sky", "test");
        //Whether write lifesense bluetooth debug log to files
        LsBleManager.getInstance().enableWriteDebugMessageToFiles(true, "lifesense bluetooth");
    }

    private void initExoMusic() {
        // The music manager is initialized first, and only then are its image loader and
        // notification settings applied through it.
        MusicManager.initMusicManager(this);
        // 设置 ImageLoader 实例
        MusicManager.setImageLoader(new GlideLoader());
        // 配置 Notification
        NotificationConstructor constructor = new NotificationConstructor.Builder()
                .setCreateSystemNotification(false)
                .bulid();
        MusicManager.getInstance().setNotificationConstructor(constructor);

        // 配置下载
        // 设置路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "ExoCacheDir";
        // 设置是否需要缓存功能
        ExoDownload.getInstance().setOpenCache(true);
        // 设置下载时是否展示通知栏
        ExoDownload.getInstance().setShowNotificationWhenDownload(false);
        // 设置缓存文件存放的路径
        ExoDownload.getInstance().setCacheDestFileDir(path);

    }


    public void onCreate() {
        super.onCreate();
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
