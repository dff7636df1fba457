/*
 * Maps the SDK's numeric error codes to typed constants, each pairing an int code with a fixed
 * English description that the constructor stores in two final fields. Callers that hold a raw
 * int, for example one read from a server response or a local failure, turn it back into a
 * constant with fromCode, which scans every constant and returns null when nothing matches. Code
 * and text are then read through getCode and getDescription, and neither value changes after the
 * constant is built. The constants are not declared in numeric order: the 102404 block comes
 * before 102301, and 109404 follows 109318. So neither ordinal() nor the order of values() tells
 * you anything about the size of the codes. The shown code has no shared mutable state and no call
 * order to follow.
 */
package com.netease.nimlib.sdk.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * 网易云信IM错误码。
 * <p>
 */
public enum V2NIMErrorCode {
    /**
     * 未知错误
     */
    V2NIM_ERROR_CODE_UNKNOWN(0, "unknown error"),

    /**
     * 成功
     */
    V2NIM_ERROR_CODE_SUCCESS(200, "success"),

    /**
     * 握手错误
     */
    V2NIM_ERROR_CODE_HANDSHAKE(201, "handshake error"),

    /**
     * 非对称加密算法错误
     */
    V2NIM_ERROR_CODE_ASYMMETRIC_ENCRYPTION_ALGORITHM(202, "asymmetric encryption algorithm error"),

    /**
     * 对称加密算法错误
     */
    V2NIM_ERROR_CODE_SYMMETRIC_ENCRYPTION_ALGORITHM(203, "symmetric encryption algorithm error"),

    /**
     * 握手，协议版本不支持，需要降级
     */
    V2NIM_ERROR_CODE_HANDSHAKE_PROTOCOL_VERSION_NEED_FALLBACK(204, "handshake protocol version need fallback"),

    /**
     * 请求临时禁止
     */
    V2NIM_ERROR_CODE_REQUEST_TEMPORARY_FORBIDDEN(398, "request temporary forbidden"),

    /**
     * 服务单元异常
     */
    V2NIM_ERROR_CODE_SERVER_UNIT_ERROR(399, "server unit error"),

    /**
     * 禁止
     */
    V2NIM_ERROR_CODE_FORBIDDEN(403, "forbidden"),

    /**
     * 未找到
     */
    V2NIM_ERROR_CODE_NOT_FOUND(404, "not found"),

    /**
     * 参数错误
     */
    V2NIM_ERROR_CODE_PARAMETER_ERROR(414, "parameter error"),

    /**
     * 请求次数超过上限
     */
    V2NIM_ERROR_CODE_RATE_LIMIT(416, "rate limit exceeded"),

    /**
     * 禁止多端登录
     */
    V2NIM_ERROR_CODE_MULTI_LOGIN_FORBIDDEN(417, "multi login forbidden"),

    /**
     * 需要重试
     */
    V2NIM_ERROR_CODE_NEED_RETRY(449, "need retry"),

    /**
     * 回调被禁止
     */
    V2NIM_ERROR_CODE_CALLBACK_FORBIDDEN(463, "callback forbidden"),

    /**
     * 内部服务错误
     */
    V2NIM_ERROR_CODE_SERVER_INTERNAL_ERROR(500, "internal server error"),

    /**
     * 服务繁忙
     */
    V2NIM_ERROR_CODE_SERVER_BUSY(503, "server busy"),

    /**
     * 应用服务不可访问
     */
    V2NIM_ERROR_CODE_APP_UNREACHABLE(511, "app server unreachable"),

    /**
     * 服务不可用
     */
    V2NIM_ERROR_CODE_SERVICE_UNAVAILABLE(514, "service unavailable"),

    /**
     * 协议被黑洞规则过滤
     */
    V2NIM_ERROR_CODE_PROTOCOL_BLACKHOLE_FILTERED(599, "protocol filtered by blackhole rule"),

    /**
     * AppID无权限调用此协议
     */
    V2NIM_ERROR_CODE_NO_PERMISSION(997, "appid has no permission to call the protocol"),

    /**
     * 协议解包错误
     */
    V2NIM_ERROR_CODE_UNPACK_ERROR(998, "unpack error"),

    /**
     * 协议打包错误
     */
    V2NIM_ERROR_CODE_PACK_ERROR(999, "pack error"),

    /**
     * IM服务已关闭
     */
    V2NIM_ERROR_CODE_IM_DISABLED(101301, "IM disabled"),

    /**
     * 服务地址无效
     */
    V2NIM_ERROR_CODE_SERVICE_ADDRESS_INVALID(101302, "service address invalid"),

    /**
     * AppKey不存在
     */
    V2NIM_ERROR_CODE_APPKEY_NOT_EXIST(101303, "appkey not exist"),

    /**
     * 校验包名失败
     */
    V2NIM_ERROR_CODE_BUNDLEID_CHECK_FAILED(101304, "bundleid check failed"),

    /**
     * 非法的登录验证类型
     */
    V2NIM_ERROR_CODE_ILLEGAL_AUTH_TYPE(101305, "illegal auth type"),

    /**
     * 账号不存在
     */
    V2NIM_ERROR_CODE_ACCOUNT_NOT_EXIST(102404, "account not exist"),

    /**
     * 该用户已存在
     */
    V2NIM_ERROR_CODE_ACCOUNT_ALREADY_EXIST(102405, "account already exists"),

    /**
     * 用户账号被禁言
     */
    V2NIM_ERROR_CODE_ACCOUNT_CHAT_BANNED(102421, "account chat banned"),

    /**
     * 用户账号被禁用
     */
    V2NIM_ERROR_CODE_ACCOUNT_BANNED(102422, "account banned"),

    /**
     * 账号在黑名单中
     */
    V2NIM_ERROR_CODE_ACCOUNT_IN_BLOCK_LIST(102426, "account in block list"),

    /**
     * 用户个数超过上限
     */
    V2NIM_ERROR_CODE_ACCOUNT_COUNT_LIMIT(102434, "limit of accounts exceeded"),

    /**
     * 账号操作需要重试
     */
    V2NIM_ERROR_CODE_ACCOUNT_OPERATION_NEED_RETRY(102449, "account operation need retry"),

    /**
     * 登录记录不存在
     */
    V2NIM_ERROR_CODE_LOGIN_RECORD_NOT_FOUND(102301, "login record not found"),

