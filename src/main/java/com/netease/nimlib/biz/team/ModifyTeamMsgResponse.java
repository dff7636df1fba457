/*
 * Reuses ModifyMsgResponse decoding for types 8 and 31 with id 37, changing only the title
 * getTitle returns.
 */
package com.netease.nimlib.biz.team;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.msgsync.ModifyMsgResponse;

@ResponseMeta(types = {8, 31}, ids = "37")
public class ModifyTeamMsgResponse extends ModifyMsgResponse {

    @Override
    public String getTitle() {
        return "ModifyTeamMsgResponse";
    }
}
