/*
 * Converts AI data between JSON strings, SDK model objects and tagged push packets. It handles RAG
 * info lists in both directions, builds an AIUser from a pushed property packet, and turns proxy
 * model-call parameters into a request packet whose structured fields are JSON strings made by the
 * helper methods below. All methods are static and share no state. The JSON helpers log any
 * failure and return null instead of throwing, so callers get null for empty input and for errors
 * alike.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.netease.nimlib.ai.model.AIUser;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage;
import com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;
import com.netease.nimlib.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AiProtocolTransfer {

    /**
     * Returns null for null or empty input and for any parse failure, including an element that is
     * not an object. Missing fields fall back to the opt defaults, so [{"name":"a"}] gives one
     * entry with name "a", time 0 and every other string empty.
     */
    public static List<NIMAIRAGInfo> ragListFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            List<NIMAIRAGInfo> ragInfos = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.optString("name");
                String icon = jsonObject.optString("icon");
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("desc");
                long time = jsonObject.optLong("time");
                String url = jsonObject.optString("url");
                ragInfos.add(new NIMAIRAGInfo(name, icon, title, desc, time, url));
            }
            return ragInfos;
        } catch (Throwable e) {
            Logger.e("AIProtocolTransfer", "fromJson: parse json failed, json=" + json, e);
        }
        return null;
    }

    /**
     * A null or empty list gives null rather than "[]", and ragListFromJson turns null back into
     * null, not an empty list. The keys written here are the ones ragListFromJson reads. Any field
     * whose getter returns null is left out, because JSONObject.put with a null value removes the
     * key.
     */
    public static String toJsonString(List<NIMAIRAGInfo> ragInfos) {
        if (ragInfos == null || ragInfos.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (NIMAIRAGInfo ragInfo : ragInfos) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", ragInfo.getName());
                jsonObject.put("icon", ragInfo.getIcon());
                jsonObject.put("title", ragInfo.getTitle());
                jsonObject.put("desc", ragInfo.getDescription());
                jsonObject.put("time", ragInfo.getTime());
                jsonObject.put("url", ragInfo.getUrl());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Throwable e) {
            Logger.e("AIProtocolTransfer", "toJsonOfRAGList error", e);
        }
        return null;
    }

    /**
     * Reads each field by integer tag. The model config arrives as a JSON string and is parsed
     * here. If that parse fails, the error is logged and the config stays null, but the rest of
     * the user is still returned.
     */
    public static AIUser fromPropertyToAiUser(PushPacket pushPacket) {

        if (pushPacket == null) {
            return null;
        }

        AIUser aiUser = new AIUser();
        aiUser.setAccountId(pushPacket.getString(1));
        aiUser.setName(pushPacket.getString(3));
        aiUser.setAvatar(pushPacket.getString(4));
        aiUser.setSign(pushPacket.getString(5));
        aiUser.setGender(pushPacket.getInteger(6));
        aiUser.setEmail(pushPacket.getString(7));
        aiUser.setBirthday(pushPacket.getString(8));
        aiUser.setMobile(pushPacket.getString(9));
        aiUser.setServerExtension(pushPacket.getString(10));
        aiUser.setModelType(NIMAIModelType.typeOfValue(pushPacket.getInteger(11)));

        String modelConfigString = pushPacket.getString(12);

        NIMAIModelConfig modelConfig = null;
        try {
            // An empty config string leaves modelConfig null instead of producing an empty config
            // object.
            if (!TextUtils.isEmpty(modelConfigString)) {

                JSONObject jsonObject = new JSONObject(modelConfigString);

                modelConfig = new NIMAIModelConfig();
                modelConfig.setModel(jsonObject.optString("model"));
                modelConfig.setPrompt(jsonObject.optString("prompt"));
                // The has() checks keep an absent numeric field at the config's own default,
                // because optInt and optDouble would otherwise supply 0 or NaN.
                if (jsonObject.has("maxTokens")) {
                    modelConfig.setMaxTokens(jsonObject.optInt("maxTokens"));
                }

                if (jsonObject.has("topP")) {
                    modelConfig.setTopP(jsonObject.optDouble("topP"));
                }

                if (jsonObject.has("temperature")) {
                    modelConfig.setTemperature(jsonObject.optDouble("temperature"));
                }


                if (jsonObject.has("prompt_keys")) {
                    // prompt_keys is stored as a nested JSON string and is decoded a second time
                    // by JsonHelper.
                    String promptKeys = jsonObject.getString("prompt_keys");
                    List<String> stringList = JsonHelper.parseStringList(promptKeys);
                    if (stringList != null) {
                        modelConfig.setPromptKeys(stringList);
                    }
                    modelConfig.setPromptKeys(stringList);
                }
            }
        } catch (Exception e) {
            Logger.e("AIProtocolTransfer",
                    "fromPropertyToAiUser: parse modelConfig failed, modelConfig=" + modelConfigString, e);
        }
        aiUser.setModelConfig(modelConfig);

        aiUser.setCreateTime(pushPacket.getLong(15));
        aiUser.setUpdateTime(pushPacket.getLong(16));

        return aiUser;
    }

    /**
     * A null params still yields an empty packet rather than null. Booleans are sent as 1 or 0.
     * The antispam fields at tags 7 and 8 are written only when an antispam config is present, so
     * without one neither tag is set.
     */
    public static PushPacket buildAiModelCallPacket(NIMProxyAIModelCallParams params) {
        PushPacket request = new PushPacket();
        if (params == null) {
            return request;
        }
        request.put(1, params.getAccountId());
        request.put(3, params.getRequestId());
        request.put(4, contentToJson(params.getContent()));
        request.put(2, messagesToJson(params.getMessages()));
        request.put(5, params.getPromptVariables());
        request.put(6, configParamsToJson(params.getModelConfigParams()));
        NIMProxyAICallAntispamConfig antispamConfig = params.getAntispamConfig();
        if (antispamConfig != null) {
            request.put(7, antispamConfig.getAntispamBusinessId());
            request.put(8, antispamConfig.isAntispamEnabled() ? 1 : 0);
        }
        request.put(9, params.isAIStream() ? 1 : 0);
        return request;
    }

    /**
     * Encodes the content as a single object with keys msg and type.
     */
    public static String contentToJson(NIMAIModelCallContent callContent) {
        if (callContent == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg", callContent.getMsg());
            jsonObject.put("type", callContent.getType());
            return jsonObject.toString();
        } catch (JSONException e) {
            Logger.e("AIProtocolTransfer", "toJson NIMAIModelCallContent error", e);
        }
        return null;
    }

    /**
     * Each role is sent as its enum value, not its name, and the role key is omitted when the role
     * is null. An empty list gives null, the same as a null list.
     */
    public static String messagesToJson(List<NIMAIModelCallMessage> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (NIMAIModelCallMessage message : messageList) {
                JSONObject json = new JSONObject();
                if (message.getRole() != null) {
                    json.put("role", message.getRole().getValue());
                }
                json.put("msg", message.getMsg());
                json.put("type", message.getType());
                jsonArray.put(json);
            }
            return jsonArray.toString();
        } catch (JSONException e) {
            Logger.e("AIProtocolTransfer", "toJson NIMAIModelCallMessage list error", e);
        }
        return null;
    }

    /**
     * Writes the same keys that fromPropertyToAiUser reads back into a model config, except model
     * and prompt_keys. A NaN or infinite topP or temperature makes put throw a JSONException,
     * which is logged and yields null.
     */
    public static String configParamsToJson(NIMAIModelConfigParams configParams) {
        if (configParams == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("prompt", configParams.getPrompt());
            json.put("maxTokens", configParams.getMaxTokens());
            json.put("topP", configParams.getTopP());
            json.put("temperature", configParams.getTemperature());
            return json.toString();
        } catch (JSONException e) {
            Logger.e("NIMAIModelConfigParams", "toJson error", e);
        }
        return null;
    }
}
