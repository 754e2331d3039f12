/* Stand-in for JPush: the result of a tag, alias or mobile number operation. */
package cn.jpush.android.api;

public class JPushMessage {

    private int errorCode;
    private int sequence;

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }
}
