package com.chat.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.net.NetProvider;

import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.google.gson.Gson;

import java.io.File;

import host.ChatHost;
import host.ResultCallback;
import host.SendResultCallback;

/**
 * Static facade over the registered ChatHost. Every call is forwarded only when a host is set;
 * otherwise void calls do nothing and getters return fixed defaults, so callers never need a null
 * check.
 */
public class ChatServiceProxy {
    private static ChatHost service;
    private static Gson gson;

    // Only the first registered host is kept
    public static void setService(ChatHost hostService) {
        // Later calls with a different host are ignored, so the first registration stays in effect
        // for the life of the process.
        if (ChatServiceProxy.service == null) {
            ChatServiceProxy.service = hostService;
        }
    }

    /**
     * The callback is never invoked when no host is registered, so callers waiting on it get no
     * result at all.
     */
    public static void fetchData(Context context, ResultCallback<String> callback) {
        if (service != null) service.fetchData(context, callback);
    }

    public static void logEvent(String eventName) {
        if (service != null) service.logEvent(eventName);
    }

    public static void refresh() {
        if (service != null) service.refresh();
    }

    public static Gson getGson() {
        // A single Gson instance is built on first use and reused for all later conversions.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Serializes with the shared Gson instance from getGson.
     */
    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    /**
     * Unlike the other getters, this one returns null without a host, so callers must handle a
     * null provider.
     */
    public static NetProvider getNetProvider() {
        if (service != null) return service.getNetProvider();
        return null;
    }

    /**
     * Returns an empty string rather than null when no host is set.
     */
    public static String getToken() {
        if (service != null) return service.getToken();
        return "";
    }

    /**
     * Returns an empty string rather than null when no host is set.
     */
    public static String getUserId() {
        if (service != null) return service.getUserId();
        return "";
    }

    /**
     * Returns 0 when no host is registered.
     */
    public static int getUserLevel() {
        if (service != null) return service.getUserLevel();
        return 0;
    }

    public static void clearUserData() {
        if (service != null) service.clearUserData();
    }

    public static void init(Context context) {
        if (service != null) service.init(context);
    }

    public static void login(boolean enabled, String value, int first, int second, ResultCallback<ImInitResult> callback) {
        if (service != null) service.login(enabled, value, first, second, callback);
    }

    public static void logout() {
        if (service != null) service.logout();
    }

    /**
     * Reports false when no host is registered, even if a session existed earlier.
     */
    public static boolean isLoggedIn() {
        if (service != null) return service.isLoggedIn();
        return false;
    }

    /**
     * Passes an empty target id to the host's sendMessage; sendMessageTo passes an explicit one.
     */
    public static void sendMessage(String msg) {
        if (service != null) service.sendMessage(msg, "");
    }

    public static void sendMessageTo(String msg, String toId) {
        if (service != null) service.sendMessage(msg, toId);
    }

    /**
     * Returns 0 when no host is registered.
     */
    public static int getUnreadCount() {
        if (service != null) return service.getUnreadCount();
        return 0;
    }

    public static void enterChatRoom(Activity activity, long roomId) {
        if (service != null) service.enterChatRoom(activity, roomId);
    }

    public static void joinRoom(Activity activity, long roomId, boolean enabled, ResultCallback<Boolean> callback) {
        if (service != null) service.joinRoom(activity, roomId, enabled, callback);
    }

    public static void openGroupChat(Activity activity, long groupId, int type, boolean enabled, ResultCallback<Boolean> callback) {
        if (service != null) service.openGroupChat(activity, groupId, type, enabled, callback);
    }

    public static void postEnterRoomEvent(String msg, EnterRoomEvent event) {
        if (service != null) service.postEnterRoomEvent(msg, event);
    }

    /**
     * Treats every user as not blocked when no host is registered.
     */
    public static boolean isBlocked(long userId) {
        if (service != null) return service.isBlocked(userId);
        return false;
    }

    public static void setDebugMode(boolean enabled) {
        if (service != null) service.setDebugMode(enabled);
    }

    public static void sendCommand(int command, String msg, int extra, ResultCallback<Boolean> callback) {
        if (service != null) service.sendCommand(command, msg, extra, callback);
    }

    public static void requestUserAction(Activity activity, String first, String second, String third, ResultCallback<MsgUserAction> callback) {
        if (service != null) service.requestUserAction(activity, first, second, third, callback);
    }

    public static void checkAccess(String value, int type, ResultCallback<Boolean> callback) {
        if (service != null) service.checkAccess(value, type, callback);
    }

    public static void setTabIndex(int index) {
        if (service != null) service.setTabIndex(index);
    }
    
    public static void fetchString(String value, int type, boolean enabled, ResultCallback<String> callback) {
        if (service != null) service.fetchString(value, type, enabled, callback);
    }
    
    public static void openPage(Context context, int page) {
        if (service != null) service.openPage(context, page);
    }
    
    /**
     * Forwards to the host's onActivityResult; nothing happens when no host is set.
     */
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        if (service != null) service.onActivityResult(requestCode, resultCode, intent);
    }
    
