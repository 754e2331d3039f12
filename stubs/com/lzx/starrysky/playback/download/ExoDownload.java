/* Stand-in for StarrySky: cache settings; nothing is cached or downloaded here. */
package com.lzx.starrysky.playback.download;

public class ExoDownload {

    private static ExoDownload sInstance;

    private boolean openCache;
    private boolean showNotificationWhenDownload;
    private String cacheDestFileDir;

    private ExoDownload() {
    }

    public static synchronized ExoDownload getInstance() {
        if (sInstance == null) sInstance = new ExoDownload();
        return sInstance;
    }

    public void setOpenCache(boolean openCache) {
        this.openCache = openCache;
    }

    public void setShowNotificationWhenDownload(boolean show) {
        this.showNotificationWhenDownload = show;
    }

    public void setCacheDestFileDir(String dir) {
        this.cacheDestFileDir = dir;
    }
}
