/* Stand-in for JAnalytics: an analytics event with extra key/value pairs. */
package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

public abstract class Event {

    protected final Map<String, String> extMap = new HashMap<>();

    public Event addExtMap(Map<String, String> map) {
        if (map != null) extMap.putAll(map);
        return this;
    }
}
