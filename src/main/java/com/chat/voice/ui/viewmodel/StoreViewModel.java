/*
 * ViewModel behind the store and bag screens: it loads prop lists, coin and bank info, and the
 * points rule, and it buys, uses and checks props. getPropList and getBagList both write to
 * propResultData. Observers therefore see whichever reply arrived last, and cannot tell a store
 * list from a bag list. Buying reports through isBuySuccess, while use and check run a
 * caller-supplied Runnable when the server replies. getPropConfigListData reads prop configuration
 * from UserManager on a background thread instead of the network.
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.BankBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.PropResult;
import com.chat.common.bean.RuleBean;
import com.himmelive.himme.BaseViewModel;
import com.himmelive.himme.NonNullLiveData;

import java.util.ArrayList;
import java.util.List;

import app.resource.UserManager;

import app.api.ApiClient;

public class StoreViewModel extends BaseViewModel {

    public MutableLiveData<RuleBean> ruleBeanData = new MutableLiveData<>();
    /**
     * Starts as an empty list, so observers get a non-null list before any config is loaded.
     */
    public NonNullLiveData<List<PropConfigBean>> propConfigListData = new NonNullLiveData<>(new ArrayList<>());

    public MutableLiveData<PropResult> propResultData = new MutableLiveData<>();
    public MutableLiveData<BankBean> bankBeanData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isBuySuccess = new MutableLiveData<>();

    /**
     * The type value picks the source. A value of 3 goes to the bag, 2 sends flag 1 to
     * getSingleProp, and every other value sends 0. For example, type 1 with cateId 5 calls
     * getSingleProp(5, 0).
     */
    public void getPropList(int cateId, int type) {// type 3 loads the bag
        if (type == 3) {
            getBagList(cateId);
        } else {
            ApiClient.getService().getSingleProp(cateId, type == 2 ? 1 : 0)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                        @Override
                        public void onNext(BaseModel<PropResult> model) {
                            if (model != null && model.data != null) {
                                propResultData.postValue(model.data);
                            }
                        }
                    });
        }
    }

    /**
     * Posts to the same propResultData as the store list. If a bag request and a store request
     * overlap, the later reply replaces the earlier one.
     */
    public void getBagList(int cateid) {
        ApiClient.getService().getPropPack(cateid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                    @Override
                    public void onNext(BaseModel<PropResult> model) {
                        if (model != null && model.data != null) {
                            propResultData.postValue(model.data);
                        }
                    }
                });
    }

    public void getCoinInfo() {
        ApiClient.getService().getPaymentCoins()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<CoinResult>>() {
                    @Override
                    public void onNext(BaseModel<CoinResult> model) {
                        if (model != null && model.data != null) {
                            // Only the bank part of the coin result is forwarded; a null bank
                            // field is posted as null.
                            bankBeanData.postValue(model.data.bank);
                        }
                    }
                });
    }


    public void buyProp(int cateid, int pid, long value) {
        // The quantity-like 1 and the empty string are fixed here, so callers control only
        // category, prop id and value.
        ApiClient.getService().buyProp(cateid, pid, value, 1, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // Posts true for any successful reply, without reading the model. Nothing
                        // in this class posts false, so observers should treat each true as one
                        // completed purchase.
                        isBuySuccess.postValue(true);
                    }
                });
    }

    public void useProp(PropBean propBean, Runnable runnable) {
        // The last argument flips the prop's state. A prop that isUsed() sends 0, and an unused
        // one sends 1.
        ApiClient.getService().consumeProp(propBean.pid, propBean.cateid, propBean.isUsed() ? 0 : 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // The runnable is optional and runs only after a successful reply. Nothing
                        // here calls it on failure.
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    public void checkProp(PropBean propBean, Runnable runnable) {
        ApiClient.getService().checkProp(propBean.pid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // As in useProp, the callback runs only on success and may be null.
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
    }

    public void getRule(){
        // Once a rule has been loaded, it is reposted instead of requested again. The network is
        // used only until a non-null rule arrives.
        RuleBean ruleBean = ruleBeanData.getValue();
        if (ruleBean != null){
            ruleBeanData.postValue(ruleBean);
            return;
        }
        // Only the pointsRule field of the returned info is used. A reply without it leaves
        // ruleBeanData unchanged.
        ApiClient.getService().getUserInfoInit("pointsRule",0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if (model != null && model.data != null && model.data.pointsRule != null) {
                            ruleBeanData.postValue(model.data.pointsRule);
                        }
                    }
                });
    }

    public void getPropConfigListData(int cateId){
        // The lookup runs off the main thread, which is why postValue is used. Category ids
        // outside 0 to 3 match no case, so nothing is posted and the previous list stays.
        runOnNewThread(() -> {
            switch (cateId){
                case 0:
                    propConfigListData.postValue(UserManager.getInstance().getPropConfig());
                    break;
                case 1:
                    propConfigListData.postValue(UserManager.getInstance().getPointsPropConfig());
                    break;
                case 2:
                    propConfigListData.postValue(UserManager.getInstance().getApplyEntrance());
                    break;
                case 3:
                    propConfigListData.postValue(UserManager.getInstance().getPackEntrance());
                    break;
            }
        });
    }
}
