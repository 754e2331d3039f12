/*
 * Groups fixed image-compression limits: a 1080 by 1920 maximum, a 1024 size cap and gear 3.
 */
package com.mk.patient.Public;

public final class LuBanCompressConfig {
    // 最大宽度
    public static final int MAX_WIDTH = 1080;
    // 最大高度
    public static final int MAX_HEIGHT = 1920;
    // 压缩最大体积
    public static final int MAX_SIZE = 1024;
    // 压缩档位
    public static final int PUT_GEAR = 3;
}
