/*
 * Lets the user pick an app language out of the codes in the language resource array. initData
 * first shows a list cached as JSON under "LANGUAGE_LIST" and then calls the presenter's
 * loadLanguages. dataLIst turns a given list into rows limited to supported codes, with the
 * current language marked. The save button announces the adapter's chosen language, clears
 * UserManager and launches SplashActivity.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.LanguagePresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LanguageBean;
import com.chat.voice.App;
import com.chat.voice.databinding.ActivityChangeLanguageBinding;
import com.chat.voice.ui.adapter.ChangeLanguageAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.resource.UserManager;

import app.util.AppUtils;

import click.ClickHelper;

public class ChangeLanguageActivity extends
        BaseActivity<ActivityChangeLanguageBinding, LanguagePresenter> {

    private ChangeLanguageAdapter languageAdapter;

    public void dataLIst(List<LanguageBean> list) {
        // Normalizing the current language against the supported codes lets a regional tag such as
        // "pt-BR" still select its base-language row.
        final String[] languageRanges = getResources().getStringArray(com.chat.common.R.array.language);
        final String currentLanguage = normalizeToSupportedLanguage(
                LanguageChangeHelper.getHelper().getLanguage(), languageRanges);

        languageAdapter.setNewData(getRealList(currentLanguage, list, languageRanges));
    }

    /**
     * Lower-cases and trims the tag, cuts it at the first dash, then at the first underscore, and
     * returns the matching supported entry in its own spelling; for example " PT-br " becomes
     * "pt". It returns "en" when the input is empty, when no codes are supported or when nothing
     * matches.
     */
    private static String normalizeToSupportedLanguage(String language, String[] supportedLanguages) {
        if (supportedLanguages == null || supportedLanguages.length == 0) {
            return "en";
        }
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        String current = language.trim().toLowerCase(Locale.US);
        int dashIndex = current.indexOf('-');
        // Only a separator after the first character cuts the tag, so a leading dash or underscore
        // is kept.
        if (dashIndex > 0) {
            current = current.substring(0, dashIndex);
        }
        int underscoreIndex = current.indexOf('_');
        if (underscoreIndex > 0) {
            current = current.substring(0, underscoreIndex);
        }
        for (String supported : supportedLanguages) {
            if (supported == null) {
                continue;
            }
            if (TextUtils.equals(current, supported.trim().toLowerCase(Locale.US))) {
                return supported;
            }
        }
        return "en";
    }

    /**
     * With no remote list, it builds one bean per supported code, taking the name at the same
     * index of language_name. Otherwise it keeps only the remote beans whose code matches a
     * supported code, takes the first match per code and orders them as in the local array; remote
     * codes that are not supported are dropped.
     */
    private List<LanguageBean> getRealList(String language, List<LanguageBean> list, String[] languages) {
        List<LanguageBean> realList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            String[] strings = getResources().getStringArray(com.chat.common.R.array.language_name);
            for (int i = 0; i < languages.length; i++) {
                LanguageBean bean = new LanguageBean();
                bean.language = languages[i];
                bean.name = strings[i];
                bean.isSelect = TextUtils.equals(bean.language, language);
                realList.add(bean);
            }
        } else {
            for (LanguageBean languageBean : list) {
                // Clears any selection the beans already carry, so only the current language ends
                // up marked.
                languageBean.isSelect = false;
            }
            for (String s : languages) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    LanguageBean bean = list.get(i);
                    if (bean.language == null) {
                        continue;
                    }
                    String remote = bean.language.trim().toLowerCase(Locale.US);
                    String local = s.trim().toLowerCase(Locale.US);
                    if (TextUtils.equals(remote, local)) {
                        // language came from the same array as s, so an exact comparison is enough
                        // here.
                        bean.isSelect = TextUtils.equals(s, language);
                        realList.add(bean);
                        break;
                    }
                }
            }
        }
        return realList;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_change_language;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_container);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.languageRv.setHasFixedSize(true);
        vb.languageRv.setLayoutManager(new LinearLayoutManager(context));
        languageAdapter = new ChangeLanguageAdapter(context);
        vb.languageRv.setAdapter(languageAdapter);
        vb.titleView.getRightIv().setVisibility(View.GONE);
        vb.titleView.getRightTv().setBackgroundResource(com.chat.voice.R.drawable.bg_btn_save_gradient_pill);
        vb.titleView.getRightTv().setTextSize(14);
        vb.titleView.getRightTv().setTextColor(getResources().getColor(com.chat.common.R.color.white));
        vb.titleView.getRightTv().setPadding(
                AppUtils.dpToPx(18),
                AppUtils.dpToPx(6),
                AppUtils.dpToPx(18),
                AppUtils.dpToPx(6));
        ClickHelper.setClickListener(vb.titleView.getRightTv(), v -> {
            // Saving applies the chosen language, clears the user state and restarts through
            // SplashActivity with no animation.
            getChangeHelper().notifyLanguageChange(languageAdapter.getLanguage());
            UserManager.getInstance().clear();
            Router.newIntent(context).to(SplashActivity.class)
                    .anim(0, 0)
                    .launch();
        });
        // The cached list appears at once, before loadLanguages responds; it is skipped when the
        // JSON is empty or parses to an empty list.
        String json = SharedPref.getInstance(context).getString("LANGUAGE_LIST", "");
        if (!TextUtils.isEmpty(json)) {
            List<LanguageBean> list = App.getGson()
                    .fromJson(json, new TypeToken<List<LanguageBean>>() {
                    }.getType());
            if (list != null && list.size() > 0) {
                dataLIst(list);
            }
        }
        getP().loadLanguages();
    }
}