    public static void onPushMessage(String message) {
        if (service != null) service.onPushMessage(message);
    }
    
    public static void setOnline(String value, boolean online) {
        if (service != null) service.setOnline(value, online);
    }
    
    public static void setMuted(boolean muted) {
        if (service != null) service.setMuted(muted);
    }
    
    public static void uploadFile(boolean enabled, String value, int type, String name, File file, SendResultCallback callback) {
        if (service != null) service.uploadFile(enabled, value, type, name, file, callback);
    }
    
    public static void setFlag(String key, boolean value) {
        if (service != null) service.setFlag(key, value);
    }
    
    public static void clearCache() {
        if (service != null) service.clearCache();
    }
    
    public static void checkPermission(Activity activity, ResultCallback<Boolean> callback) {
        if (service != null) service.checkPermission(activity, callback);
    }
    
    public static void openRoute(Activity activity, int route) {
        if (service != null) service.openRoute(activity, route);
    }
    
    public static void openWithTitle(Activity activity, int type, String title) {
        if (service != null) service.openWithTitle(activity, type, title);
    }
    
    public static void openUrl(Context context, String url) {
        if (service != null) service.openUrl(context, url);
    }
    
    public static void showLoginDialog(FragmentManager manager) {
        if (service != null) service.showLoginDialog(manager);
    }
    
    public static void checkUpdate() {
        if (service != null) service.checkUpdate();
    }
    
    public static void showDialog(FragmentManager manager, boolean enabled) {
        if (service != null) service.showDialog(manager, enabled);
    }
    
    /**
     * Returns 0 when no host is registered, which is not a positive user id.
     */
    public static long getCurrentUserId() {
        if (service != null) return service.getCurrentUserId();
        return 0;
    }
    
    public static void showPopup(Context context, View view) {
        if (service != null) service.showPopup(context, view);
    }
    
    /**
     * Returns 1 without a host, unlike the other int getters, which fall back to 0.
     */
    public static int getServiceStatus() {
        if (service != null) return service.getStatus();
        return 1;
    }
    
    public static void showPopupWithText(Context context, String text, View view) {
        if (service != null) service.showPopupWithText(context, text, view);
    }
    
    public static void openRedPacket(Activity activity, RedPackageInfoBean bean, ResultCallback<Boolean> callback) {
        if (service != null) service.openRedPacket(activity, bean, callback);
    }
    
    public static void showPopupAt(Context context, int type, View view) {
        if (service != null) service.showPopupAt(context, type, view);
    }
    
    public static void initChat(AppCompatActivity activity) {
        if (service != null) service.initChat(activity);
    }
    
    public static void openLink(Context context, Link link) {
        if (service != null) service.openLink(context, link);
    }
    
}
