/*
 * Builds the request that adds a collection entry. The constructor stores a type, value, extra and
 * tag, and buildPacket writes them into one property packet under keys 2 to 5 and logs that packet
 * between two marker lines. The service id is chosen from shouldEncrypt, and the command id is
 * fixed at 8.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 添加收藏
 */
public class AddCollectRequest extends BizRequest {

    private final String collectTag;
    private final String collectExtra;
    private final String collectValue;
    private final int collectType;

    public AddCollectRequest(int collectType, String collectValue, String collectExtra, String collectTag) {
        this.collectType = collectType;
        this.collectValue = collectValue;
        this.collectExtra = collectExtra;
        this.collectTag = collectTag;
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket request = new RequestPacket();
        PushPacket property = new PushPacket();
        property.put(2, collectType);
        property.put(3, collectValue);
        property.put(4, collectExtra);
        property.put(5, collectTag);
        request.add(property);
        // The logged ids come from getServiceId and getCommandId, so the log shows the same codes
        // the request is sent under. Logging does not change the returned packet.
        LogConfig.logMarker("************ AddCollectRequest begin ****************");
        LogConfig.logPacket(getServiceId(), getCommandId(), "property", property);
        LogConfig.logMarker("************ AddCollectRequest end ****************");
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 8;
    }
}
