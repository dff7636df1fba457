/*
 * Receives the results of proxied AI model calls, with one callback for plain calls and another
 * for streamed calls.
 */
package com.netease.nimlib.sdk.v2.ai;

import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

public interface V2NIMAIListener {
    void onProxyAIModelCall(final V2NIMAIModelCallResult result);

    void onProxyAIModelStreamCall(final V2NIMAIModelStreamCallResult result);
}
