package com.mk.patient.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防止重复点击：同一个对象（一般是 view 的 id）在间隔时间内再次点击时 check 返回 true
 */
public class AntiShake {

    /** 两次点击的最短间隔（毫秒） */
    private static final long INTERVAL = 1000;

    private static final Map<Object, Long> sLastClickTimes = new HashMap<>();

    private AntiShake() {
    }

    /**
     * @param o 点击的对象，一般传 view.getId()
     * @return true 表示距上次点击太近，本次点击应忽略
     */
    public static synchronized boolean check(Object o) {
        long now = android.os.SystemClock.elapsedRealtime();
        Long last = sLastClickTimes.get(o);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        sLastClickTimes.put(o, now);
        return false;
    }
}
