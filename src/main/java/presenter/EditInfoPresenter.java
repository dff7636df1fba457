/*
 * Backs the profile editor: one request loads the data that fills the editor, and another saves
 * the edited fields. Saving updates the session user before the activity returns its result and
 * closes, so code that reads the session after the editor closes sees the saved profile. Both
 * requests are bound to the activity's lifecycle and ignore responses that carry no data.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiClient;
import app.session.SessionManager;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.EditInfoActivity;

public class EditInfoPresenter extends XPresent<EditInfoActivity> {
    /**
     * The init response is handed whole to editInfo; a missing model or missing data leaves the
     * editor as it is.
     */
    public void loadInfoCenter( ) {
        ApiClient.getService().getMaterialInit().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoCenterResult> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().editInfo(model.data);
                    }
                });
    }

    /**
     * All five fields are sent as given, as strings. The success path needs a LoginResult, whose
     * userInfo replaces the session user.
     */
    public void saveUserInfo(String nickname, String sex, String birthday, String avatar, String signature) {
        ApiClient.getService().updateUserProfile(nickname,sex,birthday,avatar,signature).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        SessionManager.getInstance().updateUserInfo(model.data.userInfo);
                        // A profile that opened the editor for a result reloads on BOOLEAN=true.
                        getV().setResult(Activity.RESULT_OK, new Intent().putExtra("BOOLEAN", true));
                        getV().finish();
                    }
                });
    }
}
