/*
 * Backs the room-activity screens: creating, editing, deleting and listing activities, loading one
 * activity's detail and its subscribers, searching for up to three winners, and issuing rewards.
 * Each action sends one request and posts its result to a LiveData. needClose is the shared signal
 * that a save, delete, reward or a type-12 detail error has finished and the screen can close. The
 * activity list and the subscriber list page independently, each with its own counter that
 * advances before a request and steps back when a non-reload request fails.
 */
package com.chat.voice.ui.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.BankBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.RoomActInfoResult;
import com.chat.common.bean.RoomActListResult;
import com.chat.common.bean.RoomActPlayerBean;
import com.chat.common.bean.RoomActRewardsBean;
import com.chat.common.bean.RoomActSendRewardBean;
import com.chat.common.bean.SearchQueryResult;
import com.chat.common.bean.SubscribeUserListBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.FileUploader;
import com.chat.voice.App;
import com.himmelive.himme.BaseViewModel;
import com.himmelive.himme.NonNullLiveData;

import java.util.ArrayList;
import java.util.List;

import app.resource.UserManager;

import app.api.ApiClient;

import app.util.ToastUtil;
import app.util.AppUtils;

import app.core.GsonHolder;

public class RoomActViewModel extends BaseViewModel {
    /**
     * Non-null and empty at the start, so loadMoreEvents can always copy its current value when
     * appending.
     */
    public NonNullLiveData<List<RoomActBean>> eventList = new NonNullLiveData<>(new ArrayList<>());
    public MutableLiveData<RoomActListResult.Extra> topBanner = new MutableLiveData<>();
    public MutableLiveData<RoomActInfoResult> roomActInfo = new MutableLiveData<>();
    public MutableLiveData<String> roomImgPath = new MutableLiveData<>(null);
    /**
     * Starts false; several methods set it to true, and none resets it.
     */
    public NonNullLiveData<Boolean> needClose = new NonNullLiveData<>(false);
    public MutableLiveData<RoomActBean> eventDetail = new MutableLiveData<>();
    public NonNullLiveData<List<UserInfoBean>> subscribeList = new NonNullLiveData<>(new ArrayList<>());
    /**
     * One slot per winner place, filled by searchUserQuery according to its step argument of 1, 2
     * or 3.
     */
    public MutableLiveData<UserInfoBean> firstUserInfo = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> secondUserInfo = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> thirdUserInfo = new MutableLiveData<>();
    public MutableLiveData<BankBean> bankBeanData = new MutableLiveData<>();
    /**
     * Page last requested for the activity list; a reload resets it to 1.
     */
    private int eventPage = 1;
    /**
     * Upper bound checked before each list request; no method here changes it.
     */
    private int eventTotalPage = 999;

    private int subscribePage = 1;
    private int subscribeTotalPage = 999;

    public void uploadRoomActImg(Activity activity, String imgPath) {
        // roomImgPath stays null until FileUploader reports the uploaded path, which is then
        // posted.
        FileUploader.uploadPhoto(activity, "25", imgPath, path -> roomImgPath.postValue(path));
    }

