/*
 * Extends the picture library's LocalMedia with one extra string field, netImageUrl, that stays
 * null until set.
 */
package com.mk.patient.Model;

import com.luck.picture.lib.entity.LocalMedia;

public class MyLocalMedia extends LocalMedia {

    private String netImageUrl;

    public String getNetImageUrl() {
        return netImageUrl;
    }

    public void setNetImageUrl(String netImageUrl) {
        this.netImageUrl = netImageUrl;
    }

}
