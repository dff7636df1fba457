/*
 * Runs local text anti-spam checking through the message service and wraps its result in the v2
 * result type.
 */
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;
import com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl;

/**
 * 本地反垃圾辅助工具类，可通过该工具对用户输入的文本做本地过滤
 */
public class V2NIMClientAntispamUtil {

    public static V2NIMClientAntispamResult checkTextAntispam(String populated, String replaced) {
        com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult clientAntispamResult =
                NIMClient.getService(MsgService.class).checkLocalAntiSpam(populated, replaced);
        // The input text populated is passed along with the v1 result when building the v2 result.
        return ClientAntispamResultImpl.fromLocalResult(clientAntispamResult, populated);
    }

}
