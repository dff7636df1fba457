/*
 * Launch screen that decides where the app goes on startup. It reads a target user id and link
 * from an FCM payload, an IM notification or intent extras. When started as the task root, it runs
 * app initialization through the presenter and may show a banner ad with a skip countdown.
 * goNext() then opens MainActivity, a gender check or the login page. goNext() waits until
 * ApiClient is initialized: pendingNext records an early call so that appInit() carries it out
 * later. adTask and ad_duration link the ad timer, the skip button and goNext().
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;

import presenter.SplashPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.Link;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySplashBinding;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resource.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;

import app.session.SessionManager;

import app.image.GlideHelper;

import helper.ActivityManager2;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> {

    /**
     * True on API 31 and above, where the system splash screen is installed and the ad is shown
     * one second longer.
     */
    private boolean isUp31;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    public static final String TAG = "SplashActivity";

    private Gson gson;

    private Gson getGson() {
        if (null == gson) {
            gson = new Gson();
        }
        return gson;
    }

    private Runnable runnable;

    private String userId;
    private Link link;

    /**
     * 广告展示结束后跳转的任务
     */
    private Runnable adTask;
    /**
     * 初始化完成前请求过跳转
     */
    private boolean pendingNext;
    /**
     * If ApiClient is not initialized yet, the request is only recorded in pendingNext, and
     * appInit() calls back here. Routing is skipped if this activity is no longer in front, for
     * example after another screen has opened.
     */
    private void goNext() {
        if (!ApiClient.initialized) {
            pendingNext = true;
            return;
        }
        // Redisplays the skip badge from the last stored countdown value; a value of zero or less
        // hides it.
        showSkipAd(ad_duration);
        if (ActivityManager.getInstance().currentActivity() != SplashActivity.this) {
            return;
        }

        if (SessionManager.getInstance().loggin) {
            if (SessionManager.getInstance().getUserInfo().hasGender()) {
                Router.newIntent(context)
                        .putString("USER_ID", userId)
                        .putParcelable("PARCELABLE", link)
                        .to(MainActivity.class)
                        .launch();
                finish();
            } else {
                // A logged-in user without a gender goes through the presenter's check, which ends
                // in checkGender().
                getP().checkGender(String.valueOf(SessionManager.getInstance().getUserInfo().userid));
            }
        } else {
            SessionManager.getInstance().openLoginPage(context);
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ActivityManager2.getInstance()
                .setUserProperties(context);

        Intent startIntent = getIntent();
        // A notification tap while the app already has a task: bring the task whose base activity
        // belongs to this package to the front, and do not start a second launch flow. Only the
        // first 50 running tasks are checked.
        if (!isTaskRoot() && startIntent.getBooleanExtra("CLICK_BAR", false)) {
            try {
                android.app.ActivityManager activityManager = (android.app.ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<android.app.ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(50);
                boolean isMainActivity = false;
                for (android.app.ActivityManager.RunningTaskInfo info : list) {
                    if (info.baseActivity != null && TextUtils.equals(info.baseActivity.getPackageName(), getPackageName())) {
                        isMainActivity = true;
                        activityManager.moveTaskToFront(info.id, 0);
                        break;
                    }
                }

                if (!isMainActivity) {
                    // If no such task is found, the current activity's class is started again. Any
                    // exception falls back to MainActivity.
                    Intent topIntent = new Intent(context, ActivityManager.getInstance().currentActivity().getClass());
                    startActivity(topIntent);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                Intent mainIntent = new Intent(context, MainActivity.class);
                startActivity(mainIntent);
            }
            finish();
            return;
        }


        // 从 FCM 推送中解析跳转信息
        try {
            // The outer catch covers errors from the push service itself; the inner one covers a
            // malformed payload, in which case userId or link may stay unset.
            if (NIMClient.getService(MixPushService.class).isFCMIntent(startIntent)) {
                String fcmPayload = NIMClient.getService(MixPushService.class).parseFCMPayload(startIntent);
                try {
                    JSONObject jso = new JSONObject(fcmPayload);
                    userId = jso.optString("userId");
                    String linkS = jso.optString("link");
                    link = getGson().fromJson(linkS, Link.class);
                } catch (JSONException e) {
                    e.fillInStackTrace();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        // 网易云信通知点击时携带的消息
        if (startIntent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            // Only the first message is read, and only for P2P or team sessions.
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) startIntent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (messages != null && !messages.isEmpty()) {
                IMMessage message = messages.get(0);
                if (message.getSessionType() == SessionTypeEnum.P2P || message.getSessionType() == SessionTypeEnum.Team) {
                    Map<String, Object> pushPayload = message.getPushPayload();
                    if (pushPayload != null) {
                        String jsonString = getGson().toJson(pushPayload);
                        try {
                            JSONObject jso = new JSONObject(jsonString);
                            userId = jso.optString("userId");
                            // getString throws when "link" is missing, so userId is set from this
                            // payload but link keeps its earlier value.
                            String linkS = jso.getString("link");
                            link = getGson().fromJson(linkS, Link.class);
                        } catch (JSONException e) {
                            e.fillInStackTrace();
                        }
                    }
                }
            }
        }

        // 如果没有获取到链接，试图从Intent.Parcelable中获取意图
        if (null == link) {
            link = startIntent.getParcelableExtra("PARCELABLE");
        }

        if (isTaskRoot()) {

            // A USER_ID extra is used only when no push payload supplied a user id.
            if (TextUtils.isEmpty(userId)) {
                userId = startIntent.getStringExtra("USER_ID");
            }

            ChatViewHelper.checkDailyOnce(context, "INIT_TIME", true);

            getP().initApp();

            // Posting to the decor view delays the ad setup until the view hierarchy has been laid
            // out, so the ad views exist.
            getWindow().getDecorView().post(SplashActivity.this::loadAdData);
        } else {
            // When not task root, initialization and the ad are skipped, and the screen routes
            // straight to the main screen or login.
            if (SessionManager.getInstance().loggin) {
                Router.newIntent(this)
                        .putParcelable("PARCELABLE", link)
                        .putString("USER_ID", userId)
                        .anim(0, 0)
                        .to(MainActivity.class)
                        .launch();
            } else {
                SessionManager.getInstance().openLoginPage(context);
            }
            finish();
        }
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.fl_root);
    }

    @Override
    public SplashPresenter newP() {
        return new SplashPresenter();
    }

    /**
     * While logged in with a banner ad, the ad timer calls goNext instead. A null result (no host
     * answered) goes on without the app config.
     */
    public void appInit(AppInitResult result) {
        if (result != null) {
            SessionManager.initAppConfig(context, result);
        }
        if (SessionManager.getInstance().loggin) {
            AdResult adResult = UserManager.getInstance().getAdConfig();
            // pendingNext means goNext() was already requested before initialization finished, so
            // it runs now even when a banner ad is configured.
            if (pendingNext || adResult == null || TextUtils.isEmpty(adResult.banner)) {
                goNext();
            }
        } else {
            goNext();
        }
    }
    /**
     * Receives the presenter's gender check. True opens MainActivity with the push target; false
     * opens CompleteInfoActivity. Either way the splash closes.
     */
    public void checkGender(boolean result) {
        if (result) {
            Router.newIntent(context)
                    .putString("USER_ID", userId)
                    .putParcelable("PARCELABLE", link)
                    .to(MainActivity.class)
                    .launch();
        } else {
            Router.newIntent(context)
                    .to(CompleteInfoActivity.class)
                    .launch();
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate. The system splash stays up while
        // no banner is configured and is removed without animation on exit, so when a banner
        // exists the ad shows right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isUp31 = true;
            getWindow().getDecorView().setBackgroundResource(com.chat.common.R.drawable.splash_bg);
            // Handle the splash screen transition.
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

            // Keep the splash screen while there is no ad banner.
            splashScreen.setKeepOnScreenCondition(
                    () -> {
                        AdResult adResult = UserManager.getInstance().getAdConfig();
                        return adResult == null || TextUtils.isEmpty(adResult.banner);
                    }
            );

            // Add a callback that's called when the splash screen is animating to
            // the app content.
            splashScreen.setOnExitAnimationListener(splashScreenView -> {
                splashScreenView.remove();
            });
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Shows the banner only for logged-in users who have a banner configured. Otherwise it does
     * nothing, and appInit() handles routing.
     */
    private void loadAdData() {
        if (!SessionManager.getInstance().loggin) {
            return;
        }
        AdResult adResult = UserManager.getInstance().getAdConfig();
        if (adResult == null || TextUtils.isEmpty(adResult.banner)) {
            return;
        }
        if (adResult.banner.endsWith("webp")) {
            GlideHelper.loadWebp(vb.ivAd, adResult.banner, null);
        } else {
            ILFactory.getLoader().loadNet(vb.ivAd, adResult.banner);
        }
        vb.viewClick.setOnClickListener(view -> {
            // Tapping the ad cancels the timed goNext and routes with the ad's own link.
            getWindow().getDecorView().removeCallbacks(adTask);
            link = adResult.link;
            goNext();
        });
        // adTask is created only once, so removeCallbacks in both click handlers cancels the same
        // Runnable that was posted.
        if (adTask == null) {
            adTask = SplashActivity.this::goNext;
        }
        // Example: duration 3 on API 31 gives minTime 4, so goNext runs after 4000 ms and the
        // badge starts at "4s".
        int minTime = isUp31 ? adResult.duration + 1 : adResult.duration;
        getWindow().getDecorView().postDelayed(adTask, minTime * 1000L);
        showSkipAd(minTime * 1000L);
    }

    private long ad_duration = -1;

    /**
     * Counts down in one-second steps by reposting itself: 3000 shows "3s", then "2s", then "1s",
     * and at 0 the badge is hidden and the chain stops. Tapping skip cancels the ad timer and
     * routes at once.
     */
    private void showSkipAd(long duration) {
        if (vb == null) return;

        // Stores the remaining time so that goNext() can redisplay the badge from the same point.
        ad_duration = duration;
        if (duration <= 0) {
            vb.rbllSkip.setVisibility(View.GONE);
            return;
        }
        vb.rbllSkip.setVisibility(View.VISIBLE);
        vb.rbllSkip.setOnClickListener(view -> {
            getWindow().getDecorView().removeCallbacks(adTask);
            goNext();
        });
        vb.tvSkip.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1442) + " " + (duration / 1000L) + "s");
        getWindow().getDecorView().postDelayed(() -> showSkipAd(duration - 1000L), 1000);
    }

}
