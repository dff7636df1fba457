/*
 * A single-method callback that receives one result of type T through onCallback.
 */
package com.netease.nimlib.v2;

public interface ResultCallback<T> {
    void onCallback(T result);
}
