/*
 * Implements the V2 settings API for peer and team message muting, conversation mute status,
 * do-not-disturb and mobile push while a desktop is online. The getters read local state
 * synchronously: the user mute helper, team member bit fields from the normal or super team
 * database, the conversation cache and the push settings. Every setter checks readiness, validates
 * its input, builds a business request and sends it through the dispatcher with the current
 * callback handler; none of them changes local state itself. Team mute modes live in a member bit
 * field, so the setter reads the stored bits, rewrites the two mute flags and sends the whole
 * value. Listener registration goes straight to the setting notification center without checks.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.DndSettings;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request3.SetFlagAndValueRequest;
import com.netease.nimlib.biz.request3.SetPropertiesRequest;
import com.netease.nimlib.biz.request3.UpdateDndConfigRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamMuteRequest;
import com.netease.nimlib.biz.team.request.TeamMuteRequest;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.setting.V2NIMDndConfig;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamMuteBits;
import com.netease.nimlib.user.UserDBHelper;
import com.netease.nimlib.user.UserMuteHelper;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.notification.SettingNotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingServiceImpl extends BaseV2ServiceRemote implements V2NIMSettingService {
    @Override
    public void addSettingListener(V2NIMSettingListener v2NIMSettingListener) {
        // Delegates without the V2 mode or null checks that the passthrough service applies.
        SettingNotificationCenter.addListener(v2NIMSettingListener);
    }

    @Override
    public V2NIMP2PMessageMuteMode getP2PMessageMuteMode(String accountId) {
        // The mapping is inverted: when messages from this account still need notifying, the mute
        // mode is OFF; otherwise it is ON.
        return UserMuteHelper.isNeedMessageNotify(accountId) ? V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_OFF : V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON;
    }

    @Override
    public void getP2PMessageMuteList(V2NIMSuccessCallback<List<String>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("getP2PMessageMuteList")) {
            return;
        }
        // The list comes from the local user database and is replied at once; no server request is
        // made.
        ArrayList<String> muteList = UserDBHelper.getMuteList();
        getCallbackHandler().setResult(muteList).reply();
    }

    @Override
    public void setP2PMessageMuteMode(String accountId, V2NIMP2PMessageMuteMode v2NIMP2PMessageMuteMode, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("setP2PMessageMuteMode")) {
            return;
        }
        // Three checks run in order: empty id, null mode, then the current user's own account.
        // Each replies invalid-parameter with a message naming the cause.
        if (TextUtils.isEmpty(accountId)) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "accountId isEmpty: " + accountId).reply();
        } else if (v2NIMP2PMessageMuteMode == null) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "muteMode is null").reply();
        } else if (TextUtils.equals(accountId, Account.getAccount())) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "set mute mode on self:" + accountId).reply();
        } else {
            // The request carries only a boolean, true solely for MUTE_MODE_ON, so any other mode
            // value sends false.
            BizRequest setFlagAndValueRequest = new SetFlagAndValueRequest(v2NIMP2PMessageMuteMode == V2NIMP2PMessageMuteMode.V2NIM_P2P_MESSAGE_MUTE_MODE_ON, accountId);
            setFlagAndValueRequest.setV2Api(true);
            setFlagAndValueRequest.setCallbackHandler(getCallbackHandler());
            BizDispatcher.getInstance().send(setFlagAndValueRequest);
        }
    }

    @Override
    public V2NIMTeamMessageMuteMode getTeamMessageMuteMode(String teamId, V2NIMTeamType v2NIMTeamType) {
        long memberBits;
        // Any type other than SUPER, including null or INVALID, reads the normal team database.
        if (v2NIMTeamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            memberBits = SuperTeamDBHelper.getMemberBits(teamId);
        } else {
            memberBits = TeamDBHelper.getMemberBits(teamId);
        }
        // The full-mute bit wins. If both bits are set the result is ON; NORMAL_ON needs the
        // normal bit set and the full bit clear; neither bit gives OFF.
        return TeamMuteBits.isMuteOn(memberBits) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON : TeamMuteBits.isNormalMuteOn(memberBits) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON : V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF;
    }

    @Override
    public void setTeamMessageMuteMode(String teamId, V2NIMTeamType v2NIMTeamType, V2NIMTeamMessageMuteMode v2NIMTeamMessageMuteMode, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        // Assigned in both team-type branches below before it is sent.
        BizRequest bizRequest;
        if (!checkV2Ready("setTeamMessageMuteMode")) {
            return;
        }
        // checkTeamParams logs the specific cause, but the reply uses the generic
        // invalid-parameter description.
        if (!checkTeamParams(teamId, v2NIMTeamType, "setTeamMessageMuteMode")) {
            V2NIMErrorCode v2NIMErrorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode.getCode(), v2NIMErrorCode.getDescription());
        } else if (v2NIMTeamMessageMuteMode == null) {
            Logger.error(V2NIMSettingService.class.getSimpleName(), "setTeamMessageMuteMode muteMode is null");
            V2NIMErrorCode v2NIMErrorCode2 = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            replyFailure(v2NIMErrorCode2.getCode(), v2NIMErrorCode2.getDescription());
        } else {
            // Starting from the locally stored bits keeps every other flag in the field; only the
            // two mute bits are rewritten below.
            long memberBits = v2NIMTeamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER ? SuperTeamDBHelper.getMemberBits(teamId) : TeamDBHelper.getMemberBits(teamId);
            // OFF clears both bits, NORMAL_ON clears full and sets normal, and ON sets full and
            // clears normal, so at most one of the two is set afterwards. A mode matching none of
            // the three sends the stored bits unchanged.
            if (v2NIMTeamMessageMuteMode == V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF) {
                memberBits = TeamMuteBits.setNormalMuteOn(TeamMuteBits.setMuteOn(memberBits, false), false);
            } else if (v2NIMTeamMessageMuteMode == V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON) {
                memberBits = TeamMuteBits.setNormalMuteOn(TeamMuteBits.setMuteOn(memberBits, false), true);
            } else if (v2NIMTeamMessageMuteMode == V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON) {
                memberBits = TeamMuteBits.setNormalMuteOn(TeamMuteBits.setMuteOn(memberBits, true), false);
            }
            // Both team types use the same packet layout, key 1 for the team id and key 7 for the
            // bits; only the request class differs.
            PushPacket pushPacket = new PushPacket();
            if (v2NIMTeamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                pushPacket.putString(1, teamId);
                pushPacket.putLong(7, memberBits);
                bizRequest = new SuperTeamMuteRequest(pushPacket, null);
            } else {
                pushPacket.putString(1, teamId);
                pushPacket.putLong(7, memberBits);
                bizRequest = new TeamMuteRequest(pushPacket, null);
            }
            bizRequest.setV2Api(true);
            bizRequest.setCallbackHandler(getCallbackHandler());
            BizDispatcher.getInstance().send(bizRequest);
        }
    }

    /**
     * Accepts only a non-empty team id that parses to a positive long, plus a team type that is
     * neither null nor INVALID. The type is checked only after the id parses. For example "0"
     * fails as <= 0, "abc" fails in the catch, and "123" with SUPER passes.
     */
    private boolean checkTeamParams(String teamId, V2NIMTeamType v2NIMTeamType, String methodName) {
        if (TextUtils.isEmpty(teamId)) {
            Logger.error(V2NIMSettingService.class.getSimpleName(), methodName + " teamId is null or empty");
            return false;
        }
        try {
            if (Long.parseLong(teamId) <= 0) {
                Logger.error(V2NIMSettingService.class.getSimpleName(), methodName + " teamId <= 0");
                return false;
            } else if (v2NIMTeamType == null || v2NIMTeamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
                Logger.error(V2NIMSettingService.class.getSimpleName(), methodName + " teamType is null or invalid");
                return false;
            } else {
                return true;
            }
        } catch (Exception unused) {
            Logger.error(V2NIMSettingService.class.getSimpleName(), methodName + " teamId is not long");
            return false;
        }
    }

    @Override
    public boolean getConversationMuteStatus(String conversationId) {
        // Only the local cache is consulted. A conversation that is not cached returns false,
        // which looks the same as not muted.
        V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(conversationId);
        if (conversation == null) {
            Logger.error(V2NIMSettingService.class.getSimpleName(), "getConversationMuteStatus v2NIMConversation is null");
            return false;
        }
        return conversation.isMute();
    }

    @Override
    public void setDndConfig(V2NIMDndConfig v2NIMDndConfig, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("setDndConfig")) {
            return;
        }
        // A null config and one failing isValid() each reply invalid-parameter with the config's
        // string form in the message.
        if (v2NIMDndConfig == null) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "config is null: " + v2NIMDndConfig).reply();
        } else if (!v2NIMDndConfig.isValid()) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "config is valid: " + v2NIMDndConfig).reply();
        } else {
            // The public config is converted to the internal DndSettings form before sending. The
            // locally stored push settings are not touched here.
            DndSettings dndSettings = DndSettings.fromDndConfig(v2NIMDndConfig);
            BizRequest updateDndConfigRequest = new UpdateDndConfigRequest(dndSettings);
            updateDndConfigRequest.setCallbackHandler(getCallbackHandler());
            updateDndConfigRequest.setV2Api(true);
            BizDispatcher.getInstance().send(updateDndConfigRequest);
        }
    }

    @Override
    public V2NIMDndConfig getDndConfig() {
        // Returns null, not a default config, when no DND settings are stored locally.
        DndSettings dndSettings = PushSettings.getDndSettings();
        if (dndSettings == null) {
            return null;
        }
        return dndSettings.toDndConfig();
    }

    @Override
    public boolean getPushMobileOnDesktopOnline() {
        // The stored flag records that mobile push is off, so the getter negates it.
        return !PushSettings.isMobilePushOffWhenDesktopOnline();
    }

    @Override
    public void setPushMobileOnDesktopOnline(boolean isOn, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("setPushMobileOnDesktopOnline")) {
            return;
        }
        PushPacket pushPacket = new PushPacket();
        // The on/off choice is sent under property key 1, with true encoded as 2 and false as 1.
        pushPacket.putInt(1, isOn ? 2 : 1);
        BizRequest setPropertiesRequest = new SetPropertiesRequest(pushPacket);
        setPropertiesRequest.setCallbackHandler(getCallbackHandler());
        setPropertiesRequest.setV2Api(true);
        BizDispatcher.getInstance().send(setPropertiesRequest);
    }

    @Override
    public void removeSettingListener(V2NIMSettingListener v2NIMSettingListener) {
        SettingNotificationCenter.removeListener(v2NIMSettingListener);
    }

    @Override
    public void getAllTeamMessageMuteMode(V2NIMTeamType v2NIMTeamType, V2NIMSuccessCallback<Map<String, V2NIMTeamMessageMuteMode>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback) {
        if (!checkV2Ready("getAllTeamMessageMuteMode")) {
            return;
        }
        // Null and INVALID are checked separately so the failure messages differ.
        if (v2NIMTeamType == null) {
            replyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamType is null");
            return;
        }
        if (v2NIMTeamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            replyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamType is invalid");
            return;
        }
        // The result is read synchronously from the local database for the chosen team type and
        // replied at once, with no server request.
        replySuccess(v2NIMTeamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER ? SuperTeamDBHelper.getAllMyMemberBits() : TeamDBHelper.getAllMyMemberBits());
    }
}
