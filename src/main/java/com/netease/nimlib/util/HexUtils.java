/*
 * Converts between bytes and lowercase hexadecimal text. longToHex takes 4-bit groups from a long
 * using the offset table, which lists the shift for each of the 16 nibbles from most to least
 * significant. bytesRangeToHex emits two characters per byte, and hexToBytes reads pairs back in
 * either letter case.
 */
package com.netease.nimlib.util;

public class HexUtils {

    private final static char[] hex = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private final static int[] offset = {60, 56, 52, 48, 44, 40, 36, 32,
            28, 24, 20, 16, 12, 8, 4, 0};

    private static int convertChar(char ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        } else if (ch >= 'a' && ch <= 'f') {
            return ch - 'a' + 10;
        } else if (ch >= 'A' && ch <= 'F') {
            return ch - 'A' + 10;
        }
        // -1 marks a character that is not a hex digit.
        return -1;
    }

    /**
     * Convert a long into its bit-equivalent hexadecimal string representation
     */
    private static String longToHex(long x, int size) {
        StringBuilder ret = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            // Only the last size nibbles are read; for size 2 the shifts are offset[14]=4 and
            // offset[15]=0. Example: byte -1 sign-extends to all ones, but only the low 8 bits are
            // read, giving "ff".
            ret.append(hex[(int) ((x >> offset[16 - size + i]) & 0xF)]);
        }
        return ret.toString();
    }

    public static String byteToHex(byte b) {
        return longToHex(b, 2);
    }

    public static String bytesToHex(byte[] bytes) {
        return bytesRangeToHex(bytes, 0, bytes.length);
    }

    public static String bytesRangeToHex(byte[] bytes, int start, int length) {
        StringBuilder hexString = new StringBuilder();
        // No bounds check: start and length must lie within the array.
        for (int i=start; i<start + length; i++) {
            hexString.append(byteToHex(bytes[i]));
        }
        return hexString.toString();
    }

    public static byte[] hexToBytes(String hexString) {
        // An odd length drops the last character, and any invalid character makes the whole result
        // null. Example: "1F" gives (1<<4)+15 = 31.
        byte[] rst = new byte[hexString.length() / 2];
        for (int i=0; i<rst.length; i++) {
            int high = convertChar(hexString.charAt(i * 2));
            int low = convertChar(hexString.charAt(i * 2 + 1));
            if (high == -1 || low == -1) {
                return null;
            }
            rst[i] = (byte) ((high << 4) + low);
        }
        return rst;
    }
}
