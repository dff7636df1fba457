/*
 * Placeholder implementation of the mock test service on the ProtocolMessage base; neither method
 * builds a list or formats its argument.
 */
package com.netease.nimlib.biz.ai;

import com.netease.nimlib.invocation.ProtocolMessage;
import com.netease.nimlib.sdk.test.MockTestService;

import java.util.List;

public class MockTestServiceImpl extends ProtocolMessage implements MockTestService {
    @Override
    public List<String> getMockList() {
        return null;
    }

    @Override
    public String formatMock(Object object) {
        return null;
    }
}
