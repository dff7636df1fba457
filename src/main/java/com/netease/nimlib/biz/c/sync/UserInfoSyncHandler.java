/*
 * Completes user-related requests once their responses arrive. Each private handler looks up the
 * originating request through findTarget and applies that request's data locally when the result
 * is successful. Most handlers then dispatch the response with no result. The user-list path
 * instead saves the fetched users and answers the GetUserInfoRequest callback directly. handle
 * picks the handler by response type and casts the response to the class that handler expects.
 */
package com.netease.nimlib.biz.c.sync;

import com.netease.nimlib.biz.DndSettings;
import com.netease.nimlib.biz.DndConfig;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request3.GetUserInfoRequest;
import com.netease.nimlib.biz.request3.SetFlagAndTokenRequest;
import com.netease.nimlib.biz.request3.SetFlagAndValueRequest;
import com.netease.nimlib.biz.request3.SetPropertiesRequest;
import com.netease.nimlib.biz.request3.UpdateDndConfigRequest;
import com.netease.nimlib.biz.request3.UpdateProfileRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.user.GetUserInfoResponse;
import com.netease.nimlib.biz.response.user.TimeTagUpdateResponse;
import com.netease.nimlib.biz.response.user.UserConfigUpdateResponse;
import com.netease.nimlib.biz.response.user.UserInfoResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.session.TimeSync;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserInfoEntity;
import com.netease.nimlib.user.UserMuteHelper;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoSyncHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        switch (response.getType()) {
            case 3:
                handleUserInfo((UserInfoResponse) response);
                break;
            case 5:
                handleUserInfoFetch((UserInfoResponse) response);
                break;
            case 10:
                handleTimeTagUpdate((TimeTagUpdateResponse) response);
                break;
            case 13:
                handleUserInfoUpdate((UserInfoResponse) response);
                break;
            case 15:
                handleUserConfigUpdate((UserConfigUpdateResponse) response);
                break;
            case 7:
                handleUserList((GetUserInfoResponse) response);
                break;
            default:
                break;
        }
    }

    /**
     * On 200, replays the request's token and flag into updateMute, and dispatches the response
     * whatever the code.
     */
    private void handleUserInfo(UserInfoResponse response) {
        if (response.getResCode() == 200) {
            SetFlagAndTokenRequest request = (SetFlagAndTokenRequest) findTarget(response);
            UserMuteHelper.updateMute(request.getToken(), request.getFlag());
        }
        dispatch(response, null);
    }

    /**
     * On 200, replays the request's value and flag into updateUnmute, and dispatches the response
     * whatever the code.
     */
    private void handleUserInfoFetch(UserInfoResponse response) {
        if (response.getResCode() == 200) {
            SetFlagAndValueRequest request = (SetFlagAndValueRequest) findTarget(response);
            UserMuteHelper.updateUnmute(request.getValue(), request.getFlag());
        }
        dispatch(response, null);
    }

    /**
     * On 200, marks the requested do-not-disturb config as synced and stores it, and dispatches
     * whatever the code.
     */
    private void handleUserInfoUpdate(UserInfoResponse response) {
        if (response.getResCode() == 200) {
            UpdateDndConfigRequest request = (UpdateDndConfigRequest) findTarget(response);
            DndConfig dnd = request.getConfig();
            dnd.setSynced(true);
            PushSettings.saveDndSettings(dnd);
        }
        dispatch(response, null);
    }

    /**
     * Saves every user the server returned, then answers a GetUserInfoRequest callback in one of
     * two ways, chosen by the request's force-sync flag.
     */
    private void handleUserList(GetUserInfoResponse response) {
        BizRequest request = findTarget(response);
        // A null request counts as not force-synced, and the instanceof check below then skips the
        // callback completely.
        boolean forceSync = request != null && request.isForceSync();
        List<UserInfoEntity> requestInfoList = new ArrayList<>();
        if (response.getResCode() == 200) {
            List<PushPacket> InfoList = response.getUserInfos();
            for (PushPacket p : InfoList) {
                UserInfoEntity userInfoEntity = UserInfoEntity.fromPacket(p);
                requestInfoList.add(userInfoEntity);
            }
        }
        // The save happens before the callback branches, so fetched users are stored even when no
        // callback is answered.
        if (!requestInfoList.isEmpty()) {
            UserMuteHelper.saveUserInfoList(requestInfoList, true);
        }
        if (request instanceof GetUserInfoRequest) {
            if (request.getCallback() instanceof CallbackHandler) {
                CallbackHandler callback = (CallbackHandler) request.getCallback();
                if (forceSync) {
                    if (response.isHttpOk()) {
                        // On success the result is the converted server users followed by the
                        // users carried in the request.
                        List<V2NIMUser> allUserInfoList = new ArrayList<>(CollectionUtils2.mapToList(requestInfoList,
                                new CollectionUtils2.Transformer<UserInfoEntity, V2NIMUser>() {
                                    @Override
                                    public V2NIMUser transform(UserInfoEntity userInfoEntity) {
                                        return userInfoEntity.toV2User();
                                    }
                                }
                        ));
                        GetUserInfoRequest getUserInfoRequest = (GetUserInfoRequest) request;
                        if (!CollectionUtils2.isNullOrEmpty(getUserInfoRequest.getUsers())) {
                            // 将缓存的用户返回
                            for (UserInfoEntity userInfoEntity : getUserInfoRequest.getUsers()) {
                                allUserInfoList.add(userInfoEntity.toV2User());
                            }
                        }
                        // 如果指定了需要返回的accountList，需要进行过滤
                        if (CollectionUtils2.isNullOrEmpty(getUserInfoRequest.getIds())) {
                            callback.setV2Result(allUserInfoList).send();
                        } else {
                            List<V2NIMUser> filteredUserList = new ArrayList<>();
                            // 按accountList的顺序进行排列
                            Map<String, V2NIMUser> allUserMap = new HashMap<>();
                            for (V2NIMUser v2NIMUser : allUserInfoList) {
                                allUserMap.put(v2NIMUser.getAccountId(), v2NIMUser);
                            }
                            // Example: ids [b, a, x] with users a and b in the map gives [b, a]. x
                            // is dropped because no user matched it.
                            for (String account : getUserInfoRequest.getIds()) {
                                if (allUserMap.containsKey(account)) {
                                    filteredUserList.add(allUserMap.get(account));
                                }
                            }
                            callback.setV2Result(filteredUserList).send();
                        }
                    } else {
                        // On a forced sync that did not succeed, only the result code is passed
                        // back, with no user list.
                        callback.setCode(response.getResCode()).send();
                    }
                } else {
                    // Outside a forced sync, the code and the raw entity list are returned
                    // whatever the result, and the list is empty unless the code was 200.
                    callback.setCode(response.getResCode()).setResult(requestInfoList).send();
                }
            }
        }
    }

    /**
     * On HTTP OK with a matching request, applies the requested profile with the response's time
     * tag, then dispatches whatever the outcome.
     */
    private void handleTimeTagUpdate(TimeTagUpdateResponse response) {
        if (response.isHttpOk()) {
            UpdateProfileRequest request = (UpdateProfileRequest) findTarget(response);
            if (request != null) {
                UserMuteHelper.updateUserInfo(request.getProfile(), Long.valueOf(response.getTimeTag()));
                // A time tag of zero or below still goes into updateUserInfo above, but it does
                // not update TimeSync or UserInfoDBHelper.
                if (response.getTimeTag() > 0) {
                    TimeSync.getInstance().setTimeTag(response.getTimeTag());
                    UserInfoDBHelper.updateTimeTag(getName(), response.getTimeTag());
                }
            }
        }
        dispatch(response, null);
    }

    /**
     * On HTTP OK with a matching request, stores the friend time tag and applies the requested
     * property, then dispatches whatever the outcome.
     */
    private void handleUserConfigUpdate(UserConfigUpdateResponse response) {
        if (response.isHttpOk()) {
            SetPropertiesRequest request = (SetPropertiesRequest) findTarget(response);
            if (request != null) {
                PushSettings.saveFriendTimeTag(response.getTimeTag());
                UserMuteHelper.updateFriendInfo(request.getProperty());
            }
        }
        dispatch(response, null);
    }
}
