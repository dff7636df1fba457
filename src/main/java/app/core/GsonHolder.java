/*
 * Holds the process-wide app context, storage directories and a shared Gson. Call init first,
 * because getContext and getFileCache return null until it runs. init also initializes UserManager
 * and installs the helper callback.
 */
package app.core;

import android.content.Context;

import cn.droidlover.xdroidmvp.helper.BaseHelper;

import com.google.gson.Gson;

import app.resource.StorageDirs;
import app.resource.UserManager;
import callback.HelperCallback;

public class GsonHolder {
    private static StorageDirs fileCache;
    private static Context appContext;
    private static Gson gson;

    public static StorageDirs getFileCache() {
        return fileCache;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Gson getGson() {
        // getGson builds a Gson lazily if init has not run yet.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static void init(Context context) {
        appContext = context;
        fileCache = new StorageDirs(context);
        gson = new Gson();
        UserManager.init(context);
        BaseHelper.setCallBack(new HelperCallback());
    }
}
