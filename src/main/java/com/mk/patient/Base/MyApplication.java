package com.mk.patient.Base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.com.drasalor.scalelib.BleManager;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.ViewTarget;
import com.github.mikephil.charting.utils.Utils;
import com.lifesense.ble.LsBleManager;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.notification.NotificationConstructor;
import com.lzx.starrysky.playback.download.ExoDownload;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Rong.MyRongExtensionModule;
import com.mk.patient.Rong.SealAppContext;
import com.mk.patient.RxLocation.RxLocation;
import com.mk.patient.Utils.AppUtils;
import com.mk.patient.Utils.BadgerUtil;
import com.mk.patient.Utils.GlideLoader;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.OKHttpUpdateHttpService;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Tools;
import com.squareup.leakcanary.LeakCanary;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.rong.imkit.RongIM;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "patient";


    private static DbManager dbManager;
    public static MyApplication sInstance;

    private boolean isDebug = true;//是否显示日志
    public static int count = 0;


    @Override
    public void onCreate() {
        super.onCreate();
        this.isDebug = false;
        if (ProcessUtils.isMainProcess()) {
            initThirdSDK();
        }
    }

    private void initThirdSDK() {
        LogUtils.e("initThirdSDK");
        MyApplication.this.registerActivityLifecycleCallbacks(MyApplication.this);
        AppUtils.init(this);
        LeakCanary.install(this);
        x.Ext.init(this);
        x.Ext.setDebug(L.isDebug);
        LogUtils.getConfig().setLogSwitch(isDebug);
        initLsBle();
        initXutilDB();
        ViewTarget.setTagId(R.id.tag_glide);
        NoHttp.initialize(InitializationConfig.newBuilder(this)
                .connectionTimeout(30 * 1000)
                .readTimeout(30 * 1000)
                .build());
        Utils.init(this); // 尽量早，推荐在Application中初始化
        BleManager.getInstance().init(this);
        initFaseBle();//初始化蓝牙库

        initUpdate(this);
        initStarryskyMusic();
        RxFFmpegInvoke.getInstance().setDebug(true);
        initThirdSDKAfter();
    }

    /**
     * 融云初始化
     */

    private void initRongIM() {
        // 初始化 SDK，在整个应用程序全局，只需要调用一次。
        RongIM.init(this, "YOUR_RONG_APP_KEY");
        SealAppContext.init(this);
        MyRongExtensionModule.setMyExtensionModule();

    }

    /**
     * 同意隐私协议后  初始化
     */
    public void initThirdSDKAfter() {
        if (!(boolean) SPUtils.get(this, SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, true)) {
            LogUtils.e("非首次");
            initRongIM();
            initUM();
            initJPush(this);
            RxLocation.initialize(this, 1);
        } else {
            LogUtils.e("首次");
        }


    }

    /**
     * 极光推送
     *
     * @param context
     */
    public void initJPush(Context context) {
        if (!(boolean) SPUtils.get(this, SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, true)) {
            JPushInterface.setDebugMode(false); // 关闭日志
            JPushInterface.init(context);
            //初始化 JAnalytics
            JAnalyticsInterface.init(context);
            //关闭debug模式
            JAnalyticsInterface.setDebugMode(false);
        }

    }

    private void initUM() {
        UMConfigure.setLogEnabled(true);
        UMShareAPI.get(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", Tools.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        PlatformConfig.setWXFileProvider("com.mk.patient.fileprovider");
    }

    private void initLsBle() {
        LsBleManager.getInstance().initialize(getApplicationContext());
        LsBleManager.getInstance().registerMessageService();
        LsBleManager.getInstance().registerBluetoothBroadcastReceiver(getApplicationContext());
        // 打印SDK版本号
        Log.d("Bluetooth-Demo", "LSDevice Bluetooth SDK Version:ble_module_v1.3.8 formal1 20180301");
        // set debug enable
        LsBleManager.getInstance().setBlelogFilePath("Lifesense/report", "sky", "test");
        LsBleManager.getInstance().enableWriteDebugMessageToFiles(true, "lifesense bluetooth");

    }

    private void initFaseBle() {
        // 蓝牙信息初始化，全局唯一，必须在应用初始化时调用
        com.clj.fastble.BleManager.getInstance().init(this);
        com.clj.fastble.BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(10, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);

    }

    private void initStarryskyMusic() {
        // 初始化
        MusicManager.initMusicManager(this);

        // 设置全局图片加载器
        MusicManager.setImageLoader(new GlideLoader());

        // 构建者模式，创建通知栏对象
        NotificationConstructor constructor = new NotificationConstructor.Builder()
                .setCreateSystemNotification(false)
                .bulid();

        MusicManager.getInstance().setNotificationConstructor(constructor);

        String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExoCacheDir";
        ExoDownload.getInstance().setOpenCache(true);
        ExoDownload.getInstance().setShowNotificationWhenDownload(false);
        ExoDownload.getInstance().setCacheDestFileDir(destFileDir);

    }


    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            //非默认值
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }


    private void initXutilDB() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("mk.db")
                .setDbVersion(11)
                .setDbOpenListener(manager -> manager.getDatabase().enableWriteAheadLogging())
                .setDbUpgradeListener((manager, oldVersion, newVersion) -> {
                    try {
                        manager.addColumn(GoodsInfo_Bean.class, "selectSN");
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                });

        dbManager = x.getDb(daoConfig);
    }

    public static DbManager getDbManager() {
        return dbManager;
    }

    private void initUpdate(@NonNull Application context) {
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)                                               //不限于wifi下检查版本更新
                .isGet(true)                                                    //默认设置使用get请求检查版本
                .isAutoMode(false)                                              //默认设置非自动模式，可根据具体使用配置
                .param("versionCode", UpdateUtils.getVersionCode(context))      //设置默认公共请求参数
                .param("appKey", context.getPackageName())
                .setOnUpdateFailureListener(error -> {                          //设置更新错误监听
                    // 2004: 没有新版本，不提示
                    if (error.getCode() != 2004) {
                        ToastUtils.showLong(error.toString());
                    }
                })
                .setIUpdateHttpService(new OKHttpUpdateHttpService())                  //这个必须设置！实现网络请求功能。
                .init(context);
        //        这个必须初始化
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (BadgerUtil.isBackground(this)) {
            BadgerUtil.addBadger(this, count);
        }

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }


}
