/*
 * Classifies V2 error codes as fatal by checking them against a fixed set, and turns six-digit V2
 * codes back into short protocol codes. toProtocolCode sends a code from 100000 to 199999 to
 * decodeErrorCode, which splits it into resource and error parts, and passes those parts to
 * ErrorCodeCodec.encode. Any other code is cast to short directly.
 */
package com.netease.nimlib.v2;

import android.util.Pair;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

import java.util.HashSet;
import java.util.Set;

public class ErrorCodeConverter {
    /**
     * Filled once in the static block and afterwards only read, through isFatalErrorCode.
     */
    private static final Set<Integer> fatalCodes = new HashSet<>();

    static {
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_FORBIDDEN.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_FOUND.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_PARAMETER_ERROR.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_MULTI_LOGIN_FORBIDDEN.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_INTERNAL_ERROR.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_IM_DISABLED.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_SERVICE_ADDRESS_INVALID.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_APPKEY_NOT_EXIST.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_BUNDLEID_CHECK_FAILED.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_TOKEN.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_ROBOT_NOT_ALLOWED.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_NOT_EXIST.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_CHAT_BANNED.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_BANNED.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_CHATROOM_CLOSED.getCode());
        fatalCodes.add(V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_IN_CHATROOM_BLOCK_LIST.getCode());
    }

    public static boolean isFatalErrorCode(int code) {
        return fatalCodes.contains(code);
    }

    /**
     * 编码成协议错误码，协议错误码长度为short
     */
    public static short toProtocolCode(int code) {
        Pair<Integer, Integer> parts = decodeErrorCode(code);
        if (parts == null) {
            // Codes outside 100000–199999 are cast as they are, so only their low 16 bits survive.
            return (short) code;
        } else {
            // Throws IllegalArgumentException when a part is outside encode's range; for example,
            // 105600 yields error part 600, which is above 511.
            return ErrorCodeCodec.encode(parts.first, parts.second);
        }
    }

    private static Pair<Integer, Integer> decodeErrorCode(int code) {
        // 以1开头的六位数为编码后的错误码
        // 其余为协议原始错误码
        if (code / 100000 != 1) {
            return null;
        }
        int relativeCode = code % 100000;
        // 105404 gives relative 5404, resource 5 and error 404; 100404 gives resource 0, which
        // encode treats as the V1 code 404.
        int resource = relativeCode / 1000;
        int errorCode = relativeCode % 1000;
        return new Pair<>(resource, errorCode);
    }
}
