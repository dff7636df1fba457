/*
 * Loads a page of relation entries for the RelationFragment view from the generic paged-list
 * endpoint, using the "personal" module with the caller's type. The first page is treated as a
 * refresh and later pages as appends.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.voice.ui.fragment.RelationFragment;

import app.api.ApiClient;

public class RelationPresenter extends XPresent<RelationFragment> {
    public void loadRelations(final int type, final int page) {
        // An empty string goes in the slot where CountryLivePresenter sends its JSON filter.
        ApiClient.getService().getPlistItems("personal","1", type, page, "")
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // page == 1 sets the refresh flag: page 1 replaces the list and page 4
                            // appends. The server's hasMore value is passed along with it.
                            getV().listData(page == 1,baseModel.data.hasMore(),baseModel.data.getList());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
