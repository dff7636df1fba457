/*
 * Sends analytics events and user attributes, picking the backend by distribution channel. Each
 * named log method fixes a page and event label and goes through logPageEvent into
 * logSelectContent. On the Huawei channel that sends the event label to the tracker; on other
 * channels it logs a Firebase select-content event. User identity is pushed separately:
 * logUserProfile feeds the tracker on Huawei builds, and setUserProperties feeds Firebase for
 * every channel.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.voice.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;

import app.huawei.AnalyticsHelper;
import app.session.SessionManager;
import app.util.AppUtils;

public class ActivityManager2 {

  private static ActivityManager2 instance;

  /**
   * AnalyticsHelper here is the single-type import from app.huawei, which shadows
   * helper.AnalyticsHelper in this package; it is built from the application context when the
   * singleton is first created.
   */
  private AnalyticsHelper tracker = new AnalyticsHelper(App.getAppContext());

  private ActivityManager2() {
  }

  public static ActivityManager2 getInstance() {
    if (instance == null) {
      instance = new ActivityManager2();
    }
    return instance;
  }

  public void logEnterVoiceRoom(Activity activity) {
      logPageEvent(activity, "voice_room", "Enter_voice_room");
  }

  public void logPageEvent(Activity activity, String page, String event) {
    // Page events carry no item, so item id and name are sent as empty strings.
    logSelectContent(activity, page, event, "", "");
  }

  /**
   * Does nothing for a null activity and catches any exception from either backend, so logging
   * does not interrupt the caller.
   */
  public void logSelectContent(Activity activity, String screen_name, String content_type,
      String item_id, String item_name) {
    if (activity != null) {
      try {
        Bundle bundle = new Bundle();
        // Huawei builds send only content_type as the event name, with a fixed click=1 parameter,
        // and drop screen_name and the item fields; logEnterVoiceRoom thus sends event
        // "Enter_voice_room".
        if (AppUtils.isHuaweiChannel(activity)) {
          bundle.putString("click", "1");
          tracker.onEvent(content_type, bundle);
        } else {
          // Other builds log Firebase's SELECT_CONTENT event with all four values as its standard
          // parameters, e.g. screen "voice_room", content type "Enter_voice_room", empty item id
          // and name.
          bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name);
          bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
          bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content_type);
          bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
          FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void logRetainedNextDay(Activity activity) {
    logPageEvent(activity, "page_home", "Retained_the_next_day");
  }

  public void logPurchase(Activity activity) {
    logPageEvent(activity, "page_pay", "Purchase_in_App");
  }

  public void logRegister(Activity activity, long userid) {
    // Records registration under keys suffixed with the user id, e.g. userid 42 gives "REGISTER42"
    // and "REGISTER_TIME42" (epoch milliseconds); helper.AnalyticsHelper.logRegister writes the
    // same keys.
    SharedPref.getInstance(activity).putBoolean("REGISTER" + userid, true);
    SharedPref.getInstance(activity)
        .putLong("REGISTER_TIME" + userid, System.currentTimeMillis());
    logPageEvent(activity, "page_login", "register");
  }

  public void logSendGift(Activity activity) {
    logPageEvent(activity, "page_gift", "Send_gift");
  }

  public void logSignIn(Activity activity) {
    logPageEvent(activity, "page_home", "Sign_in");
  }

  public void logVoiceRoomMore(Activity activity) {
    logPageEvent(activity, "voice_room_more_button", "click");
  }

  public void logUserProfile(Activity activity) {
    // Only Huawei builds get a profile here. Gender is the male label when the session reports
    // male, otherwise the female label.
    if (AppUtils.isHuaweiChannel(activity)) {
        String gender;
        if (SessionManager.getInstance().isMale()) {
            gender = "男";
        } else {
            gender = "女";
        }
        tracker.setUserInfo(SessionManager.getInstance().getUserInfo().userid,
                NetworkUtil.getNetworkTypeName(activity), gender);
    }
  }

  public void setUserProperties(Context context) {
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    firebaseAnalytics.setUserId("" + SessionManager.getInstance().getUserInfo().userid);
    firebaseAnalytics
        .setUserProperty("userid", "" + SessionManager.getInstance().getUserInfo().userid);
    firebaseAnalytics.setUserProperty("appname", AppUtils.getAppName(context));
    firebaseAnalytics.setUserProperty("version", AppUtils.getVersionName(context));
    firebaseAnalytics.setUserProperty("channel", AppUtils.getChannel(context));
    firebaseAnalytics.setUserProperty("deviceid", AppUtils.getDeviceId(context));
    firebaseAnalytics.setUserProperty("majia", AppUtils.getPlatformId(context));
    firebaseAnalytics.setUserProperty("system", AppUtils.getOsVersion());
    firebaseAnalytics.setUserProperty("model", AppUtils.getDeviceModel());
    firebaseAnalytics.setUserProperty("network", NetworkUtil.getNetworkTypeName(context));
    if (SessionManager.getInstance().isMale()) {
      firebaseAnalytics.setUserProperty("gender", "男");
    } else {
      firebaseAnalytics.setUserProperty("gender", "女");
    }
  }
}
