/*
 * Reads 32-bit and 16-bit integers from a byte array at an offset, in either byte order. The
 * offset must leave enough bytes, or the read throws.
 */
package cn.melveno.smarthouse.activity.dev.view.imp;

/**
 * 帧数据字节转换
 */
public class Packet {

    public static int byteArrayToInt_Little(byte[] b, int offset) {
        // Masking with 0xff stops sign extension. For example, bytes 01 02 03 04 give 0x04030201
        // here and 0x01020304 in the big-endian form.
        return (b[offset] & 0xff)
                | (b[offset + 1] & 0xff) << 8
                | (b[offset + 2] & 0xff) << 16
                | (b[offset + 3] & 0xff) << 24;
    }

    public static int byteArrayToInt_Big(byte[] b, int offset) {
        return (b[offset] & 0xff) << 24
                | (b[offset + 1] & 0xff) << 16
                | (b[offset + 2] & 0xff) << 8
                | (b[offset + 3] & 0xff);
    }

    public static short byteArrayToShort_Little(byte[] b, int offset) {
        return (short) ((b[offset] & 0xff) | (b[offset + 1] & 0xff) << 8);
    }
}
