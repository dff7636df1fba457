/*
 * Runs the search fragment's two keyword queries, one for users and one for rooms, and passes the
 * page and keyword through unchanged. Both requests go through the same transformer, scheduler and
 * lifecycle binding, and both return a SearchQueryResult of ListItemBean. Each one calls back into
 * the fragment only when the model and its data are non-null.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SearchQueryResult;
import com.chat.voice.ui.fragment.SearchFragment;

public class SearchPresenter extends XPresent<SearchFragment> {

    /**
     * Calls searchQuery and passes a non-null result to the fragment's userData callback. On a
     * null result the fragment gets no callback.
     */
    public void searchUsers(int page, String keyword) {
        ApiClient.getService().searchQuery(page, keyword)
                .compose(XApi

                        .<BaseModel<SearchQueryResult<ListItemBean>>>getApiTransformer())
                .compose(XApi

                        .<BaseModel<SearchQueryResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<SearchQueryResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> baseModel) {
                        if (baseModel != null && baseModel.data != null) {

                            getV().userData(baseModel.data);
                        }
                    }
                });
    }

    /**
     * Calls searchQueryItems and passes a non-null result to roomData, keeping room results apart
     * from user results even though both use the same type.
     */
    public void searchRooms(int page, String keyword) {
        ApiClient.getService().searchQueryItems(page, keyword)
                .compose(XApi

                        .<BaseModel<SearchQueryResult<ListItemBean>>>getApiTransformer())
                .compose(XApi

                        .<BaseModel<SearchQueryResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<SearchQueryResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> baseModel) {

                        if (baseModel != null && baseModel.data != null) {

                            getV().roomData(baseModel.data);
                        }
                    }
                });
    }
}
