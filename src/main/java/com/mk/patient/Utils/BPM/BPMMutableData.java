/*
 * Wraps a received byte array and decodes little-endian integers and base-10 floats (mantissa ×
 * 10^exponent) at given offsets, using GATT-style format codes. Each format constant carries its
 * byte length in its low nibble, which both getters use to bounds-check before decoding; the high
 * nibble only separates unsigned, signed and float kinds in the switch. Signed and float values
 * are first read as unsigned bytes and then sign-extended by unsignedToSigned.
 */
package com.mk.patient.Utils.BPM;

/**
 * 血压计蓝牙数据包：按 GATT 数据格式（小端）读取整数与浮点数
 */
public class BPMMutableData {

    /** 无符号 8 位 */
    public static final int FORMAT_UINT8 = 0x11;
    /** 无符号 16 位 */
    public static final int FORMAT_UINT16 = 0x12;
    /** 无符号 32 位 */
    public static final int FORMAT_UINT32 = 0x14;
    /** 有符号 8 位 */
    public static final int FORMAT_SINT8 = 0x21;
    /** 有符号 16 位 */
    public static final int FORMAT_SINT16 = 0x22;
    /** 有符号 32 位 */
    public static final int FORMAT_SINT32 = 0x24;
    /** 16 位短浮点（4 位指数 + 12 位尾数） */
    public static final int FORMAT_SFLOAT = 0x32;
    /** 32 位浮点（8 位指数 + 24 位尾数） */
    public static final int FORMAT_FLOAT = 0x34;

    /**
     * Never null: a null constructor argument becomes an empty array, so size() is 0 and any read
     * throws IndexOutOfBoundsException.
     */
    private final byte[] mValue;

    public BPMMutableData(byte[] value) {
        mValue = value == null ? new byte[0] : value;
    }

    public int size() {
        return mValue.length;
    }

    public byte[] getValue() {
        return mValue;
    }

    /**
     * 读取整数
     *
     * @param formatType 数据格式，如 {@link #FORMAT_UINT8}
     * @param offset     起始字节
     */
    public int getIntValue(int formatType, int offset) {
        // The length check uses the format's low nibble: FORMAT_UINT16 (0x12) needs 2 bytes, so
        // offset 3 on a 4-byte array fails because 3 + 2 > 4.
        if (offset + getTypeLen(formatType) > mValue.length) {
            throw new IndexOutOfBoundsException("offset " + offset + " out of " + mValue.length);
        }
        switch (formatType) {
            case FORMAT_UINT8:
                return unsignedByteToInt(mValue[offset]);
            case FORMAT_UINT16:
                return unsignedBytesToInt(mValue[offset], mValue[offset + 1]);
            case FORMAT_UINT32:
                return unsignedBytesToInt(mValue[offset], mValue[offset + 1], mValue[offset + 2], mValue[offset + 3]);
            case FORMAT_SINT8:
                return unsignedToSigned(unsignedByteToInt(mValue[offset]), 8);
            case FORMAT_SINT16:
                return unsignedToSigned(unsignedBytesToInt(mValue[offset], mValue[offset + 1]), 16);
            case FORMAT_SINT32:
                return unsignedToSigned(unsignedBytesToInt(mValue[offset], mValue[offset + 1],
                        mValue[offset + 2], mValue[offset + 3]), 32);
            default:
                throw new IllegalArgumentException("format " + formatType);
        }
    }

    /**
     * 读取浮点数
     *
     * @param formatType {@link #FORMAT_SFLOAT} 或 {@link #FORMAT_FLOAT}
     * @param offset     起始字节
     */
    public float getFloatValue(int formatType, int offset) {
        if (offset + getTypeLen(formatType) > mValue.length) {
            throw new IndexOutOfBoundsException("offset " + offset + " out of " + mValue.length);
        }
        switch (formatType) {
            case FORMAT_SFLOAT:
                return bytesToFloat(mValue[offset], mValue[offset + 1]);
            case FORMAT_FLOAT:
                return bytesToFloat(mValue[offset], mValue[offset + 1], mValue[offset + 2], mValue[offset + 3]);
            default:
                throw new IllegalArgumentException("format " + formatType);
        }
    }

    /**
     * The low nibble of a format constant is its byte count, e.g. 0x34 gives 4.
     */
    private static int getTypeLen(int formatType) {
        return formatType & 0xF;
    }

    private static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }

    private static int unsignedBytesToInt(byte b0, byte b1) {
        // Little-endian, with the first byte least significant: bytes 0x34, 0x12 give 0x1234 =
        // 4660.
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8);
    }

    private static int unsignedBytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8)
                + (unsignedByteToInt(b2) << 16) + (unsignedByteToInt(b3) << 24);
    }

    private static float bytesToFloat(byte b0, byte b1) {
        // For SFLOAT, the low 12 bits (byte 0 plus the low nibble of byte 1) form a signed
        // mantissa, and the high nibble of byte 1 is a signed exponent. Bytes 0x78, 0xF0 give
        // mantissa 120 and exponent -1, so the result is 12.0.
        int mantissa = unsignedToSigned(unsignedByteToInt(b0) + ((unsignedByteToInt(b1) & 0x0F) << 8), 12);
        int exponent = unsignedToSigned(unsignedByteToInt(b1) >> 4, 4);
        return (float) (mantissa * Math.pow(10, exponent));
    }

    private static float bytesToFloat(byte b0, byte b1, byte b2, byte b3) {
        int mantissa = unsignedToSigned(unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8)
                + (unsignedByteToInt(b2) << 16), 24);
        // For FLOAT, bytes 0–2 form a 24-bit signed mantissa, and byte 3 is used directly as a
        // signed Java byte exponent, so 0xFE means 10^-2.
        return (float) (mantissa * Math.pow(10, b3));
    }

    private static int unsignedToSigned(int unsigned, int size) {
        if ((unsigned & (1 << (size - 1))) != 0) {
            // Two's-complement sign extension for a size-bit value: when the top bit is set, the
            // result is -(2^(size-1) - lower bits). For size 8, 0xFF gives -(128 - 127) = -1 and
            // 0x80 gives -128.
            unsigned = -1 * ((1 << (size - 1)) - (unsigned & ((1 << (size - 1)) - 1)));
        }
        return unsigned;
    }
}
