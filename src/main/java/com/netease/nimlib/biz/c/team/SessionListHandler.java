/*
 * Turns a team session list response into parsed session objects and passes them to the waiting
 * request. A response of any other type is ignored, and nothing is dispatched for it.
 */
package com.netease.nimlib.biz.c.team;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.team.TeamSessionResponse;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.session.SessionParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 群会话列表请求协议响应
 */
public class SessionListHandler extends NotifyHandler
{
    @Override
    public void handle(BizResponse response)
    {
        // Any other response type falls through silently, so this handler sends no dispatch for
        // it.
        if (response instanceof TeamSessionResponse)
        {
            dispatchSessionList((TeamSessionResponse) response);
        }
    }

    /**
     * 将协议结果解析后分发给等待的请求
     *
     * @param rsp 协议结果
     */
    private void dispatchSessionList(TeamSessionResponse rsp) {
        List<PushPacket> packets = rsp.getPropertyList();
        List<Object> sessions;

        // A null or empty packet list still dispatches an empty list, so callers get a list rather
        // than null.
        if (packets != null && !packets.isEmpty()) {
            sessions = new ArrayList<>(packets.size());
            for (PushPacket packet : packets) {
                // Each packet is parsed with both flags set to false and with this handler's name.
                sessions.add(SessionParser.parse(packet, false, false, getName()));
            }
            dispatch(rsp, sessions);
        } else {
            dispatch(rsp, new ArrayList<>());
        }
    }
}
