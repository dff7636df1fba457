/*
 * Relays setting changes to registered V2NIMSettingListener instances: team and one-to-one message
 * mute modes, and the push-to-mobile-while-desktop-online switch. Each notify method logs, then
 * posts a task through UiThread.post. That task calls the matching listener method on every member
 * of the shared static copy-on-write set. No argument is checked, so nulls are forwarded as given.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.thread.UiThread;

import java.util.concurrent.CopyOnWriteArraySet;

public class SettingNotificationCenter {

    private static final CopyOnWriteArraySet<V2NIMSettingListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMSettingListener listener) {
        // Returns false when the listener is already present, so duplicates never receive an event
        // twice.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMSettingListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyTeamMessageMuteModeChanged(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode) {
        // Only the event name is logged; team id, team type and mode are not recorded.
        CoreLog.info("V2NIMSettingNotificationCenter", "onTeamMessageMuteModeChanged");

        UiThread.post(() -> dispatchTeamMessageMuteModeChanged(teamId, teamType, muteMode));

    }

    private static void dispatchTeamMessageMuteModeChanged(String teamId, V2NIMTeamType teamType, V2NIMTeamMessageMuteMode muteMode) {
        for (V2NIMSettingListener listener : listeners) {
            listener.onTeamMessageMuteModeChanged(teamId, teamType, muteMode);
        }
    }

    public static void notifyP2PMessageMuteModeChanged(String accountId, V2NIMP2PMessageMuteMode muteMode) {
        // As with team mute mode, the account id and mode are left out of the log.
        CoreLog.info("V2NIMSettingNotificationCenter", "onP2PMessageMuteModeChanged");

        UiThread.post(() -> dispatchP2PMessageMuteModeChanged(accountId, muteMode));
    }

    private static void dispatchP2PMessageMuteModeChanged(String accountId, V2NIMP2PMessageMuteMode muteMode) {
        for (V2NIMSettingListener listener : listeners) {
            listener.onP2PMessageMuteModeChanged(accountId, muteMode);
        }
    }

    public static void notifyPushMobileOnDesktopOnlineChanged(boolean needPushMobile) {
        CoreLog.info("V2NIMSettingNotificationCenter", "onPushMobileOnDesktopOnlineChanged" + ",need = " + needPushMobile);

        // Delivered through the listener method onPushMobileOnDesktopOnline, whose name differs
        // from this method's.
        UiThread.post(() -> dispatchPushMobileOnDesktopOnlineChanged(needPushMobile));
    }

    private static void dispatchPushMobileOnDesktopOnlineChanged(boolean needPushMobile) {
        // Listeners run in registration order; one that throws stops delivery to the rest.
        for (V2NIMSettingListener listener : listeners) {
            listener.onPushMobileOnDesktopOnline(needPushMobile);
        }
    }
}