    /**
     * Token不正确
     */
    V2NIM_ERROR_CODE_INVALID_TOKEN(102302, "invalid token"),

    /**
     * 不允许机器人
     */
    V2NIM_ERROR_CODE_ROBOT_NOT_ALLOWED(102303, "robot not allowed"),

    /**
     * 非 AI 数字人账号
     */
    V2NIM_ERROR_CODE_IS_NOT_AI_ACCOUNT(102304, "It's not an AI account"),

    /**
     * 用户资料不存在
     */
    V2NIM_ERROR_CODE_USER_PROFILE_NOT_EXIST(103404, "user profile not exist"),

    /**
     * 触发反垃圾
     */
    V2NIM_ERROR_CODE_USER_PROFILE_HIT_ANTISPAM(103451, "user profile hit antispam"),

    /**
     * 对方好友个数超过上限
     */
    V2NIM_ERROR_CODE_PEER_FRIEND_LIMIT(104301, "peer friend limit exceeded"),

    /**
     * 好友申请不存在
     */
    V2NIM_ERROR_CODE_FRIEND_APPLICATION_NOT_EXIST(104302, "friend application not exist"),

    /**
     * 好友关系不存在
     */
    V2NIM_ERROR_CODE_FRIEND_NOT_EXIST(104404, "friend not exist"),

    /**
     * 该好友关系已存在
     */
    V2NIM_ERROR_CODE_FRIEND_ALREADY_EXIST(104405, "friend already exist"),

    /**
     * 不能加自己为好友
     */
    V2NIM_ERROR_CODE_SELF_FRIEND_OPERATION_NOT_ALLOWED(104429, "self friend operation not allowed"),

    /**
     * 好友人数到达上限
     */
    V2NIM_ERROR_CODE_FRIEND_LIMIT(104435, "friend accounts limit exceeded"),

    /**
     * 好友操作频率限制
     */
    V2NIM_ERROR_CODE_FRIEND_OPERATION_RATE_LIMIT(104449, "friend operation rate limit exceeded"),

    /**
     * 触发反垃圾
     */
    V2NIM_ERROR_CODE_FRIEND_HIT_ANTISPAM(104451, "friend hit antispam"),

    /**
     * 静音个数达到上限
     */
    V2NIM_ERROR_CODE_MUTE_LIST_LIMIT(105435, "mute list limit exceeded"),

    /**
     * 不能静音自己
     */
    V2NIM_ERROR_CODE_SELF_MUTE_OPERATION_NOT_ALLOWED(105429, "self mute operation not allowed"),

    /**
     * AI 数字人账号不允许被拉黑
     */
    V2NIM_ERROR_CODE_AI_ACCOUNT_BLOCKLIST_OPERATION_NOT_ALLOWED(106403, "You cannot blocklist an AI account"),

    /**
     * 黑名单人数达到上限
     */
    V2NIM_ERROR_CODE_BLOCKLIST_LIMIT(106435, "blocklist limit exceeded"),

    /**
     * 不能拉黑自己
     */
    V2NIM_ERROR_CODE_SELF_BLOCKLIST_OPERATION_NOT_ALLOWED(106429, "self blocklist operation not allowed"),

    /**
     * 消息功能关闭
     */
    V2NIM_ERROR_CODE_MESSAGING_FUNCTION_DISABLED(107410, "messaging function disabled"),

    /**
     * 触发反垃圾
     */
    V2NIM_ERROR_CODE_MESSAGE_HIT_ANTISPAM(107451, "message hit antispam"),

    /**
     * 消息未找到
     */
    V2NIM_ERROR_CODE_MESSAGE_NOT_EXIST(107404, "message not exist"),

    /**
     * 不允许撤回发给自己的消息
     */
    V2NIM_ERROR_CODE_REVOKE_MESSAGE_TO_SELF_NOT_ALLOWED(107429, "revoke message to self not allowed"),

    /**
     * 无效时间范围
     */
    V2NIM_ERROR_CODE_INVALID_TIME_RANGE(107439, "invalid time range"),

    /**
     * 禁止撤回第三方消息
     */
    V2NIM_ERROR_CODE_REVOKE_THIRD_PARTY_MESSAGE_NOT_ALLOWED(107301, "revoke third party message not allowed"),

    /**
     * 群成员过多，标记消息已读失败导致发送消息失败
     */
    V2NIM_ERROR_CODE_TEAM_MARK_READ_FAILED(107302, "sending message failed for marking message read failed for too many team members"),

    /**
     * 仅发送者或管理员可撤回
     */
    V2NIM_ERROR_CODE_SENDER_OR_MANAGER_PERMISSION_ONLY_REVOKE(107303, "only sender or manager can revoke message"),

    /**
     * 高优消息频率超限
     */
    V2NIM_ERROR_CODE_HIGH_PRIORITY_MESSAGE_RATE_LIMIT(107304, "rate limit of high-priority messages exceeded"),

    /**
     * ack消息必须是高优消息
     */
    V2NIM_ERROR_CODE_ACK_MESSAGE_BE_HIGH_PRIORITY(107305, "ack message should be high-priority"),

    /**
     * 客户端消息id重复
     */
    V2NIM_ERROR_CODE_DUPLICATE_CLIENT_MESSAGE_ID(107306, "duplicate client message ID"),

    /**
     * 短链转换长链失败
     */
    V2NIM_ERROR_CODE_SHORT_TO_LONG_URL_FAILED(107307, "short to long URL failed"),

    /**
     * 无效的URL
     */
    V2NIM_ERROR_CODE_URL_INVALID(107308, "URL invalid"),

    /**
     * 时长超出范围
     */
    V2NIM_ERROR_CODE_DURATION_OUT_OF_RANGE(107309, "duration out of range"),

    /**
     * 获取文件元数据失败
     */
    V2NIM_ERROR_CODE_GET_FILE_META_INFO_FAILED(107310, "get file meta info failed"),

    /**
     * 音频消息文件大小过大
     */
    V2NIM_ERROR_CODE_AUDIO_FILE_SIZE_LIMIT(107311, "audio file size limit exceeded"),

    /**
     * 语音转文字超时
     */
    V2NIM_ERROR_CODE_VOICE_TO_TEXT_TIMEOUT(107312, "voice to text timeout"),

