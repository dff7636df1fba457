/*
 * Supplies default implementations of the room event callbacks, one method per event, for a room
 * screen to subclass and override. Some defaults are empty, so an event that a subclass ignores is
 * simply dropped. The others execute throw null, which raises a NullPointerException, so any
 * subclass that can receive one of those events must override it. The class holds no state, and no
 * method calls another.
 */
package app.room;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.DanmuGameResult;
import com.chat.common.bean.EmoteBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.UserInfoBean;
import com.garrolin.game.bean.GarroLinResult;

import java.util.List;

/**
 * 房间事件回调实现
 */
public class RoomEventAdapter {
    /**
     * Empty default, so a chat clear is ignored unless overridden.
     */
    public void onChatCleared() {

    }

    /**
     * Empty default, whereas onGiftReceived throws, so sending and receiving gifts are overridden
     * separately.
     */
    public void onGiftSent(SendGiftBean sendGift, int callback) {

    }

    /**
     * Raises a NullPointerException unless a subclass overrides it.
     */
    public void onFaceSelected(FaceBean face) {
        throw null;
    }

    /**
     * Empty default that ignores which, callback, size and data.
     */
    public void onEmoteSent(int which, int callback, int size, EmoteBean data) {

    }

    public void onRelationChanged(RoomRelationBean relation) {
        throw null;
    }

    public void onRoomTypeLoaded(RoomTypeResult result) {
        throw null;
    }

    public void onLuckyReward(LuckyRewardBean reward) {
        throw null;
    }

    /**
     * Empty default that drops the seat number, unlike onSeatsUpdated, which throws.
     */
    public void onSeatTaken(int seat) {

    }

    public void onCrystalOpened(CrystalOpenBean opened) {
        throw null;
    }

    public void onBroadcast(RoomBroadcast broadcast) {
        throw null;
    }

    /**
     * Empty default that takes both the game's own result and the common GameResult.
     */
    public void onGameResult(GarroLinResult result, GameResult data) {

    }

    public void onLinkUpdated(Link linked) {

    }

    public void onBannersLoaded(List<ActivityBannerBean> data) {
        throw null;
    }

    public void onInviteMember(String text) {
        throw null;
    }

    /**
     * Empty default that drops red package info, while onRedPackageFetched throws.
     */
    public void onRedPackageInfo(RedPackageInfoBean info) {

    }

    /**
     * Empty default that ignores both uinfo, a long, and the name.
     */
    public void onUserNotice(long uinfo, String name) {

    }

    public void onPkPanelUpdated(PkPanelBean room) {
        throw null;
    }

    public void onPlayUpdated(RoomPlayBean room) {
        throw null;
    }

    public void onRewardsUpdated(List<RewardItemBean> rewards) {
        throw null;
    }

    public void onChatMessage(RoomChatBean chat) {

    }

    public void onSuper777Started(Super777Bean guessing) {
        throw null;
    }

    public void onCartoonGuess(GuessingCartoonBean guessing) {
        throw null;
    }

    public void onSuper777Result(Super777Bean super777) {
        throw null;
    }

    public void onRedPackageFetched(FetchRedPackageResult result) {
        throw null;
    }

    /**
     * Empty default that ignores the message and its timeout.
     */
    public void onNoticeReceived(String message, long timeout) {

    }

    public void onGuessResult(GuessResult guessing) {
        throw null;
    }

    public void onPkUpdated(RoomPkBean room) {
        throw null;
    }

    /**
     * Empty default, so each tick's remaining count is dropped unless overridden.
     */
    public void onTimeTick(int left) {

    }

    public void onPkInit(PkInitBean result) {
        throw null;
    }

    public void onListItemUpdated(ListItemBean itemBean) {
        throw null;
    }

    public void onPkAnimation(RoomPkAnimBean pk) {
        throw null;
    }

    public void onSuper777Update(Super777Bean guessing) {
        throw null;
    }

    public void onGuessInit(GuessingInitBean guessing) {
        throw null;
    }

    public void onGuessSquareUpdated(GuessingSquareBean guessing) {
        throw null;
    }

    /**
     * Empty default, while the related onRoomResult and onRoomEntered throw.
     */
    public void onRoomInfo(RoomInfoBean info) {

    }

    public void onGuessAccepted(GuessingAcceptBean guessing) {
        throw null;
    }

    public void onDanmuGameResult(DanmuGameResult result) {

    }


    public void onPkSquareUpdated(PkSquareBean result) {
        throw null;
    }

    public void onUsersUpdated(List<UserInfoBean> data) {
        throw null;
    }

    public void onRoomResult(RoomResult info) {
        throw null;
    }

    public void onRoomEntered(RoomInBean backpack) {
        throw null;
    }

    public void onApplyJoinRoomResult(ApplyJoinRoomResult result) {
        throw null;
    }

    public void onRoomVideo(RoomVideoBean video) {
        throw null;
    }

    public void onRefresh() {
        // The callbacks onRefresh, onLuckyAlter, onPkSquareAlter, onPkAlter and onRoomJoined all throw by
        // default. A room screen must override every one it can receive.
        throw null;
    }

    /**
     * Throws by default. It receives the seat list together with a command string.
     */
    public void onSeatsUpdated(List<RoomSeatBean> data, String command) {
        throw null;
    }

    public void onLuckyAlter() {
        throw null;
    }

    public void onPkSquareAlter() {
        throw null;
    }

    public void onPkAlter() {
        throw null;
    }

    public void onGiftReceived(SendGiftBean gift) {
        throw null;
    }

    /**
     * Throws by default, so a subclass that receives raw messages must override it.
     */
    public void onRawMessage(String rawMsg) {
        throw null;
    }

    public void onStatusChanged(int status) {
        throw null;
    }

    public void onRoomJoined() {
        throw null;
    }

    /**
     * Empty default for a single seat change, unlike the list form onSeatsUpdated, which throws.
     */
    public void onSeatChanged(RoomSeatBean seat) {

    }

    /**
     * Empty default, as is onLinkUpdated, so link changes are ignored unless overridden.
     */
    public void onLinkRemoved(Link linked) {

    }

    public void onMicInvite(int code) {
        throw null;
    }

    public void onChatHistory(List<RoomChatBean> data) {

    }

    public void onChatSent(RoomChatBean chat) {
        throw null;
    }

    public void onMuteChanged(boolean isMute) {

    }

    public void onRoleChanged(RoleInfoBean server) {
        throw null;
    }

    /**
     * Empty default that ignores backpack and success.
     */
    public void onPlayStateChanged(int backpack, boolean success) {

    }

    public void onPkPanelAlter(String pkId) {
        // The PK id is passed as received. The default throws.
        throw null;
    }

    public void onGuessingChanged() {
        throw null;
    }

    public void onRoomLeft(boolean visible) {
        // The default throws.
        throw null;
    }

    /**
     * Throws by default, like the other list callbacks such as onUsersUpdated and onSeatsUpdated.
     * Among the list callbacks, only onChatHistory defaults to empty.
     */
    public void onVoiceIdsUpdated(List<RoomVoiceIdBean> data) {
        throw null;
    }

}
