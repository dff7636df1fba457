/*
 * Two independent requests for the bag screen. loadBagList fetches one category's props and passes
 * them to bagList. useProp toggles a single prop and reports its new state through the fragment's
 * useProp.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropResult;
import com.chat.voice.ui.fragment.BagFragment;

/**
 * Loads the props owned in one bag category and switches a prop on or off.
 */
public class BagPresenter extends XPresent<BagFragment> {

    /**
     * menu is sent unchanged as the category to list, and each call starts its own request.
     */
    public void loadBagList(int menu) {
        ApiClient.getService().getPropPack(menu)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<PropResult> model) {
                        if (model != null && model.data != null) {
                            // The fragment gets the list as PropResult builds it in
                            // getPropListAppendCateId.
                            getV().bagList(model.data.getPropListAppendCateId());
                        }
                    }
                });
    }

    /**
     * A prop in use is taken off (0), any other is put on (1); the view gets the new state.
     */
    public void useProp(PropBean propBean) {
        // The new state is taken before the request and captured, so the view hears the state that
        // was sent: a prop in use sends 0 and then gets useProp(pid, false).
        boolean use = !propBean.isUsed();
        ApiClient.getService().consumeProp(propBean.pid, propBean.cateid, use ? 1 : 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // The response body is not checked; any successful response updates the
                        // view.
                        getV().useProp(propBean.pid, use);
                    }
                });
    }
}
