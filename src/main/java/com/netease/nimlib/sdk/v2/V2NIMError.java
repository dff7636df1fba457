package com.netease.nimlib.sdk.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * sdk 返回错误对象
 */
public interface V2NIMError {
    /**
     * 返回错误码
     *
     * @return int 错误码
     */
    int getCode();

    /**
     * 返回错误描述
     *
     * @return 描述信息
     */
    @NonNull
    String getDesc();

    /**
     * 返回错误详细描述
     *
     * @return 错误详情
     */
    @Nullable
    Map<String, Object> getDetail();
}
