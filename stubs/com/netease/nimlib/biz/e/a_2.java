// Stand-in for the NetEase IM SDK response base (not served), under its shipped obfuscated name:
// a BizResponse whose body is decoded by a(f_2).
package com.netease.nimlib.biz.e;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.c.f_2;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

public abstract class a_2 extends BizResponse {

    public abstract f_2 a(f_2 input) throws Exception;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        return a(new f_2(body.getByteBuffer()));
    }

    public boolean o() {
        return isSuccess();
    }

    public int s() {
        return getStatusCode();
    }
}
