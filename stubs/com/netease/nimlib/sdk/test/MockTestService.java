// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.test.MockTestService (not served).
package com.netease.nimlib.sdk.test;

public interface MockTestService {

    java.lang.String formatMock(java.lang.Object object);

    java.util.List<java.lang.String> getMockList();
}
