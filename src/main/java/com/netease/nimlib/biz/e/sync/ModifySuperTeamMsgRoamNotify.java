package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;

/**
 * 超大群修改消息漫游通知
 */
@ResponseMeta(types = 4, ids = {"28"})
public class ModifySuperTeamMsgRoamNotify extends ModifyMsgRoamNotify {
    @Override
    public String getTypeName() {
        return "ModifySuperTeamMsgRoamNotify";
    }
}