    /**
     * 语音转文字失败
     */
    V2NIM_ERROR_CODE_VOICE_TO_TEXT_FAILED(107313, "voice to text failed"),

    /**
     * 超过允许撤回消息时长
     */
    V2NIM_ERROR_CODE_REVOKE_EXCEED_TIME_LIMIT(107314, "revoke message exceeded time limit"),

    /**
     * 不允许撤回指定消息
     */
    V2NIM_ERROR_CODE_REVOKE_MESSAGE_NOT_ALLOWED(107315, "revoke specified message not allowed"),

    /**
     * 强推名单超过上限
     */
    V2NIM_ERROR_CODE_FORCE_PUSH_LIST_LIMIT(107316, "force push list limit exceeded"),

    /**
     * 发送群消息回执频率超限
     */
    V2NIM_ERROR_CODE_TEAM_MESSAGE_RECEIPT_RATE_LIMIT(107317, "team message receipt rate limit exceeded"),

    /**
     * 快照不存在
     */
    V2NIM_ERROR_CODE_SNAPSHOT_NOT_EXIST(107318, "snapshot not exist"),

    /**
     * Pin数量超过上限
     */
    V2NIM_ERROR_CODE_PIN_LIMIT(107319, "PIN limit exceeded"),

    /**
     * Pin不存在
     */
    V2NIM_ERROR_CODE_PIN_NOT_EXIST(107320, "PIN not exist"),

    /**
     * 快捷评论数量超过上限
     */
    V2NIM_ERROR_CODE_QUICK_COMMENT_LIMIT(107321, "quick comment limit exceeded"),

    /**
     * Pin已存在
     */
    V2NIM_ERROR_CODE_PIN_ALREADY_EXIST(107322, "PIN already exist"),

    /**
     * 超过消息发送频率限制
     */
    V2NIM_ERROR_CODE_RATE_LIMIT_FOR_MESSAGING_REACHED(107323, "rate limit for messaging exceeded"),

    /**
     * 群消息已读回执功能未开启
     */
    V2NIM_ERROR_CODE_TEAM_READ_RECEIPT_FUNCTION_DISABLED(107324, "read receipt for team messages function disabled"),

    /**
     * 单聊消息已读回执功能未开启
     */
    V2NIM_ERROR_CODE_P2P_READ_RECEIPT_FUNCTION_DISABLED(107325, "read receipt for p2p messages function disabled"),

    /**
     * 快捷评论功能未开启
     */
    V2NIM_ERROR_CODE_QUICK_COMMENT_FUNCTION_DISABLED(107326, "quick comment function disabled"),

    /**
     * PIN功能未开启
     */
    V2NIM_ERROR_CODE_PIN_FUNCTION_DISABLED(107327, "PIN function disabled"),

    /**
     * 发给自己的消息不支持删除
     */
    V2NIM_ERROR_CODE_DELETE_SELF_MESSAGE_NOT_ALLOWED(107328, "delete self message not allowed"),

    /**
     * 操作失败，目标账号不是机器人
     */
    V2NIM_ERROR_CODE_NOT_CHATBOT_ACCOUNT(107329, "%s is not chatbot account"),

    /**
     * 发送方或接收方必须感知消息
     */
    V2NIM_ERROR_CODE_MESSAGE_SENSE_REQUIRED(107330, "sender or receiver must sense message"),

    /**
     * 群消息已读回执功能未开启
     */
    V2NIM_ERROR_CODE_TEAM_MESSAGE_READ_RECEIPT_DISABLED(107331, "read receipt for team messages function disabled"),

    /**
     * 群消息已读回执记录不存在
     */
    V2NIM_ERROR_CODE_TEAM_READ_RECEIPT_RECORD_NOT_FOUND(107332, "read receipt record for the team message not found"),

    /**
     * 语音转文字未开启
     */
    V2NIM_ERROR_CODE_VOICE_TO_TEXT_FUNCTION_DISABLED(107333, "voice to text function disabled"),

    /**
     * 消息服务端检索功能未开启
     */
    V2NIM_ERROR_CODE_SERVER_SEARCH_FUNCTION_DISABLED(107334, "server search function disabled"),

    /**
     * 单向删除功能未开启
     */
    V2NIM_ERROR_CODE_ONEWAY_DELETE_FUNCTION_DISABLED(107335, "one-way delete function disabled"),

    /**
     * AI消息功能未开启
     */
    V2NIM_ERROR_CODE_AI_MESSAGES_FUNCTION_DISABLED(107337, "AI messages function disabled"),

    /**
     * 定向消息不允许单向删除
     */
    V2NIM_ERROR_CODE_ONEWAY_DELETION_NOT_ALLOW_FOR_TARGET_MESSAGES(107338, "one-way deletion is not allowed for target messages"),

    /**
     * 发送人不能在定向人列表内
     */
    V2NIM_ERROR_CODE_SENDER_CANNOT_INCLUDED_IN_TARGET_LIST(107339, "the message sender cannot be included in the target list"),

    /**
     * 由机器人发的消息不允许定向
     */
    V2NIM_ERROR_CODE_ROBOT_CANNOT_SEND_TARGET_MESSAGE(107340, "robot cannot send target message"),

    /**
     * 修改消息功能未开启
     */
    V2NIM_ERROR_CODE_MSG_MODIFY_DISABLE(107341, "modify msg function disabled"),

    /**
     * 不允许修改消息type
     */
    V2NIM_ERROR_CODE_MSG_TYPE_MODIFY_DISABLE(107342, "modify msg type disabled"),

    /**
     * 不允许修改消息param
     */
    V2NIM_ERROR_CODE_MSG_PARAM_MODIFY_DISABLE(107343, "modify msg param disabled"),

    /**
     * 不允许修改消息
     */
    V2NIM_ERROR_CODE_MSG_MODIFY_NOT_ALLOWED(107344, "not allowed to modify messages"),

    /**
     * Pin定向消息不支持
     */
    V2NIM_ERROR_CODE_PIN_TARGET_MESSAGE_NOT_ALLOWED(107345, "pin target message is not allowed"),

    /**
     * 定向消息禁止回复
     */
    V2NIM_ERROR_CODE_TARGET_MESSAGE_NOT_ALLOWED_REPLY(107346, "target message not allowed reply"),

