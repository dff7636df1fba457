/*
 * Converts AI call requests into a tagged PushPacket and JSON strings for sending, and turns
 * packets and JSON from the server back into AI user and RAG info objects. toPacket builds the
 * outgoing request and hands each nested object to contentToJson, messagesToJson or
 * modelConfigToJson, each of which returns a JSON string or null. fromPacket reads an AI user's
 * profile fields by integer tag and parses the embedded model config JSON. ragListToJson and
 * ragListFromJson mirror each other on the same six keys. All methods are static and keep no
 * state, so they can be called in any order.
 */
package com.netease.nimlib.v2.transfer;

import android.text.TextUtils;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.ai.config.V2NIMAIModelConfig;
import com.netease.nimlib.sdk.v2.ai.config.V2NIMProxyAICallAntispamConfig;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelType;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIRAGInfo;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallMessage;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelConfigParams;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams;
import com.netease.nimlib.util.JsonHelper;
import com.netease.nimlib.v2.transfer.model.AiUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiProtocolTransfer {

    /**
     * Builds the request for a proxied AI model call, storing each parameter under its own integer
     * tag. With null params the packet comes back empty rather than null, so callers always get an
     * object.
     */
    public static PushPacket toPacket(V2NIMProxyAIModelCallParams params) {
        PushPacket req = new PushPacket();
        if (params == null) {
            return req;
        }

        req.put(1, params.getAccountId());
        req.put(3, params.getRequestId());
        req.put(4, contentToJson(params.getContent()));
        req.put(2, messagesToJson(params.getMessages()));
        req.put(5, params.getPromptVariables());
        req.put(6, modelConfigToJson(params.getModelConfigParams()));
        V2NIMProxyAICallAntispamConfig antispamConfig = params.getAntispamConfig();
        // Tags 7 and 8 are written only when an antispam config is given; without one they are
        // absent from the packet rather than set to defaults.
        if (antispamConfig != null) {
            req.put(7, antispamConfig.getAntispamBusinessId());
            // Booleans go out as ints, true as 1 and false as 0; the stream flag on tag 9 follows
            // the same rule.
            req.put(8, antispamConfig.isAntispamEnabled() ? 1 : 0);
        }
        req.put(9, params.isAIStream() ? 1 : 0);
        return req;
    }

    /**
     * Writes each RAG entry as an object with name, icon, title, desc, time and url, the same keys
     * ragListFromJson reads. A null or empty list yields null, not "[]".
     */
    public static String ragListToJson(List<V2NIMAIRAGInfo> ragInfos) {
        if (ragInfos == null || ragInfos.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (V2NIMAIRAGInfo ragInfo : ragInfos) {
                JSONObject json = new JSONObject();
                json.put("name", ragInfo.getName());
                json.put("icon", ragInfo.getIcon());
                json.put("title", ragInfo.getTitle());
                json.put("desc", ragInfo.getDescription());
                json.put("time", ragInfo.getTime());
                json.put("url", ragInfo.getUrl());
                array.put(json);
            }
            return array.toString();
        } catch (Throwable e) {
            Logger.e("V2AiProtocolTransfer", "toJsonOfRAGList error", e);
        }
        return null;
    }

    /**
     * Produces an object with msg and type. Null content gives null, and a JSONException is logged
     * and also yields null.
     */
    public static String contentToJson(V2NIMAIModelCallContent content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("msg", content.getMsg());
            json.put("type", content.getType());
            return json.toString();
        } catch (JSONException e) {
            Logger.e("V2AiProtocolTransfer", "toJson V2NIMAIModelCallContent error", e);
        }
        return null;
    }

    /**
     * Each message becomes one array element in list order. A null or empty list returns null.
     */
    public static String messagesToJson(List<V2NIMAIModelCallMessage> callMessages) {
        if (callMessages == null || callMessages.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (V2NIMAIModelCallMessage msg : callMessages) {
                JSONObject json = new JSONObject();
                // The role is written as its enum value, and only when set; msg and type are
                // written for every message.
                if (msg.getRole() != null) {
                    json.put("role", msg.getRole().getValue());
                }
                json.put("msg", msg.getMsg());
                json.put("type", msg.getType());
                array.put(json);
            }
            return array.toString();
        } catch (JSONException e) {
            Logger.e("V2AiProtocolTransfer", "toJson V2NIMAIModelCallMessage list error", e);
        }
        return null;
    }

    public static String modelConfigToJson(V2NIMAIModelConfigParams modelConfig) {
        if (modelConfig == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("prompt", modelConfig.getPrompt());
            json.put("maxTokens", modelConfig.getMaxTokens());
            json.put("topP", modelConfig.getTopP());
            json.put("temperature", modelConfig.getTemperature());
            return json.toString();
        } catch (JSONException e) {
            Logger.e("V2NIMAIModelConfigParams", "toJson error", e);
        }
        return null;
    }

    /**
     * Rebuilds an AI user from a profile packet. Tags 1 and 3 to 10 carry the base profile, 11 the
     * model type value mapped through V2NIMAIModelType.typeOfValue, 12 the model config JSON, and
     * 15 and 16 the create and update times.
     */
    public static AiUser fromPacket(PushPacket packet) {
        if (packet == null) {
            return null;
        }

        String accountId = packet.getString(1);
        String name = packet.getString(3);
        String avatar = packet.getString(4);
        String sign = packet.getString(5);
        int gender = packet.getInteger(6);
        String email = packet.getString(7);
        String birth = packet.getString(8);
        String mobile = packet.getString(9);
        String exv = packet.getString(10);
        int aiTypeNum = packet.getInteger(11);
        String aiModelConf = packet.getString(12);
        long createTime = packet.getLong(15);
        long updateTime = packet.getLong(16);
        V2NIMAIModelType aiType = V2NIMAIModelType.typeOfValue(aiTypeNum);
        V2NIMAIModelConfig modelConfig = null;
        // An empty or missing config string leaves modelConfig null, and so does JSON that fails
        // to parse, because that throws before the object is created. A failure after creation is
        // logged, but the partly filled config is still passed to the AiUser.
        if (!TextUtils.isEmpty(aiModelConf)) {
            try {
                JSONObject modelConfigJson = new JSONObject(aiModelConf);
                modelConfig = new V2NIMAIModelConfig();
                // optString gives an empty string for a missing model or prompt, so these two
                // setters always run. The numeric fields below are set only when their key is
                // present and are left untouched otherwise.
                modelConfig.setModel(modelConfigJson.optString("model"));
                modelConfig.setPrompt(modelConfigJson.optString("prompt"));
                if (modelConfigJson.has("maxTokens")) {
                    modelConfig.setMaxTokens(modelConfigJson.optInt("maxTokens"));
                }
                if (modelConfigJson.has("topP")) {
                    modelConfig.setTopP(modelConfigJson.optDouble("topP"));
                }
                if (modelConfigJson.has("temperature")) {
                    modelConfig.setTemperature(modelConfigJson.optDouble("temperature"));
                }
                if (modelConfigJson.has("prompt_keys")) {
                    // The value is read as a string and handed to JsonHelper.parseStringList to
                    // get the prompt key list.
                    List<String> promptVariables = JsonHelper.parseStringList(modelConfigJson.getString("prompt_keys"));
                    if (promptVariables != null) {
                        modelConfig.setPromptKeys(promptVariables);
                    }
                    modelConfig.setPromptKeys(promptVariables);
                }
            } catch (Exception e) {
                Logger.e("V2AiProtocolTransfer", "fromPropertyToAiUser: parse modelConfig failed, modelConfig=" + aiModelConf, e);
            }
        }

        return new AiUser(accountId, name, avatar, sign, email, birth, mobile, gender, exv, createTime, updateTime, aiType, modelConfig);
    }

    /**
     * Parses the array written by ragListToJson, where missing keys fall back to "" from optString
     * and 0 from optLong. A null or empty string returns null and "[]" returns an empty list. Any
     * element that is not an object makes the whole parse log and return null.
     */
    public static List<V2NIMAIRAGInfo> ragListFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<V2NIMAIRAGInfo> rags = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String name = item.optString("name");
                String icon = item.optString("icon");
                String title = item.optString("title");
                String desc = item.optString("desc");
                long time = item.optLong("time");
                String url = item.optString("url");
                rags.add(new V2NIMAIRAGInfo(name, icon, title, desc, time, url));
            }
            return rags;
        } catch (Throwable e) {
            Logger.e("V2AiProtocolTransfer", "fromJson: parse json failed, json=" + json, e);
        }
        return null;
    }
}
