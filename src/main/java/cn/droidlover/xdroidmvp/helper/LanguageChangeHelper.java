/*
 * Keeps the app's chosen language in shared preferences, applies it as the application locale
 * through AppCompatDelegate, and answers right-to-left questions for views. One lazily created
 * instance holds the cached language, the first-seen country and system language, and the list of
 * supported languages. applyLanguage writes the preference, sets the locale and then calls
 * initLocale to refresh the cached fields from the context's configuration.
 */
package cn.droidlover.xdroidmvp.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语言切换辅助类
 */
public class LanguageChangeHelper {
    public static final String TAG = "LanguageChangeHelper";
    /**
     * Marked volatile so that the double-checked creation in getHelper hands other threads a fully
     * built instance.
     */
    private static volatile LanguageChangeHelper helper;
    public static final String LANGUAGE_TAG = "LANGUAGE_TAG";
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_AR = "ar";
    private String country;
    private String systemLanguage;
    private String language;
    private final List<String> supportLanguage = new ArrayList<>();
    private final SharedPref sharedPref;

    private LanguageChangeHelper(Context context) {
        sharedPref = SharedPref.getInstance(context);
    }

    private Locale getAppLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Only the context from the first call is used; once the instance exists, later contexts are
     * ignored.
     */
    public static LanguageChangeHelper getHelper(Context context) {
        if (helper == null) {
            synchronized (LanguageChangeHelper.class) {
                if (helper == null) {
                    helper = new LanguageChangeHelper(context);
                }
            }
        }
        return helper;
    }

    public static LanguageChangeHelper getHelper() {
        return getHelper(MvpApp.getContext());
    }

    /**
     * 切换语言
     */
    public void applyLanguage(String language) {
        // The argument is saved as given, before the null fallback below.
        sharedPref.putString(LANGUAGE_TAG, language);

        if (language == null) {
            language = getLanguage();
        }
        //切换应用语言
        Locale mLocale = new Locale(language);
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(mLocale));
        initLocale(MvpApp.getContext());
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            // Reads the saved choice only while the cached value is empty, and defaults to the
            // language of the app context's current locale.
            language = sharedPref.getString(LANGUAGE_TAG, getAppLocale(MvpApp.getContext()).getLanguage());
        }
        return language;
    }

    public void initApplication() {
        String _language = getLanguage();
        applyLanguage(_language);
    }

    public void initLocale(Context context) {
        Locale appLocal = getAppLocale(context);
        // Country and system language are captured once and then kept, while language is
        // overwritten on every call.
        if (TextUtils.isEmpty(country)) {
            country = appLocal.getCountry();
        }
        if (TextUtils.isEmpty(systemLanguage)) {
            systemLanguage = appLocal.getLanguage();
        }

        language = appLocal.getLanguage();
    }

    /**
     * 是否阿拉伯语
     */
    public boolean isArbLocale() {
        if (TextUtils.isEmpty(language)) {
            // Unlike getLanguage, the default here is an empty string, which never equals ar.
            language = sharedPref.getString(LANGUAGE_TAG, "");
        }

        return TextUtils.equals(LANGUAGE_AR, language);
    }

    /**
     * 切换语言，不支持的语言使用英语
     */
    public void notifyLanguageChange(String language) {
        // Example: with supported languages en and ar, fr is not found and en is applied; with an
        // empty list, every request ends as en.
        for (String str : supportLanguage) {
            if (TextUtils.equals(str, language)) {
                applyLanguage(language);
                return;
            }
        }
        applyLanguage(LANGUAGE_EN);
    }

    public void setLayoutDirection(View... views) {
        if (views != null) {
            for(View view : views) {
                if (isArbLocale()) {
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
            }
        }
    }

    public void setSupportLanguage(List<String> supportLanguage) {
        this.supportLanguage.clear();
        if (supportLanguage != null) {
            this.supportLanguage.addAll(supportLanguage);
        }
    }

    public void setTextDirection(TextView... views) {
        if (views != null) {
            for (View view : views) {
                if (isArbLocale()) {
                    view.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    // Non-Arabic text inherits its direction from the parent instead of being
                    // forced left-to-right.
                    view.setTextDirection(View.TEXT_DIRECTION_INHERIT);
                }
            }
        }
    }
}