    /**
     * 定向消息禁止快捷评论
     */
    V2NIM_ERROR_CODE_TARGET_MESSAGE_NOT_ALLOWED_QUICK_COMMENT(107347, "target message not allowed quick comment"),

    /**
     * 群定向消息功能未开启
     */
    V2NIM_ERROR_CODE_TARGETING_MESSAGE_FOR_TEAM_DISABLED(108318, "targeting messages for group chat is disabled"),

    /**
     * 在超级群中，定向消息inclusive字段不允许为false。
     */
    V2NIM_ERROR_CODE_INCLUSIVE_AS_FALSE_NOT_ALLOWED_FOR_SUPER_TEAM(108319, "setting 'inclusive' to false for super teams is not allowed"),

    /**
     * 超级群定向消息不可对新成员可见
     */
    V2NIM_ERROR_CODE_CANNOT_MAKE_SUPER_TEAM_MESSAGE_VISIBLE_TO_NEW_MEMBERS(108320, "cannot make super team targeted messages visible to new members"),

    /**
     * 定向消息不允许对新群成员可见
     */
    V2NIM_ERROR_CODE_CANNOT_ALLOW_TARGETED_MESSAGES_INCLUSIVE_TO_NEW_MEMBERS(108321, "cannot allow targeted messages inclusive to new members"),

    /**
     * 群不存在
     */
    V2NIM_ERROR_CODE_TEAM_NOT_EXIST(108404, "team not exist"),

    /**
     * 群组不允许获取在线人数
     */
    V2NIM_ERROR_CODE_GET_ONLINE_USERS_COUNT_DISABLED(108406, "get online users count disabled"),

    /**
     * 群组全员禁言
     */
    V2NIM_ERROR_CODE_ALL_TEAM_MEMBERS_CHAT_BANNED(108423, "all team members chat banned"),

    /**
     * 不允许为群主分配管理员角色
     */
    V2NIM_ERROR_CODE_ASSIGN_TEAM_OWNER_MANAGER_ROLE_NOT_ALLOWED(108430, "assign team owner manager role not allowed"),

    /**
     * 扩展超大群上限
     */
    V2NIM_ERROR_CODE_EXTENDED_SUPER_TEAM_LIMIT(108434, "extended super team limit"),

    /**
     * 创建的群数量超过上限
     */
    V2NIM_ERROR_CODE_CREATED_TEAM_LIMIT(108435, "created team limit"),

    /**
     * 群邀请上限
     */
    V2NIM_ERROR_CODE_TEAM_INVITATION_LIMIT(108437, "team invitation limit"),

    /**
     * 触发反垃圾
     */
    V2NIM_ERROR_CODE_TEAM_HIT_ANTISPAM(108451, "team hit antispam"),

    /**
     * 群操作需要重试
     */
    V2NIM_ERROR_CODE_TEAM_OPERATION_NEED_RETRY(108449, "team operation need retry"),

    /**
     * 非高级群
     */
    V2NIM_ERROR_CODE_NOT_ADVANCED_TEAM(108302, "not advanced team"),

    /**
     * 群管理员个数超过上限
     */
    V2NIM_ERROR_CODE_TEAM_MANAGER_LIMIT(108303, "team manager limit exceeded"),

    /**
     * 扩展超大群上限未配置
     */
    V2NIM_ERROR_CODE_EXTENDED_SUPER_TEAM_LIMIT_NOT_CONFIGURED(108304, "extended super team limit not configured"),

    /**
     * 加入群数量超过上限
     */
    V2NIM_ERROR_CODE_JOINED_TEAM_LIMIT(108305, "joined team limit exceeded"),

    /**
     * 普通群成员禁言
     */
    V2NIM_ERROR_CODE_TEAM_NORMAL_MEMBER_CHAT_BANNED(108306, "team normal member chat banned"),

    /**
     * 无法邀请非好友成员入群
     */
    V2NIM_ERROR_CODE_INVITED_ACCOUNT_NOT_FRIEND(108307, "invited account not friend"),

    /**
     * 拒绝所有入群申请
     */
    V2NIM_ERROR_CODE_REJECT_ALL_TEAM_APPLICATIONS(108308, "reject all team applications"),

    /**
     * 创建群时邀请成员数量超过上限
     */
    V2NIM_ERROR_CODE_TEAM_MEMBERS_COUNT_LIMIT(108309, "create team with more than %s users not allowed"),

    /**
     * 操作者已经是群主
     */
    V2NIM_ERROR_CODE_OPERATOR_ALREADY_OWN_TEAM(108310, "operator is already team owner"),

    /**
     * 没开通超大群功能
     */
    V2NIM_ERROR_CODE_SUPER_TEAM_SERVICE_DISABLED(108311, "super team service disabled"),

    /**
     * 不允许创建扩展超大群
     */
    V2NIM_ERROR_CODE_CREATE_EXTENDED_SUPER_TEAM_NOT_ALLOWED(108313, "create extended super team not allowed"),

    /**
     * 单次查询群数量超过上限
     */
    V2NIM_ERROR_CODE_TEAM_PER_QUERY_LIMIT(108314, "team limit per query exceeded"),

    /**
     * 禁言列表中包含非群成员
     */
    V2NIM_ERROR_CODE_CHAT_BAN_LIST_CONTAIN_NOT_TEAM_MEMBER(109301, "list of chat banned users contains non team members"),

    /**
     * 禁言列表中包含操作人
     */
    V2NIM_ERROR_CODE_CHAT_BAN_LIST_CONTAIN_OPERATOR(109303, "list of chat banned users contains the operator"),

    /**
     * 禁言列表中包含群主
     */
    V2NIM_ERROR_CODE_CHAT_BAN_LIST_CONTAIN_TEAM_OWNER(109304, "list of chat banned users contains the team owner"),

    /**
     * 群操作不允许在管理员上操作
     */
    V2NIM_ERROR_CODE_OPERATION_ON_TEAM_MANAGER_NOT_ALLOWED(109305, "operation on team manager not allowed"),

    /**
     * 没有群邀请权限
     */
    V2NIM_ERROR_CODE_NO_TEAM_INVITE_PERMISSION(109306, "no team invite permission"),

