/*
 * Non-instantiable holder of the platform code TYPE_AMAP and the source-retained annotation Type.
 */
package com.mk.patient.RxLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 定位平台区分
 */

public final class Platform {


    private Platform() {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final int TYPE_AMAP = 1;

}
