/*
 * Rounds a double to a given number of decimal places with half-up rounding, and returns 0 for NaN
 * or infinity.
 */
package com.mk.patient.Utils.AudioPlayer;

import java.math.BigDecimal;

/**
 * 数值工具
 */
public class MathUtil {

    private MathUtil() {
    }

    /**
     * 保留 scale 位小数（四舍五入）
     */
    public static float formatFloat(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0f;
        }
        // Going through String.valueOf uses the shortest decimal form of the double, so 2.675 with
        // scale 2 gives 2.68, whereas new BigDecimal(2.675) would round to 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
