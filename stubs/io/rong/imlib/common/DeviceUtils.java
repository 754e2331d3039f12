/* Stand-in for RongCloud IM (io.rong.imlib.common): the short hash used to name cached media files. */
package io.rong.imlib.common;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceUtils {

    /**
     * MD5 (hex) of the given strings joined in order. The key kind is not used by this stand-in:
     * the same strings always give the same name.
     */
    public static String ShortMD5(int kind, String... args) {
        StringBuilder joined = new StringBuilder();
        if (args != null) {
            for (String arg : args) {
                if (arg != null) {
                    joined.append(arg);
                }
            }
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(joined.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(joined.toString().hashCode());
        }
    }
}
