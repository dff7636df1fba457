// Stand-in for the NetEase IM SDK (not served): receives events pushed by the in-process IM stand-in.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
