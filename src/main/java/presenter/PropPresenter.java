/*
 * Lets PropFragment buy a prop and load the props for a prop id and category. The list response
 * supplies the props, category id and points together to the fragment's propList callback. The
 * purchase sends nothing back to the fragment.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.PropResult;
import com.chat.voice.ui.fragment.PropFragment;

public class PropPresenter extends XPresent<PropFragment> {


    /**
     * Buys a prop for a user; the fixed 1 and empty string are sent as they stand.
     */
    public void buyProp(int pid, int kid, long userId) {
        ApiClient.getService().buyProp(pid, kid,userId, 1,"")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {

                    // onNext is empty, so neither success nor a response body reaches the
                    // fragment; refreshing the list after a purchase is left to the caller.
                    @Override
                    public void onNext(BaseModel listData) {
                    }
                });
    }

    public void loadPropList(int propId,int cateid) {
        ApiClient.getService().getSingleProp(propId,cateid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {

                    @Override
                    public void onNext(BaseModel<PropResult> listData) {
                        if (listData != null && listData.data != null) {
                            // cateid and points are read from the response, not from the
                            // arguments, so the view gets the server's values.
                            getV().propList(listData.data.propList,listData.data.cateid,listData.data.points);
                        }
                    }

                });
    }
}
