/*
 * Pairs a result value with an error object for synchronous tasks. The data-only constructor
 * expresses success as an error object carrying the success code and description.
 */
package com.netease.nimlib.sdk.v2;

import com.netease.nimlib.v2.error.ErrorSyncResult;

/**
 * 执行同步任务，同步结果的数据结构
 *
 * @param <T>
 */
public class V2NIMSyncResult<T> {
    private T data;
    private V2NIMError error;

    public V2NIMSyncResult(T data) {
        this.data = data;
        error = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getDescription());
    }

    public T getData() {
        return data;
    }

    public V2NIMError getError() {
        return error;
    }

    public V2NIMSyncResult(T data, V2NIMError error) {
        this.data = data;
        this.error = error;
    }

    public V2NIMSyncResult(V2NIMError error) {
        // Leaves data null, so getData returns null.
        this.error = error;
    }
}
