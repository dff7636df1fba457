/*
 * Reuses StopAIStreamResponse unchanged apart from the name that getName reports.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response.ai.StopAIStreamResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;

@ResponseMeta(types = 29, ids = "38")
public class V2StopAIStreamResponse extends StopAIStreamResponse {
    /**
     * Only the reported name changes; all decoding is inherited.
     */
    @Override
    public String getName() {
        return "V2StopAIStreamResponse";
    }
}
