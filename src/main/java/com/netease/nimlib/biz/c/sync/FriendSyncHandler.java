/*
 * Applies friend, user-tag, mute, blacklist and do-not-disturb sync pushes to local storage and
 * raises change events for them. handle sends each response type to its own private method, which
 * casts the response to its concrete class. Most of these methods save the response's time tag
 * after applying the data. They save it even when the payload is empty or skipped, so the stored
 * tag moves forward on every handled push of that kind.
 */
package com.netease.nimlib.biz.c.sync;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.DndSettings;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.e.sync.SyncDndConfigResponse;
import com.netease.nimlib.biz.e.sync.TimeTagResponse;
import com.netease.nimlib.biz.response.user.BlackListRemoveResponse;
import com.netease.nimlib.biz.response.user.BlackListResponse;
import com.netease.nimlib.biz.response.user.FriendAddResponse;
import com.netease.nimlib.biz.response.user.FriendInfoResponse;
import com.netease.nimlib.biz.response.user.MuteUpdateResponse;
import com.netease.nimlib.biz.response.user.UnmuteResponse;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.session.ContactCache;
import com.netease.nimlib.session.TimeSync;
import com.netease.nimlib.user.FriendInfoEntity;
import com.netease.nimlib.user.UserDBHelper;
import com.netease.nimlib.user.UserInfoEntity;
import com.netease.nimlib.user.UserMuteHelper;
import com.netease.nimlib.user.UserSpecialTag;

import java.util.ArrayList;
import java.util.List;

public class FriendSyncHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        // Types not listed here fall through the switch and are ignored, with no dispatch and no
        // storage update.
        switch (response.getType()) {
            case 8:
                handleBlackList((BlackListResponse) response);
                break;
            case 103:
                handleUserAdd((MuteUpdateResponse) response);
                break;
            case 105:
                handleUserRemove((UnmuteResponse) response);
                break;
            case 110:
                handleBlackListRemove((BlackListRemoveResponse) response);
                break;
            case 115:
                handleFriendAdd((FriendAddResponse) response);
                break;
            case 109:
                handleFriendInfo((FriendInfoResponse) response);
                break;
            case 13:
                handleTimeTag((TimeTagResponse) response);
                break;
            case 7:
                handleDndConfig((SyncDndConfigResponse) response);
                break;
        }
    }

    /**
     * Stores every tag in the push, then fires a blacklist change event holding only the accounts
     * whose black state differs from the stored blacklist.
     */
    private void handleBlackList(BlackListResponse response) {
        List<UserSpecialTag> userSpecialTags = new ArrayList<>();
        List<PushPacket> InfoList = response.getTags();
        for (PushPacket p : InfoList) {
            UserSpecialTag tag = UserSpecialTag.fromPacket(p);
            userSpecialTags.add(tag);
        }
        // notify
        if (!userSpecialTags.isEmpty()) {
            List<String> postiveList = new ArrayList<>();// 添加黑名单
            List<String> negativeList = new ArrayList<>();// 移除黑名单
            // The current blacklist has to be read before saveUserSpecialTags below, because the
            // diff is taken against the state before this push.
            ArrayList<String> currentBlackList = UserDBHelper.getBlackList();
            LogConfig.log("onSyncMuteAndBlackList blackList = " + currentBlackList);
            for (UserSpecialTag tag : userSpecialTags) {
                // Example: the stored blacklist is [a] and the tags are a=not black, b=black,
                // c=not black. Then a goes to the negative list and b to the positive list, and c
                // is dropped because it was not blacklisted and still is not.
                if (tag.isBlack() != currentBlackList.contains(tag.getAccount())) {
                    if (tag.isBlack()) {
                        postiveList.add(tag.getAccount());
                    } else {
                        negativeList.add(tag.getAccount());
                    }
                }
            }
            UserDBHelper.saveUserSpecialTags(userSpecialTags);
            // If every tag matches what is already stored, no event is sent, though the tags are
            // still saved above.
            if (postiveList.isEmpty() && negativeList.isEmpty()) {
                // ignore
            } else {
                EventDispatcher.notifyBlackListChanged(new BlackListChangedNotify(postiveList, negativeList));
            }
        }
        // Runs even when the push held no tags, so the blacklist time tag still moves forward.
        PushSettings.saveBlackListTimeTag(response.getTimeTag());
    }

    /**
     * A missing user info skips the save and the refreshes, but the user-info time tag is still
     * stored.
     */
    private void handleFriendInfo(FriendInfoResponse response) {
        if (response.getUserInfo() != null) {
            UserInfoEntity userInfoEntity = UserInfoEntity.fromPacket(response.getUserInfo());
            UserMuteHelper.saveUserInfo(userInfoEntity);
            // The account notification and the ContactCache and TimeSync refreshes run only after
            // saveUserInfo, so they see the newly saved entity.
            Account.notifyUserInfoChanged();
            ContactCache userInfoEntityRecordMap = ContactCache.getInstance();
            userInfoEntityRecordMap.refresh();
            TimeSync.getInstance().refresh();
        }
        PushSettings.saveUserInfoTimeTag(response.getTimeTag());
    }

    /**
     * Passes the response's account and value straight to UserMuteHelper.updateMute.
     */
    private void handleUserAdd(MuteUpdateResponse response) {
        UserMuteHelper.updateMute(response.getAccount(), response.getValue());
    }

    /**
     * Passes the response's account and value straight to UserMuteHelper.updateUnmute.
     */
    private void handleUserRemove(UnmuteResponse response) {
        UserMuteHelper.updateUnmute(response.getAccount(), response.getValue());
    }

    /**
     * Does nothing when the response has no user info, and passes null as the second argument of
     * updateUserInfo.
     */
    private void handleBlackListRemove(BlackListRemoveResponse response) {
        if (response.getUserInfo() == null) {
            return;
        }
        UserMuteHelper.updateUserInfo(response.getUserInfo(), null);
    }

    /**
     * Saves the friend and notifies listeners only when a friend packet is present, and stores the
     * friend time tag in every case.
     */
    private void handleFriendAdd(FriendAddResponse response) {
        if (response.getFriend() != null) {
            FriendInfoEntity friendInfoEntity = FriendInfoEntity.fromPacket(response.getFriend());
            PushSettings.saveFriend(friendInfoEntity.toFriend());
            EventDispatcher.notifyFriendChanged(friendInfoEntity.toFriend());
        }
        PushSettings.saveFriendTimeTag(response.getTimeTag());
    }

    /**
     * Follows the same steps as handleFriendAdd, but reads the friend packet from getProperty.
     */
    private void handleTimeTag(TimeTagResponse response) {
        if (response.getProperty() != null) {
            FriendInfoEntity friendInfoEntity = FriendInfoEntity.fromPacket(response.getProperty());
            PushSettings.saveFriend(friendInfoEntity.toFriend());
            EventDispatcher.notifyFriendChanged(friendInfoEntity.toFriend());
        }
        PushSettings.saveFriendTimeTag(response.getTimeTag());
    }

    /**
     * The time tag is stored before the early return below, so it advances even when the config
     * itself is skipped.
     */
    private void handleDndConfig(SyncDndConfigResponse response) {
        PushSettings.saveDndTimeTag(response.getTimeTag());
        DndSettings dnd = response.getConfig();
        // skip a default config while nothing has been stored yet
        if (PushSettings.getDndUpdateTime() == 0 && dnd.isDefaultConfig()) {
            return;
        }
        // Only configs that pass the check are marked as synced before they are persisted.
        dnd.setSynced(true);
        PushSettings.saveDndSettings(dnd);
    }
}
