package callback;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.listener.BaseCallBack;

import com.chat.common.bean.LanguageBean;
import com.chat.common.helper.ChatServiceProxy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.GsonHolder;

/**
 * What the app gives the framework's BaseHelper: the supported languages and the activity results
 * (payment and sign-in pages answer through them).
 */
public class HelperCallback implements BaseCallBack {

    /** The languages of the last app init (saved as LANGUAGE_LIST), else those the app ships. */
    @Override
    public List<String> getLanguageList(Activity activity) {
        String json = SharedPref.getInstance(activity).getString("LANGUAGE_LIST", "");
        List<LanguageBean> beans = GsonHolder.getGson().fromJson(json, new TypeToken<List<LanguageBean>>() {
        }.getType());
        List<String> languages = new ArrayList<>();
        if (beans != null) {
            for (LanguageBean bean : beans) {
                languages.add(bean.language);
            }
        }
        if (languages.isEmpty()) {
            languages.addAll(Arrays.asList(activity.getResources().getStringArray(com.chat.common.R.array.language)));
        }
        return languages;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChatServiceProxy.dispatchActivityResult(requestCode, resultCode, data);
    }
}
