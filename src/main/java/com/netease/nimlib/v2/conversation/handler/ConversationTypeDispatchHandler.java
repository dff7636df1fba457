/*
 * Routes successful subscription-event responses by their type byte. Type 1 dispatches a publish
 * result converted from the response property, types 3 and 4 dispatch the failed accounts of a
 * subscribe or unsubscribe, and type 5 dispatches null. Failures dispatch null.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.response.subscribe.PublishEventResponse;
import com.netease.nimlib.v2.response.subscribe.SubscribeEventResponse;
import com.netease.nimlib.v2.response.subscribe.UnSubscribeEventResponse;
import com.netease.nimlib.v2.subscription.UserStatusConverter;

public class ConversationTypeDispatchHandler extends NotifyHandler {
    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        byte type = response.getType();
        // Each case casts to a fixed response class, so the type byte and the class must agree;
        // any other type, such as 2, falls to default and dispatches nothing.
        switch (type) {
            case 1:
                handleTypeOne((PublishEventResponse) response);
                break;
            case 3:
                handleTypeThree((SubscribeEventResponse) response);
                break;
            case 4:
                handleTypeFour((UnSubscribeEventResponse) response);
                break;
            case 5:
                this.completeWithoutResult((UnSubscribeEventResponse) response);
                break;
            default:
                break;
        }
    }

    /* 处理类型 1 */
    private void handleTypeOne(PublishEventResponse response) {
        // The dispatched result is built by UserStatusConverter from the response's property.
        dispatch(response, UserStatusConverter.toCustomStatusPublishResult(response.getProperty()));
    }


    /* 处理类型 3 */
    private void handleTypeThree(SubscribeEventResponse response) {
        dispatch(response, response.getFailedAccounts());
    }

    /* 处理类型 4 */
    private void handleTypeFour(UnSubscribeEventResponse response) {
        dispatch(response, response.getFailedAccounts());
    }

    /* 处理类型 5 */
    private void completeWithoutResult(UnSubscribeEventResponse response) {
        dispatch(response, null);
    }
}
