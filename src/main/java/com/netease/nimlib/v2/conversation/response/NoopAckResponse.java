/*
 * Declares an empty subclass of NoopResponse; the ResponseMeta annotation is its only addition.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.e.ack.NoopResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;

@ResponseMeta(
        types = 26,
        ids = "6"
)
public class NoopAckResponse extends NoopResponse {
}
