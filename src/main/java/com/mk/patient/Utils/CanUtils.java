/*
 * Decides whether to ask for permissions again by comparing a stored date string with today's
 * date.
 */
package com.mk.patient.Utils;

import android.content.Context;

import com.mk.patient.Public.SharedUtil_Code;

public class CanUtils {

    /**
     * you can not see me
     */
    public CanUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static Boolean isRequestPermissions(Context mContext) {
        String date = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_ISREQUESRPERMISSIONS, "");
        // Returns false only when the stored value equals TimeUtils.getToday(); any other or
        // missing value yields true.
        boolean equals = date != null && date.equals(TimeUtils.getToday());
        if (equals) {
            return false;
        } else {
            return true;
        }
    }

}
