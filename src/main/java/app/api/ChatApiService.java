/*
 * Declares the client side of the app's backend HTTP API as a Retrofit interface, and Retrofit
 * builds the working implementation at runtime. Each abstract method is one HTTP call. Its
 * annotations set the verb, the path relative to the configured base URL, and how each argument is
 * encoded: query string, URL-encoded form field, multipart part or path segment. Every method
 * returns an RxJava Flowable of BaseModel wrapping the parsed payload type, and the request is
 * only issued when that Flowable is subscribed. The interface holds no state, so methods can be
 * called in any order.
 */
package app.api;

import cn.droidlover.xdroidmvp.bean.BaseModel;

import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AgainResult;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.bean.AgentInfoResult;
import com.chat.common.bean.AgentResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.AuditingResult;
import com.chat.common.bean.BlackBean;
import com.chat.common.bean.BlindGiftRuleResult;
import com.chat.common.bean.BoxBean;
import com.chat.common.bean.BoxResult;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubLevelResult;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.DynamicCommentResult;
import com.chat.common.bean.DynamicGiftRecordBean;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.EmoUploadBean;
import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.FameHallResult;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.common.bean.FamilyListResult;
import com.chat.common.bean.FamilyResult;
import com.chat.common.bean.FeedbackResult;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.FruitSlotResult;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.GameTabHotRoomsResult;
import com.chat.common.bean.GameTabMatchRecommendationsResult;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.HotYouResult;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.ImSendResult;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.JoyGameResult;
import com.chat.common.bean.LanguageResult;
import com.chat.common.bean.LevelItemBean;
import com.chat.common.bean.LevelResult;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.LoverResult;
import com.chat.common.bean.LoverTaskDetailResult;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.bean.MagicCardBoardResult;
import com.chat.common.bean.MagicCardGiftResult;
import com.chat.common.bean.MagicCardInitResult;
import com.chat.common.bean.MagicCardRecordResult;
import com.chat.common.bean.MedalFetchResult;
import com.chat.common.bean.MedalListResult;
import com.chat.common.bean.MedalOwnResult;
import com.chat.common.bean.MiniGamesItem;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.OrderResult;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PointBean;
import com.chat.common.bean.PropResult;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RechargeDailyResult;
import com.chat.common.bean.RechargeFirstResult;
import com.chat.common.bean.RechargeInitResult;
import com.chat.common.bean.RechargeRankResult;
import com.chat.common.bean.RedPackageResult;
import com.chat.common.bean.RegionResult;
import com.chat.common.bean.ReportResult;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.RoomActInfoResult;
import com.chat.common.bean.RoomActListResult;
import com.chat.common.bean.RoomConfigResult;
import com.chat.common.bean.RoomDiyResult;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomInitResult;
import com.chat.common.bean.RoomSupportResult;
import com.chat.common.bean.RoomTaskResult;
import com.chat.common.bean.RoomThemeBuyResult;
import com.chat.common.bean.RoomThemeListResult;
import com.chat.common.bean.RoomThemeUseResult;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SearchQueryResult;
import com.chat.common.bean.SearchRoomResult;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.SubscribeUserListBean;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawPrizePoolResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.TagDetailBean;
import com.chat.common.bean.TagResult;
import com.chat.common.bean.TaskResult;
import com.chat.common.bean.TaskTypeResult;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.UserInfoListResult;
import com.chat.common.bean.UserListBean;
import com.chat.common.bean.UserResult;
import com.chat.common.bean.event.TaskFinishResult;
import com.garrolin.game.bean.GarroLinResult;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ChatApiService {

    // 清除好友申请 POST /api/friends/clearAllRequests
    @POST("api/friends/clearAllRequests")
    Flowable<BaseModel<Object>> clearFriendRequests();

    // ====================================================================
    // 系统初始化与配置 /api/sys 等
    // ====================================================================

    // 系统初始化 GET /api/sys
    @GET("api/sys")
    Flowable<BaseModel<AppInitResult>> getAppInit();

    // IM 初始化 GET /api/im/init
    @GET("api/im/init")
    Flowable<BaseModel<ImInitResult>> getImInit(
            @Query("targetUserid") String targetUserid,
            @Query("msgnum") int msgnum,
            @Query("open") int open
    );

    // IM 发送消息 POST /api/im/send
    @Multipart
    @POST("api/im/send")
    Flowable<BaseModel<ImSendResult>> sendImMessage(
            @Part("targetUserid") RequestBody targetUserid,
            @Part("type") RequestBody type,
            @Part("from") RequestBody from,
            @Part("content") RequestBody content,
            @Part MultipartBody.Part img
    );

    // IM 群 IM 初始化 GET /api/im/groupInit
    @GET("api/im/groupInit")
    Flowable<BaseModel<ImInitResult>> getGroupImInit(
            @Query("tid") String tid
    );

    // 获取应用配置 GET /api/himme/conf
    @GET("api/himme/conf")
    Flowable<BaseModel<AppConfigResult>> getAppConfig(
            @Query("init") int init,
            @Query("configName") String configName,
            @Query("newday") int newday,
            @QueryMap Map<String, String> params
    );

    // 获取列表数据 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListResult>> getPlistItems(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata
    );

    // 获取列表数据 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListDataResult<ListBean>>> getListData(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata
    );


    // 获取用户列表 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListDataResult<UserBean>>> getUserListData(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type
    );


    // 获取积分列表 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListDataResult<PointBean>>> getPointList(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page
    );

    // 获取观众列表 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListDataResult<AudienceBean>>> getAudienceList(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata
    );

    // 获取活动列表 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListDataResult<ActivityBean>>> getActivityList(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page
    );

    // 获取动态列表 GET /api/himme/plist
    @GET("api/himme/plist")
    Flowable<BaseModel<ListDataResult<DynamicResult>>> getDynamicList(
            @Query("module") String module,
            @Query("style") String style,
            @Query("type") int type,
            @Query("page") int page,
            @Query("mixdata") String mixdata
    );

    // 获取排行榜 GET /api/himme/rank/data
    @GET("api/himme/rank/data")
    Flowable<BaseModel<RankListResult>> getRankData(
            @Query("position") int position,
            @Query("type") int type,
            @Query("ctype") int ctype,
            @Query("mixdata") String mixdata
    );

    // 获取排行榜 GET /api/himme/rank/data
    @GET("api/himme/rank/data")
    Flowable<BaseModel<ListDataResult<AudienceBean>>> getAudienceRankData(
            @Query("position") int position,
            @Query("type") int type,
            @Query("ctype") int ctype,
            @Query("mixdata") String mixdata
    );

    // 获取系统开关 GET /api/setup/init
    @GET("api/setup/init")
    Flowable<BaseModel<SwitchResult>> getSwitchSetup(
            @Query("switch") String switchName
    );

    // 系统设置开关 POST /api/setup/switch
    @FormUrlEncoded
    @POST("api/setup/switch")
    Flowable<BaseModel<Object>> switchSetup(
            @Field("switch") String switchName,
            @Field("status") int status
    );

    // 广告配置 GET /api/sys/advert
    @GET("api/sys/advert")
    Flowable<BaseModel<AdResult>> getAdvert();

    // 国家下代理列表 GET /api/family/countryAgency
    @GET("api/family/countryAgency")
    Flowable<BaseModel<AgencyResult>> getCountryAgencies();

    // 设置页-语言列表 GET /api/language
    @GET("api/language")
    Flowable<BaseModel<LanguageResult>> getLanguages();

    // 设置页-区域列表 GET /api/country
    @GET("api/country")
    Flowable<BaseModel<RegionResult>> getCountryRegions();

    // 反馈页初始化 GET /api/feedback/init
    @GET("api/feedback/init")
    Flowable<BaseModel<FeedbackResult>> getFeedbackInit();

    // 举报页初始化 GET /api/report/init
    @GET("api/report/init")
    Flowable<BaseModel<ReportResult>> getReportInit(
            @Query("from") int from
    );

    // 提交举报 POST /api/report/submit
    @FormUrlEncoded
    @POST("api/report/submit")
    Flowable<BaseModel<Object>> submitReport(
            @Field("from") int from,
            @Field("type") int type,
            @Field("targetUserid") long targetUserid
    );

    // Deep Link 上报 POST /api/deep
    @FormUrlEncoded
    @POST("api/deep")
    Flowable<BaseModel<Object>> reportDeepLink(
            @Field("deviceid") String deviceid,
            @Field("deeplink") String deeplink
    );

    // ====================================================================
    // 登录与注册相关 /api/sign, /api/user
    // ====================================================================

    // 令牌登录 POST /api/sign/in
    @FormUrlEncoded
    @POST("api/sign/in")
    Flowable<BaseModel<LoginResult>> signInByToken(
            @Field("token") String token,
            @Field("platform") int platform,
            @Field("deviceid") String deviceid,
            @Field("iuserid") String iuserid,
            @Field("verifyKey") String verifyKey,
            @Field("firstInstall") int firstInstall
    );

    // 邮箱登录 POST /api/sign/in
    @FormUrlEncoded
    @POST("api/sign/in")
    Flowable<BaseModel<LoginResult>> signInByEmail(
            @Field("platform") int platform,
            @Field("email") String email,
            @Field("password") String password,
            @Field("deviceid") String deviceid,
            @Field("iuserid") String iuserid,
            @Field("firstInstall") int firstInstall
    );

    // 发送验证码 POST /api/smscode
    @FormUrlEncoded
    @POST("api/smscode")
    Flowable<BaseModel<Object>> sendSmsCode(
            @Field("email") String email,
            @Field("type") int type
    );

    // 重置密码 POST /api/forgotpassword
    @FormUrlEncoded
    @POST("api/forgotpassword")
    Flowable<BaseModel<LoginResult>> resetPassword(
            @Field("email") String email,
            @Field("smscode") String smscode,
            @Field("password") String password
    );

    // 绑定邮箱 POST /api/user/bindEmail
    @FormUrlEncoded
    @Headers("Accept:application/vnd.api.v2+json")
    @POST("api/user/bindEmail")
    Flowable<BaseModel<Object>> bindEmail(
            @Field("email") String email,
            @Field("code") String code,
            @Field("newPass") String newPass,
            @Field("repeatPass") String repeatPass
    );

    // 登录后设置邮箱 POST /api/login/setEmail
    @FormUrlEncoded
    @POST("api/login/setEmail")
    Flowable<BaseModel<LoginResult>> setLoginEmail(
            @Field("chatid") String chatid,
            @Field("email") String email,
            @Field("code") String code,
            @Field("newPass") String newPass,
            @Field("repeatPass") String repeatPass
    );

    // 登录验证用户是否存在 POST /api/login/checkUser
    @FormUrlEncoded
    @POST("api/login/checkUser")
    Flowable<BaseModel<Object>> checkLoginUser(
            @Field("chatid") String chatid
    );

    // 获取用户信息列表 GET /api/user/info/list
    @GET("api/user/info/list")
    Flowable<BaseModel<UserInfoListResult>> getUserInfoList(
            @Query("userids") String userids
    );

    // 修改用户资料 POST /api/user/update
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserProfile(
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("intro") String intro,
            @Field("photo") String photo,
            @Field("vcover") String vcover
    );

    // 修改用户资料 POST /api/user/update
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserCountry(
            @Field("country") String country
    );

    // Update gender and profile basic fields.
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserGender(
            @Field("gender") int gender,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar
    );

    // 删除用户 POST /api/user/delete
    @POST("api/user/delete")
    Flowable<BaseModel<Object>> deleteUser();


    // ====================================================================
    // 聊天房间相关 /api/veroom/*
    // ====================================================================

    // 房间初始化 GET /api/veroom/init
    @GET("api/veroom/init")
    Flowable<BaseModel<RoomInitResult>> getRoomInit(
            @Query("roomid") String roomid
    );

    // 获取房间等级 GET /api/veroom/level
    @GET("api/veroom/level")
    Flowable<BaseModel<RoomGradeResult>> getRoomLevel(
            @Query("roomid") String roomid
    );

    // 获取房间信息 GET /api/veroom/room
    @GET("api/veroom/room")
    Flowable<BaseModel<RoomInfoResult>> getRoomInfo(
            @Query("roomid") String roomid
    );

    // 房间支持信息 GET /api/veroom/roomSupport
    @GET("api/veroom/roomSupport")
    Flowable<BaseModel<RoomSupportResult>> getRoomSupport();

    // 创建并保存房间 POST /api/veroom/saveVeroom
    @Multipart
    @POST("api/veroom/saveVeroom")
    Flowable<BaseModel<RoomInfoResult>> saveRoom(
            @PartMap Map<String, RequestBody> params
    );

    // 进入房间 POST /api/veroom/enter
    @FormUrlEncoded
    @POST("api/veroom/enter")
    Flowable<BaseModel<EnterRoomResult>> enterRoom(
            @Field("roomid") String roomid,
            @Field("pwd") String pwd
    );

    // 分享房间 POST /api/veroom/share
    @FormUrlEncoded
    @POST("api/veroom/share")
    Flowable<BaseModel<Object>> shareRoom(
            @Field("roomid") String roomid,
            @Field("touserids") String touserids
    );

    // 获取房间配置信息 GET /api/himme/info/init
    @GET("api/himme/info/init")
    Flowable<BaseModel<RoomConfigResult>> getRoomConfigInfo(
            @Query("types") String types,
            @Query("userid") long userid,
            @Query("roomid") String roomid
    );

    // 房间宝箱列表 POST /api/veroom/treasureBoxs
    @FormUrlEncoded
    @POST("api/veroom/treasureBoxs")
    Flowable<BaseModel<BoxResult>> getTreasureBoxes(
            @Field("roomid") String roomid
    );

    // 领取宝箱 POST /api/veroom/receiveBoxs
    @FormUrlEncoded
    @POST("api/veroom/receiveBoxs")
    Flowable<BaseModel<BoxBean>> receiveTreasureBox(
            @Field("boxid") String boxid
    );

    // 获取黑名单列表 GET /api/veroom/blacklist
    @GET("api/veroom/blacklist")
    Flowable<BaseModel<ListDataResult<BlackBean>>> getRoomBlacklist(
            @Query("roomid") String roomid,
            @Query("page") int page
    );

    // 删除黑名单 POST /api/veroom/deleteBlack
    @FormUrlEncoded
    @POST("api/veroom/deleteBlack")
    Flowable<BaseModel<Object>> deleteRoomBlack(
            @Field("id") String id
    );

    // 获取房间背景图 GET /api/veroom/backpic
    @GET("api/veroom/backpic")
    Flowable<BaseModel<RoomDiyResult>> getRoomBackpic(
            @Query("roomid") String roomid
    );

    // 背景图列表 GET /api/veroom/backpics
    @GET("api/veroom/backpics")
    Flowable<BaseModel<RoomInfoResult>> getBackgroundPics();

    // 购买背景图 POST /api/veroom/picBuy
    @POST("api/veroom/picBuy")
    Flowable<BaseModel<RoomDiyResult>> buyRoomPic();

    // 获取礼物配置 GET /api/gift/config
    @GET("api/gift/config")
    Flowable<BaseModel<GiftResult>> getGiftConfig(
            @Query("type") int type
    );

    // 房间活动相关
    // 房间任务初始化 GET /api/veroom/task/init
    @GET("api/veroom/task/init")
    Flowable<BaseModel<RoomTaskResult>> getRoomTaskInit();

    // 任务列表 GET /api/veroom/task/list
    @GET("api/veroom/task/list")
    Flowable<BaseModel<TaskResult>> getRoomTaskList(
            @Query("type") int type
    );

    // 领取任务 POST /api/veroom/task/receive
    @FormUrlEncoded
    @POST("api/veroom/task/receive")
    Flowable<BaseModel<SignRewardResult>> receiveRoomTaskReward(
            @Field("type") int type,
            @Field("task") String task
    );

    // 领取宝箱 POST /api/veroom/task/box/receive
    @FormUrlEncoded
    @POST("api/veroom/task/box/receive")
    Flowable<BaseModel<SignRewardResult>> receiveTaskBox(
            @Field("type") int type,
            @Field("level") int level
    );

    // 类似水果机的猜测 POST /api/fruitSlot/guess
    @FormUrlEncoded
    @POST("api/fruitSlot/guess")
    Flowable<BaseModel<FruitSlotResult>> guessFruitSlot(
            @Field("guessType") int guessType,
            @Field("roomid") String roomid,
            @Field("drawId") String drawId,
            @Field("coins") String coins
    );

    // 类似水果机的水果配置 GET /api/fruitSlot/init
    @GET("api/fruitSlot/init")
    Flowable<BaseModel<FruitSlotResult>> getFruitSlotInit();

    // 类似水果机的开始 POST /api/fruitSlot/start
    @FormUrlEncoded
    @POST("api/fruitSlot/start")
    Flowable<BaseModel<FruitSlotResult>> startFruitSlot(
            @Field("points") String points,
            @Field("roomid") String roomid,
            @Field("times") int times
    );

    // 甜蜜大转盘初始化 POST /api/sweetdraw/init
    @FormUrlEncoded
    @POST("api/sweetdraw/init")
    Flowable<BaseModel<SweetDrawInfoResult>> getSweetDrawInit(
            @Field("roomid") String roomid
    );

    // 获取甜蜜大转盘抽取结果 POST /api/sweetdraw/draw
    @FormUrlEncoded
    @POST("api/sweetdraw/draw")
    Flowable<BaseModel<SweetDrawResult>> drawSweetDraw(
            @Field("itemsid") String itemsid,
            @Field("ctype") int ctype,
            @Field("mixdata") String mixdata
    );

    // 获取甜蜜大转盘榜单 POST /api/sweetdraw/rank
    @POST("api/sweetdraw/rank")
    Flowable<BaseModel<ListDataResult<SweetDrawRankBean>>> getSweetDrawRank();

    // 获取甜蜜大转盘记录 POST /api/sweetdraw/record
    @POST("api/sweetdraw/record")
    Flowable<BaseModel<ListDataResult<SweetDrawRecordBean>>> getSweetDrawRecords();

    // 获取甜蜜大转盘奖池 POST /api/sweetdraw/luxuryPrizePool
    @POST("api/sweetdraw/luxuryPrizePool")
    Flowable<BaseModel<SweetDrawPrizePoolResult>> getLuxuryPrizePool();

    // CP 房间任务 GET /api/veroom/cpRoomTask
    @GET("api/veroom/cpRoomTask")
    Flowable<BaseModel<LoverTaskDetailResult>> getCpRoomTask(
            @Query("roomid") String roomid
    );

    // 领取房间等级奖励 POST /api/veroom/receiveTask
    @FormUrlEncoded
    @POST("api/veroom/receiveTask")
    Flowable<BaseModel<SignRewardResult>> receiveRoomTask(
            @Field("roomid") String roomid,
            @Field("level") int level
    );

    // 创建聊天房间活动 POST /api/veroom/makeActivity
    @FormUrlEncoded
    @POST("api/veroom/makeActivity")
    Flowable<BaseModel<ActivityBean>> createRoomActivity(
            @Field("roomid") String roomid,
            @Field("type") int type,
            @Field("date") long date,
            @Field("name") String name,
            @Field("txt") String txt,
            @Field("img") String img
    );

    // 预约聊天房间活动 POST /api/veroom/activityReserve
    @FormUrlEncoded
    @POST("api/veroom/activityReserve")
    Flowable<BaseModel<ActivityBean>> reserveActivity(
            @Field("aid") String aid
    );

    // 召集 POST /api/veroom/callTogether
    @POST("api/veroom/callTogether")
    Flowable<BaseModel<Object>> callTogether();

    // 编辑聊天房间活动 POST /api/veroom/editActivity
    @FormUrlEncoded
    @POST("api/veroom/editActivity")
    Flowable<BaseModel<ActivityBean>> editRoomActivity(
            @Field("aid") String aid,
            @Field("roomid") String roomid,
            @Field("type") int type,
            @Field("date") long date,
            @Field("name") String name,
            @Field("txt") String txt,
            @Field("img") String img
    );

    // 删除聊天房间活动 POST /api/veroom/delActivity
    @FormUrlEncoded
    @POST("api/veroom/delActivity")
    Flowable<BaseModel<Object>> deleteActivity(
            @Field("aid") String aid
    );

    // 创建聊天房活动-初始化 GET /api/veroom/activityInit
    @GET("api/veroom/activityInit")
    Flowable<BaseModel<ActivityAddResult>> getActivityInit();

    // 发现-获取聊天房活动列表 GET /api/veroom/discover
    @GET("api/veroom/discover")
    Flowable<BaseModel<ListDataResult<ActivityBean>>> getDiscoverActivities(
            @Query("page") int page
    );

    // 新活动-获取聊天房活动列表 GET /api/veroom/new-activity/list
    @GET("api/veroom/new-activity/list")
    Flowable<BaseModel<RoomActListResult>> getRoomActivityList(
            @Query("action") int action,
            @Query("page") int page
    );

    // 新活动-初始化 GET /api/veroom/new-activity/init
    @GET("api/veroom/new-activity/init")
    Flowable<BaseModel<RoomActInfoResult>> getRoomActivityInfo(
            @Query("roomId") String roomId
    );

    // 新活动-详情 GET /api/veroom/new-activity/detail
    @GET("api/veroom/new-activity/detail")
    Flowable<BaseModel<RoomActBean>> getRoomActivityDetail(
            @Query("aid") String aid
    );

    // 新活动-创建或编辑 POST /api/veroom/new-activity/create
    @FormUrlEncoded
    @POST("api/veroom/new-activity/create")
    Flowable<BaseModel<Object>> saveRoomActivity(
            @Field("action") int action,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("roomId") String roomId,
            @Field("aid") String aid,
            @Field("type") String type,
            @Field("name") String name,
            @Field("txt") String txt,
            @Field("img") String img,
            @Field("players") String players,
            @Field("rewards") String rewards,
            @Field("rewardDesc") String rewardDesc
    );

    // 新活动-删除 POST /api/veroom/new-activity/delete
    @FormUrlEncoded
    @POST("api/veroom/new-activity/delete")
    Flowable<BaseModel<Object>> deleteRoomActivity(
            @Field("aid") String aid
    );

    // 新活动-发放 POST /api/veroom/new-activity/issue
    @FormUrlEncoded
    @POST("api/veroom/new-activity/issue")
    Flowable<BaseModel<Object>> issueRoomActivity(
            @Field("aid") String aid,
            @Field("users") String users
    );

    // 新活动-分享 POST /api/veroom/new-activity/share
    @FormUrlEncoded
    @POST("api/veroom/new-activity/share")
    Flowable<BaseModel<Object>> shareRoomActivity(
            @Field("aid") String aid,
            @Field("toUserId") String toUserId
    );

    // 新活动-订阅用户列表 GET /api/veroom/new-activity/subscribe-user
    @GET("api/veroom/new-activity/subscribe-user")
    Flowable<BaseModel<SubscribeUserListBean>> getActivitySubscribers(
            @Query("aid") String aid,
            @Query("page") int page
    );

    // 获取结晶值信息 POST /api/veroom/crystalInfo
    @FormUrlEncoded
    @POST("api/veroom/crystalInfo")
    Flowable<BaseModel<CrystalInfoResult>> getCrystalInfo(
            @Field("roomid") String roomid
    );

    // 房间升级星级 POST /api/veroom/upStarLevel
    @POST("api/veroom/upStarLevel")
    Flowable<BaseModel<Object>> upgradeRoomStarLevel();

    // 退出房间团队 POST /api/makerTeam/member/quit
    @FormUrlEncoded
    @POST("api/makerTeam/member/quit")
    Flowable<BaseModel<Object>> quitMakerTeam(
            @Field("roomid") String roomid
    );

    // 获取主题列表 (泛型列表): GET /api/v2/props
    @GET("api/v2/props")
    Flowable<BaseModel<RoomThemeListResult>> getThemeProps(
            @Query("costType") int costType,
            @Query("propType") int propType,
            @Query("page") int page
    );

    // 获取用户拥有的主题 GET /api/v2/users/{userId}/props
    @GET("api/v2/users/{userId}/props")
    Flowable<BaseModel<RoomThemeListResult>> getUserProps(
            @Path("userId") String userId,
            @Query("childType") int childType,
            @Query("page") int page
    );

    // 审核中的主题 GET /api/v2/props/auditing
    @GET("api/v2/props/auditing")
    Flowable<BaseModel<AuditingResult>> getAuditingProps(
            @Query("propType") int propType
    );

    // 购买主题 POST /api/v2/props/{propId}/purchase
    @FormUrlEncoded
    @POST("api/v2/props/{propId}/purchase")
    Flowable<BaseModel<RoomThemeBuyResult>> purchaseProp(
            @Path("propId") String propId,
            @Field("propType") int propType,
            @Field("price") String price,
            @Field("days") String days,
            @Field("isCustom") boolean isCustom,
            @Field("propUrl") String propUrl
    );

    // 使用房间背景 POST /api/v2/rooms/{roomId}/background
    @FormUrlEncoded
    @POST("api/v2/rooms/{roomId}/background")
    Flowable<BaseModel<RoomThemeUseResult>> useRoomBackground(
            @Path("roomId") String roomId,
            @Field("propId") String propId,
            @Field("costType") int costType,
            @Field("isCustom") boolean isCustom
    );

    // 星星兑换初始化 GET /api/stars/init
    @GET("api/stars/init")
    Flowable<BaseModel<AgainResult>> getStarsInit();

    // ====================================================================
    // 个人主页相关 /api/*/homepage 等
    // ====================================================================

    // 用户个人页面 GET /api/user/homepage
    @GET("api/user/homepage")
    Flowable<BaseModel<ListItemBean>> getUserHomepage(
            @Query("targetUserid") long targetUserid
    );

    // 获取用户信息 GET /api/himme/info/init
    @GET("api/himme/info/init")
    Flowable<BaseModel<InfoResult>> getUserInfoInit(
            @Query("types") String types,
            @Query("userid") long userid
    );

    // 用户主页信息初始化 GET /api/himme/info/init
    @GET("api/himme/info/init")
    Flowable<BaseModel<InfoResult>> getUserInfoWithMix(
            @Query("types") String types,
            @Query("userid") long userid,
            @Query("mixdata") String mixdata
    );

    // 游戏初始化界面 GET /api/himme/info/init
    @GET("api/himme/info/init")
    Flowable<BaseModel<InfoResult>> getGameInfoInit(
            @Query("types") String types,
            @Query("game") String game
    );

    // 获取标签 GET /api/imageTags/init
    @GET("api/imageTags/init")
    Flowable<BaseModel<TagResult>> getImageTagsInit();

    // 获取指定标签 GET /api/imageTags/detail
    @GET("api/imageTags/detail")
    Flowable<BaseModel<TagDetailBean>> getImageTagDetail(
            @Query("type") int type,
            @Query("tid") String tid,
            @Query("level") int level
    );

    // 获取用户详情 GET /api/himme/u/detail
    @GET("api/himme/u/detail")
    Flowable<BaseModel<ListItemBean>> getUserDetail(
            @Query("targetUserid") String targetUserid
    );

    // Get material init data.
    @GET("api/user/material/init")
    Flowable<BaseModel<InfoCenterResult>> getMaterialInit();

    // Get family income init data.
    @GET("api/family/income")
    Flowable<BaseModel<FamilyIncomeResult>> getFamilyIncome();

    // Get family board init data.
    @GET("api/family/board/init")
    Flowable<BaseModel<FamilyBoardResult>> getFamilyBoardInit();

    // Get family board list data.
    @GET("api/family/board/data")
    Flowable<BaseModel<ListDataResult<FamilyDataItemBean>>> getFamilyBoardData(
            @Query("page") int page,
            @Query("type") int type,
            @Query("ctype") int ctype,
            @Query("chatid") String chatid
    );

    // Get Himme info menu.
    @GET("api/himme/info/menu")
    Flowable<BaseModel<InfoCenterResult>> getInfoMenu();

    // ====================================================================
    // 订单（支付）相关 /api/payment/*
    // ====================================================================

    // 支付首页 GET /api/payment/list
    @GET("api/payment/list")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<PurchaseResult>> getPaymentList(
            @Query("type") int type,
            @Query("country") String country
    );

    // 获取金币信息 POST /api/payment/coins
    @POST("api/payment/coins")
    Flowable<BaseModel<CoinResult>> getPaymentCoins();

    // 生成付款订单 POST /api/payment/order
    @FormUrlEncoded
    @POST("api/payment/order")
    Flowable<BaseModel<OrderResult>> createPaymentOrder(
            @Field("typeid") String typeid,
            @Field("type") int type,
            @Field("btype") int btype
    );

    // 支付记录 POST /api/pay/record
    @FormUrlEncoded
    @POST("api/pay/record")
    Flowable<BaseModel<Object>> recordPayment(
            @Field("orderid") String orderid,
            @Field("desc") String desc
    );

    // 谷歌支付校验 POST /api/pay/google
    @FormUrlEncoded
    @POST("api/pay/google")
    Flowable<BaseModel<Object>> verifyGooglePay(
            @Field("retry") int retry,
            @Field("purchaseToken") String purchaseToken,
            @Field("typeid") String typeid
    );

    // 下单获取包 POST /api/payment/placeOrder
    @FormUrlEncoded
    @POST("api/payment/placeOrder")
    Flowable<BaseModel<PaymentOtherBean>> placeOtherOrder(
            @Field("type") int type,
            @Field("country") String country,
            @Field("typeid") String typeid,
            @Field("paytype") int paytype,
            @Field("mixdata") String mixdata
    );

    // 华为支付校验 POST /api/pay/huawei
    @FormUrlEncoded
    @POST("api/pay/huawei")
    Flowable<BaseModel<Object>> verifyHuaweiPay(
            @Field("productId") String productId,
            @Field("purchaseToken") String purchaseToken,
            @Field("accountFlag") int accountFlag
    );

    // ====================================================================
    // 礼物相关 /api/gift/*
    // ====================================================================

    // 发送礼物 POST /api/gift/send
    @FormUrlEncoded
    @POST("api/gift/send")
    Flowable<BaseModel<SendGiftResult>> sendGift(
            @Field("gid") int gid,
            @Field("type") int type,
            @Field("gtype") int gtype,
            @Field("touserids") String touserids,
            @Field("num") int num,
            @Field("mixdata") String mixdata
    );

    // 获取盲盒礼物规则 POST /api/gift/blind/rule
    @FormUrlEncoded
    @POST("api/gift/blind/rule")
    Flowable<BaseModel<BlindGiftRuleResult>> getBlindGiftRule(
            @Field("gid") int gid
    );

    // ====================================================================
    // 任务中心相关 /api/task/*
    // ====================================================================

    // 经验系统 GET /api/level/detail
    @GET("api/level/detail")
    Flowable<BaseModel<LevelResult>> getLevelDetail();

    // 经验等级 GET /api/level/grade
    @GET("api/level/grade")
    Flowable<BaseModel<LevelItemBean>> getLevelGrade();

    // 勋章列表 GET /api/medal/mlist
    @GET("api/medal/mlist")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<MedalListResult>> getMedalList();

    // 名人堂 GET /api/medal/fameList
    @GET("api/medal/fameList")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<FameHallResult>> getFameList();

    // VIP 特权 GET /api/svip/init
    @GET("api/svip/init")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<SVipResult>> getSVipInit();

    // 购买 SVIP POST /api/svip/submit
    @FormUrlEncoded
    @POST("api/svip/submit")
    Flowable<BaseModel<SVipResult>> submitSVip(
            @Field("level") int level,
            @Field("userid") long userid
    );

    // 超级VIP特权 GET /api/ssvip/init
    @GET("api/ssvip/init")
    Flowable<BaseModel<SVipResult>> getSSVipInit();

    // 领取 VIP 奖励 POST /api/vip/receive
    @FormUrlEncoded
    @POST("api/vip/receive")
    Flowable<BaseModel<SignRewardResult>> receiveVipReward(
            @Field("name") String name
    );

    // 分享任务 GET /api/task/shareContent
    @GET("api/task/shareContent")
    Flowable<BaseModel<ShareContentResult>> getShareContent();

    // 每日签到数据 GET /api/daily/init
    @GET("api/daily/init")
    Flowable<BaseModel<SignResult>> getDailySignInit();

    // 每日签到抽奖 POST /api/daily/draw
    @POST("api/daily/draw")
    Flowable<BaseModel<SignRewardResult>> drawDailySign();

    // 兑换金币 POST /api/stars/exchange
    @FormUrlEncoded
    @POST("api/stars/exchange")
    Flowable<BaseModel<Object>> exchangeStars(
            @Field("stars") long stars
    );

    // 任务中心-任务数据 GET /api/task/init
    @GET("api/task/init")
    Flowable<BaseModel<TaskTypeResult>> getTaskInit();

    // 任务列表 GET /api/task/list
    @GET("api/task/list")
    Flowable<BaseModel<TaskResult>> getTaskList(
            @Query("type") int type
    );

    // 任务邀请码绑定 POST /api/task/bindInvite
    @FormUrlEncoded
    @POST("api/task/bindInvite")
    Flowable<BaseModel<Object>> bindInviteCode(
            @Field("inviteCode") String inviteCode
    );

    // 任务数 GET /api/task/taskNum
    @GET("api/task/taskNum")
    Flowable<BaseModel<TaskFinishResult>> getTaskNum();

    // 领取任务 POST /api/task/receive
    @FormUrlEncoded
    @POST("api/task/receive")
    Flowable<BaseModel<SignRewardResult>> receiveTaskReward(
            @Field("task") String task
    );

    // 领取勋章 POST /api/medal/fetchMedal
    @FormUrlEncoded
    @Headers("Accept:application/vnd.api.v2+json")
    @POST("api/medal/fetchMedal")
    Flowable<BaseModel<MedalFetchResult>> fetchMedal(
            @Field("type") String type
    );

    // 获取我拥有的勋章 GET /api/medal/ownList
    @GET("api/medal/ownList")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<MedalOwnResult>> getOwnedMedals();

    // 佩戴勋章 POST /api/medal/wearMedal
    @FormUrlEncoded
    @Headers("Accept:application/vnd.api.v2+json")
    @POST("api/medal/wearMedal")
    Flowable<BaseModel<Object>> wearMedal(
            @Field("wear") String wear
    );

    // 充值活动初始化 GET /api/rechargeActivity/init
    @GET("api/rechargeActivity/init")
    Flowable<BaseModel<RechargeInitResult>> getRechargeInit();

    // 首充活动 GET /api/rechargeActivity/first
    @GET("api/rechargeActivity/first")
    Flowable<BaseModel<RechargeFirstResult>> getFirstRecharge();

    // 单日充值任务 GET /api/rechargeActivity/daily
    @GET("api/rechargeActivity/daily")
    Flowable<BaseModel<RechargeDailyResult>> getDailyRecharge();

    // 充值排行榜 GET /api/rechargeActivity/rank
    @GET("api/rechargeActivity/rank")
    Flowable<BaseModel<RechargeRankResult>> getRechargeRank(
            @Query("last") int last
    );

    // ====================================================================
    // 好友与情侣相关 /api/friends/*, /api/lover/* 等
    // ====================================================================

    // 申请关注 POST /api/friends/apply
    @FormUrlEncoded
    @POST("api/friends/apply")
    Flowable<BaseModel<Object>> applyFriend(
            @Field("targetUserid") long targetUserid,
            @Field("from") int from,
            @Field("mixdata") String mixdata
    );

    // 关注申请列表 GET /api/friends/apply/list
    @GET("api/friends/apply/list")
    Flowable<BaseModel<UserResult>> getFriendApplyList();

    // 处理关注申请 POST /api/friends/audit
    @FormUrlEncoded
    @POST("api/friends/audit")
    Flowable<BaseModel<Object>> auditFriendApply(
            @Field("applyId") String applyId,
            @Field("status") int status,
            @Field("mixdata") String mixdata
    );

    // 好友列表 GET /api/friends/list
    @GET("api/friends/list")
    Flowable<BaseModel<ListResult>> getFriendList();

    // 删除关注 POST /api/friends/del
    @FormUrlEncoded
    @POST("api/friends/del")
    Flowable<BaseModel<Object>> deleteFriend(
            @Field("targetUserid") long targetUserid
    );

    // 拉黑 POST /api/blacklist/add
    @FormUrlEncoded
    @POST("api/blacklist/add")
    Flowable<BaseModel<Object>> addToBlacklist(
            @Field("targetUserid") long targetUserid
    );

    // 解除黑名单 POST /api/blacklist/del
    @FormUrlEncoded
    @POST("api/blacklist/del")
    Flowable<BaseModel<Object>> removeFromBlacklist(
            @Field("targetUserid") long targetUserid
    );

    // 情侣详情 GET /api/lover/detail
    @GET("api/lover/detail")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<LoverResult>> getLoverDetail(
            @Query("targetUserid") long targetUserid
    );

    // 处理情侣申请 POST /api/lover/process
    @FormUrlEncoded
    @POST("api/lover/process")
    Flowable<BaseModel<Object>> processLoverApply(
            @Field("payId") String payId,
            @Field("status") int status
    );

    // 解除情侣关系 POST /api/lover/breakUp
    @POST("api/lover/breakUp")
    Flowable<BaseModel<Object>> breakUpLover();

    // 情侣送礼 POST /api/lover/gift/send
    @FormUrlEncoded
    @POST("api/lover/gift/send")
    Flowable<BaseModel<Object>> sendLoverGift(
            @Field("targetUserid") long targetUserid,
            @Field("gid") int gid
    );

    // ====================================================================
    // 家族相关 /api/family/*
    // ====================================================================

    // 创建家族 POST /api/family/create
    @FormUrlEncoded
    @POST("api/family/create")
    Flowable<BaseModel<Object>> createFamily(
            @Field("img") String img,
            @Field("name") String name,
            @Field("intro") String intro
    );

    // 关于家族的基本信息 GET /api/family/detail
    @GET("api/family/detail")
    Flowable<BaseModel<FamilyResult>> getFamilyDetail();

    // 家族排行榜 GET /h5/activity/family/rank
    @GET("h5/activity/family/rank")
    Flowable<BaseModel<FamilyListResult>> getFamilyRank(
            @Query("type") int type,
            @Query("ptype") int ptype,
            @Query("ctype") int ctype,
            @Query("time") long time
    );

    // 删除家族成员 POST /api/family/member/delete
    @FormUrlEncoded
    @POST("api/family/member/delete")
    Flowable<BaseModel<Object>> deleteFamilyMember(
            @Field("targetUserid") long targetUserid
    );

    // 邀请加入家族 POST /api/family/invite
    @FormUrlEncoded
    @POST("api/family/invite")
    Flowable<BaseModel<Object>> inviteToFamily(
            @Field("chatid") String chatid
    );

    // 处理家族邀请 POST /api/family/invite/process
    @FormUrlEncoded
    @POST("api/family/invite/process")
    Flowable<BaseModel<Object>> processFamilyInvite(
            @Field("inviteId") String inviteId,
            @Field("status") int status
    );

    // 获取提现记录 GET /api/family/cashRecord
    @GET("api/family/cashRecord")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getFamilyCashRecords(
            @Query("page") int page
    );

    // 申请家族提现 POST /api/family/cash
    @FormUrlEncoded
    @POST("api/family/cash")
    Flowable<BaseModel<Object>> submitFamilyCash(
            @Field("account") String account,
            @Field("num") String num
    );

    // 代理-提现 POST /api/family/agencyCash
    @FormUrlEncoded
    @POST("api/family/agencyCash")
    Flowable<BaseModel<Object>> submitAgencyCash(
            @Field("account") String account,
            @Field("num") String num
    );

    // 代理列表 GET /api/family/agencyList
    @GET("api/family/agencyList")
    Flowable<BaseModel<ListDataResult<AgencyBean>>> getFamilyAgencyList(
            @Query("ctype") int ctype,
            @Query("page") int page
    );

    // 代理-删除 POST /api/family/agencyDelete
    @FormUrlEncoded
    @POST("api/family/agencyDelete")
    Flowable<BaseModel<Object>> deleteAgency(
            @Field("userid") long userid
    );

    // 代理-添加 POST /api/family/agencyAdd
    @FormUrlEncoded
    @POST("api/family/agencyAdd")
    Flowable<BaseModel<Object>> addAgency(
            @Field("chatid") String chatid
    );

    // Save Payoneer account info.
    @FormUrlEncoded
    @POST("api/family/savePayoneer")
    Flowable<BaseModel<Object>> savePayoneerAccount(
            @Field("account") String account,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email
    );

    // ====================================================================
    // 动态与广场相关 /api/timeline/*, /api/hongbao/*
    // ====================================================================

    // 红包初始化 GET /api/hongbao/init
    @GET("api/hongbao/init")
    Flowable<BaseModel<RedPackageResult>> getRedPacketInit(
            @Query("from") int from
    );

    // 抢红包 POST /api/hongbao/grab
    @FormUrlEncoded
    @POST("api/hongbao/grab")
    Flowable<BaseModel<FetchRedPackageResult>> grabRedPacket(
            @Field("roomid") String roomid,
            @Field("hongbaoid") String hongbaoid
    );

    // 发红包 POST /api/hongbao/send
    @FormUrlEncoded
    @POST("api/hongbao/send")
    Flowable<BaseModel<Object>> sendRedPacket(
            @Field("type") int type,
            @Field("price") int price,
            @Field("quantity") int quantity,
            @Field("delayMinutes") int delayMinutes,
            @Field("roomid") String roomid,
            @Field("tid") String tid
    );

    // 获取动态列表 GET /api/timeline/get
    @GET("api/timeline/get")
    Flowable<BaseModel<ListDataResult<DynamicResult>>> getTimelines(
            @Query("targetUserid") String targetUserid,
            @Query("page") int page
    );

    // 删除动态 POST /api/timeline/del
    @FormUrlEncoded
    @POST("api/timeline/del")
    Flowable<BaseModel<Object>> deleteTimeline(
            @Field("timelineId") String timelineId
    );

    // 点赞动态 POST /api/timeline/like
    @FormUrlEncoded
    @POST("api/timeline/like")
    Flowable<BaseModel<Object>> likeTimeline(
            @Field("timelineId") String timelineId
    );

    // 获取点赞列表 GET /api/timeline/like/list
    @GET("api/timeline/like/list")
    Flowable<BaseModel<ListDataResult<UserListBean>>> getTimelineLikes(
            @Query("timelineId") String timelineId,
            @Query("page") int page
    );

    // 动态详情 GET /api/timeline/detail
    @GET("api/timeline/detail")
    Flowable<BaseModel<DynamicResult>> getTimelineDetail(
            @Query("timelineId") String timelineId
    );

    // 获取评论列表 GET /api/timeline/getcomment
    @GET("api/timeline/getcomment")
    Flowable<BaseModel<ListDataResult<DynamicCommentResult>>> getTimelineComments(
            @Query("timelineId") String timelineId,
            @Query("page") int page
    );

    // 添加评论 POST /api/timeline/comment
    @FormUrlEncoded
    @POST("api/timeline/comment")
    Flowable<BaseModel<DynamicCommentResult>> addTimelineComment(
            @Field("timelineId") String timelineId,
            @Field("txt") String txt,
            @Field("to") long to
    );

    // 点赞评论 POST /api/timeline/comment/like
    @FormUrlEncoded
    @POST("api/timeline/comment/like")
    Flowable<BaseModel<Object>> likeTimelineComment(
            @Field("timelineId") String timelineId,
            @Field("commentId") String commentId
    );

    // 获取打赏记录 GET /api/timeline/gift/list
    @GET("api/timeline/gift/list")
    Flowable<BaseModel<List<DynamicGiftRecordBean>>> getTimelineGiftList(
            @Query("timelineId") String timelineId
    );

    // 发布动态 POST /api/timeline/publish
    @FormUrlEncoded
    @POST("api/timeline/publish")
    Flowable<BaseModel<Object>> publishTimeline(
            @Field("txt") String txt,
            @Field("pics") String pics,
            @Field("picinfos") String picinfos,
            @Field("childType") int childType,
            @Field("title") String title,
            @Field("extra") String extra
    );

    // ====================================================================
    // 意见与反馈相关 /api/feedback/*
    // ====================================================================

    // 发送反馈 POST /api/feedback/enter
    @FormUrlEncoded
    @POST("api/feedback/enter")
    Flowable<BaseModel<Object>> submitFeedback(
            @Field("type") int type,
            @Field("desc") String desc,
            @Field("photos") String photos,
            @Field("videos") String videos
    );

    // ====================================================================
    // 代理与直播间相关 /api/agency/*, /api/agent/*, /api/liveRoom/*
    // ====================================================================

    // 处理代理邀请 POST /api/agency/process
    @FormUrlEncoded
    @POST("api/agency/process")
    Flowable<BaseModel<Object>> processAgencyInvite(
            @Field("inviteId") String inviteId,
            @Field("status") int status
    );

    // 处理公会邀请 POST /api/liveUnion/invite/process
    @FormUrlEncoded
    @POST("api/liveUnion/invite/process")
    Flowable<BaseModel<Object>> processLiveUnionInvite(
            @Field("inviteId") String inviteId,
            @Field("status") int status
    );

    // 直播间分享 POST /api/liveRoom/share
    @FormUrlEncoded
    @POST("api/liveRoom/share")
    Flowable<BaseModel<Object>> shareLiveRoom(
            @Field("roomid") String roomid,
            @Field("touserids") String touserids
    );

    // 获取直播间黑名单列表 GET /api/liveRoom/blacklist
    @GET("api/liveRoom/blacklist")
    Flowable<BaseModel<ListDataResult<BlackBean>>> getLiveRoomBlacklist(
            @Query("roomid") String roomid,
            @Query("page") int page
    );

    // 删除直播间黑名单 POST /api/liveRoom/deleteBlack
    @FormUrlEncoded
    @POST("api/liveRoom/deleteBlack")
    Flowable<BaseModel<Object>> deleteLiveRoomBlack(
            @Field("id") String id
    );

    // 充值代理信息 GET /api/agent/rechargeAgency
    @GET("api/agent/rechargeAgency")
    Flowable<BaseModel<AgentInfoResult>> getRechargeAgency();

    // 添加代理 POST /api/agent/addAgent
    @FormUrlEncoded
    @POST("api/agent/addAgent")
    Flowable<BaseModel<Object>> addAgent(
            @Field("chatid") String chatid
    );

    // 删除代理 POST /api/agent/delAgent
    @FormUrlEncoded
    @POST("api/agent/delAgent")
    Flowable<BaseModel<Object>> deleteAgent(
            @Field("userid") long userid
    );

    // 代理记录列表 GET /api/agent/list
    @GET("api/agent/list")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getAgentList(
            @Query("page") int page
    );

    // 获取代理数据 GET /api/agent/rechargeAgent
    @GET("api/agent/rechargeAgent")
    Flowable<BaseModel<AgentResult>> getRechargeAgent();

    // 充值流水 GET /api/agent/rechargeFlow
    @GET("api/agent/rechargeFlow")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getAgentRechargeFlow(
            @Query("page") int page
    );

    // 代理-充值 POST /api/agent/postRecharge
    @FormUrlEncoded
    @POST("api/agent/postRecharge")
    Flowable<BaseModel<Object>> postAgentRecharge(
            @Field("coins") long coins,
            @Field("chatid") String chatid
    );

    // Upload photos.
    @Multipart
    @POST("api/upload/photos")
    Flowable<BaseModel<FileUploadResult>> uploadPhotos(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> photos
    );

    // Upload video.
    @Multipart
    @POST("api/upload/video")
    Flowable<BaseModel<FileUploadResult>> uploadVideo(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> videos
    );

    // Upload single photo file.
    @Multipart
    @POST("api/upload/photo")
    Flowable<BaseModel<FileUploadResult>> uploadPhoto(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> photos
    );

    // ====================================================================
    // 搜索相关 /api/search/*
    // ====================================================================

    // 搜索页初始化 GET /api/search/init
    @GET("api/search/init")
    Flowable<BaseModel<SearchRoomResult>> getSearchInit();

    // 搜索 POST /api/search/query
    @FormUrlEncoded
    @POST("api/search/query")
    Flowable<BaseModel<SearchQueryResult<ListItemBean>>> searchQueryItems(
            @Field("type") int type,
            @Field("ids") String ids
    );

    // 搜索 POST /api/search/query
    @FormUrlEncoded
    @POST("api/search/query")
    Flowable<BaseModel<SearchQueryResult<ListItemBean>>> searchQuery(
            @Field("type") int type,
            @Field("ids") String ids
    );

    // ====================================================================
    // 道具相关 /api/prop/*
    // ====================================================================

    // Check prop availability.
    @GET("api/prop/check")
    Flowable<BaseModel<Object>> checkProp(
            @Query("pid") int pid
    );

    // 个人信息界面-背包 GET /api/prop/pack
    @GET("api/prop/pack")
    @Headers("Accept:application/vnd.api.v2+json")
    Flowable<BaseModel<PropResult>> getPropPack(
            @Query("menu") int menu
    );

    // 单类道具 GET /api/prop/single
    @GET("api/prop/single")
    Flowable<BaseModel<PropResult>> getSingleProp(
            @Query("cateid") int cateid,
            @Query("type") int type
    );

    // 购买道具 POST /api/prop/buy
    @FormUrlEncoded
    @POST("api/prop/buy")
    Flowable<BaseModel<Object>> buyProp(
            @Field("pid") int pid,
            @Field("kid") int kid,
            @Field("guserid") long guserid,
            @Field("type") int type,
            @Field("mix") String mix
    );

    // 背包道具消耗 POST /api/prop/packConsume
    @FormUrlEncoded
    @POST("api/prop/packConsume")
    Flowable<BaseModel<SendGiftResult>> consumePropPack(
            @Field("pid") int pid,
            @Field("num") int num,
            @Field("touserids") String touserids,
            @Field("mixdata") String mixdata,
            @Field("type") int type
    );

    // Apply for prop.
    @FormUrlEncoded
    @POST("api/prop/applyProp")
    Flowable<BaseModel<Object>> applyProp(
            @Field("pid") int pid,
            @Field("day") int day,
            @Field("toid") String toid
    );

    // Consume prop.
    @FormUrlEncoded
    @POST("api/prop/consume")
    Flowable<BaseModel<Object>> consumeProp(
            @Field("pid") int pid,
            @Field("cateid") int cateid,
            @Field("used") int used
    );

    // ====================================================================
    // 游戏中心相关 /api/magicCard/*, /api/fruitMachine/*, /api/luckyDraw/*
    // ====================================================================

    // 魔力卡片信息 GET /api/magicCard/init
    @GET("api/magicCard/init")
    Flowable<BaseModel<MagicCardInitResult>> getMagicCardInit();

    // 魔力卡片领取 POST /api/magicCard/fetch
    @FormUrlEncoded
    @POST("api/magicCard/fetch")
    Flowable<BaseModel<MagicCardInitResult>> fetchMagicCard(
            @Field("numb") int numb
    );

    // 获取魔力卡片 GET /api/magicCard/get
    @GET("api/magicCard/get")
    Flowable<BaseModel<MagicCardInitResult>> getMagicCard(
            @Query("type") int type
    );

    // 魔力卡片-是否展示魔力卡片 POST /api/magicCard/visiable
    @POST("api/magicCard/visiable")
    Flowable<BaseModel<MagicCardInitResult>> getMagicCardVisible();

    // 魔力卡牌奖励 GET /api/magicCard/rewards
    @GET("api/magicCard/rewards")
    Flowable<BaseModel<MagicCardGiftResult>> getMagicCardRewards();

    // 魔力卡牌-榜单 GET /api/magicCard/board
    @GET("api/magicCard/board")
    Flowable<BaseModel<MagicCardBoardResult>> getMagicCardBoard(
            @Query("type") int type
    );

    // 我的魔力卡片记录 GET /api/magicCard/myRecord
    @GET("api/magicCard/myRecord")
    Flowable<BaseModel<MagicCardRecordResult>> getMagicCardRecords();

    // 水果机-游戏排行榜 GET /api/fruitMachine/board
    @GET("api/fruitMachine/board")
    Flowable<BaseModel<NetFruitRankResult>> getFruitMachineBoard();

    // 水果机-游戏记录 GET /api/fruitMachine/record
    @GET("api/fruitMachine/record")
    Flowable<BaseModel<ListDataResult<NetFruitRecordBean>>> getFruitMachineRecords(
            @Query("page") int page
    );

    // 幸运抽奖信息 GET /api/luckyDraw/init
    @GET("api/luckyDraw/init")
    Flowable<BaseModel<LuckyDrawInfoResult>> getLuckyDrawInit(
            @Query("type") int type
    );

    // 幸运抽奖-开始抽奖 POST /api/luckyDraw/draw
    @FormUrlEncoded
    @POST("api/luckyDraw/draw")
    Flowable<BaseModel<LuckyDrawResult>> drawLuckyDraw(
            @Field("type") int type,
            @Field("ctype") int ctype
    );

    // 第三方游戏登录码 GET /api/baishun/get_code
    @GET("api/baishun/get_code")
    Flowable<BaseModel<GameResult>> getBaishunGameCode(
            @Query("gameId") String gameId,
            @Query("roomid") String roomid
    );

    // 第三方游戏登录码 GET /api/garrolin/get_code
    @GET("api/garrolin/get_code")
    Flowable<BaseModel<GarroLinResult>> getGarroLinGameCode(
            @Query("gameId") String gameId,
            @Query("roomid") String roomid
    );

    // 第三方游戏登录码 GET /api/hotgame/get_code
    @GET("api/hotgame/get_code")
    Flowable<BaseModel<HotYouResult>> getHotGameCode(
            @Query("gameId") String gameId,
            @Query("roomid") String roomid
    );

    // 第三方游戏令牌 GET /api/joyplay/game/token
    @GET("api/joyplay/game/token")
    Flowable<BaseModel<JoyGameResult>> getJoyGameToken(
            @Query("gameId") int gameId
    );

    // ====================================================================
    // 游戏平台 /api/v2/game-tab/*
    // ====================================================================

    @GET("api/v2/game-tab/hot-rooms")
    Flowable<BaseModel<GameTabHotRoomsResult>> getGameTabHotRooms(
            @Query("tab_type") String tabType,
            @Query("game_code") String gameCode,
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    // 热门游戏 GET /api/v2/game-tab/hot-games
    @GET("api/v2/game-tab/hot-games")
    Flowable<BaseModel<MiniGamesItem>> getHotGames(
            @Query("source") int source
    );

    @GET("api/v2/game-tab/match/recommendations")
    Flowable<BaseModel<GameTabMatchRecommendationsResult>> getMatchRecommendations();

    @FormUrlEncoded
    @POST("api/v2/game-tab/match/start")
    Flowable<BaseModel<Object>> startGameMatch(
            @Field("game_code") String gameCode
    );

    /**
     * Unlike startGameMatch, the form body here comes entirely from the caller's map: each entry
     * becomes one field, url-encoded by Retrofit. For example, a map holding game_code → "g1"
     * produces the body game_code=g1. An empty map yields an empty form body. A null map, a null
     * key or a null value makes Retrofit throw IllegalArgumentException while building the
     * request, so callers must strip nulls first.
     */
    @FormUrlEncoded
    @POST("api/v2/game-tab/match/cancel")
    Flowable<BaseModel<Object>> cancelGameMatch(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("api/v2/game-tab/create")
    Flowable<BaseModel<Object>> createGameTab(
            @Field("game_code") String gameCode,
            @Field("roomid") String roomid,
            @Field("entry_source") int entrySource
    );

    /**
     * Identifies the target only by the roomid form field, the same key createGameTab sends. If
     * roomid is null the field is omitted and the body is empty, so the request still goes out
     * without naming a room. The payload is untyped Object, as with the other game-tab commands.
     */
    @FormUrlEncoded
    @POST("api/v2/game-tab/start")
    Flowable<BaseModel<Object>> startGameTab(
            @Field("roomid") String roomid
    );

    /**
     * Same shape as startGameTab: one roomid form field posted to its own path, with the field
     * omitted when roomid is null. Keeping the key identical across create, start and close lets
     * one room id value drive all three calls.
     */
    @FormUrlEncoded
    @POST("api/v2/game-tab/close")
    Flowable<BaseModel<Object>> closeGameTab(
            @Field("roomid") String roomid
    );

    // ====================================================================
    // 俱乐部相关 /api/club/*
    // ====================================================================

    // 俱乐部详情 GET /api/club/detail
    @GET("api/club/detail")
    Flowable<BaseModel<ClubDetailResult>> getClubDetail(
            @Query("clubId") String clubId
    );

    /**
     * A GET with no parameters that decodes into UserResult, the same result type
     * getFriendApplyList uses. Any parsing or display code written for one list therefore accepts
     * the other. No club id is sent, so nothing in the request scopes which club's applications
     * come back.
     */
    @GET("api/club/applyList")
    Flowable<BaseModel<UserResult>> getClubApplyList();

    /**
     * Sends clubId as a query parameter, url-encoded by Retrofit. A null clubId is left out,
     * producing a bare GET api/club/level with no query string. getClubDetail sends the same
     * clubId key but decodes into ClubDetailResult instead of ClubLevelResult.
     */
    @GET("api/club/level")
    Flowable<BaseModel<ClubLevelResult>> getClubLevel(
            @Query("clubId") String clubId
    );

    /**
     * Combines a String tid with a primitive long targetUserid. The user id is therefore always
     * present in the query, even when it is 0, while tid is dropped when null. The result uses
     * ListItemBean, the same type as getUserHomepage, getUserDetail and getRoomUserHomepage.
     * getRoomUserHomepage has the same shape but keys the context by roomid instead of tid.
     */
    @GET("api/club/user/homepage")
    Flowable<BaseModel<ListItemBean>> getClubUserHomepage(
            @Query("tid") String tid,
            @Query("targetUserid") long targetUserid
    );

    /**
     * A paged GET. page is a primitive int and is always sent, while clubId is omitted when null.
     * For example, clubId "c9" with page 2 requests api/club/room?clubId=c9&page=2. Items decode
     * as ListItemBean inside ListDataResult, the same wrapper the other paged list calls use.
     */
    @GET("api/club/room")
    Flowable<BaseModel<ListDataResult<ListItemBean>>> getClubRooms(
            @Query("clubId") String clubId,
            @Query("page") int page
    );

    /**
     * Posts four string fields as a URL-encoded form, not multipart. img therefore travels as
     * plain text, not as file bytes, so any image must already be represented as a string, for
     * example a value returned by one of the upload calls, before this is called. Each null
     * argument is omitted from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/club/create")
    Flowable<BaseModel<Object>> createClub(
            @Field("name") String name,
            @Field("medalName") String medalName,
            @Field("intro") String intro,
            @Field("img") String img
    );

    /**
     * Sends only clubId in a form body. With a null clubId the body is empty and the request
     * carries no club reference at all.
     */
    @FormUrlEncoded
    @POST("api/club/leave")
    Flowable<BaseModel<Object>> leaveClub(
            @Field("clubId") String clubId
    );

    /**
     * Reads a member list but uses a form POST, so the filters travel in the body, not the query
     * string. page is a primitive int and is always sent. nickname and chatid are dropped when
     * null, which lets a caller filter by either one, both or neither. For example, page 1, clubId
     * "c9", nickname null and chatid "123" give page=1&clubId=c9&chatid=123.
     */
    @FormUrlEncoded
    @POST("api/club/member")
    Flowable<BaseModel<ListDataResult<ClubMemberBean>>> getClubMembers(
            @Field("page") int page,
            @Field("clubId") String clubId,
            @Field("nickname") String nickname,
            @Field("chatid") String chatid
    );

    /**
     * Sends the club, the target user as a primitive long and an int status. Both numbers are
     * always present in the body, so 0 is sent as the value 0 rather than omitted. What each
     * status value means is decided on the server and is not visible here.
     */
    @FormUrlEncoded
    @POST("api/club/manager")
    Flowable<BaseModel<Object>> manageClubMember(
            @Field("clubId") String clubId,
            @Field("targetUserid") long targetUserid,
            @Field("status") int status
    );

    /**
     * Here targetUserid is a String, while manageClubMember declares it as long. Both end up as
     * decimal text in the form body, so "42" and 42L produce the same field. The String form,
     * however, is omitted when null. The chat is identified by tid, not by clubId.
     */
    @FormUrlEncoded
    @POST("api/club/kickChat")
    Flowable<BaseModel<Object>> kickClubChat(
            @Field("tid") String tid,
            @Field("targetUserid") String targetUserid
    );

    /**
     * Posts the single clubId form field. A null clubId sends an empty body, as with leaveClub and
     * applyToJoinClub, which share the same single-field shape on different paths.
     */
    @FormUrlEncoded
    @POST("api/club/delete")
    Flowable<BaseModel<Object>> deleteClub(
            @Field("clubId") String clubId
    );

    /**
     * One clubId form field. The call only submits the request, and the pending entries can be
     * read back through getClubApplyList.
     */
    @FormUrlEncoded
    @POST("api/club/applyJoin")
    Flowable<BaseModel<Object>> applyToJoinClub(
            @Field("clubId") String clubId
    );

    /**
     * Answers one application, identified by the form key id. This differs from auditFriendApply,
     * which names the same concept applyId. status is a primitive int and is always sent, while id
     * is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/club/dealApply")
    Flowable<BaseModel<Object>> dealClubApply(
            @Field("id") String id,
            @Field("status") int status
    );

    /**
     * Names the invitee by chatid only, so the request itself carries no club id. inviteToFamily
     * posts the same single chatid field to a different path.
     */
    @FormUrlEncoded
    @POST("api/club/invite")
    Flowable<BaseModel<Object>> inviteToClub(
            @Field("chatid") String chatid
    );

    /**
     * Uses the same inviteId plus status form pair as processFamilyInvite, processAgencyInvite and
     * processLiveUnionInvite. Only the path differs, so mixing up the method routes the answer to
     * the wrong kind of invite. status is always sent because it is a primitive int.
     */
    @FormUrlEncoded
    @POST("api/club/invite/process")
    Flowable<BaseModel<Object>> processClubInvite(
            @Field("inviteId") String inviteId,
            @Field("status") int status
    );

    // 房间内用户主页 GET /api/veroom/user/homepage
    @GET("api/veroom/user/homepage")
    Flowable<BaseModel<ListItemBean>> getRoomUserHomepage(
            @Query("roomid") String roomid,
            @Query("targetUserid") long targetUserid
    );

    // 表情上传 POST /api/emoticons/apply
    @FormUrlEncoded
    @POST("api/emoticons/apply")
    Flowable<BaseModel<EmoUploadBean>> applyEmoticon(
            @Field("url") String url
    );

    // 删除表情 POST /api/emoticons/del
    @FormUrlEncoded
    @POST("api/emoticons/del")
    Flowable<BaseModel<Object>> deleteEmoticon(
            @Field("eid") String eid
    );

    // 表情列表 GET /api/emoticons/list
    @GET("api/emoticons/list")
    Flowable<BaseModel<ListDataResult<EmoBean>>> getEmoticonList(
            @Query("page") int page,
            @Query("time") long time
    );

    // 收藏表情 POST /api/emoticons/collect
    @FormUrlEncoded
    @POST("api/emoticons/collect")
    Flowable<BaseModel<Object>> collectEmoticon(
            @Field("eid") String eid
    );
}
