// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.AppPrefs (not served): the SDK's own
// shared preferences, kept in memory when there is no application context.
package com.netease.nimlib.biz;

public class AppPrefs {

    private static final AppPrefs INSTANCE = new AppPrefs();

    public static AppPrefs get() {
        return INSTANCE;
    }

    private android.content.SharedPreferences prefs() {
        android.content.Context context = com.netease.nimlib.Config.getContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("NIMSDK_AppPrefs", android.content.Context.MODE_PRIVATE);
    }

    public android.content.SharedPreferences.Editor edit() {
        android.content.SharedPreferences p = prefs();
        return p == null ? new MemoryEditor() : p.edit();
    }

    public java.lang.String getString(java.lang.String text, java.lang.String text1) {
        android.content.SharedPreferences p = prefs();
        if (p == null) {
            Object value = MEMORY.get(text);
            return value == null ? text1 : String.valueOf(value);
        }
        return p.getString(text, text1);
    }

    private static final java.util.Map<String, Object> MEMORY = new java.util.concurrent.ConcurrentHashMap<>();

    private static class MemoryEditor implements android.content.SharedPreferences.Editor {
        private final java.util.Map<String, Object> pending = new java.util.HashMap<>();
        private final java.util.Set<String> removed = new java.util.HashSet<>();
        private boolean clear;

        public android.content.SharedPreferences.Editor putString(String key, String value) { pending.put(key, value); return this; }
        public android.content.SharedPreferences.Editor putStringSet(String key, java.util.Set<String> values) { pending.put(key, values); return this; }
        public android.content.SharedPreferences.Editor putInt(String key, int value) { pending.put(key, value); return this; }
        public android.content.SharedPreferences.Editor putLong(String key, long value) { pending.put(key, value); return this; }
        public android.content.SharedPreferences.Editor putFloat(String key, float value) { pending.put(key, value); return this; }
        public android.content.SharedPreferences.Editor putBoolean(String key, boolean value) { pending.put(key, value); return this; }
        public android.content.SharedPreferences.Editor remove(String key) { removed.add(key); return this; }
        public android.content.SharedPreferences.Editor clear() { clear = true; return this; }
        public boolean commit() { apply(); return true; }
        /**
         * Unlike Android's own editor, where the later of a put and a remove of one key wins,
         * removals here run before puts, so the put always wins; pending edits are also not
         * cleared afterwards, so a second apply or commit writes them again.
         */
        public void apply() {
            if (clear) {
                MEMORY.clear();
            }
            for (String key : removed) {
                MEMORY.remove(key);
            }
            for (java.util.Map.Entry<String, Object> e : pending.entrySet()) {
                if (e.getValue() == null) {
                    MEMORY.remove(e.getKey());
                } else {
                    MEMORY.put(e.getKey(), e.getValue());
                }
            }
        }
    }
}
