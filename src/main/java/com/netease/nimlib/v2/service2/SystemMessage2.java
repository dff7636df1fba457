/*
 * Guards V2-only service calls. First the SDK must be in V2 mode, then a login must exist. Each
 * failed check logs a warning, ends the call with MISUSE or ILLEGAL_STATE respectively, and
 * returns false.
 */
package com.netease.nimlib.v2.service2;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public abstract class SystemMessage2 extends Message2 {

    protected boolean checkV2ModeAllowed(String funcName, String interfaceName) {
        boolean allowed = Config.isV2Mode();
        if (!allowed) {
            Logger.warn("V2ServiceRemoteImpl", String.format("%s %s can only call in V2 model", funcName, interfaceName));
            result().setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE).complete();
        }
        return allowed;
    }

    protected boolean checkV2ModeValid(String interfaceName) {
        // The fixed string is passed as funcName, so the log reads "V2ServiceRemoteImpl
        // <interfaceName> can only call in V2 model".
        if (!checkV2ModeAllowed("V2ServiceRemoteImpl", interfaceName)) {
            Logger.warn("V2ServiceRemoteImpl", interfaceName + " checkV2ModeValid failed");
            return false;
        }
        if (Account.getLoginInfo() == null) {
            Logger.warn("V2ServiceRemoteImpl", "logout failed, not login yet");
            fail(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getDescription());
            return false;
        }
        return true;
    }
}
