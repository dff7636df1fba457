/*
 * Looks up the broadcast receivers in the app's own package that match an action and are
 * assignable to a given class, creates them by reflection and hands back the first one.
 * getReceiver runs the lookup only on its first call and keeps the list in a field. Later calls
 * answer from that list even if they pass a different action or class.
 */
package com.netease.nimlib.mixpush.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.netease.nimlib.log.LogConfig;

import java.util.ArrayList;
import java.util.List;

public class ReceiverFinder<T extends BroadcastReceiver> {
    /**
     * Null until the first getReceiver call; after that it holds an empty or filled list and is
     * not reassigned by getReceiver.
     */
    private List<T> receivers;

    private void findReceivers(Context context, String action, Class cls) {
        // Assigned before the null-context return so getReceiver can call size() even when no
        // lookup runs.
        receivers = new ArrayList<>();
        if (context == null) return;
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        PackageManager packageManager = context.getPackageManager();
        try {
            List<ResolveInfo> receiverInfos = packageManager.queryBroadcastReceivers(intent, PackageManager.GET_SIGNATURES);
            if (receiverInfos == null) {
                return;
            }
            for (ResolveInfo info : receiverInfos) {
                ActivityInfo activityInfo = info.activityInfo;
                // Entries without activity info, or from another package, are skipped even though
                // setPackage already narrows the query.
                if (activityInfo == null || !activityInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }

                String broadCastReceiver = info.activityInfo.name;
                // Creating the receiver needs an accessible no-arg constructor. A failure here
                // ends the whole scan, but receivers added earlier stay in the list.
                if (cls.isAssignableFrom(Class.forName(broadCastReceiver))) {
                    BroadcastReceiver broadcastReceiver = (BroadcastReceiver) (Class.forName(broadCastReceiver)).newInstance();
                    receivers.add((T) broadcastReceiver);
                }
            }
        } catch (Throwable e) {
            LogConfig.logMixPush("findNIMPushReceiverInner error " + e);
        }
    }

    public T getReceiver(Context context, String action, Class cls) {
        if (receivers == null) {
            findReceivers(context, action, cls);
        }
        // With several matches, only the first in query order is returned; null when none matched.
        return receivers.size() > 0 ? receivers.get(0) : null;
    }
}
