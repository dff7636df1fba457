/*
 * Reuses GetRoamingMessageResponse unchanged, only registering it under id 23#2 for types 8 and
 * 31.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.msgsync.GetRoamingMessageResponse;

@ResponseMeta(ids = {"23#2"}, types = {8, 31})
public class TeamOperationResponse extends GetRoamingMessageResponse {

}
