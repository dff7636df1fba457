/*
 * Loads the hot country list for the dynamic fragment with one getUserInfoWithMix request, sending
 * the string hotCountry, a 0L id and the JSON text {"type":"timeLine"} as given. The result
 * reaches hotCountry only when both the model and its data are present; otherwise the fragment
 * gets no callback.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.fragment.DynamicFragment;

public class DynamicFragmentPresenter extends XPresent<DynamicFragment> {
    public void loadHotCountry() {
        ApiClient.getService().getUserInfoWithMix( "hotCountry",0L,  "{\"type\":\"timeLine\"}").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().hotCountry(model.data.hotCountry);
                    }
                });
    }
}
