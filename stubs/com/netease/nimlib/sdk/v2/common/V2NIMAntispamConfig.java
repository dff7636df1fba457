// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig (not served).
package com.netease.nimlib.sdk.v2.common;

public class V2NIMAntispamConfig {

    private Object antispamBusinessId;

    public Object getAntispamBusinessId() {
        return antispamBusinessId;
    }
}
