package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption;
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendSearchOption;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams;
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;

import java.util.List;
import java.util.Map;

/**
 * Friend operations are asynchronous; each call reports its outcome through either the success or
 * the failure callback.
 */
public interface V2NIMFriendService {
    /**
     * 添加好友监听
     *
     * @param listener 好友监听回调
     */
    void addFriendListener(V2NIMFriendListener listener);


    /**
     * 移除好友监听
     *
     * @param listener 好友监听回调
     */
    void removeFriendListener(V2NIMFriendListener listener);

    /**
     * 添加好友
     *
     * @param accountId 添加的好友账号ID
     * @param params 添加好友的参数
     * @param success 成功回调
     * @param failure 失败回调
     */
    void addFriend(String accountId,
                   V2NIMFriendAddParams params,
                   V2NIMSuccessCallback<Void> success,
                   V2NIMFailureCallback failure);


    /**
     * 删除好友
     *
     * @param accountId 删除的好友账号ID
     * @param params 删除好友的参数
     * @param success 成功回调
     * @param failure 失败回调
     */
    void deleteFriend(String accountId,
                      V2NIMFriendDeleteParams params,
                      V2NIMSuccessCallback<Void> success,
                      V2NIMFailureCallback failure);


    /**
     * 拉取好友列表
     *
     * @param success 成功回调
     * @param failure 失败回调
     */
    void getFriendList(V2NIMSuccessCallback<List<V2NIMFriend>> success,
                       V2NIMFailureCallback failure);


    /**
     * 根据账号ID批量判断好友关系
     *
     * @param accountIds 判断的好友账号ID列表
     * @param success 成功回调
     * @param failure 失败回调
     */
    void checkFriend(List<String> accountIds,
                     V2NIMSuccessCallback<Map<String, Boolean>> success,
                     V2NIMFailureCallback failure);


    /**
     * 根据账号ID查找好友列表
     *
     * @param accountIds 查找的好友账号ID列表
     * @param success 成功回调
     * @param failure 失败回调
     */
    void getFriendByIds(List<String> accountIds,
                        V2NIMSuccessCallback<List<V2NIMFriend>> success,
                        V2NIMFailureCallback failure);


    /**
     * 设置好友信息
     *
     * @param accountId 需要设置的好友账号ID
     * @param params 参数
     * @param success 成功回调
     * @param failure 失败回调
     */
    void setFriendInfo(String accountId,
                       V2NIMFriendSetParams params,
                       V2NIMSuccessCallback<Void> success,
                       V2NIMFailureCallback failure);


    /**
     * 根据关键字查找好友列表
     *
     * @param option 查询参数
     * @param success 成功回调
     * @param failure 失败回调
     */
    void searchFriendByOption(V2NIMFriendSearchOption option,
                              V2NIMSuccessCallback<List<V2NIMFriend>> success,
                              V2NIMFailureCallback failure);


    /**
     * 好友申请列表分页查询
     *
     * @param option 查询参数
     * @param success 成功回调
     * @param failure 失败回调
     */
    void getAddApplicationList(V2NIMFriendAddApplicationQueryOption option,
                               V2NIMSuccessCallback<V2NIMFriendAddApplicationResult> success,
                               V2NIMFailureCallback failure);


    /**
     * 同意好友申请
     *
     * @param application 同意申请记录
     * @param success 成功回调
     * @param failure 失败回调
     */
    void acceptAddApplication(V2NIMFriendAddApplication application,
                              V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure);


    /**
     * 拒绝好友申请
     *
     * @param application 拒绝的申请记录
     * @param reason 拒绝原因
     * @param success 成功回调
     * @param failure 失败回调
     */
    void rejectAddApplication(V2NIMFriendAddApplication application,
                              String reason,
                              V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure);


    /**
     * 删除好友申请
     *
     * @param application 删除的申请记录
     * @param success 成功回调
     * @param failure 失败回调
     */
    void deleteAddApplication(V2NIMFriendAddApplication application,
                              V2NIMSuccessCallback<Void> success,
                              V2NIMFailureCallback failure);


    /**
     * 清空好友申请
     *
     * @param success 成功回调
     * @param failure 失败回调
     */
    void clearAllAddApplication(V2NIMSuccessCallback<Void> success,
                                V2NIMFailureCallback failure);


    /**
     * 将好友申请都设为已读
     *
     * @param success 成功回调
     * @param failure 失败回调
     */
    void setAddApplicationRead(V2NIMSuccessCallback<Void> success,
                               V2NIMFailureCallback failure);


    /**
     * 根据申请记录设置已读
     *
     * @param application 申请记录
     * @param success 成功回调
     * @param failure 失败回调
     */
    void setAddApplicationReadEx(V2NIMFriendAddApplication application,
                                 V2NIMSuccessCallback<Void> success,
                                 V2NIMFailureCallback failure);

    /**
     * 获取未读申请的数量
     *
     * @param success 成功回调，返回未读申请数量
     * @param failure 失败回调
     */
    void getAddApplicationUnreadCount(V2NIMSuccessCallback<Integer> success,
                                      V2NIMFailureCallback failure);
}
