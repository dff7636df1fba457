/*
 * Syncs the robot list: on a 200 result it stores each robot from the push and moves the stored
 * robot time tag forward. Whatever the result code, it then reads every stored robot back and
 * dispatches that full list. Responses of any type other than 16 are ignored.
 */
package com.netease.nimlib.biz.c.sync;

import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.user.RobotListResponse;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.robot.RobotDBHelper;
import com.netease.nimlib.robot.RobotInfo;

import java.util.ArrayList;
import java.util.List;

public class RobotSyncHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (response.getType() == 16) {
            RobotListResponse robotListResponse = (RobotListResponse) response;
            List<RobotInfo> modified = new ArrayList<>();
            if (robotListResponse.getResCode() == 200) {
                List<PushPacket> InfoList = robotListResponse.getRobots();
                // The running maximum starts from the stored tag, so the saved tag never goes
                // down. For example, stored 500 with robot tags 300 and 700 saves 700, and an
                // empty list saves 500 again.
                long biggerThan = PushSettings.getRobotTimeTag();
                for (PushPacket p : InfoList) {
                    RobotInfo robotInfo = RobotInfo.fromPacket(p);
                    modified.add(robotInfo);
                    if (robotInfo.getTimeTag() > biggerThan) {
                        biggerThan = robotInfo.getTimeTag();
                    }
                }
                if (modified.size() > 0) {
                    RobotDBHelper.saveRobotInfo(modified);
                }
                PushSettings.saveRobotTimeTag(biggerThan);
            }
            // Runs after the save, so the dispatched list includes the robots just stored. A null
            // query result is dispatched as null, otherwise as a new ArrayList copy.
            List<RobotInfo> total = RobotDBHelper.queryAllRobotInfo(true);
            dispatch(response, total == null ? null : new ArrayList<>(total));
        }
    }
}
