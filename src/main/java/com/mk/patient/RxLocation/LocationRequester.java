/*
 * Exposes the current and the last location as RxJava Observables by passing each call on to
 * RxLocation.currentManager().
 */
package com.mk.patient.RxLocation;

import io.reactivex.Observable;

/**
 * @desc 定位请求中介者
 */

public class LocationRequester<T extends com.amap.api.location.AMapLocation> {

    public Observable<T> requestLocation() {
        return RxLocation.currentManager().requestLocation();
    }

    public Observable<T> lastLocation() {
        return RxLocation.currentManager().getLastLocation();
    }
}
