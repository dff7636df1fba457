/*
 * Reports the Play install referrer to the backend once per install and flags installs that came
 * from Facebook. checkInstallReferrer returns early on Huawei builds or when the REFERRER flag is
 * already set, and otherwise connects to the referrer service. The result arrives later in the
 * listener, which reads the referrer, records FROM_FACEBOOK for AnalyticsHelper and posts the
 * device id with the referrer.
 */
package helper;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.api.ApiClient;
import app.util.AppUtils;

public class InitHelper {

  public static void checkInstallReferrer(final Context context) {
    if (AppUtils.isHuaweiChannel(context)) {
      return;
    }
    if (SharedPref.getInstance(context).getBoolean("REFERRER", false)) {
      return;
    }
    InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(context).build();
    mReferrerClient.startConnection(new InstallReferrerStateListener() {
      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        XLog.d("InstallReferrerUtil",
            "onInstallReferrerSetupFinished responseCode: " + responseCode);
        // Only OK is handled; any other response code, and a disconnect, only log.
        switch (responseCode) {
          case InstallReferrerClient.InstallReferrerResponse.OK:
            try {
              final ReferrerDetails referrerDetails = mReferrerClient.getInstallReferrer();
              String referrer = referrerDetails.getInstallReferrer();
              XLog.d("InstallReferrerUtil", "referrer: " + referrer);
              // An empty or null referrer is reported as "no_ads"; a referrer containing
              // facebook.com sets FROM_FACEBOOK before the report, so that flag is stored even if
              // the request fails.
              if (TextUtils.isEmpty(referrer)) {
                referrer = "no_ads";
              } else if (referrer != null && referrer.contains("facebook.com")) {
                SharedPref.getInstance(context)
                    .putBoolean("FROM_FACEBOOK", true);
              }
              ApiClient.getService()
                  .reportDeepLink(AppUtils.getDeviceId(context), referrer)
                  .compose(XApi.getApiTransformer())
                  .compose(XApi.getScheduler())
                  .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel model) {
                      // REFERRER is set only after the server answers, so a failed report leaves
                      // it unset and the next call queries the referrer service again.
                      SharedPref.getInstance(context)
                          .putBoolean("REFERRER", true);
                    }
                  });
            } catch (RemoteException e) {
              e.printStackTrace();
            }
            break;
        }
      }

      @Override
      public void onInstallReferrerServiceDisconnected() {
        XLog.d("InstallReferrerUtil", "onInstallReferrerServiceDisconnected");
      }
    });
  }
}
