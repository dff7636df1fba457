/*
 * Sends a text, an extra string and a time value as a tagged packet under command 0x0b, with the
 * service id chosen by isLocal().
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class TimedTextRequest extends BizRequest {

    private String text;
    private String extra;
    private long time;

    public TimedTextRequest(String text, String extra, long time) {
        this.text = text;
        this.extra = extra;
        this.time = time;
    }

    @Override
    public Packer buildPacket() {
        // A new packet is built on every call, and all three tags are written with no emptiness
        // checks, unlike the optional tags in the search requests.
        PushPacket payload = new PushPacket();
        payload.put(1, text);
        payload.put(11, extra);
        payload.put(7, time);

        return new Packer().write(payload);
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isLocal());
    }

    @Override
    public byte getCommandId() {
        return 0x0b;
    }

    /**
     * Only text and time have getters; extra is reachable only through the built packet.
     */
    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

}
