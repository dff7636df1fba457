/*
 * Maps protocol packet response codes to V1 or V2 error codes and classifies codes as transient or
 * retryable. In each packet-based mapper, a fixed set of transient response codes decides between
 * the V2 code (disconnected, protocol timeout, illegal state) and the numeric fallback (415, 408,
 * 509). A null packet gets the fallback. The isV2 flag picks V2NIMErrorCode values over numeric V1
 * codes for invalid parameter, internal error and retry checks.
 */
package com.netease.nimlib.v2;

import com.netease.nimlib.invocation.ProtocolMessage;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.message.Message2;
import com.netease.nimlib.v2.service2.SystemMessage2;
import com.netease.nimlib.v2.service.BaseV2ServiceRemote;

public class PacketErrorMapper {

    public static boolean isTransientCode(int code) {
        // The transient set is 18, 19 and 26 through 36.
        return code == 26 ||
                code == 27 ||
                code == 28 ||
                code == 30 ||
                code == 31 ||
                code == 32 ||
                code == 33 ||
                code == 29 ||
                code == 34 ||
                code == 35 ||
                code == 36 ||
                code == 18 ||
                code == 19;
    }

    public static boolean isTransientPacket(Packet packet) {
        if (packet == null) {
            return false;
        }
        return isTransientCode(packet.getResponseCode());
    }

    public static int getInvalidParameterCode(boolean isV2) {
        return isV2 ? V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode() : 414;
    }

    public static int getDisconnectErrorCode(Packet request) {
        if (request == null) {
            return 415;
        }
        int errorCode;
        // The full int response code is tested here, without the byte narrowing used by the
        // timeout and illegal-state mappers.
        if (isTransientCode(request.getResponseCode())) {
            errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode();
        } else {
            errorCode = 415;
        }
        return errorCode;
    }

    public static boolean isProtocolMessage(ProtocolMessage message) {
        return message instanceof BaseV2ServiceRemote;
    }

    public static boolean isSystemMessage(Message2 message) {
        return message instanceof SystemMessage2;
    }

    public static int getIllegalStateErrorCode(Packet packet) {
        if (packet == null) {
            return 509;
        } else {
            // Narrowing keeps only the low 8 bits, so 282 becomes 26 and counts as transient.
            return getIllegalStateCode((byte) packet.getResponseCode());
        }
    }

    public static int getProtocolTimeoutErrorCode(Packet packet) {
        if (packet == null) {
            return 408;
        }
        return getProtocolTimeoutCode((byte) packet.getResponseCode());
    }

    public static int getProtocolTimeoutCode(byte packetCode) {
        if (isTransientCode(packetCode)) {
            return V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode();
        } else {
            return 408;
        }
    }

    public static int getIllegalStateCode(byte packetCode) {
        if (isTransientCode(packetCode)) {
            return V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode();
        } else {
            return 509;
        }
    }

    public static int getInternalErrorCode(boolean isV2) {
        return isV2 ? V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode() : 1000;
    }

    public static boolean isRetryableError(int code, boolean isV2) {
        if (isV2) {
            // Covers the disconnected and protocol-timeout results of the mappers above, plus
            // connect failure and connect timeout; ILLEGAL_STATE is not retryable.
            return code == V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode() ||
                    code == V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_TIMEOUT.getCode() ||
                    code == V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode() ||
                    code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode();
        } else {
            // These are the fallbacks of the timeout and disconnect mappers; 509 is not retryable.
            return code == 408 ||
                    code == 415;
        }
    }
}
