/*
 * Wraps AMap location lookups in RxJava Observables behind a static manager chosen by initialize.
 * currentManager hands that manager to package code and throws until initialize has run. Each
 * requestLocation subscription builds its own single-shot AMap client, emits one fix or an error,
 * and releases the client on result or disposal. Successful fixes are cached, and getLastLocation
 * serves that cache first.
 */
package com.mk.patient.RxLocation;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import io.reactivex.Observable;

/**
 * @desc 定位入口：initialize 选定定位平台（高德），LocationRequester 经 currentManager() 发起定位
 */
public class RxLocation {

    /**
     * Replaced by each initialize call; before the first call it is null, which currentManager
     * reports as IllegalStateException.
     */
    private static RxLocationManager sManager;

    private RxLocation() {
    }

    /**
     * 在 Application 中调用一次
     *
     * @param platform 定位平台，见 {@link Platform}
     */
    public static void initialize(Context context, @Platform.Type int platform) {
        // The old manager is shut down only after the new one is stored, so currentManager never
        // sees null between the two steps.
        RxLocationManager old = sManager;
        // Every platform value, known or unknown, reaches the AMap branch, because default shares
        // it.
        switch (platform) {
            case Platform.TYPE_AMAP:
            default:
                sManager = new AMapLocationManager(context.getApplicationContext() != null
                        ? context.getApplicationContext() : context);
                break;
        }
        if (old != null) {
            old.shutDown();
        }
    }

    static RxLocationManager currentManager() {
        if (sManager == null) {
            throw new IllegalStateException("RxLocation.initialize() has not been called");
        }
        return sManager;
    }

    /**
     * 高德定位：每次请求做一次单次定位，结果作为 Observable 发出
     */
    static class AMapLocationManager implements RxLocationManager<AMapLocation, AMapLocationClientOption> {

        private final Context mContext;
        /**
         * Template option: each request clones it, so per-request settings such as once-location
         * never change it, and setOption replaces it only for later requests.
         */
        private AMapLocationClientOption mOption;
        /**
         * Last successful fix, written from the listener callback and read by getLastLocation;
         * shutDown clears it.
         */
        private AMapLocation mLastLocation;

        AMapLocationManager(Context context) {
            mContext = context;
            mOption = new AMapLocationClientOption();
            mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mOption.setNeedAddress(true);
        }

        @Override
        public Observable<AMapLocation> requestLocation() {
            // Observable.create is lazy, so nothing starts until subscription, and every
            // subscriber gets its own client and request.
            return Observable.create(emitter -> {
                AMapLocationClient client = new AMapLocationClient(mContext);
                AMapLocationClientOption option = mOption.clone();
                // Once-location is set on the clone only, so each subscription asks for a single
                // result.
                option.setOnceLocation(true);
                client.setLocationOption(option);
                AMapLocationListener listener = location -> {
                    // The client is stopped and destroyed before anything is emitted, on success
                    // and failure alike, so no client outlives its one result.
                    client.stopLocation();
                    client.onDestroy();
                    // After disposal the result is dropped and not cached.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // Error code 0 is treated as success; otherwise, for example, code 4 with info
                    // X becomes an exception whose message is 4:X.
                    if (location != null && location.getErrorCode() == 0) {
                        mLastLocation = location;
                        emitter.onNext(location);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception(location == null ? "location is null"
                                : location.getErrorCode() + ":" + location.getErrorInfo()));
                    }
                };
                client.setLocationListener(listener);
                // Runs when the subscription is disposed; the listener is unregistered first, so a
                // late callback does not reach this client's handler after teardown.
                emitter.setCancellable(() -> {
                    client.unRegisterLocationListener(listener);
                    client.stopLocation();
                    client.onDestroy();
                });
                // Started last, once the listener and cancellable are in place, so an early
                // callback finds both set.
                client.startLocation();
            });
        }

        @Override
        public Observable<AMapLocation> getLastLocation() {
            // Uses the fix cached by requestLocation if there is one; otherwise a temporary client
            // supplies AMap's last known location and is destroyed right after.
            return Observable.create(emitter -> {
                AMapLocation location = mLastLocation;
                if (location == null) {
                    AMapLocationClient client = new AMapLocationClient(mContext);
                    location = client.getLastKnownLocation();
                    client.onDestroy();
                }
                // With no location from either source, the stream completes without emitting and
                // without an error, so subscribers must handle an empty result.
                if (location != null) {
                    emitter.onNext(location);
                }
                emitter.onComplete();
            });
        }

        @Override
        public void shutDown() {
            // Only clears the cache; clients of in-flight requests are released by their own
            // subscriptions.
            mLastLocation = null;
        }

        @Override
        public void setOption(ClientOption option) {
            // A null option, or a ClientOption without an AMap option, is ignored and the current
            // template is kept.
            if (option != null && option.getAmapOption() != null) {
                mOption = option.getAmapOption();
            }
        }
    }
}
