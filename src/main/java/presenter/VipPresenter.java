/*
 * Buys an SVip plan and loads SVip info for VipFragment. A successful purchase response triggers
 * loadVipInfo, so the fragment is refreshed through vipInit rather than from the purchase response
 * itself.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.fragment.VipFragment;

public class VipPresenter extends XPresent<VipFragment> {


    public void buyVip(int cateId, long amount) {
        ApiClient.getService().submitSVip(cateId, amount)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {

                    @Override
                    public void onNext(BaseModel<SVipResult> listData) {
                        // The purchase response is not read, not even checked for null; any onNext
                        // starts a reload, while a failed purchase starts none.
                        loadVipInfo();
                    }
                });
    }

    public void loadVipInfo() {
        ApiClient.getService().getSVipInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {

                    @Override
                    public void onNext(BaseModel<SVipResult> listData) {
                        // vipInit is called only with a non-null wrapper and non-null data.
                        if (listData != null && listData.data != null) {

                            getV().vipInit(listData.data);
                        }
                    }
                });
    }
}
