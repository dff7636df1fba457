/*
 * Implements ChatHost as a single shared instance, giving the chat and game module access to app
 * features: server requests through ApiClient, dialogs, screen navigation, audio playback, session
 * data and analytics. Every server request applies XApi's API transformer and scheduler and calls
 * back from onNext; failures reach the caller only where onFail is overridden. Joining a room
 * cycles through joinRoomById, checkAndEnterRoom and enterRoomOrPrompt, and each password typed
 * into the dialog restarts the cycle until RoomManager allows entry. Two fields hold shared state:
 * the cached task list used by showTaskDialog and one lazily built SoundPool used by both
 * sound-playing paths. Many methods act on whatever ActivityManager reports as the current
 * activity rather than on a passed context.
 */
package app.chat.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.ImSendResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.dialog.BlindGiftInfoDialog;
import com.chat.voice.dialog.FirstRechargeDialog;
import com.chat.voice.dialog.HomePageDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.MemoryHintDialog;
import com.chat.voice.dialog.NewerGuideDialog;
import com.chat.voice.dialog.RedPackageDialog;
import com.chat.voice.dialog.RedPackageFetchDialog;
import com.chat.voice.dialog.ReportDialog;
import com.chat.voice.dialog.RoomPasswordDialog;
import com.chat.voice.ui.activity.FeedbackActivity;
import com.chat.voice.ui.activity.RoomLevelActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.util.TaskThreadPool;
import app.util.AppUtils;

import helper.ActivityManager2;
import helper.AnalyticsHelper;
import helper.BgmPlayer;

import audio.AudioDownloader;

import app.resource.UserManager;

import app.api.ApiClient;
import app.session.SessionManager;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import callback.Callback2;
import host.ChatHost;
import host.SendResultCallback;

import app.api.ApiProviderFactory;

import pay.PayManager;

/**
 * 聊天室 IM 层桥接实现
 */
public class ChatRoomBridge implements ChatHost {

    /**
     * Private so that the holder below creates the only instance.
     */
    private ChatRoomBridge() { }

    /**
     * The JVM initialises this holder class once, on the first getInstance call, so the single
     * instance is created lazily and only once, without explicit locking.
     */
    private static class InstanceHolder {
        static ChatRoomBridge instance = new ChatRoomBridge();
    }

    public static ChatRoomBridge getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Tasks from the last successful getTaskList response. showTaskDialog reuses them unless it is
     * asked to refresh or the list is null or empty.
     */
    private List<TaskBean> taskList;
    /**
     * Built on first use by whichever of playSoundFile or playSoundResource runs first, so its
     * stream limit is 3 or 10 depending on that order. Both play helpers read it afterwards.
     */
    private SoundPool soundPool;

    /**
     * Chooses by the top activity: 6 for a one-to-one message screen, 2 for a voice room and 1
     * otherwise. The result is also 1 when there is no current activity, because instanceof on
     * null is false.
     */
    @Override
    public int getStatus() {
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        if (currentActivity instanceof P2PMessageActivity) {
            return 6;
        }
        return currentActivity instanceof VoiceRoomActivity ? 2 : 1;
    }

    @Override
    public NetProvider getNetProvider() {
        return ApiProviderFactory.getProvider();
    }

    /**
     * The passed context is not used. The card opens on the current activity, and only when that
     * activity is alive and the id is not one of UserManager's system ids.
     */
    @Override
    public void showUserCard(Context context, String userId) {
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        if (currentActivity != null && !currentActivity.isDestroyed()
                && !currentActivity.isFinishing() && !UserManager.getInstance().isSysId(userId)) {
            new HomePageDialog(currentActivity).showUserIdString(userId);
        }
    }

