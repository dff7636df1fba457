package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response.common.BaseEmptyResponse;

/**
 * 空返回报文<br>
 * biz:26<br>
 * cmd:8<br>
 */
@ResponseMeta(types = 26, ids = "8")
public class EmptyResponse extends BaseEmptyResponse {

}
