/*
 * Holds a numeric resource id for app_name; the private constructor prevents instances.
 */
package jni;

public final class R$string {
    public static int app_name = 2131887796;

    private R$string() {
    }
}
