/*
 * Unpacks bytes into one boolean per bit, least significant bit first.
 */
package com.netease.nimlib.util;

public class BitUtils
{

    /**
     * 转换字节数组为布尔数组。
     */
    public static boolean[] toBooleanBits(byte[] bytes)
    {
        boolean[] booleans = new boolean[bytes.length * 8];
        int seq = 0;
        for (int i = 0; i < bytes.length; i++)
        {
            for (int j = 0; j <= 7; j++, seq++)
            {
                // Example: byte 0x05 gives true, false, true, then five false; the output is 8
                // times the input length.
                booleans[seq] = (bytes[i] & (0x01 << j)) >> j == 1;
            }
        }
        return booleans;
    }
}
