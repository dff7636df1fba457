/*
 * Runs the fruit slot game for FruitSlotActivity over three endpoints: an initial state load, a
 * spin by serial and type, and a spin with an item, serial key and password. All three report a
 * FruitSlotResult to the same fruitSlot callback with a leading code: 1 for the initial load, 2
 * for startFruitSlot and 3 for guessFruitSlot. Only the plain spin tells the view about a failure.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.FruitSlotResult;
import com.chat.voice.ui.activity.FruitSlotActivity;

public class FruitSlotPresenter extends XPresent<FruitSlotActivity> {

    public void spinSlot(String serial, String type) {
        ApiClient.getService().startFruitSlot(serial, type, 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only this request reports failure, through fail(); errors from the other
                        // two requests produce no view call.
                        getV().fail();
                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> listData) {
                        if (listData != null && listData.data != null) {
                            // Code 2 marks a result from startFruitSlot.
                            getV().fruitSlot(2,listData.data);
                        }
                    }
                });
    }

    /**
     * Sends the item, serial, serial key and password unchanged; a failure is not passed to the
     * view.
     */
    public void spinSlotWithItem(int itemId, String serial, String serialKey, String password) {
        ApiClient.getService().guessFruitSlot(itemId, serial, serialKey, password)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> listData) {
                        if (listData != null && listData.data != null) {
                            getV().fruitSlot(3,listData.data);
                        }
                    }
                });
    }

    public void loadSlotResult() {
        ApiClient.getService().getFruitSlotInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> listData) {
                        if (listData != null && listData.data != null) {
                            // Code 1 marks the initial-state result, which lets the view tell it
                            // apart from spin results coded 2 and 3.
                            getV().fruitSlot(1,listData.data);
                        }
                    }
                });
    }


}
