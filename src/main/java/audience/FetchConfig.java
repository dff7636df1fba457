package audience;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A stub holding names and a uri.
 */

public class FetchConfig {

    /**
     * Every setter and build throw, so any use of this builder fails at its first call.
     */
    public static class FetchConfigBuilder {

        /**
         * Sets the list of names.
         */
        public FetchConfigBuilder setNames(
                @NonNull List<String> names) {
            throw new RuntimeException("Stub!");
        }

        /**
         * Sets the uri.
         */
        public FetchConfigBuilder setUri(
                @NonNull Uri uri) {
            throw new RuntimeException("Stub!");
        }

        /**
         * Builds an instance of {@link FetchConfig} based on the attributes set on this builder.
         */
        public FetchConfig build() {
            // Always throws, so no FetchConfig can be built even after the setters.
            throw new RuntimeException("Stub!");
        }
    }
}
