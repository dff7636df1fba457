// Stand-in for the NetEase IM UIKit (not served): answer of a TeamDataCache fetch.
package com.netease.nim.uikit.cache;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result);
}
