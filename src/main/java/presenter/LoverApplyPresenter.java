/*
 * Loads a gift list for the LoverApplyActivity view and sends a chosen gift. The gift config is
 * requested with the fixed value 4, and its list goes to loverGift. sendGift posts a gift id and a
 * count, and its subscriber calls no view method.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.GiftResult;
import com.chat.voice.ui.activity.LoverApplyActivity;

import app.api.ApiClient;

public class LoverApplyPresenter extends XPresent<LoverApplyActivity> {
    /**
     * The 4 passed to getGiftConfig is constant, so every call asks for the same configuration.
     */
    public void loadGifts(){
        ApiClient.getService().getGiftConfig(4)
                .compose(XApi.<BaseModel<GiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GiftResult>>getScheduler())
                .compose(getV().<BaseModel<GiftResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<GiftResult> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // Only the list field is passed on. A null data object skips the call,
                            // but a null list inside non-null data is forwarded as it is.
                            getV().loverGift(baseModel.data.list);
                        }
                    }
                });
    }

    /**
     * giftId and number go to sendLoverGift unchanged. Any refresh of the view after sending has
     * to start from the view itself.
     */
    public void sendGift(long giftId, int number){
        ApiClient.getService().sendLoverGift(giftId,number)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                    }
                });
    }
}
