/*
 * Base class for remote V2 service handlers, holding guard checks to run before the work.
 * isV2CallRejected, checkV2Model and checkV2Ready report a failure by replying an error through
 * the current transaction and returning a flag. buildV2ModeError and buildV2Error instead return
 * an ErrorSyncResult, or null, and send no reply, for callers that hand back a result directly.
 * Every guard checks V2 mode first, then either login state or cloud conversation and cache
 * readiness.
 */
package com.netease.nimlib.v2.service;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.invocation.ProtocolMessage;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.error.ErrorSyncResult;

public abstract class BaseV2ServiceRemote extends ProtocolMessage {

    // Returns true when the call must not go on; the error has already been replied.
    protected boolean isV2CallRejected(String methodName) {
        // When checkV2Model returns false it has already replied MISUSE, so this branch only logs
        // and does not reply a second time.
        if (!checkV2Model("V2ServiceRemoteImpl", methodName)) {
            Logger.error("V2ServiceRemoteImpl", methodName + " checkV2ModeValid failed");
            return true;
        }
        // Each failing step replies once and returns at once, so a rejected call gets exactly one
        // error reply and later checks are skipped.
        if (!Config.isEnableV2CloudConversation()) {
            Logger.error("V2ServiceRemoteImpl", methodName + " enableV2CloudConversation not enable");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE;
            replyError(errorCode.getCode(), errorCode.getDescription());
            return true;
        }
        // Cloud conversation may be enabled while the conversation cache is still loading; calls
        // in that window get ILLEGAL_STATE instead of reading a partial cache.
        if (!ConversationCacheHelper.getInstance().isLoaded()) {
            Logger.error("V2ServiceRemoteImpl", methodName + " isDataReady failed");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
            replyError(errorCode.getCode(), errorCode.getDescription());
            return true;
        }
        // false means all three checks passed and the caller may go on.
        return false;
    }

    protected boolean checkV2Model(String serviceName, String methodName) {
        if (Config.isV2Mode()) {
            return true;
        }
        String logo = String.format("%s %s can only call in V2 model", serviceName, methodName);
        Logger.error("V2ServiceRemoteImpl", logo);
        // The formatted message is used as the error description in place of the code's standard
        // description.
        getTransaction().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), logo).reply();
        return false;
    }

    protected V2NIMError buildV2ModeError(String serviceName, String methodName) {
        if (Config.isV2Mode()) {
            // Null means no error, and callers test for null to go on.
            return null;
        }
        String logo = String.format("%s %s can only call in V2 model", serviceName, methodName);
        Logger.error("V2ServiceRemoteImpl", logo);
        return new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), logo);
    }

    /**
     * The sense is the reverse of isV2CallRejected: true means ready, and false means an error was
     * already replied.
     */
    protected boolean checkV2Ready(String methodName) {
        if (!checkV2Model("V2ServiceRemoteImpl", methodName)) {
            Logger.error("V2ServiceRemoteImpl", methodName + " checkV2ModeValid failed");
            return false;
        }

        if (Account.getLoginInfo() == null) {
            Logger.error("V2ServiceRemoteImpl", "perform failed, not login yet");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
            replyError(errorCode.getCode(), errorCode.getDescription());
            return false;
        }
        return true;
    }

    /**
     * Same checks as checkV2Ready, but the error is returned instead of replied; null means the
     * call may go on.
     */
    protected V2NIMError buildV2Error(String methodName) {
        V2NIMError error = buildV2ModeError("V2ServiceRemoteImpl", methodName);
        if (error != null) {
            Logger.error("V2ServiceRemoteImpl", methodName + " checkV2ModeValid failed");
            return error;
        }

        if (Account.getLoginInfo() == null) {
            Logger.error("V2ServiceRemoteImpl", "perform failed, not login yet");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
            return new ErrorSyncResult(errorCode.getCode(), errorCode.getDescription());
        }
        return null;
    }
}
