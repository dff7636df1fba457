package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.ResponseMeta;

/**
 * protocol: [0x1E, 0x18]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "24")
public class DerivedTimestampResponse extends TimestampResponse {

}
