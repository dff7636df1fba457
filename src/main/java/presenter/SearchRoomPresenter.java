/*
 * Fetches the search screen's initial data from getSearchInit and hands the SearchRoomResult to
 * the activity's searchInit callback, through the transformer, the scheduler and the lifecycle
 * binding.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.SearchRoomResult;
import com.chat.voice.ui.activity.SearchActivity;

public class SearchRoomPresenter extends XPresent<SearchActivity> {
    public void initSearch() {
        ApiClient.getService().getSearchInit()
                .compose(XApi
                        .<BaseModel<SearchRoomResult>>getApiTransformer())
                .compose(XApi
                        .<BaseModel<SearchRoomResult>>getScheduler())
                .compose(getV().<BaseModel<SearchRoomResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchRoomResult>>() {
                    @Override
                    public void onNext(BaseModel<SearchRoomResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {

                            // Called only when the model and its data are non-null; otherwise the
                            // activity receives no initial search data.
                            getV().searchInit(baseModel.data);
                        }
                    }
                });
    }
}
