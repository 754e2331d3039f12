/* Stand-in for AndroidUtilCode: deep copy by a JSON round trip through Gson. */
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class CloneUtils {

    private CloneUtils() {
    }

    public static <T> T deepClone(final T data, final Type type) {
        try {
            return GsonUtils.getGson().fromJson(GsonUtils.toJson(data), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
