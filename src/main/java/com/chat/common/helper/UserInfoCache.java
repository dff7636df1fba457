/*
 * Keeps an in-memory map from user id to ListItemBean, shared through one lazily created instance.
 * loadUserInfos requests details for up to 20 uncached ids in one comma-separated call and stores
 * each returned item under its userInfo.userid when the reply arrives; putListItem fills entries
 * directly. Reads through getListItem see only what has arrived so far, so an id just requested
 * still reads as null until its reply is stored.
 */
package com.chat.common.helper;

import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoListResult;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

public class UserInfoCache {
    private static UserInfoCache instance;
    
    /**
     * Entries are only added or replaced; the class removes none.
     */
    private final LongSparseArray<ListItemBean> userCache = new LongSparseArray<>();
    
    private UserInfoCache() {}
    
    public static UserInfoCache getInstance() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        return instance;
    }
    
    /**
     * Returns null for any id never loaded or put.
     */
    public ListItemBean getListItem(long userId) {
        return userCache.get(userId);
    }
    
    public void loadUserInfos(Long[] userIds) {
        if (userIds == null || userIds.length <= 0) return;
        
        StringBuilder ids = new StringBuilder();
        int count = 0;
        
        for (int i = 0; i < userIds.length; i++) {
            Long userId = userIds[i];
            // Ids of 0 or below are skipped and never counted.
            if (userId <= 0) continue;
            
            // Cached ids are left out, so repeated calls fetch only the missing users.
            if (userCache.get(userId) == null) {
                count++;
                ids.append(userId);
                
                // Limit to 20 user IDs per request
                if (count >= 20) {
                    // Breaks before a separator is added, so the 20th id ends the string with no
                    // comma; ids after it wait for a later call.
                    break;
                }
                
                // Add comma separator except for the last item
                if (i < userIds.length - 1) {
                    ids.append(",");
                }
            }
        }
        
        // Drop a trailing separator left when the last ids were skipped
        if (ids.length() > 0 && ids.charAt(ids.length() - 1) == ',') {
            ids.setLength(ids.length() - 1);
        }
        String userIdsStr = ids.toString();
        // A count above 0 means at least one id was appended, so an array that is all cached or
        // all invalid sends no request.
        if (count > 0 && !TextUtils.isEmpty(userIdsStr)) {
            ApiClient.getService().getUserInfoList(userIdsStr)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                    .subscribe(new ApiSubscriber<BaseModel<UserInfoListResult>>() {
                        @Override
                        public void onNext(BaseModel<UserInfoListResult> result) {
                            // A null result or null data stores nothing, and no retry is made.
                            if (result != null && result.data != null) {
                                UserInfoListResult data = result.data;
                                for (ListItemBean item : data.list) {
                                    if (item.userInfo != null) {
                                        // Keyed by the returned userid rather than the requested
                                        // id, overwriting any existing entry.
                                        userCache.put(item.userInfo.userid, item);
                                    }
                                }
                            }
                        }
                    });
        }
    }
    
    /**
     * Overwrites any entry for userId; the key need not match the item's own user id.
     */
    public void putListItem(long userId, ListItemBean listItem) {
        userCache.put(userId, listItem);
    }
}
