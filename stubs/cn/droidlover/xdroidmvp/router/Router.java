// Stand-in for the XDroidMvp framework (not served): builds an Intent step by step and starts it
// from the given context (for a result when a request code is set and the context is an Activity).
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

public class Router {
    private final Context context;
    private final Intent intent = new Intent();
    private int requestCode = -1;
    private int enterAnim = -1;
    private int exitAnim = -1;

    private Router(Context context) {
        this.context = context;
    }

    public static Router newIntent(Context context) {
        return new Router(context);
    }

    public Router to(Class<?> cls) {
        intent.setClass(context, cls);
        return this;
    }

    public Router putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        intent.putParcelableArrayListExtra(key, value);
        return this;
    }

    public Router addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Router anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void launch() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode < 0) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            if (enterAnim >= 0 && exitAnim >= 0) {
                activity.overridePendingTransition(enterAnim, exitAnim);
            }
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