    /**
     * Loads the target's club homepage for this room and shows it in a HomePageDialog. Choices
     * come back as MsgUserAction codes: 1 for a gift with its name, 2 for interact and 3 from the
     * role-based action menu. If the response or its data is null, nothing is shown and the
     * callback is not called.
     */
    @Override
    public void showUserActionMenu(Activity activity, String roomId, String title,
                                   String targetUserId, Callback2<MsgUserAction> callback) {
        try {
            // Long.parseLong throws on a non-numeric targetUserId before any request is made, and
            // the catch below swallows it, so no dialog appears.
            ApiClient.getService().getClubUserHomepage(roomId, Long.parseLong(targetUserId))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> baseModel) {
                            if (baseModel != null && baseModel.data != null) {
                                HomePageDialog dialog = new HomePageDialog(activity)
                                        .setListener(new HomePageDialog.UserSelectListener() {
                                            @Override
                                            public void onGift(long userId, String giftName) {
                                                if (callback != null) {
                                                    callback.onCallBack(new MsgUserAction(1, userId, giftName));
                                                }
                                            }

                                            @Override
                                            public void onInteract(String userId) {
                                                if (callback != null) {
                                                    callback.onCallBack(new MsgUserAction(2, userId));
                                                }
                                            }
                                        });
                                dialog.showBean(baseModel.data);
                                // Role actions are wired only when the response carries role info.
                                // Without it the dialog still shows the profile.
                                if (baseModel.data.roleInfo != null) {
                                    dialog.setActionConfig(roomId, baseModel.data.roleInfo.roleType,
                                            new Callback2<Long>() {
                                                @Override
                                                public void onCallBack(Long userId) {
                                                    if (callback != null) {
                                                        callback.onCallBack(new MsgUserAction(3, userId));
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * isFriend means the user is already a friend. In that case the friend is deleted and the
     * callback gets false; otherwise a friend request is sent and the callback gets true.
     */
    @Override
    public void toggleFriend(Activity activity, long userId, int from, boolean isFriend,
                            Callback2<Boolean> callback) {
        if (isFriend) {
            ApiClient.getService().deleteFriend(userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        // Only success is reported on the delete branch. A failed delete leaves
                        // the callback uncalled.
                        @Override
                        public void onNext(BaseModel<Object> baseModel) {
                            if (callback != null) {
                                callback.onCallBack(false);
                            }
                        }
                    });
        } else {
            ApiClient.getService().applyFriend(userId, from, "{}")
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> baseModel) {
                            if (callback != null) {
                                callback.onCallBack(true);
                            }
                        }

                        // A failed request reports false, which is the same value a successful
                        // removal reports.
                        @Override
                        protected void onFail(NetError error) {
                            if (callback != null) {
                                callback.onCallBack(false);
                            }
                        }
                    });
        }
    }

    /**
     * isBlocked is the current state, so the call toggles it. The callback receives the new state:
     * false after unblocking, true after blocking. Failures are not reported on either branch.
     */
    @Override
    public void toggleBlock(Activity activity, long userId, boolean isBlocked,
                               Callback2<Boolean> callback) {
        if (isBlocked) {
            ApiClient.getService().removeFromBlacklist(userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> baseModel) {
                            if (callback != null) {
                                callback.onCallBack(false);
                            }
                        }
                    });
        } else {
            ApiClient.getService().addToBlacklist(userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> baseModel) {
                            if (callback != null) {
                                callback.onCallBack(true);
                            }
                        }
                    });
        }
    }

    /**
     * The start position is set on the shared player before the background task is queued. Two
     * overlapping calls can therefore start at the position set by the later one.
     */
    @Override
    public void prepareAudio(String url, int startPositionMs, boolean isHot,
                             Callback2<String> callback) {
        AudioDownloader.getInstance().setStartPosition(startPositionMs);
        // The download runs on a TaskThreadPool thread, so this returns at once. The callback is
        // reached only through DownloadCallback when the download succeeds.
        TaskThreadPool.execute(() -> downloadAudio(url, isHot, callback));
    }

    /**
     * Starts at position 0 with no callback, so the caller cannot observe completion.
     */
    @Override
    public void prepareAudioDefault(String url, boolean isHot) {
        prepareAudio(url, 0, isHot, null);
    }

