/*
 * Callback contract through which room state changes and in-room game events reach a listener.
 * There is one method per event kind, carrying a parsed bean or plain values. Every method is
 * abstract with no default, so an implementer must supply each one, even as an empty body. Nothing
 * in the interface fixes the thread or the order of calls.
 */
package app.room;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.DanmuGameResult;
import com.chat.common.bean.EmoteBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.UserInfoBean;
import com.garrolin.game.bean.GarroLinResult;

import java.util.List;

/**
 * 房间内事件监听，包括房间事件和游戏事件
 */
public interface RoomEventListener {

    void onVideoChanged(RoomVideoBean videoBean);

    void onRoomTypeLoaded(RoomTypeResult result);

    /**
     * star is the tally countdown text, or empty when no countdown runs.
     */
    void onTallyUpdated(long need, String star);

    /**
     * Carries the room id together with the clicked user's id.
     */
    void onUserClick(String roomId, long userId);

    void onRoomClosed();

    void onRoomInfo(RoomInfoBean roomInfo);

    void onRelationChanged(RoomRelationBean relation);

    void onLuckyAlter();

    void onUsersLoaded(List<UserInfoBean> danuMember);

    /**
     * Delivers a whole seat list with a type string, while onSeatChanged delivers a single seat.
     */
    void onSeatsLoaded(List<RoomSeatBean> allSeats, String type);

    void onChatMessage(RoomChatBean chatBean);

    void onPkPanelAlter(String pkid);

    void onPkPanelUpdated(PkPanelBean pkPanelBean);

    void onRoomLeft(boolean inRoomFlag);

    void onSpeaker(int seat);

    void onGuessInit(GuessingInitBean init);

    void onPkSquareAlter();

    void onCartoonGuess(GuessingCartoonBean cartoonBean);

    void onToast(String text);

    /**
     * The parameter named jsonObject is a parsed DanmuGameResult, not raw JSON.
     */
    void onDanmuResult(DanmuGameResult jsonObject);

    void onGuessResult(GuessResult guessResult);

    void onGuessSquareUpdated(GuessingSquareBean squareBean);

    void onGuessAccepted(GuessingAcceptBean guessingAcceptBean);

    /**
     * mySeat is the user's own seat position; micOn tells whether the mic is now on.
     */
    void onMyMicChanged(int mySeat, boolean micOn);

    void onFollowLoaded(boolean followed);

    /**
     * onLinkOpened and onLinkReceived both take a Link, so the method chosen is the only
     * difference the receiver sees.
     */
    void onLinkOpened(Link link);

    void onRewardsLoaded(List<RewardItemBean> redPackageBean);

    void onRefresh();

    void onBannersLoaded(List<ActivityBannerBean> roomListAdv);

    void onSeatChanged(RoomSeatBean seatBean);

    /**
     * Receives the game SDK's GarroLinResult and the app's own GameResult together in one call.
     */
    void onGameResult(GarroLinResult garroLinResult, GameResult result);

    void onCrystalOpened(CrystalOpenBean crystalOpenResult);

    void onInviteMember(String content);

    void onMicInvite(int code);

    void onListItem(ListItemBean itemBean);

    /**
     * seat is the sender's seat position; faceType and faceNum pick the emote animation when
     * emoteBean has none.
     */
    void onEmoteShown(int seat, int faceType, int faceNum, EmoteBean emoteBean);

    /**
     * Delivers a list of messages, while onChatMessage and onChatPosted each deliver one
     * RoomChatBean.
     */
    void onChatHistory(List<RoomChatBean> chatBeans);

    void onRedPackage(RedPackageInfoBean redPackageInfo);

    /**
     * timerType is a plain int; no constants for it are defined here.
     */
    void onPlayTimerTick(int timerType);

    void onPlayUpdated(RoomPlayBean playBean);

    void onPkInit(PkInitBean pkInitBean);

    void onPkStateChanged(RoomPkBean pkBean);

    void onChatPosted(RoomChatBean chatBean);

    void onGift(SendGiftBean sendGiftBean);

    /**
     * seat is the receiver's seat position.
     */
    void onGiftToSeat(SendGiftBean sendGiftBean, int seat);

    void onPkAnimation(RoomPkAnimBean pkAnimBean);

    /**
     * onSuper777Result, onSuper777Update and onSuper777Reset share Super777Bean, so the receiver
     * knows the phase only from which method was called.
     */
    void onSuper777Result(Super777Bean result);

    void onSuper777Update(Super777Bean result);

    void onSuper777Reset(Super777Bean result);

    void onPkSquareUpdated(PkSquareBean pkSquareBean);

    void onPkAlter();

    void onApplyJoinResult(ApplyJoinRoomResult result);

    /**
     * Takes only a FaceBean, unlike onEmoteShown, which also carries seat and face numbers.
     */
    void onFaceSelected(FaceBean faceBean);

    void onRoleInfo(RoleInfoBean roleInfoBean);

    void onChatCleared();

    void onLinkReceived(Link link);

}
