/*
 * Presenter for PersonalInfoActivity that fetches one user's detail by identity. It stores the
 * detail in the shared UserInfoCache, keyed by the embedded user id, and then hands it to the
 * view. Only onNext is overridden here.
 */
package com.chat.voice.ui.fragment;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.ui.activity.PersonalInfoActivity;

public class PersonalInfoPresenter extends XPresent<PersonalInfoActivity> {

    public void loadUserInfo(String identity) {
        ApiClient.getService()
                .getUserDetail(identity)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                    @Override
                    public void onNext(BaseModel<ListItemBean> model) {
                        if (model != null && model.data != null) {
                            // The cache key comes from userInfo.userid, so caching is skipped when
                            // userInfo is absent; the view still receives the data in that case.
                            if (model.data.userInfo != null) {
                                UserInfoCache.getInstance().putListItem(model.data.userInfo.userid, model.data);
                            }
                            getV().userInfoResult(model.data);
                        }
                    }

                });
    }
}
