/*
 * Treats an OK EmptyResponse whose data is null or empty as a failed request by rewriting its
 * result code, then dispatches null in every case.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.conversation.response.EmptyResponse;

public class EmptyResultCheckHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        // This cast requires every response routed here to be an EmptyResponse.
        EmptyResponse result = (EmptyResponse) response;

        if (result.isHttpOk()) {
            if (result.getData() == null || result.getData().isEmpty()) {
                //没有返回对象,返回码改为请求失败
                response.getHeader().setResCode(V2NIMErrorCode.V2NIM_ERROR_CODE_REQUEST_FAILED.getCode());
            }
        }
        dispatch(response, null);
    }
}
