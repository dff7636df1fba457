/*
 * Declares the services the common chat code asks of the app. These cover user profiles and
 * relations, audio and background music, room entry, IM setup and sending, dialogs, toasts and
 * loading indicators. Calls whose outcome comes later take a Callback2 or a SendResultCallback
 * instead of returning a value. Plain getters supply the current user's id, nickname, avatar,
 * unread count and locale.
 */
package host;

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

import java.io.File;

import callback.Callback2;

/**
 * What the common module asks of the app through ChatServiceProxy; the app registers
 * app.chat.game.ChatRoomBridge as the host.
 */
public interface ChatHost {
    int getStatus();
    NetProvider getNetProvider();
    void showUserCard(Context context, String userId);
    void showUserActionMenu(Activity activity, String roomId, String title, String targetUserId, Callback2<MsgUserAction> callback);
    void toggleFriend(Activity activity, long userId, int from, boolean isFriend, Callback2<Boolean> callback);
    void toggleBlock(Activity activity, long userId, boolean isBlocked, Callback2<Boolean> callback);
    /**
     * prepareAudio takes a start position in milliseconds and a callback; prepareAudioDefault
     * below takes only the url and isHot.
     */
    void prepareAudio(String url, int startPositionMs, boolean isHot, Callback2<String> callback);
    void prepareAudioDefault(String url, boolean isHot);
    void playSoundFile(Context context, String filePath, View view);
    void stopAudioPlayback();
    int getAudioPosition();
    void stopAudio();
    void showToast(String text);
    void answerLoverApply(String payId, int status, Callback2<Boolean> callback);
    /**
     * Background music comes from a file path here and from a resource id in playBgmResource.
     */
    void playBgmFile(String file, boolean loop);
    void checkStoragePermission(Activity activity, Callback2<Boolean> callback);
    boolean isArabicLocale();
    int getUnreadCount();
    void openRedPackage(Activity activity, int roomId, String giftId);
    void showRedPacket(Activity activity, RedPackageInfoBean info, Callback2<Boolean> callback);
    void joinRoomWithPassword(String roomId, String pwd);
    void joinRoom(String roomId, EnterRoomEvent enterRoomEvent);
    void answerInvite(int inviteType, String inviteId, int status, Callback2<Boolean> callback);
    void dismissLoading();
    long getUserId();
    void clearActivityStack(AppCompatActivity activity);
    void playBgmResource(Context context, int resId);
    void setAudioVolume(int volume);
    boolean isCurrentUser(long userId);
    void showTip(String message);
    void openFeedback(Context context);
    void showFirstRecharge(Context context, Callback2<String> callback);
    void logSendGift();
    void openLink(Context context, Link link);
    void openRoomLevel();
    void closeLoading(FragmentManager fragmentManager);
    void showLoading(FragmentManager fragmentManager, boolean isCancelable);
    void showLoadingOnCurrent(boolean isCancelable);
    /**
     * The outcome is reported through SendResultCallback rather than a return value.
     */
    void sendImMessage(boolean isImChannel, String roomId, int extraMode, String text, File file, SendResultCallback callback);
    void initIm(boolean isFromRes, String userId, int roomId, int userType, Callback2<ImInitResult> callback);
    void showReportDialog(Activity activity, long userId);
    void showTaskDialog(boolean refresh);
    void showBlindGiftInfo(Activity activity, int gameId);
    String getNickname();
    String getAvatarUrl();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void playSoundResource(Context context, int resId, View view);
    void playComboSound(Context context, View view);
}