    /**
     * 群主不能退群
     */
    V2NIM_ERROR_CODE_TEAM_OWNER_QUIT_NOT_ALLOWED(109307, "team owner quit not allowed"),

    /**
     * 踢人列表中包含群主
     */
    V2NIM_ERROR_CODE_TEAM_OWNER_IN_KICK_LIST(109308, "list of kicked user contains the team owner"),

    /**
     * 不允许邀请Robot成员入群
     */
    V2NIM_ERROR_CODE_INVITE_ROBOT_ACCOUNT_NOT_ALLOWED(109309, "invite robot account not allowed"),

    /**
     * 踢人列表中包含操作人
     */
    V2NIM_ERROR_CODE_KICK_OPERATOR_NOT_ALLOWED(109310, "kick operator not allowed"),

    /**
     * 群成员已存在
     */
    V2NIM_ERROR_CODE_TEAM_MEMBER_ALREADY_EXIST(109311, "team member already exist"),

    /**
     * 群成员不能操作自己
     */
    V2NIM_ERROR_CODE_TEAM_MEMBER_CAN_NOT_MODIFY_SELF(109312, "operation on self not allowed"),

    /**
     * 群邀请不存在
     */
    V2NIM_ERROR_CODE_TEAM_INVITATION_NOT_EXIST(109313, "team invitation not exist"),

    /**
     * 群组操作不允许在群主上操作
     */
    V2NIM_ERROR_CODE_OPERATION_ON_TEAM_OWNER_NOT_ALLOWED(109314, "operation on team owner not allowed"),

    /**
     * 强推名单包含未被定向的人
     */
    V2NIM_ERROR_CODE_FORCED_PUSH_LIST_INCLUDES_NON_TARGETED_ACCOUNTS(109318, "the forced push list includes non-targeted accounts"),

    /**
     * 群成员不存在
     */
    V2NIM_ERROR_CODE_TEAM_MEMBER_NOT_EXIST(109404, "team member not exist"),

    /**
     * 群成员禁言
     */
    V2NIM_ERROR_CODE_TEAM_MEMBER_CHAT_BANNED(109424, "team member chat banned"),

    /**
     * 需要群主操作权限
     */
    V2NIM_ERROR_CODE_TEAM_OWNER_OPERATION_PERMISSION_REQUIRED(109427, "team owner operation permission required"),

    /**
     * 需要群主或管理员权限
     */
    V2NIM_ERROR_CODE_TEAM_OWNER_OR_MANAGER_OPERATION_PERMISSION_REQUIRED(109432, "team owner or manager operation permission required"),

    /**
     * 群成员并发操作失败
     */
    V2NIM_ERROR_CODE_TEAM_MEMBER_CONCURRENT_OPERATION_FAILED(109449, "team member concurrent operation failed"),

    /**
     * 群成员触发反垃圾
     */
    V2NIM_ERROR_CODE_TEAM_MEMBER_HIT_ANTISPAM(109451, "team member hit antispam"),

    /**
     * 会话所属账号不唯一
     */
    V2NIM_ERROR_CODE_ACCOUNTS_FOR_CONVERSATIONS_NOT_UNIQUE(110301, "accounts for conversations not unique"),

    /**
     * 会话账号和当前账号不一致
     */
    V2NIM_ERROR_CODE_CONVERSATION_AND_ACCOUNT_MISMATCH(110302, "conversation and account mismatch"),

    /**
     * 会话置顶超限
     */
    V2NIM_ERROR_CODE_CONVERSATION_STICK_TOP_LIMIT(110303, "conversation stick top limit"),

    /**
     * 会话所属分组超限
     */
    V2NIM_ERROR_CODE_CONVERSATION_BELONGED_GROUP_LIMIT(110304, "conversation belonged group limit"),

    /**
     * 会话未置顶
     */
    V2NIM_ERROR_CODE_CONVERSATION_IS_NOT_STICK_TOP(110305, "conversation is not stick top"),

    /**
     * 未开启会话置顶功能
     */
    V2NIM_ERROR_CODE_STICK_TOP_DISABLED(110306, "conversation stick top disabled"),

    /**
     * 会话不存在
     */
    V2NIM_ERROR_CODE_CONVERSATION_NOT_EXIST(110404, "conversation not exist"),

    /**
     * 会话操作需要重试
     */
    V2NIM_ERROR_CODE_CONVERSATION_OPERATION_NEED_RETRY(110449, "conversation operation need retry"),

    /**
     * 全员广播服务未开启
     */
    V2NIM_ERROR_CODE_BROADCASTING_NOTIFICATION_DISABLED(111410, "broadcasting notification service disabled"),

    /**
     * 全员广播消息不存在
     */
    V2NIM_ERROR_CODE_BROADCASTING_NOTIFICATION_NOT_EXIST(111404, "broadcasting notification not exist"),

    /**
     * 命中反垃圾规则
     */
    V2NIM_ERROR_CODE_CHATROOMBROADCASTING_HIT_ANTISPAM(111451, "hit moderation rules"),

    /**
     * 重发消息不存在
     */
    V2NIM_ERROR_CODE_NO_DUPBRODCASTMSG(111301, "resent message not exist"),

    /**
     * 获取聊天室链接失败
     */
    V2NIM_ERROR_CODE_GET_CHATROOM_LINK_FAILED(113304, "failed to get chatroom link"),

    /**
     * IM连接非正常状态
     */
    V2NIM_ERROR_CODE_IM_CONNECTION_ABNORMAL(113305, "IM connection abnormal"),

    /**
     * 聊天室不存在
     */
    V2NIM_ERROR_CODE_CHATROOM_NOT_EXIST(113404, "chatroom not exist"),

    /**
     * 聊天室已关闭
     */
    V2NIM_ERROR_CODE_CHATROOM_CLOSED(113406, "chatroom closed"),

    /**
     * 聊天室重复操作
     */
    V2NIM_ERROR_CODE_CHATROOM_REPEATED_OPERATION(113409, "operation on chatroom repeated"),

    /**
     * 聊天室服务未开通
     */
    V2NIM_ERROR_CODE_CHATROOM_SERVICE_DISABLED(113410, "chatroom service disabled"),

    /**
     * 聊天室已被全员禁言
     */
    V2NIM_ERROR_CODE_ALL_CHATROOM_MEMBERS_CHAT_BANNED(113423, "all chatroom members chat banned"),

