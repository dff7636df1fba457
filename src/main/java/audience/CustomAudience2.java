package audience;

import android.adservices.customaudience.CustomAudience;

import androidx.annotation.NonNull;

/**
 * A stub wrapping a {@link CustomAudience}.
 */

public class CustomAudience2 {

    /**
     * Builder for {@link CustomAudience2} objects.
     */
    public static class CustomAudienceBuilder {

        /**
         * Sets the custom audience.
         */
        public CustomAudienceBuilder setAudience(
                @NonNull CustomAudience audience) {
            // Throws unconditionally, so builder chaining never returns a builder to the caller.
            throw new RuntimeException("Stub!");
        }

        /**
         * Builds an instance of {@link CustomAudience2} based on the attributes set on this builder.
         */
        @NonNull
        public CustomAudience2 build() {
            // Always throws; no CustomAudience2 instance can be produced through this builder.
            throw new RuntimeException("Stub!");
        }
    }
}
