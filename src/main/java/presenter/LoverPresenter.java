/*
 * Shows and ends a lover relationship on the lover activity. A break-up, once it succeeds, reloads
 * the lover info for the given user and then tells the view. Both requests have empty failure
 * handlers, so on an error the view hears nothing.
 */
package presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoverResult;
import com.chat.voice.ui.activity.LoverActivity;

public class LoverPresenter extends XPresent<LoverActivity> {
    /**
     * userId is not sent with the break-up request. It is used only to reload that user's lover
     * info after success, and that reload is started before breakUp is called on the view.
     */
    public void breakUp(long userId) {
        ApiClient.getService().breakUpLover().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        loadLoverInfo(userId);
                        getV().breakUp();
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    public void loadLoverInfo( long userId) {
        ApiClient.getService().getLoverDetail(userId).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoverResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<LoverResult> model) {
                        // A response without data leaves the view unchanged.
                        if(model == null || model.data == null){
                            return;
                        }
                        getV().loverInfo(model.data);
                    }
                });
    }
}
