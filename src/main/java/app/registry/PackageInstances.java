/*
 * Keeps one lazily created instance per package name in a static map, guarded by a lock so all
 * callers get the same object. The one-argument form takes the package name from the application
 * context, falling back to the given context when that is null.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import component.PackageComponent;

/**
 * One shared instance per package name.
 */
@Deprecated
public abstract class PackageInstances implements PackageComponent {
    private static final Map<String, PackageInstances> instances = new HashMap<>();
    private static final Object lock = new Object();

    public static PackageInstances getInstance(Context context) {
        Context safeContext = context.getApplicationContext();
        if (safeContext == null) {
            safeContext = context;
        }
        return getInstance(safeContext, safeContext.getPackageName());
    }

    public static PackageInstances getInstance(Context context, String packageName) {
        PackageInstances instance;
        // The lookup and the insert share one synchronized block, so two threads cannot both
        // create an instance for the same name.
        synchronized (lock) {
            instance = instances.get(packageName);
            if (instance == null) {
                instance = new impl.PackageInstancesImpl(context, packageName);
                instances.put(packageName, instance);
            }
        }
        return instance;
    }
}
