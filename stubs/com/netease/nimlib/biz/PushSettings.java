// Stand-in for the NetEase IM SDK push and sync settings (not served): the mix-push switch, the
// do-not-disturb settings, the QChat push config and the sync time tags, kept in the SDK's
// preferences for the current account.
package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.qchat.model.QChatPushConfigImpl;

import java.util.HashMap;
import java.util.Map;

public class PushSettings {

    private static final Map<String, Object> memory = new HashMap<>();

    private static SharedPreferences prefs() {
        Context context = Config.getContext();
        return context == null ? null : context.getSharedPreferences("NIMSDK_PUSH_" + Account.getAccount(), Context.MODE_PRIVATE);
    }

    private static long getLong(String key) {
        SharedPreferences p = prefs();
        return p == null ? 0 : p.getLong(key, 0);
    }

    private static void putLong(String key, long value) {
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }

    private static boolean getBoolean(String key, boolean def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getBoolean(key, def);
    }

    private static <T extends DndConfig> T readDnd(T config) {
        SharedPreferences p = prefs();
        if (p != null && p.contains("dnd_open")) {
            config.setOpen(p.getBoolean("dnd_open", false));
            config.setStartTime(p.getString("dnd_start", "00:00"));
            config.setStopTime(p.getString("dnd_stop", "00:00"));
            config.setShowDetail(p.getBoolean("dnd_detail", true));
            config.setSynced(p.getBoolean("dnd_synced", false));
            config.setExist(true);
        }
        return config;
    }

    public static boolean isMixPushEnabled() {
        return getBoolean("mix_push_enabled", true);
    }

    public static boolean isQChatPushEnabled() {
        return getBoolean("qchat_push_enabled", true);
    }

    public static boolean isMobilePushOffWhenDesktopOnline() {
        return getBoolean("push_off_when_desktop_online", false);
    }

    public static NoDisturbConfigImpl getNoDisturbConfig() {
        return readDnd(new NoDisturbConfigImpl());
    }

    public static DndSettings getDndSettings() {
        return readDnd(new DndSettings());
    }

    public static void saveDndSettings(DndConfig config) {
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().putBoolean("dnd_open", config.isOpen())
                    .putString("dnd_start", config.getStartTime())
                    .putString("dnd_stop", config.getStopTime())
                    .putBoolean("dnd_detail", config.isShowDetail())
                    .putBoolean("dnd_synced", config.isSynced())
                    .putLong("dnd_update_time", System.currentTimeMillis())
                    .apply();
        }
    }

    /** When the do-not-disturb settings were last saved; 0 when never. */
    public static int getDndUpdateTime() {
        return (int) (getLong("dnd_update_time") / 1000);
    }

    public static synchronized QChatPushConfigImpl getQChatPushConfig() {
        QChatPushConfigImpl config = (QChatPushConfigImpl) memory.get("qchat_push_config");
        if (config == null) {
            config = new QChatPushConfigImpl();
            memory.put("qchat_push_config", config);
        }
        return config;
    }

    public static void saveFriend(Object friend) {
        synchronized (memory) {
            memory.put("last_synced_friend", friend);
        }
    }

    public static long getRobotTimeTag() { return getLong("tt_robot"); }
    public static void saveRobotTimeTag(long tag) { putLong("tt_robot", tag); }
    public static void saveDndTimeTag(long tag) { putLong("tt_dnd", tag); }
    public static void saveFriendTimeTag(long tag) { putLong("tt_friend", tag); }
    public static void saveModifyMsgTimeTag(long tag) { putLong("tt_modify_msg", tag); }
    public static void saveSuperTeamModifyMsgTimeTag(long tag) { putLong("tt_super_team_modify_msg", tag); }
    public static void saveMyTeamMemberTimeTag(long tag) { putLong("tt_my_team_member", tag); }
    public static void saveBlackListTimeTag(long tag) { putLong("tt_black_list", tag); }
    public static void saveTeamInfoTimeTag(long tag) { putLong("tt_team_info", tag); }
    public static void saveUserInfoTimeTag(long tag) { putLong("tt_user_info", tag); }
}
