/* Stand-in for XUpdate: download settings of an update. */
package com.xuexiang.xupdate.entity;

public class DownloadEntity {

    private boolean showNotification;

    public DownloadEntity setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }
}
