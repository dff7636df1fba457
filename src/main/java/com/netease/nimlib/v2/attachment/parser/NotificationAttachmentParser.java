/*
 * Parses the JSON of a notification message into a TeamNotificationAttachment. The notification
 * type comes from the top-level "id", and the optional "data" object supplies the server
 * extension, the affected account ids, the chat-banned flag and the changed team fields. Parsing
 * of "data" has its own try block, so a bad "data" block still produces an attachment with the
 * type and defaults. A failure outside it, such as unparsable text, gives an UnknownAttachment
 * with the raw text. Other message types get null.
 */
package com.netease.nimlib.v2.attachment.parser;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.util.JsonHelper;
import com.netease.nimlib.v2.getter.AttachmentFactory;
import com.netease.nimlib.v2.attachment.impl.TeamNotificationAttachment;
import com.netease.nimlib.v2.message.attachment.impl.UnknownAttachment;
import com.netease.nimlib.v2.team.info.UpdatedTeamInfoImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationAttachmentParser implements AttachmentFactory {
    @Override
    public V2NIMMessageAttachment createAttachment(@NonNull V2NIMMessageType type, String rawData) {
        if (type != V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(rawData);

            // Stays null when "id" is absent, and a present id is converted by typeOfValue.
            V2NIMMessageNotificationType notificationType = null;
            if (jsonObject.has("id")) {
                notificationType = V2NIMMessageNotificationType.typeOfValue(
                        jsonObject.getInt("id"));
            }
            // 被操作人帐号集合
            List<String> targetIds = new ArrayList<>();
            // Stays null unless "data" holds a "tinfo" object, which keeps "no team fields"
            // distinct from an empty set of team fields.
            UpdatedTeamInfoImpl updatedTeamInfo = null;
            String serverExtension = null;
            boolean chatBanned = false;
            if (jsonObject.has("data")) {
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // An absent "attach" gives an empty string, whereas a notification with no
                    // "data" at all keeps serverExtension null, so the two cases stay
                    // distinguishable.
                    if (data.has("attach")) {
                        serverExtension = data.getString("attach");
                    } else {
                        serverExtension = "";
                    }
                    // "ids" takes precedence: when both keys exist only "ids" is read, and "id" is
                    // consulted only as the fallback that adds a single account.
                    if (data.has("ids")) {
                        JSONArray idsJsonArray = JsonHelper.getJsonArray(data, "ids");
                        // A null array is treated as length 0, leaving targetIds empty.
                        int len = idsJsonArray == null ? 0 : idsJsonArray.length();
                        if (len > 0) {
                            for (int i = 0; i < len; i++) {
                                targetIds.add(JsonHelper.getStringAt(idsJsonArray, i));
                            }
                        }
                    } else if (data.has("id")) {
                        // 部分通知使用 "id" 字段而不是 "ids" 字段
                        String id = JsonHelper.getString(data, "id");
                        targetIds.add(id);
                    }
                    if (data.has("mute")) {
                        // Only the value 1 counts as banned, and 0, 2 or any other number gives
                        // false.
                        chatBanned = data.getInt("mute") == 1;
                    }
                    if (data.has("tinfo")) {
                        // optJSONObject returns null when "tinfo" is not an object, so such a
                        // value leaves updatedTeamInfo null instead of failing.
                        JSONObject tinfoJson = data.optJSONObject("tinfo");
                        if (tinfoJson != null) {
                            updatedTeamInfo = new UpdatedTeamInfoImpl();
                            // Each numeric key maps to one setter and is applied only when
                            // present, so the result carries just the fields found in the JSON.
                            // For example, {"3":"x","6":200} sets name "x" and member limit 200
                            // and nothing else.
                            if (tinfoJson.has("3")) {
                                String name = tinfoJson.optString("3");
                                updatedTeamInfo.setName(name);
                            }
                            if (tinfoJson.has("6")) {
                                int capacity = tinfoJson.optInt("6");
                                updatedTeamInfo.setMemberLimit(capacity);
                            }
                            if (tinfoJson.has("14")) {
                                updatedTeamInfo.setIntro(tinfoJson.optString("14"));
                            }
                            if (tinfoJson.has("15")) {
                                updatedTeamInfo.setAnnouncement(tinfoJson.optString("15"));
                            }
                            if (tinfoJson.has("20")) {
                                updatedTeamInfo.setAvatar(tinfoJson.optString("20"));
                            }
                            if (tinfoJson.has("18")) {
                                updatedTeamInfo.setServerExtension(tinfoJson.optString("18"));
                            }
                            if (tinfoJson.has("19")) {
                                updatedTeamInfo.setCustomerExtension(tinfoJson.optString("19"));
                            }
                            if (tinfoJson.has("16")) {
                                // The mode keys are read as integers and converted by each enum's
                                // typeOfValue.
                                updatedTeamInfo.setJoinMode(V2NIMTeamJoinMode.typeOfValue(tinfoJson.optInt("16")));
                            }
                            if (tinfoJson.has("21")) {
                                updatedTeamInfo.setAgreeMode(V2NIMTeamAgreeMode.typeOfValue(tinfoJson.optInt("21")));
                            }
                            if (tinfoJson.has("22")) {
                                updatedTeamInfo.setInviteMode(V2NIMTeamInviteMode.typeOfValue(tinfoJson.optInt("22")));
                            }
                            if (tinfoJson.has("23")) {
                                updatedTeamInfo.setUpdateInfoMode(V2NIMTeamUpdateInfoMode.typeOfValue(tinfoJson.optInt("23")));
                            }
                            if (tinfoJson.has("24")) {
                                updatedTeamInfo.setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode.typeOfValue(tinfoJson.optInt("24")));
                            }
                            if (tinfoJson.has("101")) {
                                updatedTeamInfo.setChatBannedMode(V2NIMTeamChatBannedMode.typeOfValue(tinfoJson.optInt("101")));
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error("V2NIMMessageNotificationAttachmentParser",
                            "parseV2Attachment V2NIM_MESSAGE_TYPE_NOTIFICATION error", e);
                    // Only these two values are reset. Ids already added to targetIds and any
                    // updatedTeamInfo built before the error are kept in the result.
                    serverExtension = null;
                    chatBanned = false;
                }
            }
            return new TeamNotificationAttachment(notificationType, serverExtension, targetIds, chatBanned, updatedTeamInfo);
        } catch (Throwable e) {
            // Reached, for example, when rawData is not a JSON object or the top-level "id" is not
            // an integer.
            Logger.error("V2NIMMessageNotificationAttachmentParser", "parser error", e);
            return new UnknownAttachment(rawData);
        }
    }
}
