package com.mk.patient.RxLocation;

import io.reactivex.Observable;

/**
 * @desc RxLocationManager
 */

interface RxLocationManager<L, C> {
    //请求当前位置
    Observable<L> requestLocation();
    //获取上次位置
    Observable<L> getLastLocation();
    //关闭
    void shutDown();
    //配置
    void setOption(ClientOption option);
}
