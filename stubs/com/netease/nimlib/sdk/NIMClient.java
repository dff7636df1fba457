// Stand-in for the NetEase IM SDK (not served): entry point of the in-process IM (see NimServer, SdkServices).
// init logs in at once when given a LoginInfo; received messages show in the status bar as the options say.
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;

public class NIMClient {
    // Extra of the notification's entrance intent: an ArrayList<IMMessage> with the message shown.
    private static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL_ID = "nim_message";

    private static Context context;
    private static SDKOptions options;
    private static volatile boolean notificationEnabled = true;

    public static void init(Context appContext, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = appContext;
        options = sdkOptions;
        if (loginInfo != null) {
            SdkServices.INSTANCE.login(loginInfo);
        }
    }

    /**
     * Only the interfaces that SdkServices implements can be asked for: AuthService, MsgService,
     * MsgServiceObserve and MixPushService. Any other class makes the cast throw
     * ClassCastException here, whereas the SDK hands out an object for each of its service
     * interfaces.
     */
    public static <T> T getService(Class<T> service) {
        return service.cast(SdkServices.INSTANCE);
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    static void showNotification(IMMessage message) {
        StatusBarNotificationConfig config = options == null ? null : options.statusBarNotificationConfig;
        if (!notificationEnabled || config == null || context == null) {
            return;
        }
        String nick = NimServer.get().getUserInfo(message.getFromAccount()).getName();
        MessageNotifierCustomization custom = options.messageNotifierCustomization;
        String text = custom == null ? message.getContent() : custom.makeNotifyContent(nick, message);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, config.notificationEntrance)
                .putExtra(EXTRA_NOTIFY_CONTENT, new ArrayList<>(Collections.singletonList(message)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(config.notificationSmallIconId)
                .setColor(config.notificationColor)
                .setLights(config.ledARGB, config.ledOnMs, config.ledOffMs)
                .setContentTitle(nick)
                .setContentText(text)
                .setTicker(custom == null ? text : custom.makeTicker(nick, message))
                .setCategory(custom == null ? null : custom.makeCategory(message))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        manager.notify(message.getSessionId().hashCode(), notification);
    }
}
