/*
 * Wraps an AMap location client option so it can be passed around as one value, for example to
 * RxLocationManager.setOption, and read back.
 */
package com.mk.patient.RxLocation;

import com.amap.api.location.AMapLocationClientOption;

/**
 * @desc 定位配置信息，封装高德定位的 Option
 */

public class ClientOption {
    private AMapLocationClientOption mAmapOption;

    public ClientOption(AMapLocationClientOption mAmapOption) {
        this.mAmapOption = mAmapOption;
    }

    public AMapLocationClientOption getAmapOption() {
        return mAmapOption;
    }
}
