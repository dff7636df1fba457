/*
 * Sends a club-creation request with a name, icon, order number and invite code, and tells the
 * CreateClubFragment view when the server returns data. There is one request and at most one
 * callback, createSuccess.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.voice.ui.fragment.CreateClubFragment;

import app.api.ApiClient;

public class CreateClubPresenter extends XPresent<CreateClubFragment> {

    /**
     * The arguments are forwarded as given. getV() is read while the chain is built, so the
     * fragment must be attached before this is called.
     */
    public void createClub(String name, String icon, String orderNumber, String inviteCode){
        ApiClient.getService().createClub(name, icon, orderNumber, inviteCode)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        // A response whose data is null does not count as created, and
                        // createSuccess is skipped.
                        if (baseModel != null && baseModel.data != null){
                            getV().createSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
