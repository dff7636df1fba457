/*
 * Declares an empty subclass of GroupResponse whose only addition is the ResponseMeta annotation.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response.group.GroupResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;

@ResponseMeta(
        types = 27,
        ids = "2#-1"
)
public class EmptyGroupResponse extends GroupResponse {
}
