package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;

import java.util.List;

/**
 * 收藏列表查询结果
 */
public interface V2NIMCollectionListResult {

  /***
   * 收藏列表
   *
   * @return 收藏列表
   */
  List<V2NIMCollection> getCollectionList();

  /***
   * 收藏总数
   *
   * @return 收藏总数
   */
  int getTotalCount();
}
