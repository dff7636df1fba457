/*
 * Reuses SimpleNotify unchanged, only registering it under id 2.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response.msg.SimpleNotify;

@ResponseMeta(ids = {"2"}, types = {8, 31})
public class TeamSimpleNotify extends SimpleNotify {

}
