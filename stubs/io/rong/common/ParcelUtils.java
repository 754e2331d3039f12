/* Stand-in for RongCloud IM (io.rong.common): Parcel reads and writes that keep nulls. */
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {

    private static final int EXISTS = 1;
    private static final int MISSING = 0;

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(MISSING);
        } else {
            out.writeInt(EXISTS);
            out.writeString(value);
        }
    }

    public static void writeToParcel(Parcel out, Double value) {
        if (value == null) {
            out.writeInt(MISSING);
        } else {
            out.writeInt(EXISTS);
            out.writeDouble(value);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXISTS ? in.readString() : null;
    }

    public static Double readDoubleFromParcel(Parcel in) {
        return in.readInt() == EXISTS ? in.readDouble() : null;
    }
}
