/*
 * Forwards a fixed set of app events to Facebook App Events, but only for installs attributed to
 * Facebook. logFacebookEvent sends an event only when the activity is non-null, the build is on
 * the Google channel and the FROM_FACEBOOK flag is set; InitHelper.checkInstallReferrer writes
 * that flag. Each public log method just names its event.
 */
package helper;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.facebook.appevents.AppEventsLogger;

import app.util.AppUtils;

public class AnalyticsHelper {

  private static AnalyticsHelper instance;

  private AppEventsLogger logger;

  private AnalyticsHelper() {
  }

  /**
   * The logger is created from the first activity passed in and reused afterwards.
   */
  private AppEventsLogger getLogger(Activity activity) {
    if (logger == null) {
      logger = AppEventsLogger.newLogger(activity);
    }
    return logger;
  }

  public static AnalyticsHelper getInstance() {
    if (instance == null) {
      instance = new AnalyticsHelper();
    }
    return instance;
  }

  private void logFacebookEvent(Activity activity, String event) {
    if (activity != null && AppUtils.isGoogleChannel(activity) && SharedPref.getInstance(
        activity).getBoolean("FROM_FACEBOOK", false)) {
      getLogger(activity).logEvent(event);
    }
  }

  public void logEnterVoiceRoom(Activity activity) {
    logFacebookEvent(activity, "Enter_voice_room");
  }

  public void logRetainedNextDay(Activity activity) {
    logFacebookEvent(activity, "Retained_the_next_day");
  }

  public void logPurchase(Activity activity) {
    logFacebookEvent(activity, "Purchase_in_App");
  }

  public void logRegister(Activity activity, long userid) {
    // Writes the same registration keys as ActivityManager2.logRegister, even when no Facebook
    // event is sent.
    SharedPref.getInstance(activity).putBoolean("REGISTER" + userid, true);
    SharedPref.getInstance(activity)
        .putLong("REGISTER_TIME" + userid, System.currentTimeMillis());
    logFacebookEvent(activity, "register");
  }

  public void logSendGift(Activity activity) {
    logFacebookEvent(activity, "Send_gift");
  }

  public void logSignIn(Activity activity) {
    logFacebookEvent(activity, "Sign_in");
  }
}