    /**
     * A missing or empty file is skipped, because File.length returns 0 for both. The view only
     * supplies its postDelayed timer, which plays the sound on the UI thread 400 ms later, since
     * SoundPool.load returns before the sample is ready.
     */
    @Override
    public void playSoundFile(Context context, String filePath, View view) {
        try {
            if (new File(filePath).length() > 0) {
                if (soundPool == null) {
                    // Allows up to three simultaneous streams on the music audio stream.
                    soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 100);
                }
                int loadId = soundPool.load(filePath, 1);
                view.postDelayed(() -> playLoadedSound(loadId), 400L);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Has the same effect as stopAudio: both stop the shared AudioDownloader player.
     */
    @Override
    public void stopAudioPlayback() {
        AudioDownloader.getInstance().stop();
    }

    /**
     * 播放已经加载好的音频流
     * @param soundId 音频id
     * */
    private void playLoadedSound(int soundId) {
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }


    /**
     * Runs on the pool thread. The parsed URL and isHot go to the shared downloader, and
     * DownloadCallback forwards only the success event to callback.
     */
    private void downloadAudio(String url, boolean isHot, Callback2<String> callback) {
        AudioDownloader.getInstance().download(App.getAppContext(), Uri.parse(url), isHot, new DownloadCallback(this, callback));
    }

    @Override
    public int getAudioPosition() {
        return AudioDownloader.getInstance().getCurrentPosition();
    }

    @Override
    public void stopAudio() {
        AudioDownloader.getInstance().stop();
    }

    @Override
    public void showToast(String text) {
        ChatManager.getInstance().showToast(text);
    }

    /**
     * Both outcomes reach the callback: true when the server accepts the status, false on any
     * request failure.
     */
    @Override
    public void answerLoverApply(String payId, int status, Callback2<Boolean> callback) {
        ApiClient.getService().processLoverApply(payId, status)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        if (callback != null) {
                            callback.onCallBack(true);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onCallBack(false);
                        }
                    }
                });
    }

    @Override
    public void playBgmFile(String file, boolean loop) {
        BgmPlayer.getInstance().playFile(file, loop);
    }

    @Override
    public void checkStoragePermission(Activity activity, Callback2<Boolean> callback) {
        PermissionHelper.checkStoragePermission(activity, callback);
    }

    @Override
    public boolean isArabicLocale() {
        return LanguageChangeHelper.getHelper().isArbLocale();
    }

    /**
     * The IM's unread message total (the messages tab's badge).
     */
    @Override
    public int getUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    @Override
    public void openRedPackage(Activity activity, int roomId, String giftId) {
        new RedPackageDialog(activity).openRedPackage(roomId, giftId);
    }

    /**
     * The second show argument is fixed at false. Whatever the dialog hands back, the caller only
     * learns that it fired, as true.
     */
    @Override
    public void showRedPacket(Activity activity, RedPackageInfoBean radPackageInfo,
                              Callback2<Boolean> callback) {
        RedPackageFetchDialog dialog = new RedPackageFetchDialog(activity);
        dialog.setCallback(info -> notifyCallback(callback, info));
        dialog.show(radPackageInfo, false);
    }

    /**
     * The info argument is ignored, and the result is always true.
     */
    private static void notifyCallback(Callback2<Boolean> callback, RedPackageInfoBean info) {
        if (callback != null) {
            callback.onCallBack(true);
        }
    }

    /**
     * Joins with no EnterRoomEvent, so the launched room screen receives a null parcelable.
     */
    @Override
    public void joinRoomWithPassword(String roomId, String pwd) {
        joinRoomById(roomId, pwd, null);
    }

    /**
     * Starts with an empty password. A room that needs one is handled by the password dialog in
     * enterRoomOrPrompt.
     */
    @Override
    public void joinRoom(String roomId, EnterRoomEvent enterRoomEvent) {
        joinRoomById(roomId, "", enterRoomEvent);
    }

    /**
     * With an empty roomId, the server's enterRoom is asked first and the room id it returns is
     * used. With a non-empty id that is already current and has chat messages, the voice room is
     * reopened without a join check. Otherwise the reset flag is set whenever any room is current.
     * For example, current "100" and target "200" gives true, the same id with no messages also
     * gives true, and no current room gives false.
     */
    private void joinRoomById(String roomId, String pwd, EnterRoomEvent enterRoomEvent) {
        if (TextUtils.isEmpty(roomId)) {
            ApiClient.getService().enterRoom(roomId, pwd)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<EnterRoomResult>>() {
                        @Override
                        public void onNext(BaseModel<EnterRoomResult> baseModel) {
                            if (baseModel != null && baseModel.data != null) {
                                checkAndEnterRoom(baseModel.data.roomid, pwd, enterRoomEvent);
                            }
                        }
                    });
        } else {
            EnterRoomEvent finalEvent = enterRoomEvent;
            String currentRoomId = RoomManager.getInstance().getRoomId();
            if (TextUtils.equals(currentRoomId, roomId)
                    && RoomManager.getInstance().hasChatMessages()) {
                // Any voice room at the top of the stack is finished before the new one is
                // launched.
                finishVoiceRoomActivity();
                // Unlike the launch in enterRoomOrPrompt, this one passes no ID extra, only the
                // event under PARCELABLE1.
                Router.newIntent(App.getAppContext())
                        .putParcelable("PARCELABLE1", finalEvent)
                        .to(VoiceRoomActivity.class)
                        .launch();
            } else {
                RoomManager.getInstance().setResetOnJoin(!TextUtils.isEmpty(currentRoomId));
                checkAndEnterRoom(roomId, pwd, finalEvent);
            }
        }
    }

    /**
     * Finishes the current activity only when it is a voice room. Any exception is ignored, so the
     * launch that follows still runs.
     */
    private void finishVoiceRoomActivity() {
        try {
            Activity current = ActivityManager.getInstance().currentActivity();
            if (current instanceof VoiceRoomActivity) {
                current.finish();
            }
        } catch (Exception e) { }
    }

    /**
     * RoomManager decides whether entry is allowed with this password and reports the answer
     * through the lambda to enterRoomOrPrompt.
     */
    private void checkAndEnterRoom(String roomId, String pwd, EnterRoomEvent enterRoomEvent) {
        EnterRoomEvent finalEvent = enterRoomEvent;
        RoomManager.getInstance().joinRoom(roomId, pwd, canEnter -> {
            enterRoomOrPrompt(finalEvent, roomId, canEnter);
        });
    }

    /**
     * When entry is allowed, it is logged to both analytics helpers against the current activity,
     * any top voice room is finished, and a new one is launched with the event and room id. When
     * refused, a password dialog appears, provided a live activity can host it. Each typed
     * password restarts the join, so a wrong one leads back here and to a new dialog.
     */
    private void enterRoomOrPrompt(EnterRoomEvent enterRoomEvent, String roomId, Boolean canEnter) {
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        if (canEnter) {
            ActivityManager2.getInstance().logEnterVoiceRoom(currentActivity);
            AnalyticsHelper.getInstance().logEnterVoiceRoom(currentActivity);
            EnterRoomEvent finalEvent = enterRoomEvent;
            finishVoiceRoomActivity();
            Router.newIntent(App.getAppContext())
                    .putParcelable("PARCELABLE1", finalEvent)
                    .putString("ID", roomId)
                    .to(VoiceRoomActivity.class)
                    .launch();
        } else if (currentActivity != null && !currentActivity.isDestroyed()) {
            RoomPasswordDialog dialog = new RoomPasswordDialog(currentActivity);
            EnterRoomEvent finalEvent = enterRoomEvent;
            dialog.setCallback(password -> {
                joinRoomAfterSelection(roomId, finalEvent, password);
            });
            dialog.show();
        }
    }

    /**
     * Retries the whole join with the password typed into the dialog, keeping the original event.
     */
    private void joinRoomAfterSelection(String roomId, EnterRoomEvent enterRoomEvent, String password) {
        joinRoomById(roomId, password, enterRoomEvent);
    }

    /**
     * Invite types: 1 family, 2 club, 3 live union, 4 agency. status is passed through to the
     * request unchanged. Unknown types do nothing, and failures never reach the callback.
     */
    @Override
    public void answerInvite(int inviteType, String inviteId, int status,
                                  Callback2<Boolean> callback) {
        switch (inviteType) {
            case 1:
                ApiClient.getService().processFamilyInvite(inviteId, status)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (callback != null) {
                                    callback.onCallBack(true);
                                }
                            }
                        });
                break;
            case 2:
                ApiClient.getService().processClubInvite(inviteId, status)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (callback != null) {
                                    callback.onCallBack(true);
                                }
                            }
                        });
                break;
            case 3:
                ApiClient.getService().processLiveUnionInvite(inviteId, status)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (callback != null) {
                                    callback.onCallBack(true);
                                }
                            }
                        });
                break;
            case 4:
                ApiClient.getService().processAgencyInvite(inviteId, status)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> baseModel) {
                                if (callback != null) {
                                    callback.onCallBack(true);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Closes the loading dialog on the current activity. The cast requires that activity to be an
     * AppCompatActivity.
     */
    @Override
    public void dismissLoading() {
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        if (currentActivity != null && !currentActivity.isDestroyed()) {
            LoadingDialog.close(((AppCompatActivity) currentActivity).getSupportFragmentManager());
        }
    }

    @Override
    public long getUserId() {
        return SessionManager.getInstance().getUserInfo().userid;
    }

    /**
     * The activity argument is not used. The whole ActivityStack is cleared.
     */
    @Override
    public void clearActivityStack(AppCompatActivity activity) {
        ActivityStack.getInstance().clear();
    }

    /**
     * The loop flag is passed through. The ChatHost overload below fixes it to false.
     */
    public void playBgmResource(Context context, int resId, boolean loop) {
        BgmPlayer.getInstance().playResource(context, resId, loop);
    }

    @Override
    public void playBgmResource(Context context, int resId) {
        playBgmResource(context, resId, false);
    }

    /**
     * Skipped when AgoraVoiceHelper has no instance.
     */
    @Override
    public void setAudioVolume(int volume) {
        if (AgoraVoiceHelper.getInstance() != null) {
            AgoraVoiceHelper.getInstance().setVolume(volume);
        }
    }

    @Override
    public boolean isCurrentUser(long userId) {
        return SessionManager.getInstance().isCurrentUser(userId);
    }

    /**
     * Shown on the current activity, not on a passed context.
     */
    @Override
    public void showTip(String message) {
        new MemoryHintDialog(ActivityManager.getInstance().currentActivity()).showHint(message);
    }

    @Override
    public void openFeedback(Context context) {
        Router.newIntent(context).to(FeedbackActivity.class).launch();
    }

    /**
     * context must be an Activity because of the cast. The callback is handed to the dialog
     * unchanged.
     */
    @Override
    public void showFirstRecharge(Context context, Callback2<String> callback) {
        new FirstRechargeDialog((Activity) context).setCallback(callback).show();
    }

    /**
     * Records the same event in both ActivityManager2 and AnalyticsHelper, against the current
     * activity.
     */
    @Override
    public void logSendGift() {
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        ActivityManager2.getInstance().logSendGift(currentActivity);
        AnalyticsHelper.getInstance().logSendGift(currentActivity);
    }

    @Override
    public void openLink(Context context, Link link) {
        DeepLinkRouter.handleLink(context, link);
    }

    /**
     * Opens the level screen for the room RoomManager holds as current, passing its id under the
     * ID extra.
     */
    @Override
    public void openRoomLevel() {
        Router.newIntent(ActivityManager.getInstance().currentActivity())
                .putString("ID", RoomManager.getInstance().getRoomId())
                .to(RoomLevelActivity.class).launch();
    }

    @Override
    public void closeLoading(FragmentManager fragmentManager) {
        LoadingDialog.close(fragmentManager);
    }

    @Override
    public void showLoading(FragmentManager fragmentManager, boolean isCancelable) {
        LoadingDialog.show(fragmentManager).canCancel(isCancelable);
    }

    /**
     * Does nothing when there is no live current activity.
     */
    @Override
    public void showLoadingOnCurrent(boolean isCancelable) {
        AppCompatActivity currentActivity = ActivityManager.getInstance().currentActivity();
        if (currentActivity != null && !currentActivity.isDestroyed()) {
            LoadingDialog.show(currentActivity.getSupportFragmentManager()).canCancel(isCancelable);
        }
    }

    @Override
    public void sendImMessage(boolean isImChannel, String roomId, int extraMode,
                              String text, File file, SendResultCallback callback) {
        // The channel is sent as 3 for the IM channel and 1 otherwise. The image goes as a file
        // part; a null text or image sends no part.
        ApiClient.getService().sendImMessage(AppUtils.toRequestBody(roomId), AppUtils.toRequestBody(String.valueOf(extraMode)),
                        AppUtils.toRequestBody(isImChannel ? "3" : "1"), text == null ? null : AppUtils.toRequestBody(text),
                        file == null ? null : AppUtils.createMultipartPart("img", file))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<ImSendResult>>() {
                    @Override
                    public void onNext(BaseModel<ImSendResult> baseModel) {
                        // A successful response without data reports nothing, neither true nor
                        // false.
                        if (baseModel != null && baseModel.data != null && callback != null) {
                            callback.onResult(true, baseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult(false, null);
                        }
                    }
                });
    }

    /**
     * isFromRes selects the group init request, which sends only userId; otherwise roomId and
     * userType are sent too. The callback receives the result only when data is present, and
     * failures are not reported.
     */
    @Override
    public void initIm(boolean isFromRes, String userId, int roomId, int userType,
                       Callback2<ImInitResult> callback) {
        if (isFromRes) {
            ApiClient.getService().getGroupImInit(userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ImInitResult>>() {
                        @Override
                        public void onNext(BaseModel<ImInitResult> baseModel) {
                            if (baseModel != null && baseModel.data != null && callback != null) {
                                callback.onCallBack(baseModel.data);
                            }
                        }
                    });
        } else {
            ApiClient.getService().getImInit(userId, roomId, userType)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ImInitResult>>() {
                        @Override
                        public void onNext(BaseModel<ImInitResult> baseModel) {
                            if (baseModel != null && baseModel.data != null && callback != null) {
                                callback.onCallBack(baseModel.data);
                            }
                        }
                    });
        }
    }

    @Override
    public void showReportDialog(Activity activity, long userId) {
        new ReportDialog(activity).show(2, userId);
    }

    /**
     * The activity is captured before the request, so the dialog opens on the screen that was
     * current when this was called, provided it is still alive.
     */
    @Override
    public void showTaskDialog(boolean refresh) {
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        // A null or empty cache forces a fetch even when refresh is false.
        if (refresh || taskList == null || taskList.isEmpty()) {
            ApiClient.getService().getTaskList(3)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                        @Override
                        public void onNext(BaseModel<TaskResult> baseModel) {
                            if (baseModel != null && baseModel.data != null) {
                                // The cache is replaced even when the new list is null.
                                taskList = baseModel.data.list;
                                // A pending task is one with status 0. For example, statuses [1,
                                // 0] give true and a dialog, while [1, 1] give false and no
                                // dialog, though the list is still cached.
                                boolean hasPendingTask = false;
                                if (taskList != null) {
                                    int count = taskList.size();
                                    for (int i = 0; i < count; i++) {
                                        if (taskList.get(i).status == 0) {
                                            hasPendingTask = true;
                                            break;
                                        }
                                    }
                                }
                                // The session flag follows whether any task is pending.
                                SessionManager.getInstance().setAccountReady(hasPendingTask);
                                if (hasPendingTask && currentActivity != null && !currentActivity.isDestroyed()) {
                                    new NewerGuideDialog(currentActivity).showTasks(taskList);
                                }
                            }
                        }
                    });
        } else if (currentActivity != null && !currentActivity.isDestroyed()) {
            // The cached path shows the dialog without checking for pending tasks. A list fetched
            // with none pending is therefore shown on a later non-refresh call.
            new NewerGuideDialog(currentActivity).showTasks(taskList);
        }
    }

    @Override
    public void showBlindGiftInfo(Activity activity, int gameId) {
        new BlindGiftInfoDialog(activity).loadRuleInfo(gameId);
    }

    @Override
    public String getNickname() {
        return SessionManager.getInstance().getUserInfo().nickname;
    }

    @Override
    public String getAvatarUrl() {
        return SessionManager.getInstance().getUserInfo().avatar;
    }

    /**
     * Forwards every activity result to PayManager, with no request-code filtering here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unlike playSoundFile, there is no file check: the raw resource is loaded and played 400 ms
     * later on the view's UI thread. If playSoundFile ran first, its 3-stream pool is reused
     * instead of building this 10-stream one.
     */
    @Override
    public void playSoundResource(Context context, int resId, View view) {
        try {
            if (soundPool == null) {
                soundPool = new SoundPool.Builder().setMaxStreams(10).build();
            }
            int loadId = soundPool.load(context, resId, 1);
            view.postDelayed(() -> playBuiltSound(loadId), 400L);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * 播放本地音频
     * @param soundId 音频id
     * */
    private void playBuiltSound(int soundId) {
        soundPool.play(soundId, 1, 1, 1, 0, 1);
    }


    /**
     * Plays the combo raw resource through playSoundResource, with the same 400 ms delay.
     */
    @Override
    public void playComboSound(Context context, View view) {
        playSoundResource(context, R.raw.combo, view);
    }
}
