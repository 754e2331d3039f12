/*
 * Asks for Android runtime permissions in two steps: first an explanatory dialog built from three
 * string resources, then the system request through RxPermissions, and after a refusal a second
 * dialog that offers the app's settings page. Each public get...Permission method passes its
 * permissions to getNeedPermission, which calls the listener's allow at once when everything is
 * already granted. A decline in either dialog stores today's date under one preferences key, and
 * the two isCanRequest... checks read that key. getPermissionBeanList reports the name,
 * description and granted state for a fixed set of three permissions.
 */
package com.mk.patient.Utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.PermissionBean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mylhyl.circledialog.CircleDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限相关工具类
 */
public class PermissionUtils {
    /**
     * 判断是否可以请求权限（曾被拒绝过则不再请求） :true可以请求，false不能请求
     */
    public static Boolean isCanRequestPermissions(Context context) {
        // Reads the same key that both dialogs' decline buttons set to today's date, so any stored
        // value, from whatever day, means the user has declined before and this returns false.
        String lastNum = (String) SPUtils.get(context, SharedUtil_Code.KEY_ISREQUESRPERMISSIONS, "");
        if (ObjectUtils.isNotEmpty(lastNum))
            return false;
        return true;
    }

    /**
     * 判断一天只能显示一次request权限的警告
     */
    public static Boolean isCanRequestPermissionsToday(Context context) {
        String today = (String) SPUtils.get(context, SharedUtil_Code.KEY_ISREQUESRPERMISSIONS, "");
        // Compares the stored date with today: a decline stored on an earlier day returns true
        // here, while isCanRequestPermissions still returns false.
        if (today != null && today.equals(TimeUtils.getToday())) {
            return false;
        }
        return true;
    }

    /**
     * 定义我们需要的权限
     */
    private static String[] partnerAppPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Called only once every requested permission is granted; a refusal never calls it, so callers
     * get no callback then.
     */
    public interface PermissionListener {
        void allow();
    }

    /**
     * 权限名称
     */
    private static Map<String, String> getPermissionNameMap() {
        // Keys must match the entries of partnerAppPermissions; a permission missing here gets a
        // null name in the bean list.
        Map<String, String> permNameMap = new HashMap<>();
        permNameMap.put(Manifest.permission.CAMERA, "相机");
        permNameMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
        permNameMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位");
        return permNameMap;
    }

