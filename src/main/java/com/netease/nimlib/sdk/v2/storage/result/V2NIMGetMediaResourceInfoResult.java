package com.netease.nimlib.sdk.v2.storage.result;

import java.util.Map;

/**
 * 媒体文件操作结果
 */
public interface V2NIMGetMediaResourceInfoResult {
    /**
     * @return 获取缩略图或者视频封面地址
     */
    String getUrl();

    /**
     * @return 获取缩略图或者视频封面所需要的认证信息
     */
    Map<String, String> getAuthHeaders();
}
