/*
 * Loads the info-menu data for InfoCenterFragment. When the response and its data are non-null, it
 * hands the data to the view and also keeps a JSON copy in the session.
 */
package presenter;

import app.api.ApiClient;
import app.session.SessionManager;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoCenterResult;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import app.core.GsonHolder;

public class InfoCenterPresenter extends XPresent<InfoCenterFragment> {
    public void loadUserInfo(){
        ApiClient.getService().getInfoMenu()
                .compose(XApi.<BaseModel<InfoCenterResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoCenterResult>>getScheduler())
                .compose(getV().<BaseModel<InfoCenterResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<InfoCenterResult> modelBaseModel) {
                        if (modelBaseModel!=null&&modelBaseModel.data!=null){
                            getV().userInfo(modelBaseModel.data);
                            // The view gets the object first. The same object is then turned into
                            // JSON with the shared Gson instance and stored through
                            // saveInfoCenter, so the session copy matches what was shown.
                            SessionManager.getInstance().saveInfoCenter(GsonHolder.getGson().toJson(modelBaseModel.data));
                        }
                    }
                });
    }
}