    public void createRoomAct(Context context, String id, String startTime, String endTime, String dt, String coverUrl, String desc, String game, String link, List<RoomActPlayerBean> players, RoomActRewardsBean rewards, String restList) {
        // Both times are parsed to milliseconds and divided by 1000, so the server receives
        // seconds; for example, 90500 ms becomes 90.
        long start = AppUtils.parseDateTimeMillis(startTime) / 1000L;
        long end = AppUtils.parseDateTimeMillis(endTime) / 1000L;
        // An end equal to the start is accepted; only an earlier end shows a toast, and then no
        // request is sent.
        if (end < start) {
            ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1487);
            return;
        }
        // With no id the request uses type 1 and id "0"; otherwise it uses type 2 and the given
        // id. Players and rewards are sent as JSON strings.
        int type = (id == null ? 1 : 2);
        ApiClient.getService().saveRoomActivity(type, start, end, dt, id == null ? "0" : id, coverUrl, desc, game, link, App.getGson().toJson(players), App.getGson().toJson(rewards), restList)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Only a zero code closes the screen; any other code leaves needClose
                        // unchanged.
                        if (model == null || model.code != 0)
                            return;
                        needClose.postValue(true);
                    }
                });
    }

    public void delRoomAct(String id) {
        ApiClient.getService().deleteRoomActivity(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Here success is judged by non-null data instead of by the code.
                        if (model == null || model.data == null)
                            return;
                        needClose.postValue(true);
                    }
                });
    }

    public void getRoomActInit() {
        // The request uses the id of the current room taken from UserManager.
        ApiClient.getService().getRoomActivityInfo(UserManager.getInstance().getRoomInfo().roomid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomActInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomActInfoResult> model) {
                        if (model == null || model.data == null)
                            return;
                        roomActInfo.postValue(model.data);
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
                        if (model == null || model.data == null)
                            return;
                        // Only the bank part of the coin response is kept.
                        bankBeanData.postValue(model.data.bank);
                    }
                });
    }


    public void getEventDetail(String id) {
        ApiClient.getService().getRoomActivityDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomActBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // Only error type 12 closes the screen; other failures get the inherited
                        // handling and leave the screen open.
                        if (error.getType() == 12) {
                            needClose.postValue(true);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<RoomActBean> model) {
                        if (model == null || model.data == null)
                            return;
                        eventDetail.postValue(model.data);
                    }
                });
    }

    public void loadHomeEvents() {
        // A home load is always a reload of type 1.
        loadMoreEvents(true, 1);
    }

    public void loadMoreEvents(boolean isReload, int type) {
        if (isReload) {
            eventPage = 1;
        } else {
            // The page advances before the request; a failed load steps it back so the page is
            // fetched again on the next call.
            eventPage++;
        }
        // Past the last page no request is sent, but the current list is posted again so observers
        // still receive an update.
        if (eventPage > eventTotalPage) {
            eventList.postValue(eventList.getValue());
            return;
        }
        ApiClient.getService().getRoomActivityList(type, eventPage)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomActListResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // A reload always starts at page 1, so there is nothing to step back.
                        if (!isReload) {
                            eventPage--;
                        }
                    }
                    @Override
                    public void onNext(BaseModel<RoomActListResult> model) {
                        if (model == null || model.data == null) {
                            return;
                        }
                        List<RoomActBean> list;
                        // Appending copies the current list into a new one, so the posted value is
                        // a new object. With 10 items shown and 8 arriving on page 2, 18 are
                        // posted. A reload posts only the new page.
                        if (!isReload) {
                            list = new ArrayList<>(eventList.getValue());
                        } else {
                            list = new ArrayList<>();
                        }
                        if (model.data.list != null) {
                            list.addAll(model.data.list);
                        }
                        eventList.postValue(list);
                        // The banner is replaced on every successful page, including later pages.
                        topBanner.postValue(model.data.extra);
                    }
                });
    }

    /**
     * Uses the same paging scheme as loadMoreEvents but with its own counters, so paging through
     * subscribers does not disturb the event list.
     */
    public void loadMoreSubscribe(boolean isReload, String uid) {
        if (isReload) {
            subscribePage = 1;
        } else {
            subscribePage++;
        }
        if (subscribePage > subscribeTotalPage) {
            subscribeList.postValue(subscribeList.getValue());
            return;
        }
        ApiClient.getService().getActivitySubscribers(uid, subscribePage)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SubscribeUserListBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (!isReload) {
                            // As in loadMoreEvents, only a failed non-reload request moves the
                            // page back, so the same page is requested again on the next call.
                            subscribePage--;
                        }
                    }
                    @Override
                    public void onNext(BaseModel<SubscribeUserListBean> model) {
                        if (model == null || model.data == null)
                            return;
                        List<UserInfoBean> list;
                        if (!isReload)
                            list = new ArrayList<>(subscribeList.getValue());
                        else
                            list = new ArrayList<>();

                        if (model.data != null && model.data.list != null) {
                            list.addAll(model.data.list);
                        }

                        subscribeList.postValue(list);
                    }
                });
    }


    public void subscribeEvent(String uid, boolean subs) {
        // Sends a reservation for uid; the response posts nothing, so no LiveData changes.
        ApiClient.getService().reserveActivity(uid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    public void onNext(BaseModel<ActivityBean> model) {
                    }
                });
    }

    public void searchUserQuery(String query, int step) {
        // A null or empty query sends no request and clears the slot for step. A step outside 1 to
        // 3 changes nothing.
        if (query == null || query.isEmpty()) {
            if (step == 1)
                firstUserInfo.postValue(null);
            if (step == 2)
                secondUserInfo.postValue(null);
            if (step == 3)
                thirdUserInfo.postValue(null);
            return;
        }

        ApiClient.getService().searchQuery(3, query)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> model) {
                        UserInfoBean userInfoBean = null;
                        // Only the first search result is used; when there are no results, null is
                        // posted and that slot is cleared.
                        if (model != null && model.data != null && model.data.pageData != null && !model.data.pageData.isEmpty()) {
                            userInfoBean = model.data.pageData.get(0).userInfo;
                        }
                        if (step == 1) {
                            firstUserInfo.postValue(userInfoBean);
                        }
                        if (step == 2) {
                            secondUserInfo.postValue(userInfoBean);
                        }
                        if (step == 3) {
                            thirdUserInfo.postValue(userInfoBean);
                        }
                    }
                });
    }

    public void sendRoomActReward(String eventID, String first, String second, String third) {
        // The three winner values are sent as one JSON object built from RoomActSendRewardBean.
        ApiClient.getService().issueRoomActivity(eventID, GsonHolder.getGson().toJson(new RoomActSendRewardBean(first, second, third)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // Any delivered response closes the screen; neither the code nor the data
                        // is checked.
                        needClose.postValue(true);
                    }
                });
    }
}