    /**
     * 触发反垃圾
     */
    V2NIM_ERROR_CODE_CHATROOM_INFO_HIT_ANTISPAM(113451, "chatroom info hit antispam"),

    /**
     * 非法的登录验证类型
     */
    V2NIM_ERROR_CODE_CHATROOM_ILLEGAL_AUTH_TYPE(113306, "chatroom illegal auth type"),

    /**
     * 相同属性值传递
     */
    V2NIM_ERROR_CODE_IDENTICAL_FIELD_VALUES(113307, "identical field values"),

    /**
     * 需要聊天室管理员操作权限
     */
    V2NIM_ERROR_CODE_CHATROOM_MANAGER_OPERATION_REQUIRED(113428, "chatroom manager operation permission required"),

    /**
     * 聊天室数量达到上限
     */
    V2NIM_ERROR_CODE_CHATROOM_COUNT_LIMIT(113434, "chatroom count limit exceeded"),

    /**
     * 成员进出聊天室通知未开启
     */
    V2NIM_ERROR_CODE_NOTIFICATION_FOR_MEMBER_IN_OUT_CHATROOM_DISALED(113308, "notification for joining or leaving chatrooms disabled"),

    /**
     * 聊天室临时禁言
     */
    V2NIM_ERROR_CODE_CHATROOM_TEMP_CHAT_BANNED(113301, "chatroom temporarily chat banned"),

    /**
     * 聊天室标签成员禁言
     */
    V2NIM_ERROR_CODE_CHATROOM_TAGGED_MEMBERS_CHAT_BANNED(113302, "chatroom tagged members chat banned"),

    /**
     * 聊天室关闭中不允许重新开启
     */
    V2NIM_ERROR_CODE_CHATROOM_CLOSING(113303, "chat room closing, reopen not allowed"),

    /**
     * 聊天室广播通知触发反垃圾
     */
    V2NIM_ERROR_CODE_CHATROOM_BROADCASTING_NOTIFICATION_HIT_ANTISPAM(113309, "chatroom broadcasting notification hit antispam"),

    /**
     * 聊天室广播通知服务未开启
     */
    V2NIM_ERROR_CODE_CHATROOM_BROADCASTING_NOTIFICATION_DISABLED(113310, "broadcasting notification service disabled"),

    /**
     * 聊天室成员不存在
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_NOT_EXIST(114404, "chatroom member not exist"),

    /**
     * 重复操作聊天室成员
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_REPEATED_OPERATION(114405, "chatroom member repeated operation"),

    /**
     * 聊天室成员禁言
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_CHAT_BANNED(114421, "chatroom member chat banned"),

    /**
     * 账号在聊天室黑名单中
     */
    V2NIM_ERROR_CODE_ACCOUNT_IN_CHATROOM_BLOCK_LIST(114426, "account in chatroom block list"),

    /**
     * 需要聊天室主操作权限
     */
    V2NIM_ERROR_CODE_CHATROOM_OWNER_OPERATION_PERMISSION_REQUIRED(114427, "chatroom owner operation permission required"),

    /**
     * 聊天室成员操作列表中包含操作人
     */
    V2NIM_ERROR_CODE_OPERATOR_IN_CHATROOM_MEMBER_OPERATION_LIST(114429, "operator in chatroom member operation list"),

    /**
     * 需要聊天室主或管理员操作权限
     */
    V2NIM_ERROR_CODE_CHATROOM_OWNER_OR_MANAGER_OPERATION_PERMISSION_REQUIRED(114432, "chatroom owner or manager operation permission required"),

    /**
     * 聊天室人数达到上限
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_LIMIT(114437, "chatroom member limit"),

    /**
     * 聊天室成员并发操作失败
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_CONCURRENT_OPERATION_FAILED(114449, "chatroom member concurrent operation failed"),

    /**
     * 修改聊天室成员信息命中反垃圾
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_INFO_HIT_ANTISPAM(114451, "chatroom member info hit antispam"),

    /**
     * 该成员已被删除
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_ALREADY_DELETED(114408, "Member: %s was already deleted"),

    /**
     * 目标账号在聊天室黑/禁言名单中
     */
    V2NIM_ERROR_CODE_CHATROOM_MEMBER_IN_BLOCKLIST_CHAT_BANNED_LIST(114301, "target account in blocklist or chat banned list of chatroom"),

    /**
     * 匿名成员禁止操作
     */
    V2NIM_ERROR_CODE_ANONYMOUS_MEMBER_OPERATION_FORBIDDEN(114303, "anonymous member operation forbidden"),

    /**
     * Target chatroom member offline
     */
    V2NIM_ERROR_CODE_CHATROOM_TARGET_MEMBER_OFFLINE(114304, "Target chatroom member offline"),

    /**
     * 会话组不存在
     */
    V2NIM_ERROR_CODE_CONVERSATION_GROUP_NOT_EXIST(116404, "conversation group not exist"),

    /**
     * 会话组数量超过上限
     */
    V2NIM_ERROR_CODE_CONVERSATION_GROUP_LIMIT(116435, "conversation group limit"),

    /**
     * 会话组中的会话数量超过上限
     */
    V2NIM_ERROR_CODE_CONVERSATIONS_IN_GROUP_LIMIT(116437, "conversations in group limit"),

    /**
     * The signaling room already exists.
     */
    V2NIM_ERROR_CODE_SIGNALLING_ROOM_EXIST(118301, "The signaling room already exists."),

    /**
     * The signaling invitation has been accepted.
     */
    V2NIM_ERROR_CODE_SIGNALLING_INVITE_ACCEPTED(118302, "The signaling invitation has been accepted."),

    /**
     * The signaling member does not exist.
     */
    V2NIM_ERROR_CODE_SIGNALLING_MEMBER_NOT_EXIST(118303, "The signaling member does not exist."),

    /**
     * The signaling member already exists.
     */
    V2NIM_ERROR_CODE_SIGNALLING_MEMBER_ALREADY_EXIST(118304, "The signaling member already exists."),

    /**
     * The signaling member exists with a non-unique device ID.
     */
    V2NIM_ERROR_CODE_SIGNALLING_MEMBER_ALREADY_EXIST_AND_DEVICE_ID_NOT_UNIQUE(118305, "The signaling member exists with a non-unique device ID."),

