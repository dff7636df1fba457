/*
 * Keeps one AppInstance per options identifier in a static map, so later getInstance calls with
 * the same identifier return the first instance and ignore their options. The static methods are
 * synchronized on the class, which guards both the map and the default instance.
 * getDefaultInstance returns null until initialize has run.
 */
package app.sdk.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.sdk.AppInstance;
import app.sdk.AppOptions;
import app.sdk.AppOptionsBuilder;
import app.sdk.config.AppOptionsImpl;
import services.Service;

/**
 * One app instance per options identifier; the default one is made by initialize.
 */
public class AppInstanceImpl extends AppInstance {
    private static final Map<String, AppInstance> instances = new HashMap<>();
    private static AppInstance defaultInstance;

    private final AppOptions options;

    private AppInstanceImpl(AppOptions options) {
        this.options = options;
    }

    public static synchronized void initialize(Context context) {
        if (defaultInstance == null) {
            defaultInstance = getInstance(new AppOptionsBuilder().build(context.getApplicationContext()));
        }
    }

    public static synchronized AppInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static synchronized AppInstance getInstance(AppOptions options) {
        // String.valueOf turns a null identifier into the key "null", so all such options share
        // one instance.
        String key = String.valueOf(options.getIdentifier());
        AppInstance instance = instances.get(key);
        if (instance == null) {
            instance = new AppInstanceImpl(options);
            instances.put(key, instance);
        }
        return instance;
    }

    /** The object given for the service type in the options; null when there is none. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? super T> service) {
        // Services come only from an AppOptionsImpl; any other options type gives null for every
        // service type.
        if (options instanceof AppOptionsImpl) {
            for (Service s : ((AppOptionsImpl) options).getServices()) {
                // Types match by identity, so only the exact registered class is found, and the
                // first matching entry wins.
                if (s.type == service) {
                    return (T) s.instance;
                }
            }
        }
        return null;
    }

    @Override
    public AppOptions getOptions() {
        return options;
    }

    @Override
    public String getName() {
        return options.getIdentifier();
    }

    @Override
    public Context getContext() {
        return options.getContext();
    }
}
