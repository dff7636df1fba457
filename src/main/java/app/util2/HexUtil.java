/*
 * Converts between byte arrays and hex strings, two characters per byte.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 字节工具
 */
public final class HexUtil {
    private static final String TAG = "HexUtil";

    /**
     * 字节数组转16进制字符串
     *
     * @param bytes 字节数组
     * @return 返回16进制字符串, 如果传入为null, 则返回""
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        int bytelen = bytes.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytelen; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes 255 and prints
            // "ff"; single-digit values get a leading zero, so 10 becomes "0a". Output is
            // lowercase.
            String temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                // 如果是1位的话则补零
                builder.append('0');
                builder.append(temp);
            } else {
                builder.append(temp);
            }
        }
        return builder.toString();
    }

    /**
     * 16进制字符串转字节数组
     *
     * @param hexString 16进制字符串
     * @return 返回字节数组, 如果传入为空, 则返回长度为0的字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[]{};
        }

        hexString = hexString.toUpperCase(Locale.ENGLISH);

        // An odd trailing digit is ignored, since only length/2 pairs are read.
        int byteslen = hexString.length() / 2;
        byte[] bytes = new byte[byteslen];
        byte tempByte = 0;
        try {
            byte[] chars = hexString.getBytes("UTF-8");
            for (int i = 0; i < byteslen; i++) {
                // The first digit of each pair is shifted into the high nibble and the second
                // XORed in; "7F" gives 0x70 ^ 0x0F = 0x7F, and "FF" gives -16 ^ 15 = -1.
                tempByte = (byte) (Byte.decode("0x" + new String(new byte[]{chars[i * 2]}, "UTF-8")).byteValue() << 4);
                tempByte ^= Byte.decode("0x" + new String(new byte[]{chars[i * 2 + 1]}, "UTF-8")).byteValue();
                bytes[i] = tempByte;
            }
        } catch (UnsupportedEncodingException | NumberFormatException e1) {
            Log.e(TAG, "hex string 2 byte UnsupportedEncodingException or NumberFormatException : " + e1.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "byte array 2 hex string exception : " + e.getMessage());
        }
        return bytes;
    }
}
