/*
 * Gives chat code a static entry point to features supplied by a host, through a ChatHost
 * registered with setService. Every other method checks for a registered host and forwards its
 * arguments unchanged. With no host, void calls do nothing and never invoke a passed callback,
 * while getters return a fixed fallback value. The class also holds one shared Gson instance,
 * built on first use, for JSON conversion through getGson and toJson.
 */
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
import host.SendResultCallback;

import callback.Callback2;

public class ChatServiceProxy {
    /**
     * Shared by every static method and null until setService runs; each method's null check
     * guards against calls made before registration.
     */
    private static ChatHost service;
    /**
     * Left null at class load and created by getGson on first use.
     */
    private static Gson gson;

    // Only the first registered host is kept
    public static void setService(ChatHost hostService) {
        // A later call with a different host leaves the first one in place, but passing null first
        // leaves the field empty, so a later call can still register a host.
        if (ChatServiceProxy.service == null) {
            ChatServiceProxy.service = hostService;
        }
    }

    /**
     * The result arrives only through the callback, and without a host the callback is never
     * called, so callers must not block waiting on it.
     */
    public static void showFirstRecharge(Context context, Callback2<String> callback) {
        if (service != null) service.showFirstRecharge(context, callback);
    }

    public static void showToast(String text) {
        if (service != null) service.showToast(text);
    }

    public static void stopAudioPlayback() {
        if (service != null) service.stopAudioPlayback();
    }

    /**
     * Every call after the first returns the same instance, so toJson and any direct callers share
     * one configuration.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Serializes with the shared instance from getGson rather than building a new Gson each call.
     */
    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    /**
     * Callers must handle null here, since it is the fallback when no host is set.
     */
    public static NetProvider getNetProvider() {
        if (service != null) return service.getNetProvider();
        return null;
    }

    /**
     * Falls back to an empty string rather than null, so the result can go straight into text
     * without a null check.
     */
    public static String getNickname() {
        if (service != null) return service.getNickname();
        return "";
    }

    public static String getAvatarUrl() {
        if (service != null) return service.getAvatarUrl();
        return "";
    }

    /**
     * Falls back to position 0 when no host is set, the same value as an unstarted track would
     * plausibly report.
     */
    public static int getAudioPosition() {
        if (service != null) return service.getAudioPosition();
        return 0;
    }

    public static void logSendGift() {
        if (service != null) service.logSendGift();
    }

    public static void openFeedback(Context context) {
        if (service != null) service.openFeedback(context);
    }

    /**
     * The initialization outcome is reported only through the callback, which never fires without
     * a host, so a caller waiting on it stalls silently.
     */
    public static void initIm(boolean isFromRes, String userId, int roomId, int userType, Callback2<ImInitResult> callback) {
        if (service != null) service.initIm(isFromRes, userId, roomId, userType, callback);
    }

    public static void dismissLoading() {
        if (service != null) service.dismissLoading();
    }

    /**
     * Reports false when no host is registered.
     */
    public static boolean isArabicLocale() {
        if (service != null) return service.isArabicLocale();
        return false;
    }

    /**
     * Passes an empty password; the two-argument form passes one.
     */
    public static void joinRoomWithPassword(String roomId) {
        if (service != null) service.joinRoomWithPassword(roomId, "");
    }

    public static void joinRoomWithPassword(String roomId, String pwd) {
        if (service != null) service.joinRoomWithPassword(roomId, pwd);
    }

    public static int getUnreadCount() {
        if (service != null) return service.getUnreadCount();
        return 0;
    }

    public static void showReportDialog(Activity activity, long userId) {
        if (service != null) service.showReportDialog(activity, userId);
    }

    /**
     * Arguments are forwarded as given; the Boolean outcome comes only through the callback.
     */
    public static void toggleBlock(Activity activity, long userId, boolean isBlocked, Callback2<Boolean> callback) {
        if (service != null) service.toggleBlock(activity, userId, isBlocked, callback);
    }

    public static void toggleFriend(Activity activity, long userId, int from, boolean isFriend, Callback2<Boolean> callback) {
        if (service != null) service.toggleFriend(activity, userId, from, isFriend, callback);
    }

    public static void joinRoom(String roomId, EnterRoomEvent enterRoomEvent) {
        if (service != null) service.joinRoom(roomId, enterRoomEvent);
    }

    /**
     * Treats no user as the current one when no host is registered.
     */
    public static boolean isCurrentUser(long userId) {
        if (service != null) return service.isCurrentUser(userId);
        return false;
    }

    public static void showTaskDialog(boolean refresh) {
        if (service != null) service.showTaskDialog(refresh);
    }

