// Stand-in for the XDroidMvp framework (not served): what the app hands to helper.BaseHelper.
package cn.droidlover.xdroidmvp.listener;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface BaseCallBack {
    List<String> getLanguageList(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
