/*
 * ViewModel that loads the user's friends from two sources and sends share requests to one chosen
 * friend. The friends list comes from the app's HTTP API and is kept in friendList for the life of
 * the ViewModel. The recent chat partners come from the NIM SDK's recent contacts, keeping only
 * one-to-one sessions. The three share methods each call a different endpoint and show the same
 * success toast. No method returns a value; results reach the UI only through the two LiveData
 * fields or the toast.
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.voice.App;
import com.himmelive.himme.BaseViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

import app.util.ToastUtil;

public class ShareToFriendViewModel extends BaseViewModel {

    public MutableLiveData<List<ListItemBean>> friendList = new MutableLiveData<>();
    public MutableLiveData<List<RecentContact>> recentFriendList = new MutableLiveData<>();

    public void requestFriendList() {
        // A cached list is posted again so a newly attached observer gets a fresh notification
        // without a network call. The API is therefore hit only while the value is still null, so
        // a failed or empty fetch is retried on the next call.
        if (this.friendList.getValue() != null) {
            this.friendList.postValue(this.friendList.getValue());
        } else {
            ApiClient.getService().getFriendList()
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        protected void onFail(NetError error) {
                            // errors are ignored here
                        }

                        @Override
                        public void onNext(BaseModel<ListResult> model) {
                            // If the model or its data is null, nothing is posted. If getList()
                            // itself returns null, null is posted and the next call fetches again.
                            if (model != null && model.data != null) {
                                friendList.postValue(model.data.getList());
                            }
                        }
                    });
        }
    }

    public void requestRecentFriendList() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int i, List<RecentContact> recentContactList, Throwable throwable) {
                        // The result code and throwable are not read. A null list ends the
                        // callback without posting, so observers keep whatever they last received.
                        if (recentContactList == null) {
                            return;
                        }
                        List<RecentContact> friendList = new ArrayList<>();
                        for (RecentContact recentContact : recentContactList) {
                            // Only P2P sessions pass, in the order the SDK returned them. For
                            // example, five contacts with two team sessions post a list of three.
                            if (recentContact.getSessionType() != SessionTypeEnum.P2P) {
                                continue;
                            }
                            friendList.add(recentContact);
                        }
                        // The filtered list is posted even when empty, so observers can tell "no
                        // recent friends" apart from "not loaded yet".
                        recentFriendList.postValue(friendList);
                    }
                });
    }

    public void shareRoom(String targetUid, String roomId) {
        ApiClient.getService().shareRoom(targetUid, roomId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        // The toast needs a non-null data field; a reply that succeeds with null
                        // data shows nothing.
                        if (model != null && model.data != null) {
                            ToastUtil.showToastRes(App.getAppContext(), R.string.HIMME_TRANSLATE_APP_1498);
                        }
                    }
                });
    }


    /**
     * Same flow as shareRoom, but sends the share to the live-room endpoint.
     */
    public void shareLiveRoom(String targetUid, String roomId) {
        ApiClient.getService().shareLiveRoom(targetUid, roomId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        if (model != null && model.data != null) {
                            ToastUtil.showToastRes(App.getAppContext(), R.string.HIMME_TRANSLATE_APP_1498);
                        }
                    }
                });
    }

    /**
     * Same flow again, with the activity room id sent to the room-activity share endpoint.
     */
    public void shareRoomActToFriend(String targetUid, String actRoomId) {
        ApiClient.getService().shareRoomActivity(targetUid, actRoomId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        if (model != null && model.data != null) {
                            ToastUtil.showToastRes(App.getAppContext(), R.string.HIMME_TRANSLATE_APP_1498);
                        }
                    }
                });
    }
}
