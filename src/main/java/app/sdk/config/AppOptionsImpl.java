/*
 * Holds the settings an app instance is built from and answers string lookups: the properties map
 * is checked first, then the JSON config, which is read once in the constructor. The constructor
 * reads the whole config stream and closes it. A missing or unparseable stream leaves an empty
 * config instead of failing. getPackageName falls back to the Context's package when none was
 * given.
 */
package app.sdk.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import app.sdk.AppOptions;
import app.sdk.Region;
import services.Service;

/**
 * Options of an app instance: set properties first, then the values of the JSON config stream,
 * read by "section/key" paths.
 */
public class AppOptionsImpl implements AppOptions {
    private final Context context;
    private final String identifier;
    private final Region region;
    private final Map<String, String> properties;
    private final List<Service> services;
    private final String packageName;
    private JSONObject config;

    public AppOptionsImpl(Context context, String identifier, Region region, InputStream configStream,
                          Map<String, String> properties, List<Service> services, String packageName) {
        this.context = context;
        this.identifier = identifier;
        this.region = region;
        this.properties = properties;
        this.services = services;
        this.packageName = packageName;
        this.config = readConfig(configStream);
    }

    private static JSONObject readConfig(InputStream in) {
        if (in == null) {
            return new JSONObject();
        }
        // try-with-resources closes the caller's stream. Any read or parse error is printed and an
        // empty object is returned, so later lookups fall back to properties or defaults.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public List<Service> getServices() {
        return services;
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public String getProperty(String key) {
        return getString(key, null);
    }

    @Override
    public String getPackageName() {
        return packageName != null ? packageName : context.getPackageName();
    }

    @Override
    public String getString(String key, String defVal) {
        String value = properties.get(key);
        if (value != null) {
            return value;
        }
        Object node = config;
        // Each '/'-separated part descends one object level: "a/b" with config {"a":{"b":5}} ends
        // on 5, so the method returns "5". A missing part, or a non-object reached midway, turns
        // the node into null.
        for (String part : key.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        // A path that ends on an object gives defVal. Numbers, booleans and arrays are returned as
        // their text.
        return node != null && !(node instanceof JSONObject) ? String.valueOf(node) : defVal;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