    /**
     * The signaling uid is not unique.
     */
    V2NIM_ERROR_CODE_SIGNALLING_UID_NOT_UNIQUE(118306, "The signaling uid is not unique."),

    /**
     * The signaling invitation has been declined.
     */
    V2NIM_ERROR_CODE_SIGNALLING_INVITE_REJECTED(118307, "The signaling invitation has been declined."),

    /**
     * The signaling member is offline but can be reached via push notifications.
     */
    V2NIM_ERROR_CODE_SIGNALLING_MEMBER_OFFLINE_BUT_PUSH_REACHABLE(118308, "The signaling member is offline but can be reached via push notifications."),

    /**
     * The signaling member is offline and unreachable via push notifications.
     */
    V2NIM_ERROR_CODE_SIGNALLING_MEMBER_OFFLINE_AND_PUSH_NOT_REACHABLE(118309, "The signaling member is offline and unreachable via push notifications."),

    /**
     * The signaling invitation does not exist.
     */
    V2NIM_ERROR_CODE_SIGNALLING_INVITE_NOT_EXIST(118310, "The signaling invitation does not exist."),

    /**
     * The signaling room does not exist.
     */
    V2NIM_ERROR_CODE_SIGNALLING_ROOM_NOT_EXIST(118404, "The signaling room does not exist."),

    /**
     * The signaling room has reached member limit.
     */
    V2NIM_ERROR_CODE_SIGNALLING_ROOM_MEMBER_LIMIT(118437, "The signaling room has reached member limit."),

    /**
     * The signaling service is disabled. Please enable it first.
     */
    V2NIM_ERROR_CODE_SIGNALLING_SERVICE_DISABLED(118410, "The signaling service is disabled. Please enable it first."),

    /**
     * collection limit exceeded
     */
    V2NIM_ERROR_CODE_COLLECTION_LIMIT(189301, "collection limit exceeded"),

    /**
     * collection not exist
     */
    V2NIM_ERROR_CODE_COLLECTION_NOT_EXIST(189302, "collection not exist"),

    /**
     * collection concurrent operation failed
     */
    V2NIM_ERROR_CODE_COLLECTION_CONCURRENT_OPERATION_FAILED(189449, "collection concurrent operation failed"),

    /**
     * client antispam file has no change
     */
    V2NIM_ERROR_CODE_CLIENT_ANTISPAM_FILE_NO_CHANGE(189303, "client antispam file has no change"),

    /**
     * client antispam file size limit exceeded
     */
    V2NIM_ERROR_CODE_CLIENT_ANTISPAM_FILE_SIZE_LIMIT(189304, "client antispam file size limit exceeded"),

    /**
     * Failed request to the LLM
     */
    V2NIM_ERROR_CODE_FAILED_TO_REQUEST_LLM(189308, "Failed request to the LLM"),

    /**
     * Streaming text response stopped.
     */
    V2NIM_ERROR_CODE_STREAM_OUTPUT_STOPPED(189318, "Streaming text response stopped."),

    /**
     * Streaming text response generated.
     */
    V2NIM_ERROR_CODE_STREAM_OUTPUT_GENERATED(189319, "Streaming text response generated."),

    /**
     * Streaming text response aborted due to exception.
     */
    V2NIM_ERROR_CODE_STREAM_OUTPUT_ABORTED(189320, "Streaming text response aborted due to exception."),

    /**
     * Non-streaming messages cannot be interrupted.
     */
    V2NIM_ERROR_CODE_INTERRUPTION_REJECTED(189321, "Non-streaming messages cannot be interrupted."),

    /**
     * internal error
     */
    V2NIM_ERROR_CODE_INTERNAL(190001, "internal error"),

    /**
     * illegal state
     */
    V2NIM_ERROR_CODE_ILLEGAL_STATE(190002, "illegal state"),

    /**
     * misuse
     */
    V2NIM_ERROR_CODE_MISUSE(191001, "misuse"),

    /**
     * operation cancelled
     */
    V2NIM_ERROR_CODE_CANCELLED(191002, "operation cancelled"),

    /**
     * callback failed
     */
    V2NIM_ERROR_CODE_CALLBACK_FAILED(191003, "callback failed"),

    /**
     * invalid parameter
     */
    V2NIM_ERROR_CODE_INVALID_PARAMETER(191004, "invalid parameter"),

    /**
     * timeout
     */
    V2NIM_ERROR_CODE_TIMEOUT(191005, "timeout"),

    /**
     * resource not exist
     */
    V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST(191006, "resource not exist"),

    /**
     * resource already exist
     */
    V2NIM_ERROR_CODE_RESOURCE_ALREADY_EXIST(191007, "resource already exist"),

    /**
     * in offline mode
     */
    V2NIM_ERROR_CODE_IN_OFFLINE_MODE(191008, "in offline mode"),

    /**
     * connect failed
     */
    V2NIM_ERROR_CODE_CONNECT_FAILED(192001, "connect failed"),

    /**
     * connect timeout
     */
    V2NIM_ERROR_CODE_CONNECT_TIMEOUT(192002, "connect timeout"),

    /**
     * disconnected
     */
    V2NIM_ERROR_CODE_DISCONNECTED(192003, "disconnected"),

    /**
     * protocol timeout
     */
    V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT(192004, "protocol timeout"),

    /**
     * protocol send failed
     */
    V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED(192005, "protocol send failed"),

    /**
     * request failed
     */
    V2NIM_ERROR_CODE_REQUEST_FAILED(192006, "request failed"),

    /**
     * database open failed
     */
    V2NIM_ERROR_CODE_DATABASE_OPEN_FAILED(193001, "database open failed"),

    /**
     * database upgrade failed
     */
    V2NIM_ERROR_CODE_DATABASE_UPGRADE_FAILED(193002, "database upgrade failed"),

    /**
     * database write failed
     */
    V2NIM_ERROR_CODE_DATABASE_WRITE_FAILED(193003, "database write failed"),

    /**
     * database read failed
     */
    V2NIM_ERROR_CODE_DATABASE_READ_FAILED(193004, "database read failed"),

    /**
     * file not found
     */
    V2NIM_ERROR_CODE_FILE_NOT_FOUND(194001, "file not found"),

