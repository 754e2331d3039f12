/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.exception): why a Bluetooth operation failed. */
package cn.com.drasalor.scalelib.exception;

import java.io.Serializable;

public class BleException implements Serializable {

    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
