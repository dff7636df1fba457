/*
 * Checks and asks for the overlay permission. hasPermission reads Settings.canDrawOverlays
 * directly. requestPermission opens the system overlay screen for this app's package. From a
 * ComponentActivity it registers a one-off result entry whose answer is a fresh hasPermission
 * check when the user returns; from any other context it starts the screen in a new task and
 * answers at once.
 */
package floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import callback.Callback2;

/**
 * The "display over other apps" permission: whether it is granted, and asking for it on the
 * system settings screen, with the answer once the user comes back.
 */
public class FloatPermissionChecker {
    /**
     * Numbers each registration so that every request gets its own registry key, for example
     * "float_permission_1" and then "float_permission_2".
     */
    private static int requestSeq;

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Context context, Callback2<Boolean> callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (context instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) context;
            // The lambda must reach the launcher it is being assigned to, and a captured local
            // must be effectively final, so the launcher is passed through a one-element array.
            ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            // This registry.register overload takes no lifecycle owner, so it can be called at any
            // point in the activity's life; the caller must unregister it.
            holder[0] = activity.getActivityResultRegistry().register("float_permission_" + (++requestSeq),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        // Drops the entry once its one result has arrived, so repeated requests do
                        // not pile up registrations.
                        holder[0].unregister();
                        if (callback != null) {
                            // The returned result code is not used; the granted state is read
                            // again from Settings.
                            callback.onCallBack(hasPermission(activity));
                        }
                    });
            holder[0].launch(intent);
        } else {
            // A context that is not an activity can only start an activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (callback != null) {
                // Runs right after the screen is started, so it reports the permission as it was
                // before the user has acted on that screen.
                callback.onCallBack(hasPermission(context));
            }
        }
    }
}
