// Stand-in for the NetEase IM UIKit (not served): reads a custom message's attachment JSON
// {"type": key, "bean": {...}, "link": {...}}. The key is the number of an AttachmentNN ("52"), or "banner", "gift",
// "common_content"; any other key gives a plain CustomAttachment, shown as a blank row.
package com.netease.nim.uikit.session.attchment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.Map;

public class CustomAttachParser implements MsgAttachmentParser {
    private static final Gson GSON = new Gson();
    private static final Map<String, Class<? extends CustomAttachment>> TYPES = new HashMap<>();

    static {
        TYPES.put("24", Attachment24.class);
        TYPES.put("52", Attachment52.class);
        TYPES.put("53", Attachment53.class);
        TYPES.put("54", Attachment54.class);
        TYPES.put("55", Attachment55.class);
        TYPES.put("56", Attachment56.class);
        TYPES.put("59", Attachment59.class);
        TYPES.put("60", Attachment60.class);
        TYPES.put("61", Attachment61.class);
        TYPES.put("62", Attachment62.class);
        TYPES.put("63", Attachment63.class);
        TYPES.put("64", Attachment64.class);
        TYPES.put("65", Attachment65.class);
        TYPES.put("66", Attachment66.class);
        TYPES.put("67", Attachment67.class);
        TYPES.put("banner", BannerAttachment.class);
        TYPES.put("gift", GiftAttachment.class);
        TYPES.put("common_content", CommonContentAttachment.class);
    }

    @Override
    public MsgAttachment parse(String attach) {
        JsonObject json = JsonParser.parseString(attach).getAsJsonObject();
        return GSON.fromJson(json, TYPES.getOrDefault(json.get("type").getAsString(), CustomAttachment.class));
    }
}
