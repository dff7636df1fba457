/*
 * Registers TeamMsgAckResponseBase decoding under types 8 and 31 with id "111#-1".
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.ResponseMeta;

@ResponseMeta(types = {8, 31}, ids = "111#-1")
public class TeamMsgAckResponse extends TeamMsgAckResponseBase {
}
