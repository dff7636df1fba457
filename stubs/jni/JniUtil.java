// Stand-in for the app's native library "jni" (libjni.so, not available): the same class as
// src/main/java/jni/JniUtil.java, whose native methods cannot load on this JVM, so that file stays
// out of the build as a duplicate. The values come from settings: a system property, else the
// jni.properties resource, else "". They are never keys of the product.
package jni;

import java.io.InputStream;
import java.util.Properties;

public class JniUtil {
    private static Properties resource;

    public static String getAgoraAppIdAbroad() {
        return setting("jni.agoraAppIdAbroad");
    }

    public static String getJoyGameKey() {
        return setting("jni.joyGameKey");
    }

    public static String getKey() {
        return setting("jni.key");
    }

    public static String getSalt() {
        return setting("jni.salt");
    }

    private static synchronized String setting(String name) {
        String value = System.getProperty(name);
        if (value != null) {
            return value;
        }
        if (resource == null) {
            resource = new Properties();
            try (InputStream in = JniUtil.class.getResourceAsStream("/jni.properties")) {
                if (in != null) {
                    resource.load(in);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resource.getProperty(name, "");
    }
}
