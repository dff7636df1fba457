/*
 * Fetches one page of discover-screen activities and passes the parts of the response to the
 * DiscoverFragment view in a single call. The game list, the hot list and the paged items all come
 * from the same response. The page number tells the view whether this was the first page.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.fragment.DiscoverFragment;

import app.api.ApiClient;

public class DiscoverPresenter extends XPresent<DiscoverFragment> {

    /**
     * page is final because the subscriber reads it later, when the response arrives, to derive
     * the refresh flag.
     */
    public void loadDiscover(final int page) {
        ApiClient.getService().getDiscoverActivities(page)
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ActivityBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ActivityBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ActivityBean>> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // page == 1 is the refresh flag: page 1 gives true and page 2 gives
                            // false, so only the first page asks the view to replace its list.
                            getV().mainDiscover(baseModel.data.games, baseModel.data.hots, page == 1, baseModel.data.hasMore(), baseModel.data.pageData);
                        }
                    }
                });
    }
}
