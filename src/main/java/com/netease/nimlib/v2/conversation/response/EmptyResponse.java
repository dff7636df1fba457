package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response.BizInfo;
import com.netease.nimlib.biz.response.common.BaseEmptyResponse;

/**
 * 空返回报文<br>
 * biz:26<br>
 * cmd:8<br>
 */
@BizInfo(service = 26, commands = "8")
public class EmptyResponse extends BaseEmptyResponse {

}
