/*
 * Fans team events out to every registered V2NIMTeamListener. Each public onX method logs its
 * input and then passes a lambda to UiThread.post that calls the matching private dispatchX. That
 * dispatch method loops over the one static listener set shared by the whole process. Methods that
 * carry a team, member list or join info first drop null input, or null or empty member lists,
 * with a warning. The three sync methods post unconditionally. Listeners run after the public
 * method has returned, so callers get no result and no error back.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class TeamNotificationCenter {

    /**
     * Duplicates collapse under the listener's equals, so registering the same listener twice
     * delivers each event once. Iteration walks a snapshot, so adding or removing a listener
     * during a dispatch raises no ConcurrentModificationException and only affects later events.
     */
    private final static CopyOnWriteArraySet<V2NIMTeamListener> listeners = new CopyOnWriteArraySet<V2NIMTeamListener>();

    /**
     * Returns true only when the listener was not already present.
     */
    public static boolean addListener(V2NIMTeamListener listener) {
        return listeners.add(listener);
    }

    /**
     * Returns false when the listener was never registered or was already removed.
     */
    public static boolean removeListener(V2NIMTeamListener listener) {
        return listeners.remove(listener);
    }

    /**
     * The dispatch helpers run inside the posted lambda. If a listener throws, the exception
     * leaves the loop and the listeners after it do not receive that event.
     */
    private static void dispatchSyncFinished() {
        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void dispatchSyncStarted() {
        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    private static void dispatchTeamInfoUpdated(V2NIMTeam team) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamInfoUpdated(team);
        }
    }

    private static void dispatchTeamJoined(V2NIMTeam team) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamJoined(team);
        }
    }

    private static void dispatchTeamCreated(V2NIMTeam team) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamCreated(team);
        }
    }

    /**
     * The sync start and finish events carry no payload, so there is nothing to validate and they
     * are always posted.
     */
    public static void onSyncStarted() {
        Logger.info("V2NIMTeamNotificationCenter", "onSyncStarted");
        UiThread.post(() -> {
            dispatchSyncStarted();
        });
    }

    public static void onSyncFinished() {
        Logger.info("V2NIMTeamNotificationCenter", "onSyncFinished");
        UiThread.post(() -> {
            dispatchSyncFinished();
        });
    }

    private static void dispatchTeamDismissed(V2NIMTeam team) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamDismissed(team);
        }
    }

    public static void onTeamJoined(V2NIMTeam team) {
        if (team == null) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamJoined, teams is null");
            return;
        }
        // String concatenation logs the team through its toString.
        Logger.info("V2NIMTeamNotificationCenter", "onTeamJoined start,team: " + team);
        UiThread.post(() -> {
            dispatchTeamJoined(team);
        });
        // This "end" line is logged right after queuing, before any listener has run, because post
        // only schedules the lambda.
        Logger.info("V2NIMTeamNotificationCenter", "onTeamJoined end");
    }

    public static void onTeamInfoUpdated(V2NIMTeam team) {
        if (team == null) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamInfoUpdated, teams is null");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamInfoUpdated start, team: " + team);
        UiThread.post(() -> {
            dispatchTeamInfoUpdated(team);
        });
        Logger.info("V2NIMTeamNotificationCenter", "onTeamInfoUpdated end");
    }

    private static void dispatchTeamMemberLeft(List<V2NIMTeamMember> members) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberLeft(members);
        }
    }

    private static void dispatchTeamMemberJoined(List<V2NIMTeamMember> members) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberJoined(members);
        }
    }

    /**
     * The error is not null-checked. A null error is posted and reaches listeners unchanged.
     */
    public static void onSyncFailed(V2NIMError error) {
        Logger.info("V2NIMTeamNotificationCenter", "onSyncFailed, error: " + error);
        UiThread.post(() -> {
            dispatchSyncFailed(error);
        });
    }

    private static void dispatchSyncFailed(V2NIMError error) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    public static void onTeamCreated(V2NIMTeam team) {
        if (team == null) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamCreated, teams is null");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamCreated start, team: " + team);
        UiThread.post(() -> {
            dispatchTeamCreated(team);
        });
        Logger.info("V2NIMTeamNotificationCenter", "onTeamCreated end");
    }

    public static void onTeamDismissed(V2NIMTeam team) {
        if (team == null) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamDismissed, teams is null");
            return;
        }
        // Unlike the other team events, the log line here omits the team.
        Logger.info("V2NIMTeamNotificationCenter", "onTeamDismissed start");
        UiThread.post(() -> {
            dispatchTeamDismissed(team);
        });
        Logger.info("V2NIMTeamNotificationCenter", "onTeamDismissed end");
    }

    /**
     * A null list and an empty list are both rejected before anything is logged or posted, so
     * listeners never see an empty member list.
     */
    public static void onTeamMemberInfoUpdated(List<V2NIMTeamMember> members) {
        if (CollectionUtils2.isNullOrEmpty(members)) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, members is empty");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated start");
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, members.size: " + members.size());
        // Each member is logged separately at debug level. Only the count goes to the info log.
        for (V2NIMTeamMember member : members) {
            Logger.debug("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, member = " + member);
        }
        // In the member methods the "end" line is written before the post call, not after it as in
        // the single-team methods.
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated end");
        // The lambda captures the caller's list reference. Any change the caller makes to that
        // list before the UI-side dispatch runs will be what listeners see.
        UiThread.post(() -> {
            dispatchTeamMemberInfoUpdated(members);
        });
    }

    private static void dispatchTeamMemberInfoUpdated(List<V2NIMTeamMember> members) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberInfoUpdated(members);
        }
    }

    /**
     * Only the team is checked. isKicked is logged and forwarded unchanged to every listener.
     */
    public static void onTeamLeft(V2NIMTeam team, boolean isKicked) {
        if (team == null) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamLeft, team is null");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamLeft, team: " + team + ", isKicked: " + isKicked);
        UiThread.post(() -> {
            dispatchTeamLeft(team, isKicked);
        });
    }

    private static void dispatchTeamLeft(V2NIMTeam team, boolean isKicked) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamLeft(team, isKicked);
        }
    }

    /**
     * operatorAccountId is forwarded as given and may be null.
     */
    private static void dispatchTeamMemberKicked(String operatorAccountId, List<V2NIMTeamMember> members) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberKicked(operatorAccountId, members);
        }
    }

    public static void onTeamMemberJoined(List<V2NIMTeamMember> members) {
        if (CollectionUtils2.isNullOrEmpty(members)) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamMemberJoined, members is empty");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined start");
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined, members.size: " + members.size());
        for (V2NIMTeamMember member : members) {
            Logger.debug("V2NIMTeamNotificationCenter", "onTeamMemberJoined, member = " + member);
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined end");
        UiThread.post(() -> {
            dispatchTeamMemberJoined(members);
        });

    }

    /**
     * The warning and log text say "Leave", but the event delivered is onTeamMemberLeft.
     */
    public static void onTeamMemberLeft(List<V2NIMTeamMember> members) {
        if (CollectionUtils2.isNullOrEmpty(members)) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamMemberLeave, members is empty");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave start");
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave, members.size: " + members.size());
        for (V2NIMTeamMember member : members) {
            Logger.debug("V2NIMTeamNotificationCenter", "onTeamMemberLeave, member = " + member);
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave end");
        UiThread.post(() -> {
            dispatchTeamMemberLeft(members);
        });
    }

    /**
     * Only the member list is guarded. A null operatorAccountId still passes and is logged as
     * "null".
     */
    public static void onTeamMemberKicked(String operatorAccountId, List<V2NIMTeamMember> members) {
        if (CollectionUtils2.isNullOrEmpty(members)) {
            Logger.warn("V2NIMTeamNotificationCenter", "onTeamMemberKicked, members is empty");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked start");
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked, operateAccountId: " + operatorAccountId + " members.size: " + members.size());
        for (V2NIMTeamMember member : members) {
            Logger.debug("V2NIMTeamNotificationCenter", "onTeamMemberKicked, member = " + member);
        }
        Logger.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked end");
        UiThread.post(() -> {
            dispatchTeamMemberKicked(operatorAccountId, members);
        });
    }

    private static void dispatchTeamJoinActionInfo(V2NIMTeamJoinActionInfo teamJoinActionInfo) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onReceiveTeamJoinActionInfo(teamJoinActionInfo);
        }
    }

    /**
     * A null join action info is dropped with a warning. Otherwise the object is logged through
     * its toString and posted for delivery.
     */
    public static void onReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo teamJoinActionInfo) {
        if (teamJoinActionInfo == null) {
            Logger.warn("V2NIMTeamNotificationCenter", "onReceiveTeamJoinActionInfo, joinActionInfo is null");
            return;
        }
        Logger.info("V2NIMTeamNotificationCenter", "onReceiveTeamJoinActionInfo, joinActionInfo: " + teamJoinActionInfo);
        UiThread.post(() -> {
            dispatchTeamJoinActionInfo(teamJoinActionInfo);
        });
    }

}
