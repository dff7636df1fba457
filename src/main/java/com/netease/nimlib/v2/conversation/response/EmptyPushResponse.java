/*
 * Declares an empty subclass of PushBaseResponse whose only addition is the ResponseMeta
 * annotation.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.protocol.response.PushBaseResponse;

@ResponseMeta(
        types = 27,
        ids = "1"
)
public class EmptyPushResponse extends PushBaseResponse {
}
