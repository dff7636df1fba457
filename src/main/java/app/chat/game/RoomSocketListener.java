/*
 * Forwards room WebSocket events to RoomSocketManager's static helpers, which update the manager's
 * connection flags and start or stop its timers. onOpen marks the room ready, schedules heartbeat
 * and idle checks, and then resumes pending room work. onClose schedules a reconnect unless the
 * manager is closed.
 */
package app.chat.game;

import cn.droidlover.xdroidmvp.log.XLog;

import org.java_websocket.handshake.ServerHandshake;

/**
 * RoomWebSocket 回调转发，统一集中处理连接状态与消息。
 */
class RoomSocketListener implements ImWebSocket.ImWebSocketListener {
    final RoomSocketManager manager;

    RoomSocketListener(RoomSocketManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Flags are cleared first so the reconnect scheduled below sees no connection in progress.
        RoomSocketManager.setHandshakeDone(manager, false);
        RoomSocketManager.setConnecting(manager, false);
        XLog.d("Socket", "Room onMessage onClose " + code + " remote : " + remote + " isCloseRoom: " + RoomSocketManager.isClosed(manager));
        if (!RoomSocketManager.isClosed(manager)) {
            RoomSocketManager.runScheduleReconnect(manager);
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        RoomSocketManager.setRoomReady(manager, true);
        RoomSocketManager.setHandshakeDone(manager, true);
        RoomSocketManager.setConnecting(manager, false);
        RoomSocketManager.setRetryImmediately(manager, true);
        // A reconnect still queued is cancelled now that the link is up.
        RoomSocketManager.runCancelReconnect(manager);
        RoomSocketManager.runScheduleHeartbeat(manager);
        RoomSocketManager.runScheduleIdleCheck(manager);
        // Runs last, after the heartbeat and idle check are scheduled.
        RoomManager.getInstance().resumePending();
    }

    @Override
    public void onMessage(String message) {
        // Each text message goes straight to the manager.
        RoomSocketManager.runProcessMessages(manager, message);
    }

    @Override
    public void onError(Exception ex) {
        // Only clears the flags; no reconnect is scheduled here.
        RoomSocketManager.setHandshakeDone(manager, false);
        RoomSocketManager.setConnecting(manager, false);
        if (ex != null) {
            XLog.d("Socket", "Room onMessage onError" + ex.getMessage());
        }
    }
}
