/*
 * Declares four string getters implemented in native code. The static block loads the "jni"
 * library when the class is first initialized.
 */
package jni;

public class JniUtil {
    public static native String getAgoraAppIdAbroad();

    public static native String getJoyGameKey();

    public static native String getKey();

    public static native String getSalt();

    static {
        System.loadLibrary("jni");
    }
}
