/* Stand-in for JAnalytics: a browse event (id, name, type, duration in seconds). */
package cn.jiguang.analytics.android.api;

public class BrowseEvent extends Event {

    private final String browseId;
    private final String browseName;
    private final String browseType;
    private final long browseDuration;

    public BrowseEvent(String browseId, String browseName, String browseType, long browseDuration) {
        this.browseId = browseId;
        this.browseName = browseName;
        this.browseType = browseType;
        this.browseDuration = browseDuration;
    }
}
