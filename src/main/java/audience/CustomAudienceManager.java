package audience;

import android.content.Context;
import android.os.OutcomeReceiver;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A stub for the Custom Audience API.
 */

public class CustomAudienceManager {

    /**
     * Obtains a CustomAudienceManager for the given context.
     */
    public static CustomAudienceManager obtain(@NonNull Context context) {
        // Every call throws, so nothing here can obtain a real manager; callers must not reach
        // this path at runtime.
        throw  new RuntimeException("Stub!");
    }

    /**
     * Joins the custom audience described by the given request.
     *
     * @param customAudience The request to join.
     * @param executor The Executor that will execute the callback.
     * @param callback A callback that receives the result of the call when it completes.
     */
    public void joinAudience(
            @NonNull
                    CustomAudience2 customAudience,
            @NonNull Executor executor,
            @NonNull OutcomeReceiver<Object, Exception> callback) {
        // Always throws before the executor or callback is used, so the callback is never invoked.
        throw  new RuntimeException("Stub!"); }

}
