/*
 * Reuses EventResponse unchanged, only registering it under ids 3#1 and 102#1.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response.msg.EventResponse;

@ResponseMeta(ids = {"3#1", "102#1"}, types = {8, 31})
public class TeamEventResponse extends EventResponse {

}
