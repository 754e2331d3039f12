/*
 * Static helpers for the home screen. They limit data sync to once a minute using a time kept in
 * shared preferences, check Bluetooth LE support and state, and set up two banner views whose
 * clicks open screens chosen by each item's content or type. They also pack locally stored sport,
 * heart, sleep and blood-glucose rows into a SynchData_Bean as JSON text, and delete those rows.
 * Finally, they push profile settings to a LifeSense device and run a signed update check.
 * getSynchData and clearDbData use the same four tables, so reading after clearing gives four
 * empty arrays.
 */
package com.mk.patient.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerAlarmClock;
import com.lifesense.ble.bean.PedometerUserInfo;
import com.lifesense.ble.bean.WeightUserInfo;
import com.lifesense.ble.bean.constant.SexType;
import com.lifesense.ble.bean.constant.UnitType;
import com.mk.patient.Activity.KnowledgeInfo_Activity;
import com.mk.patient.Activity.Video_Activity;
import com.mk.patient.Adapter.BannerLoopPagerAdapter;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.Model.BloodSugar_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.Heart_Db_Bean;
import com.mk.patient.Model.Sleep_Db_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Model.SynchData_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.RequestCode;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.BannerGlideImageLoader;
import com.mk.patient.Utils.CustomUpdateParser;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.xuexiang.xupdate.XUpdate;
import com.youth.banner.MKBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class HomeUtil {
    /**
     * This preference key is written by both saveSynchDataTime overloads and read by
     * isCanSynchData.
     */
    private static String LASTSYNCHDATATIME = "lastSynchDataTime";

    /**
     * Lets the caller store a given epoch-millisecond time instead of the current one.
     */
    public static void saveSynchDataTime(Context context, long nowMills) {
        SPUtils.put(context, LASTSYNCHDATATIME, nowMills);
    }

    public static void saveSynchDataTime(Context context) {
        SPUtils.put(context, LASTSYNCHDATATIME, TimeUtils.getNowMills());
    }

    /**
     * Returns true only when more than 60 whole seconds have passed since the stored time. The gap
     * is integer-divided by 1000, so 60999 ms gives 60 and returns false, while 61000 ms gives 61
     * and returns true. With nothing stored, the default 0 makes the gap the full epoch time, so
     * the first check returns true. A stored time in the future gives a negative gap and false.
     */
    public static Boolean isCanSynchData(Context context) {
        long lastSynchTime = (long) SPUtils.get(context, LASTSYNCHDATATIME, 0L);
        long intervalTime = (TimeUtils.getNowMills() - lastSynchTime) / 1000;
        if (intervalTime > 60) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the system prompt to turn Bluetooth on. The answer comes back to the fragment's
     * onActivityResult under REQUEST_CODE_BLUETOOTH_ON.
     */
    public static void showBLEDialog(Fragment context) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        context.startActivityForResult(intent, RequestCode.REQUEST_CODE_BLUETOOTH_ON);
    }

    /**
     * Checks only that the device declares the BLE feature, not that Bluetooth is on; isBLEEnabled
     * covers that.
     */
    public static boolean ensureBLESupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBLEEnabled(Context context) {
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A device with no Bluetooth adapter gives null here, which counts as not enabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Sets up a RollPagerView with the banners, or hides it when the list is null or empty.
     */
    public static void initBannerLoopPagerView(Context context, RollPagerView mLoopViewPager, List<Banner_Bean> data) {
        if (data != null && data.size() != 0) {
            mLoopViewPager.setVisibility(View.VISIBLE);
            mLoopViewPager.setPlayDelay(3000);
            // Height keeps a 270:1125 ratio to screen width. On a 1080-pixel-wide screen that is
            // 270*1080/1125 = 259 pixels. Multiplying before dividing avoids losing precision to
            // integer division.
            mLoopViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 270 * DisplayUtil.getWidth(context) / 1125));
            mLoopViewPager.setHintView(new ColorPointHintView(context, Color.parseColor("#FF0000"), R.color.black));
            mLoopViewPager.setAdapter(new BannerLoopPagerAdapter(context, mLoopViewPager, data));
            mLoopViewPager.setOnItemClickListener((position) -> {
                if (data != null && data.size() > position - 1) {
                    // An item whose intro media checkEmptyString reports as non-empty opens the
                    // video screen. Any other item opens the article screen, keyed by the banner
                    // id.
                    if (!Textutils.checkEmptyString(data.get(position).getIntroMedia())) {
                        Intent intent = new Intent(context, Video_Activity.class);
                        intent.putExtra("introMedia", data.get(position).getIntroMedia());
                        intent.putExtra("title", data.get(position).getTitle());
                        intent.putExtra("browseId", data.get(position).getId() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, KnowledgeInfo_Activity.class);
                        intent.putExtra("healthyId", data.get(position).getId());
                        intent.putExtra("title", "咨询详情");
                        intent.putExtra("webtitle", data.get(position).getTitle());
                        intent.putExtra("time", data.get(position).getTime());
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            mLoopViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same hide-when-empty rule as initBannerLoopPagerView, but for an MKBanner. Images
     * are copied in list order so that banner index i matches data.get(i), and clicks are routed
     * by each item's type text.
     */
    public static void initNewPagerView(Context context, MKBanner mLoopViewPager, List<Banner_Bean> data) {
        if (data != null && data.size() != 0) {
            mLoopViewPager.setVisibility(View.VISIBLE);
            mLoopViewPager.setImageLoader(new BannerGlideImageLoader());
            List<String> images = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                images.add(data.get(i).getImage());
            }
            mLoopViewPager.setImages(images);
            mLoopViewPager.setDelayTime(3000);
            mLoopViewPager.setOnBannerListener(position -> {
                LogUtils.e("position=" + position);
                if (data != null && data.size() > position - 1) {
                    // Types other than the six listed do nothing on click.
                    switch (data.get(position).getType()) {
                        case "article": {
                            CommunityIntentUtils.JumpArticleInfo(context, data.get(position).getLinkId());
                            break;
                        }
                        case "html": {
                            Intent intent = new Intent(context, KnowledgeInfo_Activity.class);
                            intent.putExtra("healthyId", data.get(position).getId());
                            // The screen title falls back to the fixed label when the banner has
                            // no title, while webtitle always passes the raw title.
                            intent.putExtra("title", ObjectUtils.isEmpty(data.get(position).getTitle()) ? "咨询详情" : data.get(position).getTitle());
                            intent.putExtra("webtitle", data.get(position).getTitle());
                            intent.putExtra("time", data.get(position).getTime());
                            // Only this path passes the banner link as netUrl; the RollPagerView
                            // path does not.
                            intent.putExtra("netUrl", data.get(position).getLink());
                            context.startActivity(intent);
                            break;
                        }
                        case "shortVideo": {
                            CommunityIntentUtils.JumpVideoInfo(context, data.get(position).getLinkId());
                            break;
                        }
                        case "liveVideo": {
                            CommunityIntentUtils.JumpLiveVideoInfo(context, data.get(position).getLinkId());
                            break;
                        }
                        case "disease": {
                            CommunityIntentUtils.JumpDiseaseArticleInfo(context, data.get(position).getLinkId());
                            break;
                        }
                        case "behavior": {
                            CommunityIntentUtils.JumpBehaviorArticleInfo(context, data.get(position).getLinkId());
                            break;
                        }
                    }
                }
            });
            // Playback starts only after images, delay and click listener are all set.
            mLoopViewPager.start();
        } else {
            mLoopViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Reads every row of the four health tables and returns each set as JSON array text. A table
     * that is empty, returns null or fails to read gives "[]", so each of the four fields holds an
     * array. The push id and app version name are added to the same bean.
     */
    public static SynchData_Bean getSynchData(Context context) {
        List<Sport_Db_Bean> s_beans = new ArrayList<>();
        String syncSportData = "";
        // A DbException is only printed. The list keeps its empty starting value, so the sport
        // field becomes "[]".
        try {
            s_beans = MyApplication.getDbManager().findAll(Sport_Db_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (s_beans == null || s_beans.size() == 0) {
            syncSportData = "[]";
        } else {
            syncSportData = JSONObject.toJSONString(s_beans);
        }
        List<Heart_Db_Bean> h_beans = new ArrayList<>();
        String syncHeartData = "";
        try {
            h_beans = MyApplication.getDbManager().findAll(Heart_Db_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (h_beans == null || h_beans.size() == 0) {
            syncHeartData = "[]";
        } else {
            syncHeartData = JSONObject.toJSONString(h_beans);
        }

        List<Sleep_Db_Bean> sl_beans = new ArrayList<>();
        String syncSleepData = "";
        try {
            sl_beans = MyApplication.getDbManager().findAll(Sleep_Db_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }

        if (sl_beans == null || sl_beans.size() == 0) {
            syncSleepData = "[]";
        } else {
            syncSleepData = JSONObject.toJSONString(sl_beans);
        }

        String syncBloodSugarData = "";
        List<BloodSugar_Bean> bs_beans = new ArrayList<>();
        try {
            // Glucose rows are cut down to utc and concentration pairs through BloodSugar_Bean
            // before being turned into JSON. The other three tables are sent with their stored
            // fields.
            List<Glycemic_Db_Bean> bts = MyApplication.getDbManager().findAll(Glycemic_Db_Bean.class);
            if (!ObjectUtils.isEmpty(bts)) {
                for (Glycemic_Db_Bean b_bean : bts) {
                    BloodSugar_Bean bloodSugar_bean = new BloodSugar_Bean(b_bean.getUtc(), b_bean.getConcentration());
                    bs_beans.add(bloodSugar_bean);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // bs_beans is only ever added to, never reassigned, so it cannot be null and only its size
        // needs checking.
        if (bs_beans.size() == 0) {
            syncBloodSugarData = "[]";
        } else {
            syncBloodSugarData = JSONObject.toJSONString(bs_beans);
        }
        // A missing push id becomes an empty string, the default passed to SPUtils.get.
        String JPushId = (String) SPUtils.get(context, SharedUtil_Code.KEY_JPUSH_ID, "");
        LogUtil.e("JPushId = " + JPushId);
        // The constructor takes blood sugar, heart, sport, sleep, push id and version name in that
        // order. This differs from the order the tables are read above, so keep the arguments
        // matched to the constructor when editing.
        return new SynchData_Bean(syncBloodSugarData, syncHeartData, syncSportData, syncSleepData, JPushId, Tools.getAppVersionName(context));
    }

    /**
     * Deletes every row from the same four tables that getSynchData reads. The deletes run one
     * after another in a single try block, so a DbException on one table leaves the later tables
     * untouched, and the exception is only printed.
     */
    public static void clearDbData() {
        try {
            MyApplication.getDbManager().delete(Sport_Db_Bean.class);
            MyApplication.getDbManager().delete(Heart_Db_Bean.class);
            MyApplication.getDbManager().delete(Sleep_Db_Bean.class);
            MyApplication.getDbManager().delete(Glycemic_Db_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a user profile to the LifeSense manager for the device being synced. Device types "01"
     * and "02" get a WeightUserInfo; type "04" gets a PedometerUserInfo plus an alarm. Other
     * types, or a null device, do nothing. For the matched types, userInfo must not be null
     * because its getters are called without a check.
     */
    public static void setProductUserInfoOnSyncingMode(LsDeviceInfo deviceInfo, UserInfo_Bean userInfo) {
        if (deviceInfo == null) return;
        if ("02".equalsIgnoreCase(deviceInfo.getDeviceType()) || "01".equalsIgnoreCase(deviceInfo.getDeviceType())) {// 体重秤
            WeightUserInfo userInfo1 = new WeightUserInfo();
            // A missing age or height falls back to 18 or 170. A given height is cut to a whole
            // number by intValue, so 172.6 becomes 172.
            if (userInfo.getAge() == null) {
                userInfo1.setAge(18);
            } else {
                userInfo1.setAge(userInfo.getAge());
            }
            if (userInfo.getHeight() == null) {
                userInfo1.setHeight(170f);
            } else {
                userInfo1.setHeight(userInfo.getHeight().intValue());
            }
            // Goal weight, unit, sex and athlete settings are fixed values, not taken from
            // userInfo.
            userInfo1.setGoalWeight(78f);
            userInfo1.setUnit(UnitType.UNIT_KG);
            userInfo1.setSex(SexType.FEMALE);
            userInfo1.setAthlete(true);
            userInfo1.setAthleteActivityLevel(3);
            // User number, MAC address and device id come from deviceInfo, which ties the profile
            // to that device.
            userInfo1.setProductUserNumber(deviceInfo.getDeviceUserNumber());
            userInfo1.setMacAddress(deviceInfo.getMacAddress());
            userInfo1.setDeviceId(deviceInfo.getDeviceId());
            LsBleManager.getInstance().setProductUserInfo(userInfo1);
        } else if ("04".equalsIgnoreCase(deviceInfo.getDeviceType())) { //计步器
            PedometerUserInfo userInfo1 = new PedometerUserInfo();
            // The pedometer always uses user number 1, while the scale copies the device's own
            // user number.
            userInfo1.setProductUserNumber((byte) 1);

            // Weight, sex, week start and weekly step target are fixed here; only age and height
            // come from userInfo.
            userInfo1.setWeight(78f);
            if (userInfo.getAge() == null) {
                userInfo1.setAge(18);
            } else {
                userInfo1.setAge(userInfo.getAge());
            }
            if (userInfo.getHeight() == null) {
                userInfo1.setHeight(170f);
            } else {
                userInfo1.setHeight(userInfo.getHeight().intValue());
            }
            userInfo1.setAthlete(true);
            userInfo1.setAthleteActivityLevel(3);
            userInfo1.setUserGender(SexType.MALE);
            userInfo1.setWeekStart(2);
            userInfo1.setWeekTargetSteps(8800);
            userInfo1.setDeviceId(deviceInfo.getDeviceId());
            userInfo1.setMacAddress(deviceInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerUserInfo(userInfo1);
            //设置闹钟
            PedometerAlarmClock alarmClock = new PedometerAlarmClock();
            // The alarm uses fixed switch, hour 15, minute 5 and day values. It is sent after the
            // user info, addressed by the same device id and MAC address.
            alarmClock.setSwitch1(1);
            alarmClock.setHour1(15);
            alarmClock.setMinute1(5);
            alarmClock.setDay1(9);
            alarmClock.setDeviceId(deviceInfo.getDeviceId());
            alarmClock.setMacAddress(deviceInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerAlarmClock(alarmClock);
        }
    }

    /**
     * Builds a signed update-check URL and passes it to XUpdate, which reads the reply with
     * CustomUpdateParser and allows the download to run in the background.
     */
    public static void appUpDateCheck(Context context) {
        String url = HttpUrlPath.getBaseUrl() + "appCode=MAI002&device=android&requestCode=V20002&versionName=" + AppUtils.getAppVersionName() + "&versionCode=" + AppUtils.getAppVersionCode();
        Map<String, String> map = new HashMap<>();
        map.put("requestCode", "V20002");
        map.put("versionName", AppUtils.getAppVersionName());
        StringBuffer stringBuffer = new StringBuffer();
        // timestamp and nonce are made once and used both in the signed text and in the URL, so
        // the two always carry the same values.
        String timestamp = System.currentTimeMillis() + "";
        // Gives a six-digit number. Math.random() is in [0,1), so r*9+1 is in [1,10); times 100000
        // and truncated, that is 100000 to 999999. For example, r = 0.5 gives 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        // The signature covers exactly this text, so changing field order, separators or values
        // changes sign. Here timestamp comes first and nonce last, which is not the order used in
        // the URL.
        stringBuffer.append("timestamp=" + timestamp + "&");
        stringBuffer.append("appCode=MAI002&");
        stringBuffer.append("device=android&");
        stringBuffer.append("versionCode=" + AppUtils.getAppVersionCode() + "&");
        stringBuffer.append("versionName=" + AppUtils.getAppVersionName() + "&");
        stringBuffer.append("requestCode=V20002&");
        stringBuffer.append("nonce=" + nonce);
        // HMAC-SHA256 of the text with MyHttpUtils.key, as a hex string lowercased before it is
        // added to the URL.
        String sign = EncryptUtils.encryptHmacSHA256ToString(stringBuffer.toString(), MyHttpUtils.key).toLowerCase();
        // sign, timestamp and nonce go after the other query parameters. versionCode and
        // versionName in the URL come from the same AppUtils calls used in the signed text.
        url += "&sign=" + sign + "&timestamp=" + timestamp + "&nonce=" + nonce;
        XUpdate.newBuild(context)
                .updateUrl(url)
                .updateParser(new CustomUpdateParser())
                .supportBackgroundUpdate(true)
                .update();
    }
}
