/*
 * Packs either a V1-compatible code, or a resource number plus a 9-bit code, into one short, and
 * unpacks it into a six-digit V2 code. decode inverts encode, except that compatible codes pass
 * through unchanged.
 */
package com.netease.nimlib.v2;

/**
 * <p>错误码编码，将V1错误码和资源编码为2字节的编码作为V2错误码</p>
 */
public class ErrorCodeCodec {

    /**
     * 编码，16bit=7bit资源+9bit原始错误码<br/>
     * 注:<br/>
     * 1. 资源不大于零表示V1兼容错误码<br/>
     * 2. 兼容错误码范围[0, 999]，[20000, 20099]<br/>
     * 1=>2,2=>3,3=>4,4=>5,5=>6,6=>7,7=>8,8=>9,9=>10
     */
    public static short encode(int resource, int code) {
        int r;
        int c;
        if (resource <= 0) {
            if (code >= 0 && code < 1000 || code >= 20000 && code <= 20099) {
                return (short) code;
            } else {
                throw new IllegalArgumentException("illegal code");
            }
        } else if (code < 0 || code > 511) {
            throw new IllegalArgumentException("illegal code");
        } else {
            // 编码时跳过资源号39
            // [1-37] -> [2-38]，[38-125] -> [40-127]
            if (resource >= 38) {
                // The shift keeps r away from 1 (shorts 512–1023) and from 39 (19968–20479),
                // because those would overlap the ranges that decode returns untouched.
                r = resource + 2;
            } else {
                r = resource + 1;
            }
            if (r > 127) {
                throw new IllegalArgumentException("illegal resource");
            }
            // Resource 5 with code 404 gives r=6 and c=3072|404=3476, which decode turns into
            // 105404.
            c = r << 9 | code;
        }
        return (short) c;
    }

    /**
     * 解码，返回基于V2的错误码
     */
    public static int decode(short code) {
        if (code >= 0 && code < 1000 || code >= 20000 && code <= 20099) {
            return code;
        }
        // Values with r of 64 or more are negative as shorts, so the unsigned view is needed
        // before shifting.
        int r = Short.toUnsignedInt(code) >> 9;
        // [2-38] -> [1-37]
        // [39-127] -> [37-125]
        if (r <= 38) {
            r--;
        } else {
            r -= 2;
        }
        return 100000 + r * 1000 + (code & 0x1FF);
    }
}