    /**
     * 权限描述
     */
    private static Map<String, String> getPermissionDesMap() {
        Map<String, String> permNameMap = new HashMap<>();
        permNameMap.put(Manifest.permission.CAMERA, "照相设备将被用于****等需要使用相机的功能");
        permNameMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "手机存储权限将被用于读写文件系统业务，如图片缓存、主要功能的访问与使用");
        permNameMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "APP需要获取您的位置信息，用于****等需要位置信息的功能");
        return permNameMap;
    }

    /**
     * 获取我们需要的权限信息
     */
    public static List<PermissionBean> getPermissionBeanList(FragmentActivity activity) {
        // Uses the fixed three-permission array, so the result always has three beans.
        return getPermissionBeanList(activity, partnerAppPermissions);
    }

    /**
     * 获取指定的权限信息
     */
    private static List<PermissionBean> getPermissionBeanList(FragmentActivity activity, String[] permissions) {
        // Returns null, not an empty list, for a null or empty array.
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        List<PermissionBean> permissionBeanList = new ArrayList<>();
        Map<String, String> permissionNameMap = getPermissionNameMap();
        Map<String, String> permissionDesMap = getPermissionDesMap();
        for (String permission : permissions) {
            PermissionBean permissionBean = new PermissionBean();
            permissionBean.setPermission(permission);
            permissionBean.setPermissionName(permissionNameMap.get(permission));
            permissionBean.setPermissionDes(permissionDesMap.get(permission));
            // Each bean's granted flag is checked one permission at a time and reflects the state
            // at the moment of the call.
            permissionBean.setGranted(checkPermissionBefore(activity, permission));
            permissionBeanList.add(permissionBean);
        }
        return permissionBeanList;
    }

    public static void getCameraPermission(FragmentActivity activity, PermissionListener permissionListener) {
        // Order matters: getNeedPermission reads index 0 as the dialog title, 1 as its message and
        // 2 as the text shown after a refusal.
        int[] resourceIds = {R.string.camera_permission, R.string.camera_permission_message, R.string.camera_permission_apply};
        getNeedPermission(activity, permissionListener, resourceIds, Manifest.permission.CAMERA);
    }

    public static void getStoragePermission(FragmentActivity activity, PermissionListener permissionListener) {
        int[] resourceIds = {R.string.external_storage_permission, R.string.external_storage_permission_message, R.string.external_storage_permission_apply};
        // Write and read storage are requested together, and both must be granted for allow to
        // run.
        getNeedPermission(activity, permissionListener, resourceIds, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void getStorageLocationPermission(FragmentActivity activity, PermissionListener permissionListener) {
        int[] resourceIds = {R.string.storagelocation_permission, R.string.storagelocation_permission_message, R.string.storagelocation_permission_apply};
        getNeedPermission(activity, permissionListener, resourceIds, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void getLocationPermission(FragmentActivity activity, PermissionListener permissionListener) {
        int[] resourceIds = {R.string.location_permission, R.string.location_permission_message, R.string.location_permission_apply};
        getNeedPermission(activity, permissionListener, resourceIds, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void getNeedPermission(FragmentActivity activity, PermissionListener permissionListener, int[] resourceIds, String... permissions) {
        // An array that does not hold exactly three ids makes the call return with no dialog and
        // no callback.
        if (resourceIds == null || resourceIds.length != 3) {
            return;
        }
        if (!checkPermissionBefore(activity, permissions)) {
            // Some permission is missing, so the explanatory dialog comes before any system
            // prompt.
            requestPermissionDialog(activity, resourceIds[0], resourceIds[1], resourceIds[2], permissionListener, permissions);
        } else {
            // Already granted, so allow runs synchronously inside this call.
            permissionListener.allow();
        }
    }

    /**
     * 6.0权限的检查
     *
     * @param activity    权限调用的Activity
     * @param permissions 权限组
     * @return 是否有权限
     */
    private static boolean checkPermissionBefore(FragmentActivity activity, String... permissions) {
        boolean isPermission = true;
        // Before API 23, permissions are granted at install time, so the check is skipped and true
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isPermission = true;
            for (String permission : permissions) {
                // Stops at the first permission that is not granted: for CAMERA then
                // WRITE_EXTERNAL_STORAGE with the camera denied, it returns false without checking
                // storage. An empty list returns true.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {//没有授权
                    isPermission = false;
                    return isPermission;
                }
            }
        }
        return isPermission;
    }

    /**
     * 提示被拒绝时再次提示取到系统权限
     *
     * @param activity    Activity:
     * @param titleRes    提示标题
     * @param messageRes  提示内容
     * @param applyRes    再次提交时内容
     * @param permissions 权限列表
     */
    private static void requestPermissionDialog(FragmentActivity activity,
                                                @StringRes int titleRes,
                                                @StringRes int messageRes,
                                                @StringRes int applyRes,
                                                PermissionListener permissionListener,
                                                String... permissions) {
        // Not cancelable, so the user must choose: allowing leads to the system request, and
        // declining records today's date and ends without a callback.
        new CircleDialog.Builder()
                .setTitle(activity.getResources().getString(titleRes))
                .setTextColor(activity.getResources().getColor(R.color.blue))
                .setText(activity.getResources().getString(messageRes))
                .setPositive("允许", view -> {
                    // applyRes is passed on as the message for the refusal dialog.
                    requestPermission(activity, applyRes, permissionListener, permissions);
                }).setNegative("不允许", view -> {
            SPUtils.put(activity, SharedUtil_Code.KEY_ISREQUESRPERMISSIONS, TimeUtils.getToday());
        })
                .setCancelable(false)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 权限的动态获取，对取得的权限结果进行处理，如果是被拒绝提示被拒绝的信息
     *
     * @param activity    Activity
     * @param deniedRes   拒绝说明
     * @param permissions 权限
     */
    private static void requestPermission(FragmentActivity activity,
                                          @StringRes int deniedRes,
                                          PermissionListener permissionListener,
                                          String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits one boolean that is true only when every permission in the request
        // is granted; a single denial leads to the settings prompt.
        rxPermissions.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        LogUtils.e("权限获取成功");
                        permissionListener.allow();
                    } else {
                        unauthorizedPoint(activity, deniedRes);
                    }
                });
    }

    /**
     * 被拒绝或拒绝不再提醒时，跳到应用详情提示开启
     *
     * @param activity   Activity
     * @param messageRes 提示的权限
     */
    private static void unauthorizedPoint(FragmentActivity activity, @StringRes int messageRes) {
        new CircleDialog.Builder()
                .setTitle("提示")
                .setTextColor(activity.getResources().getColor(R.color.blue))
                .setText(activity.getResources().getString(messageRes))
                .setPositive("去设置", view -> {
                    // Opening settings does not call allow; the caller has to check again when the
                    // user comes back.
                    gotoSettings(activity);
                })
                .setNegative("取消", view -> {
                    // Same key and value as the first dialog's decline, so declining either dialog
                    // counts as a refusal for today.
                    SPUtils.put(activity, SharedUtil_Code.KEY_ISREQUESRPERMISSIONS, TimeUtils.getToday());
                })
                .setCancelable(false)
                .show(activity.getSupportFragmentManager());
    }


    /**
     * 去系统应用
     */
    public static void gotoSettings(FragmentActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the app-details screen at this app, where its permissions can be
        // switched on.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
