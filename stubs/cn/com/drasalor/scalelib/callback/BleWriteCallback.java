/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.callback): result of a write. */
package cn.com.drasalor.scalelib.callback;

import cn.com.drasalor.scalelib.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