    /**
     * file create failed
     */
    V2NIM_ERROR_CODE_FILE_CREATE_FAILED(194002, "file create failed"),

    /**
     * file open failed
     */
    V2NIM_ERROR_CODE_FILE_OPEN_FAILED(194003, "file open failed"),

    /**
     * file write failed
     */
    V2NIM_ERROR_CODE_FILE_WRITE_FAILED(194004, "file write failed"),

    /**
     * file read failed
     */
    V2NIM_ERROR_CODE_FILE_READ_FAILED(194005, "file read failed"),

    /**
     * file upload failed
     */
    V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED(194006, "file upload failed"),

    /**
     * file download failed
     */
    V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED(194007, "file download failed"),

    /**
     * client anti-spam
     */
    V2NIM_ERROR_CODE_CLIENT_ANTISPAM(195001, "client anti-spam"),

    /**
     * server anti-spam
     */
    V2NIM_ERROR_CODE_SERVER_ANTISPAM(195002, "server anti-spam");

    /**
     * Each constant above passes its code and description here when the enum class is first
     * initialized. Enum constructors are implicitly private, so the constant list is the only
     * place new codes can be added. To add a code, append a constant with a new int and text;
     * fromCode picks it up with no other change, because it walks values(). Reusing an int that
     * another constant already has would not fail to compile, but fromCode would then return only
     * the earlier-declared constant for that int.
     */
    V2NIMErrorCode(int code, @NonNull String description) {
        // The int is stored exactly as given, with no range check. Small values such as 0, 200 or
        // 404 sit beside six-digit ones such as 108404, and both kinds are matched the same way in
        // fromCode.
        this.code = code;
        // The description is stored as written, including any placeholder.
        // V2NIM_ERROR_CODE_NOT_CHATBOT_ACCOUNT (107329), V2NIM_ERROR_CODE_TEAM_MEMBERS_COUNT_LIMIT
        // (108309) and V2NIM_ERROR_CODE_CHATROOM_MEMBER_ALREADY_DELETED (114408) contain a literal
        // %s. Nothing here formats it, so a caller that wants a filled-in message must pass the
        // text to something like String.format with the missing value. The @NonNull on the
        // parameter is an androidx static-analysis hint only; it does not reject null at run time.
        this.description = description;
    }

    /**
     * 从 int 转为 {@link V2NIMErrorCode}。
     *
     * @param code 需要转换的错误码 int 值
     * @return 对应的错误码；若没有与指定 int 值相同的枚举值，则为 null
     */
    @Nullable
    public static V2NIMErrorCode fromCode(int code) {
        // values() returns a fresh copy of the constant array on every call, in declaration order,
        // so each lookup allocates an array and may compare against every constant before it
        // finishes. The cost grows with the number of constants. The order of declaration, not the
        // numeric order, decides which constant is returned if two ever carried the same int.
        // Because the list is unsorted, replacing this with a binary search over values() would
        // give wrong results unless the array were sorted by code first.
        for (V2NIMErrorCode value : values()) {
            // The match is on the whole int, with no masking or range logic. For example,
            // fromCode(404) returns V2NIM_ERROR_CODE_NOT_FOUND, while fromCode(108404) returns
            // V2NIM_ERROR_CODE_TEAM_NOT_EXIST, even though its last three digits are also 404. A
            // six-digit code is never reduced to a shorter one, and an unknown six-digit code such
            // as 108999 does not fall back to 999 (V2NIM_ERROR_CODE_PACK_ERROR). It falls through
            // to null instead.
            if (value.getCode() == code) {
                // This returns on the first equal code and stops the scan, so later constants are
                // never compared once a match is found. fromCode(0) lands here with
                // V2NIM_ERROR_CODE_UNKNOWN, a real constant, which is different from the null
                // returned for codes that have no constant at all. fromCode(200) returns
                // V2NIM_ERROR_CODE_SUCCESS, so a non-null result does not by itself mean an error
                // occurred.
                return value;
            }
        }

        // This is reached only when no constant's code equals the argument, for example a negative
        // number or any int missing from the list above. No exception is thrown and no constant
        // stands in for an unmatched code: V2NIM_ERROR_CODE_UNKNOWN is returned only for an exact
        // 0. Callers must check for null before calling getCode or getDescription on the result,
        // as the @Nullable annotation on the method signals. Otherwise an unmapped code leads to a
        // NullPointerException in the caller.
        return null;
    }


    /**
     * 获取 {@link V2NIMErrorCode} 的 int 值。
     *
     * @return {@link V2NIMErrorCode} int 值
     */
    public int getCode() {
        // This returns the int stored by the constructor unchanged. For any constant c,
        // fromCode(c.getCode()) yields a constant with that same code, which is c itself unless an
        // earlier constant shares the value. The round trip in the other direction fails for ints
        // that have no constant, because fromCode returns null for them.
        return code;
    }

    /**
     * 获取 {@link V2NIMErrorCode} 的值描述。
     *
     * @return {@link V2NIMErrorCode} 的值描述
     */
    @NonNull
    public String getDescription() {
        // This returns the constructor's text unchanged, so it is never null for any constant. It
        // is not unique per constant: V2NIM_ERROR_CODE_TEAM_READ_RECEIPT_FUNCTION_DISABLED
        // (107324) and V2NIM_ERROR_CODE_TEAM_MESSAGE_READ_RECEIPT_DISABLED (107331) share the same
        // text, and so do V2NIM_ERROR_CODE_BROADCASTING_NOTIFICATION_DISABLED (111410) and
        // V2NIM_ERROR_CODE_CHATROOM_BROADCASTING_NOTIFICATION_DISABLED (113310). Use the code, not
        // this string, to tell errors apart. Where the text holds %s, the placeholder is returned
        // unfilled.
        return description;
    }

    /**
     * This is set once in the constructor and is final afterwards, so each constant's code is
     * fixed for the life of the process. fromCode reads it through getCode. Declaring the fields
     * after the constructor is legal Java, because instance field declarations may appear anywhere
     * in the class body.
     */
    private final int code;
    /**
     * This is final and assigned only from the constructor's non-null argument. The annotation
     * lets static analysis treat getDescription's result as non-null, but nothing checks it at run
     * time. The text is fixed English and carries no localization, so any translation has to
     * happen outside this enum.
     */
    @NonNull
    private final String description;

}
