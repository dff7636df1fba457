package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import java.util.List;

/**
 * 消息搜索结果
 */
public interface V2NIMMessageSearchResult {

  /**
   * 获取消息搜索结果列表
   *
   * @return 消息搜索结果列表
   */
  List<V2NIMMessageSearchItem> getItems();

  /**
   * 获取消息条数
   *
   * @return 搜索到的消息的总条数
   */
  int getCount();

  /**
   * 获取下一页的token
   *
   * @return 下一页的token
   */
  String getNextPageToken();

  /**
   * 是否有更多数据
   *
   * @return 是否有更多数据
   */
  boolean hasMore();


  /**
   * 消息搜素结果
   */
  interface V2NIMMessageSearchItem {

    /**
     * 会话 ID
     *
     * @return 返回会话ID
     */
    String getConversationId();

    /***
     * 获取消息列表
     *
     * @return 消息列表
     */
    List<V2NIMMessage> getMessages();

    /**
     * 获取消息条数
     *
     * @return 搜索到的消息的总条数
     */
    int getCount();
  }
}
