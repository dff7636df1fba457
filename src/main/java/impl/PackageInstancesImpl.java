/*
 * Holds a Context and a package name, both fixed at construction. getPackageName gives the package
 * name to PackageInstances, and getContext gives the context to callers.
 */
package impl;

import android.content.Context;

import app.registry.PackageInstances;

/**
 * The per-package object PackageInstances keeps for a package name.
 */
public class PackageInstancesImpl extends PackageInstances {
    private final Context context;
    private final String packageName;

    public PackageInstancesImpl(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }
}
