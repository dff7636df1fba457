/*
 * Turns a failed IM server reply into one action for the user: it opens the reply's link, shows a
 * two-button dialog over the current activity, or logs the user out when the reply reports an
 * invalid token. The reply payload is read as an ErrorResult by serialising it back to JSON and
 * parsing it again.
 */
package im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ErrorResult;
import com.chat.common.bean.im.BaseImResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.App;

import java.util.WeakHashMap;

import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;

public class ErrorHandler {
    /**
     * Holds the last common dialog under the key "COMMON", so a newer error can dismiss it before
     * showing its own.
     */
    private static WeakHashMap<String, Dialog> dialogCache;

    public static void handleResult(Context context, BaseImResult imResult) {
        if (dialogCache == null) {
            dialogCache = new WeakHashMap<>();
        }

        // The JSON round trip lets the untyped payload D be read as an ErrorResult, whatever type
        // Gson gave it when the reply was parsed.
        ErrorResult errorResult = App.getGson().fromJson(App.getGson().toJson(imResult.D), ErrorResult.class);
        if (imResult.isGoLink()) {
            DeepLinkRouter.handleLink(context, errorResult.link);
        } else if (imResult.isCommonDialog()) {
            if (errorResult != null) {
                Activity currentActivity = ActivityManager.getInstance().currentActivity();
                // With no live activity there is nothing to attach the dialog to, so the error is
                // dropped.
                if (currentActivity == null || currentActivity.isDestroyed()) {
                    return;
                }

                Dialog existDialog = null;
                if (dialogCache != null) {
                    existDialog = dialogCache.get("COMMON");
                }
                if (existDialog != null) {
                    // An earlier dialog is dismissed only while it still reports an owner
                    // activity.
                    if (existDialog.getOwnerActivity() != null) {
                        existDialog.dismiss();
                    }
                }

                CommonTwoBtnDialog mDialog = CommonTwoBtnDialog.createCancelable(currentActivity, false);
                mDialog.setHintText(errorResult.txt).setButtonList(errorResult.btns).show();
                dialogCache.put("COMMON", mDialog.getDialog());
            }
        } else {
            if (imResult.isTokenInvalid()) {
                SessionManager.getInstance().logout(App.getAppContext());
            }
        }
    }
}
