/*
 * Serializable record of one video sub-stream's type, resolution name and pixel size.
 */
package com.mk.patient.View.TXVideoPlayer;

import java.io.Serializable;

/**
 * 子流实体
 */
public class SubStreamsDTO implements Serializable {

    /**
     * Only type is set here; the other fields stay null or 0 until they are assigned directly.
     */
    public SubStreamsDTO( String type) {
        this.type = type;
    }

    /**
     * 分辨率
     */
    public String resolutionName;

    /**
     * 数据类型
     */
    public String type;

    public int height; //视频高
    public int width;  //视频宽
}
