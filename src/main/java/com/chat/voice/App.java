/*
 * Boots the application process and wires its messaging features. onCreate stores the static
 * context, sets up helpers, a shared Gson and service providers, then starts the NIM messaging SDK
 * with login info and notification options taken from the session state. In the main process only,
 * the UI kit, push handlers and a custom-notification observer are set up on the main looper once
 * onCreate has returned. That observer parses each JSON system notification and acts on its
 * numeric id: it posts bus events, queues start dialogs, opens screens or dialogs, clears caches,
 * or forwards lucky-time and online data to the chat manager. A click on a push notification opens
 * the splash screen with the link and user id from the payload.
 */
package com.chat.voice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.ActivityBannerResult;
import com.chat.common.bean.CommonHintBean;
import com.chat.common.bean.DynamicNoticeBean;
import com.chat.common.bean.EventReadyBean;
import com.chat.common.bean.EventUpdateBean;
import com.chat.common.bean.InviteRewardResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LoveBellBean;
import com.chat.common.bean.LuckyTimeBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.UpdateDataBean;
import com.chat.common.bean.UserOnlineBean;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.AppFrontBackHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.dialog.ActivityReadyDialog;
import com.chat.voice.dialog.CommonHintDialog;
import com.chat.voice.ui.activity.LoveBellActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.custom.DefalutUserInfoProvider;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.attchment.CustomAttachParser;
import com.netease.nim.uikit.session.emoji.EmojiManager;
import com.netease.nim.uikit.session.viewholder.MsgViewHolder67;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import helper.InitHelper;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

import org.json.JSONObject;

import app.util.TaskThreadPool;
import app.util.AppUtils;

import app.chat.game.ChatManager;
import app.chat.game.StartupInit;
import app.chat.game.DeepLinkRouter;
import app.chat.game.ChatRoomBridge;

import app.session.SessionManager;

import app.huawei.PushInit;

import app.api.ApiProviderFactory;

import app.core.GsonHolder;

public class App extends Application {

    /**
     * Assigned first thing in onCreate; the static getters and getBrandColor read it, so calling
     * them before onCreate sees null.
     */
    private static Context appContext;
    /**
     * Created lazily by getGson and replaced unconditionally in onCreate; access is not
     * synchronized.
     */
    private static Gson gson;
    /**
     * Bound to the main looper, so posted init steps run on the UI thread after onCreate returns.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so that one observer instance is handed to observeCustomNotification; every
     * custom notification goes to handleSystemNotification.
     */
    private final Observer<CustomNotification> notificationObserver = App::handleSystemNotification;

    /**
     * Supplies the texts NIM shows in status-bar notifications; configureNimOptions installs it
     * into the SDK options.
     */
    private final MessageNotifierCustomization notifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeCategory(IMMessage message) {
            return "msg";
        }

        @Override
        public String makeNotifyContent(String s, IMMessage message) {
            String content = message.getContent();
            // Null content, or content where the emoji pattern finds any match, is replaced by
            // fixed text, so emoji markup never appears raw in the notification body.
            return content == null || EmojiManager.getPattern().matcher(content).find() ? "Received the news" : content;
        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage message) {
            return "Withdraw message";
        }

