/*
 * Initializes the JoySDK with debugging and logging off, the key from JniUtil, and isNoInitHall
 * set before init starts.
 */
package helper;

import android.app.Activity;

import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;
import com.joysdk.android.model.JoyAppInfo;
import com.joysdk.android.model.JoyGameInfoModel;

import java.util.List;

import jni.JniUtil;

public class NotificationSetup {

  public static void initJoySdk(final Activity ctx) {
    JoyAppInfo.isNoInitHall = true;
    JoySDK.getInstance().setDebug(false).setIsLog(false)
        .init(ctx, JniUtil.getJoyGameKey(), new JoyCallBackListener.OnInitCompleteListener() {
          @Override
          public void onComplete(int code, List<JoyGameInfoModel> games) {
            // Once init completes, the context held by JoyAppInfo is cleared; onError does
            // nothing.
            JoyAppInfo.getInstance().setCtx(null);
          }

          @Override
          public void onError(int code) {

          }
        });
  }
}
