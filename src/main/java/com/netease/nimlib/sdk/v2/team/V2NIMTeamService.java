package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberSearchOption;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMTeamInviteParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberSearchResult;

import java.util.List;
import java.util.Map;

/**
 * 群组服务
 */
public interface V2NIMTeamService {

    /**
     * 添加群组监听
     *
     * @param listener 监听器
     * @see V2NIMTeamListener
     */
    void addTeamListener(V2NIMTeamListener listener);

    /**
     * 移除群组监听
     *
     * @param listener 监听器
     * @see V2NIMTeamListener
     */
    void removeTeamListener(V2NIMTeamListener listener);

    /**
     * 创建群
     *
     * @param createParams 群创建信息 {@link V2NIMCreateTeamParams}
     * @param inviteeIds   邀请的用户 ID 列表
     * @param postscript   附言
     * @param config       反垃圾配置
     * @param onSuccess    创建成功 {@link V2NIMCreateTeamResult}
     * @param onFailure    创建失败
     * @see V2NIMCreateTeamParams
     */
    void createTeam(V2NIMCreateTeamParams createParams, List<String> inviteeIds, String postscript, V2NIMAntispamConfig config, V2NIMSuccessCallback<V2NIMCreateTeamResult> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 更新群组信息
     *
     * @param teamId          群组 ID
     * @param teamType        群组类型
     * @param updateTeamParam 更新参数
     * @param config          反垃圾配置
     * @param onSuccess       更新成功
     * @param onFailure       更新失败
     * @see V2NIMUpdateTeamInfoParams
     */
    void updateTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateTeamInfoParams updateTeamParam, V2NIMAntispamConfig config, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 更新自己的群属性信息
     *
     * @param teamId      群组 ID
     * @param teamType    群组类型
     * @param memberParam 群成员属性参数 {@link V2NIMUpdateSelfMemberInfoParams}
     * @param onSuccess   更新成功
     * @param onFailure   更新失败
     * @see V2NIMUpdateSelfMemberInfoParams
     */
    void updateSelfTeamMemberInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateSelfMemberInfoParams memberParam, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 被邀请人接受群邀请
     *
     * @param teamJoinActionInfo 群邀请的信息 {@link V2NIMTeamJoinActionInfo}
     * @param onSuccess          接受成功，返回群信息
     * @param onFailure          接受群邀请失败
     */
    void acceptInvitation(V2NIMTeamJoinActionInfo teamJoinActionInfo, V2NIMSuccessCallback<V2NIMTeam> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 拒绝群邀请
     *
     * @param teamJoinActionInfo 群邀请的信息 {@link V2NIMTeamJoinActionInfo}
     * @param rejectReason       拒绝理由
     * @param onSuccess          拒绝群邀请成功
     * @param onFailure          拒绝群邀请失败
     */
    void rejectInvitation(V2NIMTeamJoinActionInfo teamJoinActionInfo, String rejectReason, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 管理员接受入群申请
     *
     * @param teamJoinActionInfo 入群申请信息 {@link V2NIMTeamJoinActionInfo}
     * @param onSuccess          同意申请成功
     * @param onFailure          同意申请失败
     */
    void acceptJoinApplication(V2NIMTeamJoinActionInfo teamJoinActionInfo, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 管理员拒绝入群申请
     *
     * @param teamJoinActionInfo 入群申请信息 {@link V2NIMTeamJoinActionInfo}
     * @param rejectReason       拒绝理由
     * @param onSuccess          拒绝申请成功
     * @param onFailure          拒绝申请失败
     */
    void rejectJoinApplication(V2NIMTeamJoinActionInfo teamJoinActionInfo, String rejectReason, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 申请加入群
     *
     * @param teamId      群 ID
     * @param teamType    群类型
     * @param postscript  申请加入群的附言
     * @param onSuccess   申请成功，返回群信息
     * @param onFailure   申请失败
     */
    void applyJoinTeam(String teamId, V2NIMTeamType teamType, String postscript, V2NIMSuccessCallback<V2NIMTeam> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 按关键字搜索群
     *
     * @param keyword   查询关键字
     * @param onSuccess 查询成功
     * @param onFailure 查询失败
     */
    void searchTeamByKeyword(String keyword, V2NIMSuccessCallback<List<V2NIMTeam>> onSuccess, V2NIMFailureCallback onFailure);


    /**
     * 获取群信息
     *
     * @param teamId   群 ID
     * @param teamType 群类型
     * @return 返回查询结果 {@link V2NIMTeam}
     */
    V2NIMSyncResult<V2NIMTeam> getTeamInfo(String teamId, V2NIMTeamType teamType);

    /**
     * 获取群信息
     *
     * @param teamId    群 ID
     * @param teamType  群类型
     * @param onSuccess 获取成功，返回群信息
     * @param onFailure 获取群信息失败
     */
    void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取群信息（ID 列表）
     *
     * @param teamIds  群 ID 列表
     * @param teamType 群类型
     * @return 返回群信息列表
     */
    V2NIMSyncResult<List<V2NIMTeam>> getTeamInfoByIds(List<String> teamIds, V2NIMTeamType teamType);

    /**
     * 获取群信息（ID 列表）
     *
     * @param teamIds   群 ID 列表
     * @param teamType  群类型
     * @param onSuccess 返回群信息列表
     * @param onFailure 获取失败
     */
    void getTeamInfoByIds(List<String> teamIds, V2NIMTeamType teamType, V2NIMSuccessCallback<List<V2NIMTeam>> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取当前登录用户加入的群数量
     *
     * @param teamTypeList 群组类型列表
     * @return 用户加入的群组数量
     */
    int getJoinedTeamCount(List<V2NIMTeamType> teamTypeList);

    /**
     * 获取当前登录用户加入的群列表
     *
     * @param teamTypeList 群组类型列表
     * @return 返回查询结果
     */
    V2NIMSyncResult<List<V2NIMTeam>> getJoinedTeamList(List<V2NIMTeamType> teamTypeList);

    /**
     * 获取当前登录用户加入的群列表
     *
     * @param teamTypeList 群组类型列表
     * @param onSuccess    返回群信息列表
     * @param onFailure    获取失败
     */
    void getJoinedTeamList(List<V2NIMTeamType> teamTypeList, V2NIMSuccessCallback<List<V2NIMTeam>> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取当前登录用户拥有的群列表
     *
     * @param teamTypeList 群组类型列表
     * @return 返回查询结果
     */
    V2NIMSyncResult<List<V2NIMTeam>> getOwnerTeamList(List<V2NIMTeamType> teamTypeList);

    /**
     * 获取当前登录用户加入的所有群成员
     *
     * @param teamTypeList 群类型列表 {@link V2NIMTeamType}
     * @param onSuccess    返回群成员列表
     * @param onFailure    获取失败
     */
    void getJoinedTeamMembers(List<V2NIMTeamType> teamTypeList, V2NIMSuccessCallback<List<V2NIMTeamMember>> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 解散群
     *
     * @param teamId    群 ID
     * @param teamType  群类型
     * @param onSuccess 解散成功
     * @param onFailure 解散失败
     */
    void dismissTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 邀请成员加入群
     *
     * @param teamId        群 ID
     * @param teamType      群类型
     * @param inviteeIds    邀请的用户 ID 列表
     * @param postscript    附言
     * @param onSuccess     邀请成功，返回 account 列表
     * @param onFailure     邀请失败
     */
    void inviteMember(String teamId, V2NIMTeamType teamType, List<String> inviteeIds, String postscript, V2NIMSuccessCallback<List<String>> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 邀请成员加入群
     *
     * @param teamId        群 ID
     * @param teamType      群类型
     * @param inviteeParams 邀请参数 {@link V2NIMTeamInviteParams}
     * @param onSuccess     邀请成功，返回 account 列表
     * @param onFailure     邀请失败
     */
    void inviteMemberEx(String teamId, V2NIMTeamType teamType, V2NIMTeamInviteParams inviteeParams, V2NIMSuccessCallback<List<String>> onSuccess, V2NIMFailureCallback onFailure);
    
    /**
     * 踢出群成员
     *
     * @param teamId     群 ID
     * @param teamType   群类型
     * @param memberIds  群成员 ID 列表
     * @param onSuccess  踢人成功
     * @param onFailure  踢人失败
     */
    void kickMember(String teamId, V2NIMTeamType teamType, List<String> memberIds, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 离开群
     *
     * @param teamId    群 ID
     * @param teamType  群类型
     * @param onSuccess 离开成功
     * @param onFailure 离开失败
     */
    void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取群成员信息
     *
     * @param teamId     群 ID
     * @param teamType   群类型
     * @param accountIds 群成员 ID 列表
     * @return 群成员列表
     */
    V2NIMSyncResult<List<V2NIMTeamMember>> getTeamMemberListByIds(String teamId, V2NIMTeamType teamType, List<String> accountIds);

    /**
     * 获取群成员信息
     *
     * @param teamId        群 ID
     * @param teamType      群类型
     * @param accountIdList 群成员 ID 列表
     * @param onSuccess     获取群成员信息成功
     * @param onFailure     获取群成员信息失败
     */
    void getTeamMemberListByIds(String teamId, V2NIMTeamType teamType, List<String> accountIdList, V2NIMSuccessCallback<List<V2NIMTeamMember>> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取群成员列表
     *
     * @param teamId    群 ID
     * @param teamType  群类型
     * @param option    查询配置参数 {@link V2NIMTeamMemberQueryOption}
     * @param onSuccess 获取成功 {@link V2NIMTeamMemberListResult}
     * @param onFailure 获取失败
     */
    void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption option, V2NIMSuccessCallback<V2NIMTeamMemberListResult> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 更新群成员昵称
     *
     * @param teamId       群 ID
     * @param teamType     群类型
     * @param accountId    被修改成员 ID
     * @param teamNickname 目标群昵称
     * @param onSuccess    更新群昵称成功
     * @param onFailure    更新群昵称失败
     */
    void updateTeamMemberNick(String teamId, V2NIMTeamType teamType, String accountId, String teamNickname, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 设置群成员角色
     *
     * @param teamId     群 ID
     * @param teamType   群类型
     * @param accountIds 被修改成员 ID 列表
     * @param memberRole 目标成员的身份
     * @param onSuccess  更新群成员角色成功
     * @param onFailure  更新群成员角色失败
     */
    void updateTeamMemberRole(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMTeamMemberRole memberRole, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 转让群主
     *
     * @param teamId     群 ID
     * @param teamType   群类型
     * @param accountIds 新群主的 id
     * @param leave      是否离开
     * @param onSuccess  转让群主成功
     * @param onFailure  转让群主失败
     */
    void transferTeamOwner(String teamId, V2NIMTeamType teamType, String accountIds, boolean leave, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 设置群禁言模式
     *
     * @param teamId         群 ID
     * @param teamType       群类型
     * @param chatBannedMode 设置的禁言模式
     * @param onSuccess      设置成功
     * @param onFailure      设置失败
     */
    void setTeamChatBannedMode(String teamId, V2NIMTeamType teamType, V2NIMTeamChatBannedMode chatBannedMode, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 设置群成员是否禁言
     *
     * @param teamId    群 ID
     * @param teamType  群类型
     * @param accountId 成员 ID
     * @param mute      是否禁言
     * @param onSuccess 设置成功
     * @param onFailure 设置失败
     */
    void setTeamMemberChatBannedStatus(String teamId, V2NIMTeamType teamType, String accountId, boolean mute, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取群成员邀请人信息
     *
     * @param teamId     群 ID
     * @param teamType   群类型
     * @param accountIds 成员 ID 列表
     * @param onSuccess  获取成功，返回成员与邀请人的对应关系
     * @param onFailure  查询失败
     */
    void getTeamMemberInvitor(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Map<String, String>> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 搜索群成员
     *
     * @param searchOption 搜索参数 {@link V2NIMTeamMemberSearchOption}
     * @param onSuccess    搜索结果 {@link V2NIMTeamMemberSearchResult}
     * @param onFailure    查询失败
     */
    void searchTeamMembers(V2NIMTeamMemberSearchOption searchOption, V2NIMSuccessCallback<V2NIMTeamMemberSearchResult> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取入群申请、邀请信息
     *
     * @param option    查询参数 {@link V2NIMTeamJoinActionInfoQueryOption}
     * @param onSuccess 获取成功 {@link V2NIMTeamJoinActionInfoResult}
     * @param onFailure 获取失败
     */
    void getTeamJoinActionInfoList(V2NIMTeamJoinActionInfoQueryOption option, V2NIMSuccessCallback<V2NIMTeamJoinActionInfoResult> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 获取入群信息未读数量
     *
     * @param onSuccess 查询成功，返回入群信息的未读数量
     * @param onFailure 查询失败
     */
    void getTeamJoinActionInfoUnreadCount(V2NIMSuccessCallback<Integer> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 删除所有入群通知
     *
     * @param onSuccess 删除成功
     * @param onFailure 删除失败
     */
    void clearAllTeamJoinActionInfo(V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 删除一条入群通知
     *
     * @param teamJoinActionInfo 入群操作信息
     * @param onSuccess 删除成功
     * @param onFailure 删除失败
     */
    void deleteTeamJoinActionInfo(V2NIMTeamJoinActionInfo teamJoinActionInfo, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 标记一条入群通知为已读
     *
     * @param teamJoinActionInfo   入群操作信息
     * @param onSuccess 标记已读成功
     * @param onFailure 标记已读失败
     */
    void setTeamJoinActionInfoRead(V2NIMTeamJoinActionInfo teamJoinActionInfo, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 批量关注成员
     *
     * @param teamId     群 ID
     * @param teamType   群类型
     * @param accountIds 用户 ID 列表
     * @param onSuccess  关注成功
     * @param onFailure  关注失败
     */
    void addTeamMembersFollow(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);

    /**
     * 批量取关成员
     *
     * @param teamId      群 ID
     * @param teamType    群类型
     * @param accountIds  用户 ID 列表
     * @param onSuccess   取关成功
     * @param onFailure   取关失败
     */
    void removeTeamMembersFollow(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Void> onSuccess, V2NIMFailureCallback onFailure);
}