        @Override
        public String makeTicker(String s, IMMessage message) {
            String content = message.getContent();
            // Uses the same fallback rule as makeNotifyContent, so the ticker and the body always
            // show the same text.
            return content == null || EmojiManager.getPattern().matcher(content).find() ? "Received the news" : content;
        }
    };

    /**
     * Called from initAfterCreate, so it runs on the main thread after the NIM SDK has been
     * started.
     */
    private void initFacebook(){
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the shared instance, creating one if getGson is called before onCreate has assigned
     * it.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 当前构建实例使用的应用 Logo 资源。
     */
    public static int getLogoResId() {
        return com.chat.common.R.drawable.logo_volla;
    }

    /**
     * 当前构建实例的品牌色，用于通知等公共 UI。
     */
    public static int getBrandColor() {
        // Two package names get their own colors and every other package falls back to the default
        // color; this needs appContext to be set already.
        String packageName = AppUtils.getAppPackageName(appContext);
        if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            return Color.parseColor("#676CF9");
        }
        if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            return Color.parseColor("#72C1F7");
        }
        return Color.parseColor("#8B5BFF");
    }

    /**
     * Posted from onCreate, so it runs on the main thread after the SDK and services are
     * initialized.
     */
    private void initAfterCreate() {
        AppFrontBackHelper.getInstance().init(this);
        initFacebook();
        AutoSize.checkAndInit(this);
        LanguageChangeHelper.getHelper().initApplication();
        // Replaces the static callback used by message view holders. The two checks are
        // independent: a non-empty activity id opens the detail screen, a non-empty user id joins
        // that room with an empty password, and when both are present both happen.
        MsgViewHolder67.callback = new MsgViewHolder67.MsgViewHolder67Callback() {
            @Override
            public void onRoomActDetailClick(Context context, String activityId, String userId) {
                if (activityId != null && !activityId.isEmpty()) {
                    Router.newIntent(context)
                            .to(RoomActDetailActivity.class)
                            .putString("activityId", activityId)
                            .launch();
                }

                if (userId != null && !userId.isEmpty()) {
                    ChatServiceProxy.joinRoomWithPassword(userId, "");
                }
            }
        };
    }

    /**
     * Runs only in the main process, posted by initNimSdk; the account is set before NimUIKit.init
     * so the kit starts with the logged-in user.
     */
    private void initNimUi() {
        InitHelper.checkInstallReferrer(appContext);
        PushInit.initialize(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        if (SessionManager.getInstance().loggin) {
            // Concatenating with "" turns the numeric user id into the account string.
            NimUIKit.setAccount(SessionManager.getInstance().getUserInfo().userid + "");
        }

        PinYin.init(this);
        PinYin.validate();

        // SDK初始化
        NimUIKit.init(getApplicationContext());
        // Called after NimUIKit.init so the UI kit is ready before the startup hooks run.
        StartupInit.init();

        //注册推送回调，处理点击跳转
        NIMPushClient.registerMixPushMessageHandler(new PushClickHandler());

        // 消息震动、提示音初始化
        NIMClient.toggleNotification(SessionManager.getInstance().isOpenMsgNotify());

        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Passing true registers the observer; from then on every custom notification is routed to
        // handleSystemNotification.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
    }

    private void initNimSdk() {
        // The options must be complete before NIMClient.init, which reads them once at startup.
        SDKOptions options = buildSdkOptions();
        // SDK初始化
        NIMClient.init(this, buildLoginInfo(), options);
        // Queued before the process check, so every process installs the media HTTP cache off the
        // main thread.
        TaskThreadPool.execute(App::initMediaCache);
        // Only the main process continues on to the UI kit, push and observer setup.
        if (!NIMUtil.isMainProcess(this)) {
            // 注意：以下操作必须在主进程中进行
            // 1、UI相关操作
            // 2、相关Service调用
            return;
        }
        // Posting defers the UI setup until onCreate has finished.
        mainHandler.post(this::initNimUi);
    }

    /**
     * Fills the status-bar config, the user info provider and the notifier customization into the
     * options that buildSdkOptions passes to NIMClient.init.
     */
    private void configureNimOptions(SDKOptions options) {
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = SplashActivity.class; // 点击通知栏跳转到该Activity
        statusBarNotificationConfig.notificationSmallIconId = getLogoResId();
        statusBarNotificationConfig.notificationColor = getBrandColor();
        // The LED blinks green, on for 1000 ms and off for 1500 ms.
        statusBarNotificationConfig.ledARGB = Color.GREEN;
        statusBarNotificationConfig.ledOnMs = 1000;
        statusBarNotificationConfig.ledOffMs = 1500;

        options.statusBarNotificationConfig = statusBarNotificationConfig;

        options.userInfoProvider = new DefalutUserInfoProvider();

        options.messageNotifierCustomization = notifierCustomization;
    }

    /**
     * Installs a response cache in an "svg" folder under the file cache root, capped at 1024 *
     * 1024 * 1024 = 1,073,741,824 bytes (1 GiB). On IOException no cache is installed and startup
     * goes on.
     */
    private static void initMediaCache() {
        try {
            SVGALogger.INSTANCE.setLogEnabled(false);
            HttpResponseCache.install(new File(GsonHolder.getFileCache().getRootDir(), "svg"), 1024 * 1024 * 1024);
        } catch (IOException e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Finishes the activity only when it is a team chat screen; any other activity is left open.
     */
    private static void finishTeamChat(Activity activity) {
        if (activity instanceof TeamMessageActivity) {
            activity.finish();
        }
    }

    /**
     * Runs on a worker thread because it deletes cache files recursively; the memory cache is
     * cleared separately by the caller.
     */
    private static void clearImageCache() {
        AppUtils.deleteRecursively(GsonHolder.getFileCache().getCacheDir());
        ILoader loader = ILFactory.getLoader();
        loader.clearDiskCache(appContext);
    }

    /**
     * Stores the notice JSON in the local extension of the latest P2P message with the user's own
     * id. If there is no such message, a local custom message is created to hold it, so notices
     * pile up in one map.
     */
    private static void saveLocalExtension(DynamicNoticeBean bean, JSONObject jObj) {
        String friendId = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
        IMMessage anchor = NIMClient.getService(MsgService.class).queryLastMessage(friendId, SessionTypeEnum.P2P);
        boolean create = false;
        if (anchor == null) {
            anchor = MessageBuilder.createCustomMessage(friendId, SessionTypeEnum.P2P, null);
            create = true;
        }
        Map map = anchor.getLocalExtension();
        if (map == null) {
            map = new HashMap();
        }
        String timeline = String.valueOf(System.currentTimeMillis());
        // The key is the timeline id plus the last five digits of the current millisecond time,
        // e.g. id 42 at a time ending in 98765 gives "42_98765". Two notices with the same id
        // whose times share those digits overwrite each other.
        map.put(bean.timelineId + "_"+timeline.substring(timeline.length() - 5), jObj.toString());
        anchor.setLocalExtension(map);
        // A message built here is new and must be saved locally; an existing one is updated in
        // place.
        if (create) {
            NIMClient.getService(MsgService.class).saveMessageToLocal(anchor, false);
        } else {
            NIMClient.getService(MsgService.class).updateIMMessage(anchor);
        }
    }

    /**
     * Expects JSON with a numeric "id" that selects the action, a "date" in seconds and a "data"
     * object; a missing "data" throws and the notification is dropped.
     */
    private static void handleSystemNotification(CustomNotification message) {
        final String content = message.getContent();
        XLog.d("sys_notify", content);
        try {
            JSONObject jObj = new JSONObject(content);
            int type = jObj.optInt("id");
            long expire = jObj.optLong("date");
            JSONObject data = jObj.getJSONObject("data");
            // The date is in seconds, so it is multiplied by 1000. Anything older than 7 * 24 * 60
            // * 60 * 1000 = 604,800,000 ms (seven days) is ignored; e.g. a notice dated eight days
            // ago returns here.
            if (System.currentTimeMillis() - 1000 * expire > 7 * 24 * 60 * 60 * 1000) {
                XLog.d("sys_notify_date", System.currentTimeMillis() - expire + "ms");
                return;
            }
            // Acts only while MainActivity is alive. The flags are checked in order, so friend
            // applications win over club applications, then newcomer guide, then emo update.
            if (type == 13) {
                UpdateDataBean t = App.getGson().fromJson(data.toString(), UpdateDataBean.class);
                if (t != null) {
                    Activity activity = ActivityManager.getInstance().getActivity(MainActivity.class);
                    if (activity != null && !activity.isDestroyed()) {
                        if (t.isFriendApplyList()) {
                            RxBus.getDefault().post(new EventUpdateBean(1));
                        } else if (t.isClubApplyList()) {
                            RxBus.getDefault().post(new EventUpdateBean(2));
                        } else if (t.isNewerGuide()) {
                            ChatServiceProxy.showTaskDialog(true);
                        } else if (t.isEmo()) {
                            SweetResult sweet = new SweetResult();
                            sweet.isEmoUpdate = true;
                            RxBus.getDefault().post(sweet);
                        }
                    }
                }
            } else if (type == 22) {
                // Queues start dialog kind 2, which carries no payload.
                DeepLinkRouter.enqueueStartDialog(new StartDialogBean(2));
            } else if (type == 53) {
                InviteRewardResult t = App.getGson().fromJson(data.toString(), InviteRewardResult.class);
                if (t != null) {
                    DeepLinkRouter.enqueueStartDialog(new StartDialogBean(4, t));
                }
            } else if (type == 54) {
                PurchaseItemBean bean = App.getGson().fromJson(data.toString(), PurchaseItemBean.class);
                if (bean != null) {
                    DeepLinkRouter.enqueueStartDialog(new StartDialogBean(5, bean));
                }
            } else if (type == 61) {
                ActivityBannerResult act = App.getGson().fromJson(data.toString(), ActivityBannerResult.class);
                // Queues the banner dialog only when the banner list is present and non-empty.
                if (act != null && act.banner != null && !act.banner.isEmpty()) {
                    DeepLinkRouter.enqueueStartDialog(new StartDialogBean(9, act.banner));
                }
            } else if (type == 56) {
                // Skipped while a voice room is in front. NEW_TASK is added because the launch
                // goes through the application context rather than an activity.
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (!(activity instanceof VoiceRoomActivity)) {
                    LoveBellBean bell = App.getGson().fromJson(data.toString(), LoveBellBean.class);
                    if (bell != null) {
                        Router.newIntent(appContext)
                                .putParcelable("PARCELABLE", bell)
                                .to(LoveBellActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .launch();
                    }
                }
            } else if (type == 57) {
                TaskFinishResult task = App.getGson().fromJson(data.toString(), TaskFinishResult.class);
                // A positive timeline updates the friend dynamic notice; otherwise the whole
                // result goes out on the bus.
                if (task.timeline > 0) {
                    SessionManager.getInstance().updateFriendDynamicNotice(task.timeline);
                } else {
                    RxBus.getDefault().post(task);
                }
            } else if (type == 62) {
                EventReadyBean bell = App.getGson().fromJson(data.toString(), EventReadyBean.class);
                if (bell != null) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        // Built on the current foreground activity, which must be alive.
                        ActivityReadyDialog dialog = new ActivityReadyDialog(activity);
                        dialog.bindEvent(bell);
                    }
                }
            } else if (type == 63) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && !activity.isDestroyed()) {
                    CommonTwoBtnDialog dialog = CommonTwoBtnDialog
                            .create(activity)
                            .setHintText(activity.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_924));
                    // Confirming closes the captured activity only if it is a team chat screen.
                    dialog.setOnSureListener(v -> App.finishTeamChat(activity));
                    dialog.show();
                }
            } else if (type == 64) {
                // Disk cleanup goes to a worker thread, while the memory cache is cleared right
                // away on the calling thread.
                TaskThreadPool.execute(App::clearImageCache);
                ILoader loader = ILFactory.getLoader();
                loader.clearMemoryCache(appContext);
            } else if (type == 65) {
                DynamicNoticeBean dynamicNotice = App.getGson().fromJson(data.toString(), DynamicNoticeBean.class);
                if (dynamicNotice != null) {
                    // The local-extension write runs on a worker thread; the dynamic notice flag
                    // is updated at once, without waiting for it.
                    TaskThreadPool.execute(()-> App.saveLocalExtension(dynamicNotice, data));
                    SessionManager.getInstance().updateDynamicNotice(false);
                }
            } else if (type == 66) {
                LuckyTimeBean timeBean = App.getGson().fromJson(data.toString(), LuckyTimeBean.class);
                if (timeBean != null) {
                    // Lucky time becomes a gift event: the room id goes into a new RoomInfoBean
                    // and the minute text into txt.
                    SendGiftBean bean = new SendGiftBean();
                    bean.isLuckyTime = true;
                    bean.time = timeBean.time;
                    bean.roomInfo = new RoomInfoBean();
                    bean.roomInfo.roomid = timeBean.roomid;
                    bean.txt = timeBean.minute;
                    ChatManager.getInstance().dispatchGift(bean);
                }
            } else if (type == 67) {
                UserOnlineBean timeBean = App.getGson().fromJson(data.toString(), UserOnlineBean.class);
                if (timeBean != null) {
                    SendGiftBean bean = new SendGiftBean();
                    // Type 67 forces isOnline to true, while type 69 sends the parsed online flag
                    // unchanged; both go through dispatchGift.
                    timeBean.isOnline = true;
                    bean.online = timeBean;
                    bean.time = timeBean.time;
                    ChatManager.getInstance().dispatchGift(bean);
                }
            } else if (type == 68) {
                CommonHintBean timeBean = App.getGson().fromJson(data.toString(), CommonHintBean.class);
                Activity activity = ActivityManager.getInstance().currentActivity();
                // Unlike the other dialog branches, this one also skips activities that are
                // finishing.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    CommonHintDialog dialog = new CommonHintDialog(activity);
                    dialog.bind(timeBean);
                }
            } else if (type == 69) {
                UserOnlineBean timeBean = App.getGson().fromJson(data.toString(), UserOnlineBean.class);
                if (timeBean != null) {
                    SendGiftBean bean = new SendGiftBean();
                    bean.online = timeBean;
                    bean.time = timeBean.time;
                    ChatManager.getInstance().dispatchGift(bean);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            XLog.d("sys_notify", e.getMessage());
        }
    }

    /**
     * 已登录时返回登录信息，否则返回 null。
     * @return  LoginInfo
     */
    private LoginInfo buildLoginInfo() {
        // Returning null lets NIM start without logging in automatically; a logged-in session
        // supplies the user id and IM token.
        if (SessionManager.getInstance().loggin) {
            return new LoginInfo(SessionManager.getInstance().getUserInfo().userid+"", SessionManager.getInstance().getImToken());
        }
        return null;
    }

    /**
     * Runs before initNimSdk so the chat service proxy and API provider exist before push or UI
     * callbacks can use them. The RxJava handler prints errors it cannot deliver instead of
     * rethrowing them.
     */
    private void initServices() {
        ChatServiceProxy.setService(ChatRoomBridge.getInstance());
        XApi.registerProvider(ApiProviderFactory.create());
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /**
     * The app cache directory becomes the SDK storage root. Attachments are preloaded, push config
     * comes from buildMixPushConfig, and disableAwake is set.
     */
    private SDKOptions buildSdkOptions() {
        SDKOptions options = new SDKOptions();
        configureNimOptions(options);
        String sdkPath = appContext.getCacheDir().getAbsolutePath();
        XLog.d("sdkPath ", "sdkPath : " + sdkPath);
        options.sdkStorageRootPath = sdkPath;
        options.preloadAttach = true;
        options.mixPushConfig = buildMixPushConfig();
        options.disableAwake = true;
        return options;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    /**
     * The FCM certificate name is always set; the Huawei app id and certificate are added only
     * when AppUtils.isHuaweiChannel is true.
     */
    public MixPushConfig buildMixPushConfig() {
        // 第三方推送配置
        MixPushConfig config = new MixPushConfig();

        // google fcm
        config.fcmCertificateName = "HimmeGoogle";

        // 华为推送
        if (AppUtils.isHuaweiChannel(appContext)) {
            config.hwAppId = "YOUR_HW_APP_ID";
            config.hwCertificateName = "VollaHw";
        }

        return config;
    }

    /**
     * Registered in initNimUi; it handles taps on notifications delivered through the mixed push
     * channels.
     */
    public static class PushClickHandler implements MixPushMessageHandler {
        @Override
        public boolean cleanMixPushNotifications(int pushType) {
            // Returns false for every push type.
            return false;
        }

        @Override
        public boolean onNotificationClicked(Context context, Map<String, String> payload) {
            // A missing "link" makes parsedLink null; the splash screen still starts with whatever user
            // id was sent.
            String link = payload.get("link");
            // A missing "link" makes parsedLink null; the splash screen still starts with whatever
            // user id was sent.
            Link parsedLink = App.getGson().fromJson(link, Link.class);
            String anchorId = payload.get("userId");
            Router.newIntent(context).putString("USER_ID", anchorId).putParcelable("PARCELABLE", parsedLink).to(SplashActivity.class).launch();
            // Returning true reports the click as handled here.
            return true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        GsonHolder.init(this);
        MvpApp.init(appContext);
        gson = new Gson();
        initServices();
        initNimSdk();
        mainHandler.post(this::initAfterCreate);
    }

}
