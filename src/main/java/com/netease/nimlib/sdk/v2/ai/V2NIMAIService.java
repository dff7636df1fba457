package com.netease.nimlib.sdk.v2.ai;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams;

import java.util.List;

/**
 * AI 服务接口
 */
public interface V2NIMAIService {

    /**
     * 添加服务监听器
     *
     * @param listener 监听器对象
     */
    void addAIListener(V2NIMAIListener listener);

    /**
     * 获取AI用户列表
     *
     * @param successCallback 获取成功回调，返回AI用户列表
     * @param failureCallback 获取失败回调
     */
    void getAIUserList(V2NIMSuccessCallback<List<V2NIMAIUser>> successCallback, V2NIMFailureCallback failureCallback);

    /**
     * 代理AI模型调用
     */
    void proxyAIModelCall(V2NIMProxyAIModelCallParams params, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback);

    /**
     * 移除服务监听器
     *
     * @param listener 监听器对象
     */
    void removeAIListener(V2NIMAIListener listener);

    /**
     * ai模型流式调用停止接口
     *
     * @param params 停止流式调用所需的参数
     * @param successCallback 停止成功回调
     * @param failureCallback 停止失败回调
     */
    void stopAIModelStreamCall(V2NIMAIModelStreamCallStopParams params,
                              V2NIMSuccessCallback<Void> successCallback,
                              V2NIMFailureCallback failureCallback);


}
