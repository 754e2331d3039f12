/*
 * Builds the byte frames sent to a scale and hands decoding of its result bytes to a native
 * method. packageDownData packs a user's sex, age and height into an 11-byte frame, and
 * conversionCodeData wraps a single type byte in an 8-byte frame. getResultData passes its
 * arguments straight to getN1ResultData, which works only after the static initializer has loaded
 * the native library.
 */
package cn.com.drasalor.scalelib.scale;

import cn.com.drasalor.scalelib.bean.EvaluationResultBean;
import cn.com.drasalor.scalelib.bean.UserBean;

public class N1ScalesUtil implements ScalesStrategy{

    @Override
    public byte[] packageDownData(UserBean userBean) {
        byte[] send_data = new byte[11];
        int height = userBean.getHeight();

        send_data[0] = Integer.valueOf(0xbc).byteValue();

        send_data[2] = Integer.valueOf(0x81).byteValue();

        send_data[3] = Integer.valueOf(0x03).byteValue();
        // A sex of 0 is sent as 0x30, and any other value is sent as 0x31.
        send_data[4] = Integer.valueOf(userBean.getSex()==0?0x30:0x31).byteValue();
        // Age and height are cast to one byte each, so only their low 8 bits are sent; a height of
        // 300 would go out as 44.
        send_data[5] = (byte)userBean.getAge();
        send_data[6] = (byte)height;

        send_data[7] = Integer.valueOf(0xd4).byteValue();
        send_data[8] = Integer.valueOf(0xc6).byteValue();
        send_data[9] = Integer.valueOf(0xc8).byteValue();
        send_data[10] = Integer.valueOf(0xd4).byteValue();

        return send_data;
    }

    @Override
    public float parseWeight(byte[] recData) {
        return 0;
    }

    @Override
    public EvaluationResultBean getResultData(UserBean userBean, byte[] resultData, EvaluationResultBean evaluationResultBean) {
        return getN1ResultData(userBean,resultData,evaluationResultBean);
    }
    @Override
    public byte[] conversionCodeData(int type) {
        byte[] dataBytes = new byte[8];
        dataBytes[0] = Integer.valueOf(0xbc).byteValue();
        dataBytes[1] = Integer.valueOf(0x01).byteValue();
        // Only the low 8 bits of type survive, so 257 is sent as 1.
        dataBytes[2] = Integer.valueOf(type).byteValue();
        dataBytes[3] = Integer.valueOf(0x00).byteValue();
        dataBytes[4] = Integer.valueOf(0xd4).byteValue();
        dataBytes[5] = Integer.valueOf(0xc6).byteValue();
        dataBytes[6] = Integer.valueOf(0xc8).byteValue();
        dataBytes[7] = Integer.valueOf(0xd4).byteValue();
        return dataBytes;
    }
    public static native EvaluationResultBean getN1ResultData(UserBean userBean, byte[] resultData, EvaluationResultBean evaluationResultBean);
    static {
        // Runs once when the class initializes; if the library cannot be found,
        // UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("m1-lib");
    }
}
