package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response.BizInfo;

/**
 * 超大群修改消息漫游通知
 */
@BizInfo(serviceIds = 4, versions = {"28"})
public class ModifySuperTeamMsgRoamNotify extends ModifyMsgRoamNotify {
    @Override
    public String getTypeName() {
        return "ModifySuperTeamMsgRoamNotify";
    }
}
