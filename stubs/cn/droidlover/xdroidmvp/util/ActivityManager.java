// Stand-in for the XDroidMvp framework (not served): the stack of open XActivity screens, the
// newest last (XActivity adds itself in onCreate and leaves in onDestroy).
package cn.droidlover.xdroidmvp.util;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<AppCompatActivity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(AppCompatActivity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized AppCompatActivity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized AppCompatActivity getActivity(Class<?> cls) {
        for (AppCompatActivity activity : activities) {
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public synchronized void finishAllActivity() {
        for (AppCompatActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
