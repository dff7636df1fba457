package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.ResponseMeta;

/**
 * protocol: [0x1E, 0x3]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "3")
public class EmptyResponse extends EmptyBase {

}
