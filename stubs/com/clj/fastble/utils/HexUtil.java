/* Stand-in for FastBle (com.clj.fastble.utils): bytes as lower-case hex. */
package com.clj.fastble.utils;

public class HexUtil {

    /** Two lower-case hex digits per byte, separated by single spaces when addSpace is set. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
            if (addSpace && i < data.length - 1) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
