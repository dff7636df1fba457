/*
 * Static factory that throws a RuntimeException on every call, so it never returns.
 */
package compat;

import androidx.annotation.NonNull;

public class StubRef {
    public static StubRef of(@NonNull String _this) {
        throw new RuntimeException("Stub!");
    }
}