    /**
     * The Boolean outcome of answering comes only via the callback, which is skipped entirely when
     * no host is set.
     */
    public static void answerInvite(int inviteType, String inviteId, int status, Callback2<Boolean> callback) {
        if (service != null) service.answerInvite(inviteType, inviteId, status, callback);
    }

    public static void showUserActionMenu(Activity activity, String roomId, String title, String targetUserId, Callback2<MsgUserAction> callback) {
        if (service != null) service.showUserActionMenu(activity, roomId, title, targetUserId, callback);
    }

    public static void answerLoverApply(String payId, int status, Callback2<Boolean> callback) {
        if (service != null) service.answerLoverApply(payId, status, callback);
    }

    public static void setAudioVolume(int volume) {
        if (service != null) service.setAudioVolume(volume);
    }
    
    public static void prepareAudio(String url, int startPositionMs, boolean isHot, Callback2<String> callback) {
        if (service != null) service.prepareAudio(url, startPositionMs, isHot, callback);
    }
    
    public static void playBgmResource(Context context, int resId) {
        if (service != null) service.playBgmResource(context, resId);
    }
    
    /**
     * The name differs from the host method: this forwards to onActivityResult with the same three
     * values in the same order.
     */
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
        if (service != null) service.onActivityResult(requestCode, resultCode, intent);
    }
    
    public static void showTip(String message) {
        if (service != null) service.showTip(message);
    }
    
    public static void prepareAudioDefault(String url, boolean isHot) {
        if (service != null) service.prepareAudioDefault(url, isHot);
    }
    
    public static void showLoadingOnCurrent(boolean isCancelable) {
        if (service != null) service.showLoadingOnCurrent(isCancelable);
    }
    
    /**
     * None of the arguments are checked here; the send result comes through SendResultCallback,
     * which is not invoked when no host is set.
     */
    public static void sendImMessage(boolean isImChannel, String roomId, int extraMode, String text, File file, SendResultCallback callback) {
        if (service != null) service.sendImMessage(isImChannel, roomId, extraMode, text, file, callback);
    }
    
    public static void playBgmFile(String file, boolean loop) {
        if (service != null) service.playBgmFile(file, loop);
    }
    
    public static void openRoomLevel() {
        if (service != null) service.openRoomLevel();
    }
    
    public static void checkStoragePermission(Activity activity, Callback2<Boolean> callback) {
        if (service != null) service.checkStoragePermission(activity, callback);
    }
    
    public static void showBlindGiftInfo(Activity activity, int gameId) {
        if (service != null) service.showBlindGiftInfo(activity, gameId);
    }
    
    public static void openRedPackage(Activity activity, int roomId, String giftId) {
        if (service != null) service.openRedPackage(activity, roomId, giftId);
    }
    
    public static void showUserCard(Context context, String userId) {
        if (service != null) service.showUserCard(context, userId);
    }
    
    public static void closeLoading(FragmentManager fragmentManager) {
        if (service != null) service.closeLoading(fragmentManager);
    }
    
    public static void stopAudio() {
        if (service != null) service.stopAudio();
    }
    
    public static void showLoading(FragmentManager fragmentManager, boolean isCancelable) {
        if (service != null) service.showLoading(fragmentManager, isCancelable);
    }
    
    /**
     * Maps to the host's getUserId; without a host it returns 0, and isCurrentUser likewise
     * reports false for every id.
     */
    public static long getCurrentUserId() {
        if (service != null) return service.getUserId();
        return 0;
    }
    
    public static void playComboSound(Context context, View view) {
        if (service != null) service.playComboSound(context, view);
    }
    
    /**
     * Unlike the other numeric getters, the fallback is 1 rather than 0, so a check against 0 will
     * not match when no host is registered.
     */
    public static int getServiceStatus() {
        if (service != null) return service.getStatus();
        return 1;
    }
    
    public static void playSoundFile(Context context, String filePath, View view) {
        if (service != null) service.playSoundFile(context, filePath, view);
    }
    
    public static void showRedPacket(Activity activity, RedPackageInfoBean info, Callback2<Boolean> callback) {
        if (service != null) service.showRedPacket(activity, info, callback);
    }
    
    public static void playSoundResource(Context context, int resId, View view) {
        if (service != null) service.playSoundResource(context, resId, view);
    }
    
    public static void clearActivityStack(AppCompatActivity activity) {
        if (service != null) service.clearActivityStack(activity);
    }
    
    public static void openLink(Context context, Link link) {
        if (service != null) service.openLink(context, link);
    }
    
}
