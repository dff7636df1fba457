/*
 * One static helper that wraps Toast.makeText with LENGTH_SHORT and shows it at once.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class Toaster {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
