package com.netease.nimlib.sdk.v2;

/**
 * 成功回调接口，用于处理异步操作成功后的回调通知。
 * 泛型参数 T 表示操作成功后返回的数据类型。
 */
public interface V2NIMSuccessCallback<T> {
    /**
     * 成功回调方法
     * 
     * @param data 成功操作后返回的数据对象
     */
    void onSuccess(T data);
}
