/*
 * Presenter for the main activity. It fetches app configuration, daily sign-in data, ads and
 * switch settings, and it drives the update prompt, a visible countdown and a delayed room-invite
 * dialog. loadAppConfig chains further work: on success it logs user data, updates the session,
 * passes the config to the view and checks next-day retention. When version is empty it also
 * fetches ads and switches into UserManager. countDownTimer is the only field; startCountdown
 * replaces it and cancelCountdown stops it, while the invite delay runs on the view's own timer.
 */
package presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.TaskThreadPool;
import app.resource.UserManager;
import helper.ActivityManager2;
import helper.AnalyticsHelper;

import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.VersionBean;
import com.chat.voice.dialog.RoomInviteDialog;
import com.chat.voice.dialog.SignInDialog;
import com.chat.voice.dialog.UpdateAppDialog;
import com.chat.voice.ui.activity.MainActivity;

import java.util.Map;

public class MainPresenter extends XPresent<MainActivity> {
    /**
     * Holds the single countdown started by startCountdown. It is cancelled before being replaced,
     * so at most one countdown updates the views.
     */
    private CountDownTimer countDownTimer;

    /**
     * The result is only stored in UserManager; the view is not called.
     */
    private void loadAd() {
        ApiClient.getService().getAdvert()
                .compose(XApi
                        .<BaseModel<AdResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<AdResult>>getScheduler())
                .compose(getV().<BaseModel<AdResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AdResult>>() {
                    @Override
                    public void onNext(BaseModel<AdResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            UserManager.getInstance().saveAdConfig(baseModel.data);

                        }
                    }
                });
    }

    private void loadSwitch() {
        // Unlike the other requests, this one has no lifecycle binding, so it is not ended with
        // the activity. The result only goes into UserManager.
        ApiClient.getService().getSwitchSetup("")
                .compose(XApi
                        .<BaseModel<SwitchResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<SwitchResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SwitchResult>>() {
                    @Override
                    public void onNext(BaseModel<SwitchResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            UserManager.getInstance().saveSwitchConfig(baseModel.data);

                        }
                    }
                });
    }

    private void showCallDialog(ListItemBean item) {
        // Builds a fresh dialog on each call from the item's roomInfo and userInfo.
        RoomInviteDialog roomInviteDialog = new RoomInviteDialog(getV());
        roomInviteDialog.showRoomInvite(item.roomInfo, item.userInfo);
    }

    public void loadAppConfig(int uid, String version, int code) {
        // Country, city, longitude and latitude come from the session and are sent alongside uid,
        // version and code.
        Map<String, String> loc = new ArrayMap<>();
        loc.put("country", SessionManager.getInstance().getCountry());
        loc.put("city", SessionManager.getInstance().getCity());
        loc.put("lng", SessionManager.getInstance().getLongitude());
        loc.put("lat", SessionManager.getInstance().getLatitude());
        ApiClient.getService().getAppConfig(uid, version, code,loc)
                .compose(XApi
                        .<BaseModel<AppConfigResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<AppConfigResult>>getScheduler())
                .compose(getV().<BaseModel<AppConfigResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AppConfigResult>>() {
                    @Override
                    public void onNext(BaseModel<AppConfigResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            ActivityManager2.getInstance().logUserProfile(getV());
                            // The email-login flag is set to the opposite of isNormalUser.
                            SessionManager.getInstance().setEmailLogin(!baseModel.data.isNormalUser());
                            getV().appConfig(baseModel.data);
                            // setUserProperties runs on the task pool instead of the callback
                            // thread.
                            TaskThreadPool.execute(() -> ActivityManager2.getInstance().setUserProperties(getV()));
                            SharedPref sharedPref = SharedPref.getInstance(getV());
                            long userid = SessionManager.getInstance().getUserInfo().userid;
                            // A REGISTER flag for this user starts the retention check. For
                            // example, registering 30 hours ago gives a difference of 108,000,000
                            // ms, which falls inside the window, so both loggers fire. The flag
                            // and time are then reset, so the event is logged only once. A missing
                            // REGISTER_TIME defaults to 0, which makes the difference far outside
                            // the window.
                            if (sharedPref.getBoolean("REGISTER" + userid, false)) {
                                long timeDiff = System.currentTimeMillis() - sharedPref.getLong("REGISTER_TIME" + userid, 0L);
                                // 超过24小时，小于48小时
                                if (timeDiff > 86400000L && timeDiff < 172800000L) {
                                    ActivityManager2.getInstance().logRetainedNextDay(getV());
                                    AnalyticsHelper.getInstance().logRetainedNextDay(getV());
                                    sharedPref.putBoolean("REGISTER" + userid, false);
                                    sharedPref.putLong("REGISTER_TIME" + userid, 0L);
                                }
                            }
                            // Ads and switch settings are loaded only when version is empty (null
                            // or "").
                            if (TextUtils.isEmpty(version)) {
                                loadAd();
                                loadSwitch();
                            }
                        }
                    }
                });
    }

    /**
     * On success it shows a sign-in dialog. When that dialog is dismissed, it may queue a start
     * dialog and then shows the next queued one.
     */
    public void loadSign() {
        ApiClient.getService().getDailySignInit()
                .compose(XApi
                        .<BaseModel<SignResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<SignResult>>getScheduler())
                .compose(getV().<BaseModel<SignResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignResult>>() {
                    @Override
                    public void onNext(BaseModel<SignResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            SignInDialog signInDialog = new SignInDialog(getV());
                            signInDialog.setDismissListener(() -> {
                                // A StartDialogBean of type 8 is queued only for a ready account.
                                // showNextStartDialog runs in either case.
                                if (SessionManager.getInstance().isAccountReady()) {
                                    DeepLinkRouter.enqueueStartDialog(new StartDialogBean(8));
                                }
                                DeepLinkRouter.showNextStartDialog();
                            });
                            signInDialog.show(baseModel.data);
                        }
                    }
                });
    }

    public void checkVersion(VersionBean resultEntity) {
        long ts = System.currentTimeMillis();
        // A forced update always shows. Otherwise an update shows only when more than 86,400,000
        // ms (24 hours) have passed since the stored time; for example, 25 hours ago gives
        // 90,000,000, so it shows.
        boolean show = resultEntity.isForce() || (resultEntity.hasUpdate() && (ts - SessionManager.getInstance().getToday() > 86400000));
        if (show) {
            // The display time is stored, which limits optional prompts to one per 24 hours.
            SessionManager.getInstance().setToday(ts);

            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(resultEntity.desc)) {
                // Lines are separated by "@". For example, "A@@B" splits to A, "" and B: the empty
                // piece is skipped and the result is "A\nB". split drops trailing empty pieces, so
                // "A@" gives just "A".
                String[] strs = resultEntity.desc.split("@");
                if (strs.length > 0) {
                    for (int i = 0; i < strs.length; i++) {
                        if (!TextUtils.isEmpty(strs[i])) {
                            builder.append(strs[i]);
                            if (i < strs.length - 1) {
                                builder.append("\n");
                            }
                        }
                    }
                }
            }
            UpdateAppDialog updateAppDialog = new UpdateAppDialog(getV()).setUpdateInfo(resultEntity.url, resultEntity.isForce(), builder.toString());
            updateAppDialog.show();
        }
    }

    /**
     * Any running countdown is cancelled first, so two countdowns never write to the views at
     * once.
     */
    public void startCountdown(int time, View layout, TextView timerView) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        // time is in seconds and ticks come once per second. 1000L makes the product a long, so a
        // large time does not overflow int; for example, 90 gives 90,000 ms.
        this.countDownTimer = new CountDownTimer(1000L * time, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the milliseconds to whole seconds; for example, 89,400
                // ms becomes 89.
                String value = AppUtils.formatDurationHms(millisUntilFinished / 1000L);
                timerView.setText(value);
            }

            public void onFinish() {
                // When the countdown ends, the whole layout is hidden, not just the text.
                layout.setVisibility(View.GONE);
            }
        };
        this.countDownTimer.start();
    }

    /**
     * The view's pending timer is always cancelled. A new 50,000 ms (50 second) delay is scheduled
     * only for non-null data, so passing null just cancels.
     */
    public void scheduleCall(ListItemBean data) {
        cancelTimer();
        if (data != null) {
            getV().timer(50 * 1000L, () -> showCallDialog(data));
        }
    }

    public void cancelCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    /**
     * Delegates to the view, which owns the invite timer started by scheduleCall.
     */
    public void cancelTimer() {
        getV().cancelTimer();
    }
}
