/*
 * RoomManager is a process-wide singleton that holds the state of the chat room the user is in:
 * room info, seats, play state, role, chat history and voice ids. It sends room commands over the
 * socket client as JSON strings built from BaseImBean. Server events arrive through the inner
 * RoomEventListener, exposed as `listener`, which updates the shared fields and forwards each
 * event to the one registered app.room.RoomEventListener; setEventListener replays the cached
 * state to a newly attached listener. Voice status reported by voiceHelper is stored in
 * waitingSeat, which gates mic muting, voice-id reports and a 30-second seat countdown. Delayed
 * runnables run on a main-looper Handler, and reset cancels them along with the timers and the
 * room state.
 */
package app.chat.game;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.DanmuGameResult;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyPeriodBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.MixData;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomConfigBean;
import com.chat.common.bean.RoomConfigResult;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SeatStyleBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.ShareBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.TallyBean;
import com.chat.common.bean.TokenBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.dialog.RedPackageFetchDialog;
import com.chat.voice.dialog.SeatStarBoardDialog;
import com.chat.voice.dialog.StarRankDialog;
import com.chat.voice.App;
import com.garrolin.game.bean.GarroLinResult;

import app.api.ApiClient;
import callback.Callback2;
import app.room.RoomEventAdapter;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ToastUtil;
import app.resource.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RoomManager {
    /**
     * Created lazily by the first getInstance call and kept for the life of the process; only
     * release and reset clear its room state.
     */
    private static RoomManager instance;
    /**
     * Drives the floating room bubble for showRoomFloat and hideRoomFloat; its dismiss callback is
     * enterRoomReset, so dismissing the bubble leaves the room.
     */
    private final FloatRoomController floatRoom = new FloatRoomController();

    private RedPackageInfoBean redPackageInfo;
    private RoomChatBean chatBean;
    private RoomConfigBean roomConfig;
    private RoomTypeResult roomTypeResult;
    private RedPackageFetchDialog redPackageDialog;
    /**
     * Stored red-package countdown in seconds, with -1 meaning none. updateRedPackageCountdown
     * sets it while a dialog exists, showRedPackage copies it into newly shown info when it is 0
     * or more, and onRedPackageClick puts it back to -1.
     */
    private int redPackageCountdown = -1;
    private List<String> blackIds;
    /**
     * Set by enterRoomReset and read, then cleared, by onRoomLeft. While it is true, the leave
     * event skips a second reset and the UI gets onRoomLeft(true).
     */
    private boolean inRoomFlag;
    private Handler handler;
    /**
     * Chat history shared by the inner listener and setEventListener. addChatMessage keeps at most
     * the last 8000 entries, onChatCleared keeps only the first entry, and reset empties it.
     */
    public List<RoomChatBean> chatMessages = new ArrayList<>();
    /**
     * Voice token from the last successful onRoomEntered. sendTokenJoin reuses it to rejoin voice,
     * and a change of token while waitingSeat is positive triggers an immediate rejoin.
     */
    private String token;
    public String pendingToken;
    /**
     * Room id and password kept when joinRoom runs before the socket is connected; resumePending
     * replays them once.
     */
    private String pendingRoomId;
    private String pendingPassword;
    private String roomId;
    private SparseArray<RedPackageFetchDialog> redPackageViews;
    /**
     * Time in milliseconds of the last room-config request, used by loadRoomConfig for its
     * 30-minute refresh window.
     */
    private long lastConfigTime;
    /**
     * One-shot result callback for a join. joinRoom only overwrites it with a non-null value, so
     * the retry from resumePending keeps the caller's callback. onRoomEntered calls it with
     * whether a token came back and then drops it.
     */
    private Callback2<Boolean> callback;
    /**
     * False until the first plain chat message after entering; that message posts the say-hello
     * entry. It is cleared when the entered room id changes and on every leave, so each room gets
     * one greeting.
     */
    private boolean inRoom;
    /**
     * One-shot flag read by onRoomEntered: when true, the room state is reset before the new
     * room's token is stored. It is cleared after each entry with a token.
     */
    private boolean resetOnJoin;
    /**
     * Mic count taken from roomPlay.nu whenever it is positive. checkSeatTimer treats 1 or less as
     * a room where a voice session is dropped at once rather than after the 30-second countdown.
     */
    public int micCount;
    public String joinDuration;
    /**
     * Last game result, kept so setEventListener can hand it to a listener that attaches later.
     */
    private GarroLinResult garroLinResult;
    // 201 is the default result code
    private int gameResultCode = 201;

    /**
     * Returns the id of the PK panel in the current play state, or "" when there is no play state
     * or no panel.
     */
    public String getPkId() {
        return roomPlay != null && roomPlay.pkPanel != null ? roomPlay.pkPanel.pkid : "";
    }

    /**
     * Sends a roomTally command for the current room; sendRoomTallyStatus uses the same command
     * name with only a status of 1.
     */
    public void sendTally(int type, int time, String value) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("type", type);
        data.put("time", time);
        data.put("value", value);
        getImClient().sendMessage(new BaseImBean("roomTally", data).toString());
    }

    /**
     * Last status reported by voiceHelper.onStatusChanged. At 0, setMicMuted does nothing,
     * checkVoiceId hands over to checkSeatTimer, and checkSeatTimer may schedule a rejoin. At a
     * positive value it is also the id reported by scheduleVoiceId.
     */
    private int waitingSeat;
    /**
     * True only between a joinRoom that had to wait for the socket and the next resumePending
     * call.
     */
    private boolean hasPendingJoin;
    public RoomInfoBean roomInfo;
    public List<RoomSeatBean> seats;
    public RoomPlayBean roomPlay;
    public RoomResult roomResult;
    public RoleInfoBean roleInfo;
    public List<UserInfoBean> lateUsers;
    /**
     * tallyType and tallyId come from a roomTally whose tid is not empty. loadRank sends tallyId,
     * and a tallyType of 1 opens the star rank when the tally timer finishes.
     */
    private int tallyType;
    private String tallyId;
    /**
     * User id whose seat currently carries the top badge; applyPlayState moves the badge when
     * tallyRenew.top differs from it.
     */
    private long topUserId;
    public Link link;
    /**
     * Kept so that a later onRoomResult can reapply the follow and team-member flags to the fresh
     * room info.
     */
    private RoomRelationBean roomRelation;

    /**
     * Reads roomResult.room.roomInfo directly; after onRoomResult this is the same object as the
     * roomInfo field.
     */
    public boolean canUseExtensiveEmo() {
        return roomResult != null && roomResult.room != null && roomResult.room.roomInfo != null
                && roomResult.room.roomInfo.canUseExtensiveEmo();
    }

    /**
     * Each runnable is created once and reposted. Its scheduler removes the pending copy first, so
     * at most one of each is queued, one second ahead.
     */
    private Runnable seatCheckRunnable;
    private Runnable leaveRunnable;
    private Runnable voiceIdRunnable;
    public RoomSocketManager imClient;
    private AgoraVoiceHelper voiceHelper;

    /**
     * The handler is bound to the main looper, so every posted runnable here runs on the main
     * thread.
     */
    private RoomManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Resolves the socket client on first use; every send method goes through here.
     */
    private RoomSocketManager getImClient() {
        if (imClient == null) {
            imClient = RoomSocketManager.getInstance();
        }
        return imClient;
    }

    /**
     * playMusicState starts at -1, so the first setPlayMusic call sends either value; after that
     * only changes are sent.
     */
    private CountDownTimer voiceCountDown;
    private CountDownTimer seatCountDown;
    private int playMusicState = -1;

    /**
     * Called from joinRoom and builds a new callback object on each call. If voiceHelper is still
     * null after getInstance, no callback is installed and voice-dependent methods do nothing.
     */
    private void bindVoiceCallback() {
        if (voiceHelper == null) voiceHelper = AgoraVoiceHelper.getInstance();
        if (voiceHelper != null) {
            voiceHelper.setOnCallBackListener(new AgoraVoiceHelper.AgoraCallback() {
                @Override
                public void onStatusChanged(int status) {
                    // A positive status applies the current music setting to all remote audio,
                    // muting it when musicOn is false. checkVoiceId then reconciles the voice id,
                    // and scheduleLeave re-evaluates the local mic one second later.
                    waitingSeat = status;
                    if (waitingSeat > 0) {
                        muteAllRemoteAudio(!musicOn);
                    }
                    checkVoiceId();
                    scheduleLeave();
                }

                @Override
                public void onVolumeIndication(int[] seats) {
                    // Nothing can be matched without voiceIds, so the indication is dropped; the
                    // seats are copied so the posted main-thread task works on its own snapshot.
                    if (RoomManager.this.voiceIds == null || seats == null || seats.length == 0)
                        return;
                    final int[] seatsCopy = Arrays.copyOf(seats, seats.length);
                    getHandler().post(() -> updateSpeakingSeats(seatsCopy));
                }

                // Matches each reported id against voiceIds and calls onSpeaker with the matching
                // seat. An unmatched non-zero id is muted. Example: reported [0, 7, 9] with
                // voiceIds holding only {id 7, seat 2} gives onSpeaker(2), mutes id 9 and ignores
                // 0.
                private void updateSpeakingSeats(int[] seats) {
                    if (voiceIds == null) return;
                    for (int i : seats) {
                        // The one-element array only serves as a found flag for the inner search.
                        final RoomVoiceIdBean[] hit = {null};
                        for (RoomVoiceIdBean bean : voiceIds) {
                            if (bean.id == i) {
                                hit[0] = bean;
                                if (eventListener != null)
                                    eventListener.onSpeaker(bean.seat);
                                break;
                            }
                        }
                        if (hit[0] == null && i != 0) {
                            RoomManager.getInstance().muteRemoteAudio(i, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * The first entry with this seat number and a user decides; the check uses the local mute list
     * in blackIds, not the room blacklist that isSeatBanned uses.
     */
    private boolean isSeatBlocked(int seat) {
        if (seats != null) {
            for (RoomSeatBean item : seats) {
                if (item.seat != seat || item.userInfo == null) continue;
                return isUserMuted(item.userInfo.userid);
            }
        }
        return false;
    }

    /**
     * Cancels the 1-second cp-task timer and nulls it, so the next setHeartbeat(true) starts a new
     * one.
     */
    private void cancelHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }

    /**
     * Reads getRoomId at send time, so it must run before reset clears roomId.
     */
    private void sendLeave() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        getImClient().sendMessage(new BaseImBean("leave", data).toString());
    }

    /**
     * Decides whether to drop or restore the voice session from the seats. With no music or at
     * most one mic, it looks for an open mic seat (only when micCount > 1). If there is none and
     * waitingSeat is set, micCount ≤ 1 stops the mic at once; otherwise a 30 s countdown starts.
     * Example: micCount 8, no open mics, waitingSeat 5 leads to stopMic after 30 s if waitingSeat
     * is still non-zero. With music playing or an open mic, the countdown is cancelled and, when
     * not in voice, a rejoin is scheduled.
     */
    private void checkSeatTimer() {
        if (seats == null) return;
        boolean anyOpened = false;
        int seatCount = seats.size();
        if (!isPlayingMusic() || micCount <= 1) {
            if (seatCount > 0 && micCount > 1) {
                for (RoomSeatBean seat : seats) {
                    if (seat.openMic()) {
                        anyOpened = true;
                        break;
                    }
                }
            }
            if (!anyOpened) {
                // Not in voice, so there is nothing to stop.
                if (waitingSeat == 0) return;
                if (micCount <= 1) {
                    waitingSeat = 0;
                    stopMic();
                    return;
                }
                if (seatCountDown == null) {
                    // Ticks are ignored; only onFinish acts. It nulls the field first so a later
                    // check can start a fresh countdown, and it re-reads waitingSeat because voice
                    // may have dropped in the meantime.
                    seatCountDown = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            seatCountDown = null;
                            if (waitingSeat != 0) {
                                waitingSeat = 0;
                                stopMic();
                            }
                        }
                    }.start();
                }
                return;
            }
        }
        // Reaching here means music is playing with more than one mic, or some seat reports
        // openMic, so a pending drop is cancelled.
        if (seatCountDown != null) {
            seatCountDown.cancel();
            seatCountDown = null;
        }
        // The rejoin is scheduled only when voice is down and both the token and the room id are
        // known.
        if (waitingSeat != 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(getRoomId()))
            return;
        if (seatCheckRunnable != null) {
            getHandler().removeCallbacks(seatCheckRunnable);
        }
        if (seatCheckRunnable == null) {
            // The runnable rejoins through sendTokenJoin one second later; a new call within that
            // second pushes it back.
            seatCheckRunnable = () -> sendTokenJoin();
        }
        getHandler().postDelayed(seatCheckRunnable, 1000);
    }

    /**
     * Debounces onLeaveTick by one second; it is called after each voice status change and each
     * seat update.
     */
    private void scheduleLeave() {
        if (leaveRunnable != null) {
            getHandler().removeCallbacks(leaveRunnable);
        }
        if (leaveRunnable == null) {
            leaveRunnable = () -> onLeaveTick();
        }
        getHandler().postDelayed(leaveRunnable, 1000);
    }

    /**
     * Keeps the server's voice-id-to-seat map in line with this client's voice status while
     * seated. With waitingSeat 0 the seat timer decides instead. Otherwise a report is scheduled
     * when voiceIds is empty, when there is no entry for mySeat, or when that entry's id differs.
     * Example: mySeat 3, waitingSeat 42, entry {seat 3, id 17} leads to scheduleVoiceId(42).
     */
    private void checkVoiceId() {
        if (!hasSeat()) {
            return;
        }
        if (waitingSeat == 0) {
            checkSeatTimer();
            return;
        }
        if (voiceIds == null || voiceIds.isEmpty()) {
            scheduleVoiceId(this.waitingSeat);
            return;
        }
        boolean found = false;
        for (RoomVoiceIdBean item : voiceIds) {
            // Only entries for mySeat matter; an entry whose id already equals waitingSeat leaves
            // found true and schedules nothing.
            if (item.seat != mySeat) continue;
            found = true;
            if (waitingSeat != item.id) {
                scheduleVoiceId(this.waitingSeat);
                break;
            }
        }
        if (!found) {
            scheduleVoiceId(this.waitingSeat);
        }
    }

    /**
     * Rejoins voice with the stored token and current room id; this is what seatCheckRunnable
     * runs.
     */
    public void sendTokenJoin() {
        sendTokenToVoice(token, getRoomId());
    }

    /**
     * Mutes the mic when the user is not seated, their seat is banned, or micOn is false, and
     * tells the UI the resulting state through updateMicState.
     */
    private void onLeaveTick() {
        leaveRunnable = null;
        boolean shouldEnd = mySeat == 0 || isSelfBanned() || !micOn;
        updateMicState(shouldEnd);
    }

    /**
     * Clears the runnable field first, so the next scheduleVoiceId after this one builds a new
     * runnable with its own id.
     */
    private void sendVoiceId(int id) {
        voiceIdRunnable = null;
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        getImClient().sendMessage(new BaseImBean("voiceId", data).toString());
    }

    /**
     * Price from the play setup, or "" when the play state or its setup is absent.
     */
    public String getDanmuPrice() {
        return roomPlay != null && roomPlay.setup != null ? roomPlay.setup.price : "";
    }

    /**
     * Without a listener nothing happens and the stored countdown is kept.
     */
    private void onRedPackageClick(RedPackageInfoBean redPackage) {
        if (eventListener != null) {
            redPackageCountdown = -1;
            eventListener.onRedPackage(redPackage);
        }
    }

    /**
     * java.util.Timer runs its task on its own background thread, not on the main-looper handler.
     */
    private Timer heartbeatTimer;
    /**
     * Seconds counter for the cp task. onPlayUpdated seeds it from cpTask.time, the heartbeat adds
     * one per tick, and reset sets it back to 0.
     */
    private long cpTaskTime;

    /**
     * true starts a 1-second tick when none is running, and false cancels it. Each tick adds one
     * to cpTaskTime, writes it into roomPlay.cpTask.time, stops itself once cpTimerStop reports
     * true, and reports tick kind 1 to the UI.
     */
    private void setHeartbeat(boolean check) {
        if (check) {
            if (heartbeatTimer == null) {
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        cpTaskTime++;
                        if (roomPlay != null && roomPlay.cpTask != null) {
                            roomPlay.cpTask.time = cpTaskTime;
                            if (roomPlay.cpTask.cpTimerStop(cpTaskTime)) {
                                cancelHeartbeat();
                            }
                        }
                        if (eventListener != null) {
                            eventListener.onPlayTimerTick(1);
                        }
                    }
                }, 0, 1000);
            }
        } else {
            cancelHeartbeat();
        }
    }

    private CountDownTimer luckyCountDown;

    /**
     * A null period leaves any running timer alone. Otherwise the old timer is cancelled and a new
     * one runs only for a positive remain, in seconds. Example: remain 90 gives a 90000 ms
     * countdown with 1000 ms ticks, each reporting tick kind 2.
     */
    private void startLuckyTimer(LuckyPeriodBean luckyTime) {
        if (luckyTime != null) {
            if (luckyCountDown != null) luckyCountDown.cancel();
            if (luckyTime.remain > 0) {
                luckyCountDown = new CountDownTimer(luckyTime.remain * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (eventListener != null) {
                            // The countdown is stored in the play state itself, so getLuckyRemain
                            // reads the value that drops on each tick while a listener is
                            // attached.
                            roomPlay.luckyTime.remain--;
                            eventListener.onPlayTimerTick(2);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        }
    }

    private CountDownTimer tallyTimer;

    /**
     * Cancels without nulling, so a later call on the same timer is harmless.
     */
    public void cancelTallyTimer() {
        if (tallyTimer != null) tallyTimer.cancel();
    }

    /**
     * Restarts the tally countdown from roomTally.otime seconds. Each tick lowers otime and sends
     * the need value with a clock string from the remaining whole seconds.
     */
    private void startTallyTimer() {
        cancelTallyTimer();
        if (roomPlay != null && roomPlay.roomTally != null && roomPlay.roomTally.otime > 0) {
            tallyTimer = new CountDownTimer(roomPlay.roomTally.otime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    roomPlay.roomTally.otime--;
                    if (eventListener != null) {
                        eventListener.onTallyUpdated(roomPlay.roomTally.need,
                                AppUtils.formatSecondsClock(millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // At the end of the tally, a seated user who is not the room owner and is
                    // below the needed value is stood up from their own seat.
                    if (!SessionManager.getInstance().isCurrentUser(getOwnerUserId())) {
                        if (mySeat > 0 && roomPlay.roomTally.isBelowNeed()) {
                            kickFromSeat(mySeat);
                        }
                    }
                    // Type 1 tallies open the whole-room star rank when the countdown ends, and
                    // the UI's clock text is then cleared with "".
                    if (tallyType == 1) {
                        loadRank("");
                    }
                    if (eventListener != null) {
                        eventListener.onTallyUpdated(roomPlay.roomTally.need, "");
                    }
                }
            }.start();
        }
    }

    /**
     * Turns the audio effect off after the given number of seconds, replacing any running effect
     * timer.
     */
    private void startVoiceTimer(long time) {
        if (voiceCountDown != null) voiceCountDown.cancel();
        voiceCountDown = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (voiceHelper != null) {
                    voiceHelper.setAudioEffect(false, 0);
                }
            }
        }.start();
    }

    public static RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    /**
     * Applies per-user muting to every known voice id: muted when the seat is on the room
     * blacklist or the local mute list, unmuted otherwise. It is skipped while music is off
     * because all remote audio is already muted then; toggleMusic calls it again when music comes
     * back on.
     */
    private void refreshBlackState() {
        if (!musicOn || voiceIds == null || voiceIds.isEmpty()) return;
        for (RoomVoiceIdBean item : voiceIds) {
            if (voiceHelper != null) {
                voiceHelper.muteRemoteAudioAsync(item.id, isSeatBanned(item.seat) || isSeatBlocked(item.seat));
            }
        }
    }

    /**
     * blackIds holds user ids as decimal strings, so the long is converted before the lookup.
     */
    public boolean isUserMuted(long userId) {
        return blackIds != null && blackIds.contains(String.valueOf(userId));
    }

    /**
     * Room-level blacklist from the play state; it is false when no play state has arrived.
     */
    public boolean isUserBlacklisted(long userId) {
        if (roomPlay != null && roomPlay.blacklist != null) {
            return roomPlay.blacklist.contains(userId);
        }
        return false;
    }

    public void sendVideo(String vid, String title, int opt, int cur) {
        Map<String, Object> data = new HashMap<>();
        data.put("vid", vid);
        data.put("title", title);
        data.put("opt", opt);
        data.put("cur", cur);
        getImClient().sendMessage(new BaseImBean("video", data).toString());
    }

    /**
     * Does nothing until bindVoiceCallback has resolved voiceHelper.
     */
    public void sendTokenToVoice(String token, String roomId) {
        if (voiceHelper != null) {
            voiceHelper.joinRoom(new TokenBean(roomId, token));
        }
    }

    /**
     * Sends "stand" for the given seat; kickFromSeat sends the same command with kick set to 1.
     */
    public void sendStand(int seat) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("seat", seat);
        getImClient().sendMessage(new BaseImBean("stand", data).toString());
    }

    public void kickFromSeat(int seat) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("seat", seat);
        data.put("kick", 1);
        getImClient().sendMessage(new BaseImBean("stand", data).toString());
    }

    /**
     * A chat command of type 12 that carries the emoji id as eid instead of content.
     */
    public void sendEmoji(String msg) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("eid", msg);
        data.put("type", 12);
        getImClient().sendMessage(new BaseImBean("chat", data).toString());
    }

    /**
     * Uses mySeat as the sender's seat, so it is 0 when the user is not seated.
     */
    public void sendEmote(String dir, String file) {
        Map<String, Object> data = new HashMap<>();
        data.put("seat", mySeat);
        data.put("moduleDir", dir);
        data.put("file", file);
        data.put("roomid", getRoomId());
        getImClient().sendMessage(new BaseImBean("emote", data).toString());
    }

    /**
     * Unlike the emote command, the face command carries no room id.
     */
    public void sendFace(int type, int face) {
        Map<String, Object> data = new HashMap<>();
        data.put("seat", mySeat);
        data.put("id", face);
        data.put("type", type);
        getImClient().sendMessage(new BaseImBean("face", data).toString());
    }

    public void sendGuessFace(int faceType) {
        Map<String, Object> data = new HashMap<>();
        data.put("seat", mySeat);
        data.put("faceType", faceType);
        data.put("roomid", getRoomId());
        getImClient().sendMessage(new BaseImBean("guessFace", data).toString());
    }

    /**
     * Plain chat for the current room; the type value is passed through unchanged.
     */
    public void sendChat(String content, int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("content", content);
        data.put("type", type);
        getImClient().sendMessage(new BaseImBean("chat", data).toString());
    }

    public void sendInviteMic(long to) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("userid", to);
        getImClient().sendMessage(new BaseImBean("invmic", data).toString());
    }

    public void sendKick(long to, int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("userid", to);
        data.put("type", type);
        getImClient().sendMessage(new BaseImBean("kick", data).toString());
    }

    /**
     * The type field is fixed at 1; the process value decides the action.
     */
    public void sendBlackDeal(long to, int process) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("userid", to);
        data.put("process", process);
        data.put("type", 1);
        getImClient().sendMessage(new BaseImBean("blackdeal", data).toString());
    }

    /**
     * The target goes under targetUserid and the given type under status.
     */
    public void sendManager(long to, int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("targetUserid", to);
        data.put("status", type);
        getImClient().sendMessage(new BaseImBean("manager", data).toString());
    }

    /**
     * Only forwards to the UI; the stored link field is not changed.
     */
    public void onLinkClick(Link link) {
        if (this.eventListener != null) this.eventListener.onLinkOpened(link);
    }

    /**
     * Claims a red package by its id for the current room.
     */
    public void sendReceive(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("hongbaoid", id);
        getImClient().sendMessage(new BaseImBean("receive", data).toString());
    }

    /**
     * The code value travels under the key rand.
     */
    public void sendAcceptMic(long userid, int code) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("userid", userid);
        data.put("rand", code);
        getImClient().sendMessage(new BaseImBean("acceptmic", data).toString());
    }

    public void sendGuessStart(String betAmount, int betSide) {
        Map<String, Object> data = new HashMap<>();
        data.put("value", betAmount);
        data.put("type", betSide);
        getImClient().sendMessage(new BaseImBean("guessStart", data).toString());
    }

    /**
     * open sends status 3, closed sends status 1.
     */
    public void sendSeatStatus(int seat, boolean open) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("seat", seat);
        data.put("status", open ? 3 : 1);
        getImClient().sendMessage(new BaseImBean("status", data).toString());
    }

    public void sendSit(int seat) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("seat", seat);
        getImClient().sendMessage(new BaseImBean("sit", data).toString());
    }

    public void sendDownMic(int seat) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("seat", seat);
        getImClient().sendMessage(new BaseImBean("downmic", data).toString());
    }

    /**
     * Reports the mic state for mySeat; toggleMic passes 1 when the mic is now off and 0 when it
     * is on.
     */
    public void sendOffMic(int offmic) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("seat", mySeat);
        data.put("offmic", offmic);
        getImClient().sendMessage(new BaseImBean("offmic", data).toString());
    }

    /**
     * isInvite is 1 for a join by invitation and 0 otherwise.
     */
    public void sendJoin(boolean invite) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("isInvite", invite ? 1 : 0);
        getImClient().sendMessage(new BaseImBean("join", data).toString());
    }

    public void sendLuckyJoin(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("itemid", id);
        getImClient().sendMessage(new BaseImBean("luckyJoin", data).toString());
    }

    /**
     * Commands without parameters send an empty Object as their data.
     */
    public void sendLuckyInit() {
        getImClient().sendMessage(new BaseImBean("luckyInit", new Object()).toString());
    }

    public void sendLuckyStart(String value) {
        Map<String, Object> data = new HashMap<>();
        data.put("value", value);
        getImClient().sendMessage(new BaseImBean("luckyStart", data).toString());
    }

    public void sendLuckyFinish(String itemid) {
        Map<String, Object> data = new HashMap<>();
        data.put("itemid", itemid);
        getImClient().sendMessage(new BaseImBean("luckyFinish", data).toString());
    }

    public void onUserClick(long userId) {
        if (this.eventListener != null) this.eventListener.onUserClick(getRoomId(), userId);
    }

    /**
     * Marks the next leave as an entry, so onRoomLeft does not reset the room
     * again after this.
     */
    public void enterRoomReset() {
        inRoomFlag = true;
        // Turns the music flag back on for the next room; the leave is sent before reset because
        // reset clears the room id that sendLeave reads.
        musicOn = true;
        sendLeave();
        reset();
    }

    public void sendPkInit() {
        getImClient().sendMessage(new BaseImBean("pkInit", new Object()).toString());
    }

    public void sendPkJoin(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("pkid", id);
        getImClient().sendMessage(new BaseImBean("pkJoin", data).toString());
    }

    public void sendGuessInit() {
        getImClient().sendMessage(new BaseImBean("guessInit", new Object()).toString());
    }

    public void sendPkLeave() {
        getImClient().sendMessage(new BaseImBean("pkLeave", new Object()).toString());
    }

    public void sendPkSquare() {
        getImClient().sendMessage(new BaseImBean("pkSquare", new Object()).toString());
    }

    /**
     * Asks for the panel of one PK by its id.
     */
    public void sendPkPanel(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("pkid", id);
        getImClient().sendMessage(new BaseImBean("pkPanel", data).toString());
    }

    public void sendPkGifts(String gifts) {
        Map<String, Object> data = new HashMap<>();
        data.put("gifts", gifts);
        getImClient().sendMessage(new BaseImBean("pkSend", data).toString());
    }

    public void sendRoomTallyStatus() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("status", 1);
        getImClient().sendMessage(new BaseImBean("roomTally", data).toString());
    }

    public void sendGuessingAccept(String id) {
        Map<String, Object> data = new HashMap<>();
        data.put("pkid", id);
        getImClient().sendMessage(new BaseImBean("guessingAccept", data).toString());
    }

    public void sendGuessingInit() {
        getImClient().sendMessage(new BaseImBean("guessingInit", new Object()).toString());
    }

    /**
     * Sends the chosen gift and gesture for the guessing game.
     */
    public void sendGuessingGift(int gift, int gesture) {
        Map<String, Object> data = new HashMap<>();
        data.put("gift", gift);
        data.put("gesture", gesture);
        getImClient().sendMessage(new BaseImBean("guessingSend", data).toString());
    }

    public void sendGuessingLeave() {
        getImClient().sendMessage(new BaseImBean("guessingLeave", new Object()).toString());
    }

    public void sendGuessingJoin(String pkid, int gesture) {
        Map<String, Object> data = new HashMap<>();
        data.put("pkid", pkid);
        data.put("gesture", gesture);
        getImClient().sendMessage(new BaseImBean("guessingJoin", data).toString());
    }

    public void sendGuessingSquare() {
        getImClient().sendMessage(new BaseImBean("guessingSquare", new Object()).toString());
    }

    public void sendPkAlter() {
        getImClient().sendMessage(new BaseImBean("pkAlter", new Object()).toString());
    }

    public void sendLuckyList() {
        getImClient().sendMessage(new BaseImBean("luckyList", new Object()).toString());
    }

    /**
     * Keeps blackIds free of duplicates, creates it on first use, then reapplies remote muting so
     * the change is heard at once.
     */
    public void setMuted(boolean mute, long userId) {
        String target = String.valueOf(userId);
        if (mute) {
            if (blackIds == null) blackIds = new ArrayList<>();
            if (!blackIds.contains(target)) blackIds.add(target);
        } else if (blackIds != null) {
            blackIds.remove(target);
        }
        refreshBlackState();
    }

    /**
     * Checks the room blacklist for the user on that seat; an empty seat or an unknown seat number
     * counts as not banned.
     */
    public boolean isSeatBanned(int seat) {
        if (seats != null) {
            for (RoomSeatBean item : seats) {
                if (item.seat != seat || item.userInfo == null) continue;
                return isUserBlacklisted(item.userInfo.userid);
            }
        }
        return false;
    }

    /**
     * Does nothing before the first play state, because the blacklist lives in roomPlay.
     */
    public void updateBlacklist(boolean add, long userId) {
        if (roomPlay != null) {
            if (add) {
                roomPlay.addBlack(userId);
            } else {
                roomPlay.removeBlack(userId);
            }
            refreshBlackState();
        }
    }

    /**
     * voiceIds maps voice ids to seats and is filled from onPlayUpdated or onVoiceIdsUpdated.
     * musicOn and micOn are local switches, and mySeat is 0 while the user is not seated.
     */
    public List<RoomVoiceIdBean> voiceIds;
    public boolean musicOn = true;
    public boolean micOn = true;
    public int mySeat;
    /**
     * `listener` receives the socket events, while eventListener is the single UI receiver they
     * are forwarded to.
     */
    public final RoomEventAdapter listener = new RoomEventListener();
    private app.room.RoomEventListener eventListener;

    /**
     * Gradient pairs for tally types 1 and 2; any other type, or no tally, gives null.
     */
    public int[] getTallyColors() {
        if (roomPlay != null && roomPlay.roomTally != null) {
            switch (roomPlay.roomTally.type) {
                case 1:
                    return new int[]{Color.parseColor("#DD3EEA"), Color.parseColor("#E45090")};
                case 2:
                    return new int[]{Color.parseColor("#97D03A"), Color.parseColor("#38C33B")};
            }
        }

        return null;
    }

    public int getRoomType() {
        // Falls back to type 12 while no room info is known.
        return roomInfo != null ? roomInfo.roomType : 12;
    }

    public RoomInfoBean getRoomInfo() {
        return roomResult != null && roomResult.room != null ? roomResult.room.roomInfo : null;
    }

    /**
     * Returns "" when the room id is null or empty, so commands never carry null.
     */
    public String getRoomId() {
        if (!TextUtils.isEmpty(roomId)) {
            return roomId;
        }
        return "";
    }

    public long getOwnerUserId() {
        if (roomResult != null && roomResult.room != null && roomResult.room.userInfo != null) {
            return roomResult.room.userInfo.userid;
        }
        return 0;
    }

    /**
     * Returns the seat number of the first seat held by that user, or 0 when the user holds no
     * seat.
     */
    public int getSeatByUserId(long userId) {
        if (seats != null) {
            for (RoomSeatBean item : seats) {
                if (item != null && item.userInfo != null && item.userInfo.userid == userId) {
                    return item.seat;
                }
            }
        }
        return 0;
    }

    public boolean hasChatMessages() {
        return chatMessages != null && !chatMessages.isEmpty();
    }

    /** A game runs in the room until clearGame marks it over (status 3, no game code). */
    public boolean isGameRoom() {
        return roomInfo != null && roomInfo.game_status != 3 && !TextUtils.isEmpty(roomInfo.game_code);
    }

    /** Shows a room message while the PK dialog is open (RoomEventHandler.onToast). */
    public void showPkMessage(String message) {
        ToastUtil.showToast(App.getAppContext(), message);
    }

    /**
     * Marks the game as over (status 3, no code) so isGameRoom turns false, and drops the pending
     * link.
     */
    public void clearGame() {
        if (roomInfo != null) {
            roomInfo.game_status = 3;
            roomInfo.game_code = null;
        }
        link = null;
    }

    public boolean isManager() {
        // True for the room owner or the manager role; isManagerOrAbove is a separate check on the
        // role alone.
        return isRoomer() || isManagerRole();
    }

    public boolean isManagerRole() {
        if (roleInfo != null) {
            return roleInfo.isManger();
        }
        return false;
    }

    public boolean isManagerOrAbove() {
        if (roleInfo != null) {
            return roleInfo.isMangerUp();
        }
        return false;
    }

    /**
     * The owner known from roomResult takes priority; the role info is used only while no owner is
     * known.
     */
    public boolean isRoomer() {
        if (roomResult != null && roomResult.room != null && roomResult.room.userInfo != null) {
            return SessionManager.getInstance().isCurrentUser(roomResult.room.userInfo.userid);
        }
        if (roleInfo != null) {
            return roleInfo.isRoomer();
        }
        return false;
    }

    public boolean hasSeat() {
        return mySeat > 0;
    }

    public boolean isPlayingMusic() {
        return roomPlay != null && roomPlay.isPlayMusic();
    }

    /**
     * The mute only reaches the voice engine while waitingSeat is positive, but the UI is told the
     * new state in every case.
     */
    public void updateMicState(boolean mute) {
        setMicMuted(mute);
        if (eventListener != null) {
            eventListener.onMyMicChanged(mySeat, !mute);
        }
    }

    /**
     * Only acts while seated. It flips micOn, mutes exactly when the mic was on before, informs
     * the UI, and reports offmic 1 when the mic is now off.
     */
    public void toggleMic() {
        if (mySeat > 0) {
            boolean wasOn = micOn;
            micOn = !wasOn;
            setMicMuted(wasOn);
            if (eventListener != null) {
                eventListener.onMyMicChanged(mySeat, micOn);
            }
            sendOffMic(!micOn ? 1 : 0);
        }
    }

    /**
     * Turning music off mutes all remote audio. Turning it on unmutes all, then refreshBlackState
     * mutes the banned and blocked voice ids again.
     */
    public void toggleMusic() {
        boolean wasOn = musicOn;
        musicOn = !wasOn;
        muteAllRemoteAudio(wasOn);
        if (musicOn) {
            refreshBlackState();
        }
    }

    /**
     * offmic and banned arrive as maps keyed by seat number as a string. Example: offmic {"3": 1}
     * sets seat 3's offmic to 1 and notifies the UI. If seats is null, the loop throws and the
     * catch ends that block only.
     */
    public void applyPlayState(RoomPlayBean source) {
        if (source.offmic != null) {
            try {
                for (String key : source.offmic.keySet()) {
                    for (RoomSeatBean target : seats) {
                        if (TextUtils.equals(key, String.valueOf(target.seat))) {
                            Integer value = source.offmic.get(key);
                            if (value != null) {
                                target.offmic = value;
                                if (eventListener != null) eventListener.onSeatChanged(target);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        if (source.banned != null) {
            try {
                for (String key : source.banned.keySet()) {
                    for (RoomSeatBean target : seats) {
                        if (TextUtils.equals(key, String.valueOf(target.seat))) {
                            Integer value = source.banned.get(key);
                            if (value != null) {
                                target.banned = value;
                                if (eventListener != null) eventListener.onSeatChanged(target);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        // When the top user changes, the old top seat loses its badge before the value pass marks
        // the new one.
        if (source.tallyRenew != null) {
            if (source.tallyRenew.top != topUserId && eventListener != null) {
                for (RoomSeatBean target : seats) {
                    if (target.userInfo != null && topUserId == target.userInfo.userid) {
                        target.showTop = false;
                        eventListener.onSeatChanged(target);
                        break;
                    }
                }
            }
            if (source.tallyRenew.value != null) {
                // For each user in the value map: the current user's value becomes myCurrent, the
                // seat of the new top user gets the badge, and that user's seat gets the value,
                // with a TallyBean created on first use.
                for (Long key : source.tallyRenew.value.keySet()) {
                    if (SessionManager.getInstance().isCurrentUser(key)) {
                        Long value = source.tallyRenew.value.get(key);
                        if (value != null && roomPlay != null && roomPlay.roomTally != null) {
                            roomPlay.roomTally.myCurrent = value;
                        }
                    }
                    for (RoomSeatBean target : seats) {
                        if (target.userInfo != null && target.userInfo.userid == source.tallyRenew.top) {
                            target.showTop = true;
                            topUserId = target.userInfo.userid;
                        }
                        if (target.userInfo != null && target.userInfo.userid == key) {
                            if (target.roomTally == null)
                                target.roomTally = new TallyBean();
                            Long value = source.tallyRenew.value.get(key);
                            if (value != null) {
                                target.roomTally.value = value;
                                if (eventListener != null) eventListener.onSeatChanged(target);
                            }
                            break;
                        }
                    }
                }
            }

            // Applies tally levels per user id to their seats, creating a TallyBean when the seat
            // has none.
            if (source.tallyRenew.level != null) {
                for (Long key : source.tallyRenew.level.keySet()) {
                    for (RoomSeatBean target : seats) {
                        if (target != null && target.userInfo != null && target.userInfo.userid == key) {
                            if (target.roomTally == null)
                                target.roomTally = new TallyBean();
                            Integer value = source.tallyRenew.level.get(key);
                            if (value != null) {
                                target.roomTally.level = value;
                                if (eventListener != null) eventListener.onSeatChanged(target);
                            }
                            break;
                        }
                    }
                }
            }

        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        if (voiceHelper != null) {
            voiceHelper.muteAllRemoteAudio(mute);
        }
    }

    /**
     * Has no effect while waitingSeat is 0, which leaves mic changes to the UI state only.
     */
    public void setMicMuted(boolean mute) {
        if (voiceHelper != null && waitingSeat > 0) {
            voiceHelper.setMicMuted(mute, 1);
        }
    }

    public void muteRemoteAudio(int id, boolean mute) {
        if (voiceHelper != null) {
            voiceHelper.muteRemoteAudioAsync(id, mute);
        }
    }

    public void stopMic() {
        if (voiceHelper != null) {
            voiceHelper.leaveRoom(1);
        }
    }

    /**
     * Sends playMusic only when the state changes. Example: two calls with true in a row send one
     * message.
     */
    public void setPlayMusic(boolean play) {
        if (playMusicState != (play ? 1 : 0)) {
            playMusicState = play ? 1 : 0;
            Map<String, Object> data = new HashMap<>();
            data.put("status", play ? 1 : 0);
            getImClient().sendMessage(new BaseImBean("playMusic", data).toString());
        }
    }

    /**
     * A positive check turns the effect on with that value for time seconds. Zero or less only
     * cancels the timer and leaves the effect as it is.
     */
    public void startVoiceCountDown(int check, long time) {
        if (voiceHelper == null) return;
        if (check > 0) {
            voiceHelper.setAudioEffect(true, check);
            startVoiceTimer(time);
        } else if (voiceCountDown != null) {
            voiceCountDown.cancel();
        }
    }

    /**
     * Fresh info takes over a remembered countdown; a null argument shows the last stored info
     * again. The dialog is registered under key 1 so onRedPackageFetched can play its open
     * animation.
     */
    public void showRedPackage(Activity activity, RedPackageInfoBean returnApplyResult) {
        if (returnApplyResult != null) {
            if (redPackageCountdown >= 0)
                returnApplyResult.countdown = redPackageCountdown;
            redPackageInfo = returnApplyResult;
        }
        if (redPackageInfo != null) {
            redPackageDialog = new RedPackageFetchDialog(activity);
            redPackageDialog.setCallback(bean -> onRedPackageClick(bean));
            redPackageDialog.show(redPackageInfo, true);
            addRedPackageView(redPackageDialog);
        }
    }

    public void setRedPackageInfo(RedPackageInfoBean info) {
        redPackageInfo = info;
    }

    /**
     * Only stores the countdown while a dialog exists; the long is narrowed to int.
     */
    public void updateRedPackageCountdown(long countdown) {
        if (redPackageDialog != null) {
            redPackageCountdown = (int) countdown;
            redPackageDialog.updateCountdown(countdown);
        }
    }

    public float getLuckyRate() {
        return roomPlay != null && roomPlay.luckyTime != null ? roomPlay.luckyTime.getRate() : 0;
    }

    public long getLuckyRemain() {
        return roomPlay != null && roomPlay.luckyTime != null ? roomPlay.luckyTime.remain : 0;
    }

    public long getCpTaskTime() {
        return roomPlay != null && roomPlay.cpTask != null ? roomPlay.cpTask.time : 0;
    }

    public boolean showSeatStar() {
        return roomPlay != null && roomPlay.roomTally != null && roomPlay.roomTally.showSeatStar();
    }

    /**
     * Writes the new box time only when the current one is non-zero.
     */
    public void updateBoxTime(long otime) {
        if (roomPlay != null && roomPlay.boxs != null && roomPlay.boxs.otime != 0) {
            roomPlay.boxs.otime = otime;
        }
    }

    public int getEmoteLevel() {
        if (getRoomInfo() != null && getRoomInfo().level != null) {
            return getRoomInfo().level.emote;
        }
        return 0;
    }

    /**
     * With first set, it returns the first user even if that is the current user; otherwise it
     * returns the first other user. It returns null when no list exists or no match is found.
     */
    public UserInfoBean getLateUser(boolean first) {
        if (lateUsers != null && !lateUsers.isEmpty()) {
            if (first) {
                return lateUsers.get(0);
            }
            for (int i = 0, size = lateUsers.size(); i < size; i++) {
                if (!SessionManager.getInstance().isCurrentUser(lateUsers.get(i).userid)) {
                    return lateUsers.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Recreates the main-looper handler if it is missing, so callers can post without a null
     * check.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public SeatStyleBean getSeatStyle() {
        return roomResult != null && roomResult.room != null && roomResult.room.roomInfo != null ? roomResult.room.roomInfo.seatStyle : null;
    }

    public List<RoomMenuBean> getMenus() {
        return roomConfig != null ? roomConfig.menus : null;
    }

    /**
     * Builds a new list on each call and returns an empty one when no config is loaded.
     */
    public List<RoomMenuBean> getOfficialMenus() {
        List<RoomMenuBean> menus = new ArrayList<>();
        List<RoomMenuBean> everyoneMenus = getMenus();
        if (everyoneMenus != null) {
            for (int i = 0, size = everyoneMenus.size(); i < size; i++) {
                RoomMenuBean item = everyoneMenus.get(i);
                if (item.isOfficial()) {
                    menus.add(item);
                }
            }
        }
        return menus;
    }

    public void sendFollow(int follow) {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        data.put("status", follow);
        getImClient().sendMessage(new BaseImBean<>("follow", data).toString());
    }

    /**
     * A cached result goes straight to the UI; otherwise the request is sent and onRoomTypeLoaded
     * caches the answer.
     */
    public void sendRoomType() {
        if (roomTypeResult != null) {
            if (eventListener != null) {
                eventListener.onRoomTypeLoaded(roomTypeResult);
            }
        } else {
            getImClient().sendMessage(new BaseImBean<>("roomType", new Object()).toString());
        }
    }

    /**
     * Updates the cached type first, so sendRoomType serves the new value without a round trip.
     */
    public void saveRoomType(int type) {
        if (roomTypeResult != null) {
            roomTypeResult.type = type;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        getImClient().sendMessage(new BaseImBean<>("typeSave", data).toString());
    }

    public void sendRoomPk() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        getImClient().sendMessage(new BaseImBean("roomPk", data).toString());
    }

    /**
     * The callback is only called when a request is made; within the 30-minute window with a
     * config already loaded, nothing is called back. The timestamp is set before the request, so a
     * failed request is not retried until the window passes, unless the config is still null.
     */
    public void loadRoomConfig(Callback2<List<RoomMenuBean>> callback) {
        // the room config is refreshed at most every 30 minutes
        if (roomConfig == null || System.currentTimeMillis() - lastConfigTime >= 1800000L) {
            lastConfigTime = System.currentTimeMillis();
            ApiClient.getService().getRoomConfigInfo("conf", SessionManager.getInstance().getUserInfo().userid, "")
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<RoomConfigResult>>() {
                        @Override
                        public void onNext(BaseModel<RoomConfigResult> resultBaseModel) {
                            if (resultBaseModel != null && resultBaseModel.data != null) {
                                // The banners and the official menus both come from the fresh
                                // config.
                                roomConfig = resultBaseModel.data.conf;
                                if (eventListener != null) {
                                    eventListener.onBannersLoaded(roomConfig.actEntrance);
                                }
                                if (callback != null) {
                                    callback.onCallBack(getOfficialMenus());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Without a room config neither a request nor a callback happens. The share data is fetched
     * once per join, because joinRoom clears the cached share.
     */
    public void loadShare(Callback2<ShareBean> callback) {
        if (roomConfig == null) return;
        if (roomConfig.share == null) {
            ApiClient.getService().getRoomConfigInfo("share", SessionManager.getInstance().getUserInfo().userid,
                            getRoomId())
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<RoomConfigResult>>() {
                        @Override
                        public void onNext(BaseModel<RoomConfigResult> resultBaseModel) {
                            if (resultBaseModel != null && resultBaseModel.data != null) {
                                roomConfig.share = resultBaseModel.data.share;
                                if (callback != null) {
                                    callback.onCallBack(roomConfig.share);
                                }
                            }
                        }
                    });
        } else if (callback != null) {
            callback.onCallBack(roomConfig.share);
        }
    }

    /**
     * Asks for the rank of the current tally id. An empty userId opens the room-wide star rank
     * dialog; a user id opens the seat board with that user's data, on whatever activity is
     * current when the answer arrives.
     */
    public void loadRank(String userId) {
        MixData data = new MixData();
        data.tid = tallyId;
        data.userid = userId;
        ApiClient.getService().getRankData(15, 1, 0, data.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> resultBaseModel) {
                        if (resultBaseModel != null && resultBaseModel.data != null) {
                            if (TextUtils.isEmpty(userId)) {
                                new StarRankDialog(ActivityManager.getInstance().currentActivity())
                                        .setRankData(resultBaseModel.data.pageData);
                            } else {
                                new SeatStarBoardDialog(ActivityManager.getInstance().currentActivity())
                                        .showRank(tallyType, resultBaseModel.data.userData, resultBaseModel.data.pageData);
                            }
                        }
                    }
                });
    }

    /**
     * The order matters: store the callback, refresh the config, bind the voice callback, clear
     * the old room's share, then either send "in" or queue the join. When the socket is not
     * connected, a loading view stays up and the room id and password wait for resumePending.
     */
    public void joinRoom(String roomId, String password, Callback2<Boolean> callback) {
        if (callback != null) {
            this.callback = callback;
        }
        loadRoomConfig(null);
        bindVoiceCallback();
        if (roomConfig != null) {
            roomConfig.share = null;
        }
        if (getImClient().isConnected()) {
            ChatServiceProxy.dismissLoading();
            Map<String, Object> data = new HashMap<>();
            data.put("roomid", roomId);
            data.put("pwd", password);
            getImClient().sendMessage(new BaseImBean("in", data).toString());
        } else {
            ChatServiceProxy.showLoadingOnCurrent(true);
            hasPendingJoin = true;
            pendingRoomId = roomId;
            pendingPassword = password;
            connectSocket();
        }
    }

    public void connectSocket() {
        getImClient().ensureConnected();
    }

    /**
     * Replays a queued join once; passing a null callback keeps the one stored by the first
     * joinRoom call.
     */
    public void resumePending() {
        if (hasPendingJoin) {
            hasPendingJoin = false;
            if (!TextUtils.isEmpty(pendingRoomId)) {
                joinRoom(pendingRoomId, pendingPassword, null);
            }
        }
    }

    /**
     * Passes the token last received with the seat list.
     */
    public void refreshToken() {
        updateToken(pendingToken);
    }

    public void updateToken(String token) {
    }

    public void setResetOnJoin(boolean resetOnJoin) {
        this.resetOnJoin = resetOnJoin;
    }

    /**
     * Full teardown: the room state is reset, the config is dropped so the next loadRoomConfig
     * fetches again, and the socket is closed.
     */
    public void release() {
        reset();
        roomConfig = null;
        getImClient().closeSocket();
    }

    /**
     * Keeps the room on in a floating bubble over the activity: tapping the bubble goes back into
     * the room, dropping it on its delete area leaves the room.
     */
    public void showRoomFloat(Activity activity) {
        if (activity == null) return;
        floatRoom.setDismissCallback(this::enterRoomReset);
        floatRoom.showRoomFloat(activity);
        // Shows the room info from roomResult on the bubble.
        floatRoom.bindRoomInfo(getRoomInfo());
    }

    /** Takes the floating bubble away (the room shows full screen again). */
    public void hideRoomFloat() {
        floatRoom.release();
    }

    /**
     * Read-and-reset: a second call without an update in between returns 201.
     */
    public int takeGameResultCode() {
        int code = gameResultCode;
        gameResultCode = 201;
        return code;
    }

    /**
     * Replays the cached state in a fixed order to the new listener. The own enter message is
     * handed over once and then dropped. Calling setGameResult here also resets the stored result
     * code to 201.
     */
    public void setEventListener(app.room.RoomEventListener eventListener) {
        this.eventListener = eventListener;
        if (eventListener != null) {
            if (roomInfo != null) {
                eventListener.onRoomInfo(roomInfo);
            }
            if (seats != null) {
                eventListener.onSeatsLoaded(seats, "");
            }
            if (chatMessages != null && !chatMessages.isEmpty()) {
                eventListener.onChatHistory(chatMessages);
            }
            if (roomPlay != null) {
                eventListener.onPlayUpdated(roomPlay);
            }
            if (roleInfo != null) {
                eventListener.onRoleInfo(roleInfo);
            }
            if (chatBean != null) {
                eventListener.onChatPosted(chatBean);
                chatBean = null;
            }
            if (roomConfig != null) {
                eventListener.onBannersLoaded(roomConfig.actEntrance);
            }
            eventListener.onMyMicChanged(mySeat, micOn);
            if (lateUsers != null) {
                eventListener.onUsersLoaded(lateUsers);
            }
            // Replays the stored game result with no game object.
            setGameResult(garroLinResult, null);
            if (link != null) {
                eventListener.onLinkReceived(link);
            }
        }
    }

    public void setGameResult(GarroLinResult result, GameResult game) {
        updateGameResult(result, game, 201);
    }

    /**
     * Stores the code and result for a later takeGameResultCode or listener replay before
     * notifying the UI.
     */
    public void updateGameResult(GarroLinResult result, GameResult game, int code) {
        gameResultCode = code;
        garroLinResult = result;
        if (eventListener != null) {
            eventListener.onGameResult(result, game);
        }
    }

    /**
     * Stops voice and notifies the UI before clearing fields. removeCallbacksAndMessages(null)
     * drops every pending runnable on the handler, including the rejoin, leave tick, voice-id
     * report, greeting and delayed emote messages. Fields such as token, mySeat, voiceIds,
     * lateUsers and roomConfig are left as they are.
     */
    public void reset() {
        cpTaskTime = 0;
        chatMessages.clear();
        if (luckyCountDown != null) {
            luckyCountDown.cancel();
        }
        if (blackIds != null) {
            blackIds.clear();
        }
        stopMic();
        if (eventListener != null) {
            eventListener.onRoomClosed();
        }
        getImClient().setRoomId("");
        cancelHeartbeat();
        if (voiceCountDown != null) {
            voiceCountDown.cancel();
        }
        if (seatCountDown != null) {
            seatCountDown.cancel();
        }
        if (voiceHelper != null) {
            voiceHelper.resetMusicForRoom(1);
        }
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
        cancelTallyTimer();
        SvgCacheAnimHelper.getInstance().clearCaches();
        if (redPackageViews != null) {
            redPackageViews.clear();
        }
        waitingSeat = 0;
        roomId = "";
        redPackageInfo = null;
        roomPlay = null;
        roomResult = null;
        roomInfo = null;
        roleInfo = null;
        if (seats != null) {
            seats.clear();
        }
        garroLinResult = null;
        link = null;
        gameResultCode = 201;
    }

    /**
     * Debounces the voice-id report by one second, removing a pending copy before posting again.
     */
    public void scheduleVoiceId(int id) {
        if (voiceIdRunnable != null) {
            getHandler().removeCallbacks(voiceIdRunnable);
        }
        if (voiceIdRunnable == null) {
            voiceIdRunnable = () -> sendVoiceId(id);
        }
        getHandler().postDelayed(voiceIdRunnable, 1000);
    }

    /**
     * There is one slot, key 1, so each new dialog replaces the previous one.
     */
    public void addRedPackageView(RedPackageFetchDialog redPackageView) {
        if (redPackageViews == null) {
            redPackageViews = new SparseArray<>();
        }
        redPackageViews.put(1, redPackageView);
    }

    public void sendJoinInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        getImClient().sendMessage(new BaseImBean<>("joinInfo", data).toString());
    }

    public GameRuleBean getGameRule() {
        return roomConfig != null && roomConfig.gameHelp != null && roomConfig.gameHelp.roompk != null ? roomConfig.gameHelp.roompk : null;
    }

    public GameRuleBean getLuckyRule() {
        if (roomConfig != null && roomConfig.gameHelp != null) {
            return roomConfig.gameHelp.lucky;
        }
        return null;
    }

    public void sendClear() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", getRoomId());
        getImClient().sendMessage(new BaseImBean<>("clear", data).toString());
    }

    /**
     * Reads the ban of the first entry with the user's own seat; not being seated counts as not
     * banned.
     */
    public boolean isSelfBanned() {
        if (seats == null || mySeat <= 0) return false;
        for (RoomSeatBean item : seats) {
            if (item.seat == mySeat) {
                return item.isBan();
            }
        }
        return false;
    }

    /**
     * Seat-level ban of the seat the user holds, which is separate from the room blacklist checked
     * by isUserBlacklisted.
     */
    public boolean isUserBanned(long userId) {
        if (seats != null) {
            for (RoomSeatBean item : seats) {
                if (item == null || item.userInfo == null || item.userInfo.userid != userId)
                    continue;
                return item.isBan();
            }
        }
        return false;
    }

    /**
     * A seat number of 0 or less is never reported as locked.
     */
    public boolean isSeatLocked(int seat) {
        if (seats != null && seat > 0) {
            for (RoomSeatBean item : seats) {
                if (item.seat == seat) {
                    return item.isLock();
                }
            }
        }
        return false;
    }

    /**
     * Non-static, so each handler writes the outer manager's fields before forwarding the event to
     * eventListener.
     */
    public class RoomEventListener extends RoomEventAdapter {
        @Override
        public void onPkPanelAlter(String pkId) {
            if (eventListener != null) {
                eventListener.onPkPanelAlter(pkId);
            }
        }

        @Override
        public void onPkSquareAlter() {
            if (eventListener != null) {
                eventListener.onPkSquareAlter();
            }
        }

        @Override
        public void onInviteMember(String notice) {
            if (eventListener != null) {
                eventListener.onInviteMember(notice);
            }
        }

        /**
         * A missing cover is filled from the previous room info, or else from the room info stored
         * in UserManager. The first result of a room also stores the owner's room info and reports
         * the follow state.
         */
        @Override
        public void onRoomResult(RoomResult result) {
            RoomInfoBean oldRoomInfo = roomInfo;
            RoomInfoBean currentRoomInfo = UserManager.getInstance().getRoomInfo();
            if (result != null && result.room != null && result.room.roomInfo != null) {
                RoomInfoBean incomingRoomInfo = result.room.roomInfo;
                if (TextUtils.isEmpty(incomingRoomInfo.cover)) {
                    if (oldRoomInfo != null && !TextUtils.isEmpty(oldRoomInfo.cover)) {
                        incomingRoomInfo.cover = oldRoomInfo.cover;
                    } else if (currentRoomInfo != null && !TextUtils.isEmpty(currentRoomInfo.cover)) {
                        incomingRoomInfo.cover = currentRoomInfo.cover;
                    }
                }
            }
            if (result.room != null && result.room.late != null) {
                lateUsers = result.room.late;
                if (eventListener != null)
                    eventListener.onUsersLoaded(lateUsers);
            }
            if (roomResult == null) {
                if (result.room != null && result.room.roomInfo != null) {
                    if (result.room.userInfo != null && SessionManager.getInstance().isCurrentUser(result.room.userInfo.userid)) {
                        UserManager.getInstance().saveRoomInfo(result.room.roomInfo);
                    }
                    if (eventListener != null) {
                        eventListener.onFollowLoaded(result.room.roomInfo.isFollow());
                    }
                }
            }
            // Each result replaces the room info; the cached relation flags and the owner id are
            // copied onto it, and the owner's room info is saved only when none with a room id is
            // stored yet.
            roomResult = result;
            if (roomResult.room != null) {
                roomInfo = roomResult.room.roomInfo;
                if (roomInfo != null && roomRelation != null) {
                    roomInfo.isFollowed = roomRelation.follow;
                    roomInfo.isJoin = roomRelation.isTeamMember;
                }
                if (roomResult.room.userInfo != null) {
                    if (roomInfo != null) {
                        roomInfo.owner = roomResult.room.userInfo.userid;
                    }
                    if (SessionManager.getInstance().isCurrentUser(roomResult.room.userInfo.userid)) {
                        var self = UserManager.getInstance().getRoomInfo();
                        if (self == null || TextUtils.isEmpty(self.roomid)) {
                            UserManager.getInstance().saveRoomInfo(roomInfo);
                        }
                    }
                }
            }
            if (eventListener != null) {
                eventListener.onRoomInfo(roomInfo);
            }
        }

        /**
         * An empty token means the entry failed, so only the callback runs, with false. A
         * different room id allows a new greeting. If voice is up with an older token, voice is
         * rejoined with the new token before the fields are updated. Example: token "a", new "b",
         * waitingSeat 5 leads to sendTokenToVoice("b", roomid).
         */
        @Override
        public void onRoomEntered(RoomInBean bean) {
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.token)) {
                    if (!TextUtils.equals(roomId, bean.roomid)) {
                        inRoom = false;
                    }
                    if (resetOnJoin) {
                        musicOn = true;
                        reset();
                    }
                    resetOnJoin = false;
                    getImClient().setRoomId(bean.roomid);
                    if (waitingSeat > 0 && !TextUtils.isEmpty(token) && !TextUtils.equals(token, bean.token)) {
                        sendTokenToVoice(bean.token, bean.roomid);
                    }
                    token = bean.token;
                    roomId = bean.roomid;
                }
                if (callback != null) {
                    callback.onCallBack(!TextUtils.isEmpty(bean.token));
                    callback = null;
                }
            }
        }

        @Override
        public void onSeatsUpdated(List<RoomSeatBean> data, String token) {
            // The seat timer runs with the new list, then mySeat is set to the current user's
            // seat, or 0 when they hold none.
            seats = data;
            pendingToken = token;
            checkSeatTimer();
            mySeat = 0;
            List<RoomSeatBean> seats = RoomManager.this.seats;
            if (seats != null) {
                for (RoomSeatBean item : seats) {
                    if (item == null || item.userInfo == null || !SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                        continue;
                    }
                    mySeat = item.seat;
                    break;
                }
            }
            if (eventListener != null) {
                eventListener.onSeatsLoaded(seats, "");
            }
            // Re-evaluates the mic one second later against the new seat.
            scheduleLeave();
        }

        @Override
        public void onChatSent(RoomChatBean msg) {
            // Messages marked for removal and those from blacklisted users are dropped before any
            // handling.
            if (msg == null || msg.needRemove() || isUserBlacklisted(msg.getUserId())) return;
            if (!msg.isEmoMsg() && !msg.isExtensiveEmoMsg()) {
                // The own enter message that arrives before a UI is attached is kept in chatBean
                // for setEventListener to replay.
                if (msg.isEnterMsg() && SessionManager.getInstance().isCurrentUser(msg.body.userInfo.userid) && eventListener == null) {
                    chatBean = msg;
                }
                addChatMessage(msg);
                if (!inRoom) {
                    inRoom = true;
                    getHandler().postDelayed(() -> addSayHelloMessage(), 500);
                }
            } else {
                // Emotes play on the sender's seat at once; the chat line itself is added 2
                // seconds later.
                if (seats != null) {
                    for (RoomSeatBean item : seats) {
                        if (item.userInfo == null || item.userInfo.userid != msg.getUserId())
                            continue;
                        if (eventListener != null) {
                            eventListener.onEmoteShown(item.seat, msg.body.faceType, msg.body.num, msg.body.emote);
                        }
                        break;
                    }
                }
                getHandler().postDelayed(() -> addMessageLater(msg), 2000);
            }
        }

        private void addSayHelloMessage() {
            RoomChatBean sayHello = RoomChatBean.getSayHelloMsg();
            if (chatMessages != null) {
                chatMessages.add(sayHello);
            }
            if (eventListener != null) {
                eventListener.onChatMessage(sayHello);
            }
        }

        /**
         * Trims from the front past 8000 entries. Example: at 8001 entries the oldest one is
         * removed.
         */
        private void addChatMessage(RoomChatBean msg) {
            if (chatMessages != null) {
                chatMessages.add(msg);
                if (chatMessages.size() > 8000) {
                    chatMessages.subList(0, chatMessages.size() - 8000).clear();
                }
            }
            if (eventListener != null) {
                eventListener.onChatMessage(msg);
            }
        }

        private void addMessageLater(RoomChatBean msg) {
            addChatMessage(msg);
        }

        @Override
        public void onGiftReceived(SendGiftBean gift) {
            // The big-gift banner depends on the user setting, while the UI and seat notifications
            // are sent regardless of it.
            if (UserManager.getInstance().isGiftBannerEnabled()) {
                if (gift.showBigGift()) {
                    ChatManager.getInstance().dispatchGift(gift);
                }
            }

            if (eventListener != null) {
                eventListener.onGift(gift);
            }
            if (gift != null && seats != null) {
                for (RoomSeatBean item : seats) {
                    // Only the first seat held by the receiver gets the seat animation.
                    if (item.userInfo == null || item.userInfo.userid != gift.getTo()) continue;
                    if (eventListener != null) {
                        eventListener.onGiftToSeat(gift, item.seat);
                    }
                    break;
                }
            }
        }

        @Override
        public void onMicInvite(int code) {
            if (eventListener != null) {
                eventListener.onMicInvite(code);
            }
        }

        @Override
        public void onUsersUpdated(List<UserInfoBean> users) {
            lateUsers = users;
            if (eventListener != null) {
                eventListener.onUsersLoaded(lateUsers);
            }
        }

        @Override
        public void onRoleChanged(RoleInfoBean data) {
            roleInfo = data;
            if (eventListener != null) {
                eventListener.onRoleInfo(roleInfo);
            }
        }

        @Override
        public void onListItemUpdated(ListItemBean item) {
            if (eventListener != null) {
                eventListener.onListItem(item);
            }
        }

        /**
         * applyPlayState runs first, using the current seats; voice ids, the blacklist and the
         * lucky timer follow. The first play state becomes roomPlay itself, and later ones are
         * merged with updateBean.
         */
        @Override
        public void onPlayUpdated(RoomPlayBean data) {
            if (data != null) {
                applyPlayState(data);
                if (data.vd != null) {
                    voiceIds = data.vd;
                    checkVoiceId();
                }
                if (data.blacklist != null && !data.blacklist.isEmpty()) {
                    refreshBlackState();
                }
                startLuckyTimer(data.luckyTime);
                if (roomPlay == null) {
                    roomPlay = data;
                } else {
                    roomPlay.updateBean(data);
                }
                // A tid updates the stored tally type and id; any tally restarts the countdown
                // from its otime.
                if (data.roomTally != null) {
                    if (!TextUtils.isEmpty(data.roomTally.tid)) {
                        tallyType = roomPlay.roomTally.type;
                        tallyId = roomPlay.roomTally.tid;
                    }
                    if (eventListener != null) {
                        eventListener.onTallyUpdated(data.roomTally.need, "");
                    }
                    startTallyTimer();
                }
                // The merged lucky and guessing state is copied onto the update, so the UI sees it
                // even when this update omits it.
                data.lucky = roomPlay.lucky;
                data.guessing = roomPlay.guessing;
                if (!(eventListener == null)) {
                    eventListener.onPlayUpdated(data);
                }
                // A cp task with a star seeds the seconds counter and starts or stops the
                // heartbeat. A cp tally with status 0 or more also drives the heartbeat.
                if (data.cpTask != null && data.cpTask.star != null) {
                    cpTaskTime = data.cpTask.time;
                    setHeartbeat(data.cpTask.isStart());
                }
                if (data.cpTally != null && data.cpTally.status >= 0) {
                    setHeartbeat(data.cpTally.isStart());
                }
                // Only a positive mic count replaces micCount and re-runs the seat timer.
                if (!(roomPlay == null || roomPlay.nu <= 0)) {
                    micCount = roomPlay.nu;
                    checkSeatTimer();
                }
            }
        }

        @Override
        public void onVoiceIdsUpdated(List<RoomVoiceIdBean> data) {
            // Reapplies muting for the new voice ids, then reconciles this client's own id.
            voiceIds = data;
            refreshBlackState();
            checkVoiceId();
        }

        @Override
        public void onLuckyAlter() {
            if (eventListener != null) {
                eventListener.onLuckyAlter();
            }
        }

        @Override
        public void onChatCleared() {
            // On a clear only the first chat message is kept.
            if (!(chatMessages == null || chatMessages.isEmpty())) {
                RoomChatBean temp = chatMessages.get(0);
                chatMessages.clear();
                chatMessages.add(temp);
            }
            if (eventListener != null) {
                eventListener.onChatCleared();
            }
        }

        @Override
        public void onSeatTaken(int seat) {
            // With voice up, the voice id is reported for the new seat.
            mySeat = seat;
            if (waitingSeat != 0) {
                scheduleVoiceId(waitingSeat);
            }
        }

        @Override
        public void onRawMessage(String text) {
            if (eventListener != null) {
                eventListener.onToast(text);
            }
        }

        @Override
        public void onRelationChanged(RoomRelationBean data) {
            // The relation is cached even without room info, so a later onRoomResult applies it.
            roomRelation = data;
            if (roomRelation != null && roomInfo != null) {
                roomInfo.isFollowed = roomRelation.follow;
                roomInfo.isJoin = roomRelation.isTeamMember;
            }
            if (eventListener != null) {
                eventListener.onRelationChanged(data);
            }
        }

        @Override
        public void onCrystalOpened(CrystalOpenBean result) {
            if (eventListener != null) {
                eventListener.onCrystalOpened(result);
            }
        }

        @Override
        public void onRoomJoined() {
            if (eventListener != null) {
                eventListener.onRefresh();
            }
        }

        /**
         * A removed link is passed to the UI through onLinkReceived; the stored link field is not
         * changed.
         */
        @Override
        public void onLinkRemoved(Link link) {
            super.onLinkRemoved(link);
            if (eventListener != null) {
                eventListener.onLinkReceived(link);
            }
        }

        @Override
        public void onSuper777Result(Super777Bean result) {
            if (eventListener != null) {
                eventListener.onSuper777Result(result);
            }
        }

        @Override
        public void onLuckyReward(LuckyRewardBean item) {
            // Builds a gift marked as a lucky-lottery banner for the global gift queue; nothing is
            // sent when banners are off.
            if (UserManager.getInstance().isGiftBannerEnabled() && item != null) {
                var send = new SendGiftBean();
                send.isLuckyLottery = true;
                send.fromUserInfo = item.userInfo;
                send.roomInfo = new RoomInfoBean();
                send.roomInfo.roomid = item.roomid;
                send.tips = item.txt;
                ChatManager.getInstance().dispatchGift(send);
            }
        }

        @Override
        public void onCartoonGuess(GuessingCartoonBean result) {
            if (eventListener != null) {
                eventListener.onCartoonGuess(result);
            }
        }

        /**
         * Only a dialog still showing plays the open animation; the slot is then cleared so
         * further fetch results are ignored.
         */
        @Override
        public void onRedPackageFetched(FetchRedPackageResult data) {
            if (redPackageViews != null) {
                RedPackageFetchDialog dialog = redPackageViews.get(1);
                if (dialog != null && dialog.isShowing()) {
                    dialog.playOpenAnimation(data);
                    redPackageViews.clear();
                }
            }
        }

        @Override
        public void onBannersLoaded(List<ActivityBannerBean> items) {
            // Updates the cached banners so setEventListener replays the latest ones.
            if (roomConfig != null) {
                roomConfig.actEntrance = items;
            }
            if (eventListener != null) {
                eventListener.onBannersLoaded(items);
            }
        }

        @Override
        public void onRewardsUpdated(List<RewardItemBean> items) {
            if (eventListener != null) {
                eventListener.onRewardsLoaded(items);
            }
        }

        @Override
        public void onGuessAccepted(GuessingAcceptBean result) {
            if (eventListener != null)
                eventListener.onGuessAccepted(result);
        }

        @Override
        public void onGuessResult(GuessResult result) {
            if (eventListener != null)
                eventListener.onGuessResult(result);
        }

        @Override
        public void onGuessInit(GuessingInitBean result) {
            if (eventListener != null)
                eventListener.onGuessInit(result);
        }

        /**
         * null clears the link, an ended game clears the game state, and any other result stores
         * its link for replay.
         */
        @Override
        public void onDanmuGameResult(DanmuGameResult data) {
            super.onDanmuGameResult(data);

            if (data == null) {
                link = null;
            } else {
                if (data.isGameEnd()) {
                    clearGame();
                } else {
                    link = data.link;
                }
            }

            if (eventListener != null)
                eventListener.onDanmuResult(data);
        }

        @Override
        public void onRoomLeft(boolean visible) {
            // A leave not started by enterRoomReset clears the room; both flags are
            // then reset for the next one.
            if (!inRoomFlag) {
                reset();
            }
            if (eventListener != null)
                eventListener.onRoomLeft(inRoomFlag);
            inRoomFlag = false;
            inRoom = false;
        }

        @Override
        public void onApplyJoinRoomResult(ApplyJoinRoomResult result) {
            if (eventListener != null)
                eventListener.onApplyJoinResult(result);
        }

        @Override
        public void onGuessSquareUpdated(GuessingSquareBean result) {
            if (eventListener != null) {
                eventListener.onGuessSquareUpdated(result);
            }
        }

        /**
         * Only a positive type overrides the room's type; the result is cached for sendRoomType
         * either way.
         */
        @Override
        public void onRoomTypeLoaded(RoomTypeResult result) {
            roomTypeResult = result;
            if (roomInfo != null && roomTypeResult != null) {
                if (roomTypeResult.type > 0)
                    roomInfo.roomType = roomTypeResult.type;
            }
            if (eventListener != null) {
                eventListener.onRoomTypeLoaded(result);
            }
        }

        @Override
        public void onRoomVideo(RoomVideoBean result) {
            // The video state is stored on the room info as well as forwarded to the UI.
            if (roomInfo != null) roomInfo.video = result;
            if (eventListener != null) {
                eventListener.onVideoChanged(result);
            }
        }

        @Override
        public void onFaceSelected(FaceBean result) {
            if (eventListener != null) {
                eventListener.onFaceSelected(result);
            }

        }

        @Override
        public void onPkInit(PkInitBean result) {
            if (eventListener != null) {
                eventListener.onPkInit(result);
            }
        }

        @Override
        public void onPkUpdated(RoomPkBean info) {
            if (eventListener != null) {
                eventListener.onPkStateChanged(info);
            }
        }

        @Override
        public void onSuper777Started(Super777Bean result) {
            if (eventListener != null) {
                eventListener.onSuper777Reset(result);
            }
        }

        @Override
        public void onPkSquareUpdated(PkSquareBean result) {
            if (eventListener != null) {
                eventListener.onPkSquareUpdated(result);
            }
        }

        @Override
        public void onSuper777Update(Super777Bean result) {
            if (eventListener != null) {
                eventListener.onSuper777Update(result);
            }
        }

        @Override
        public void onPkPanelUpdated(PkPanelBean data) {
            if (eventListener != null) {
                eventListener.onPkPanelUpdated(data);
            }
        }

        @Override
        public void onPkAlter() {
            if (eventListener != null) {
                eventListener.onPkAlter();
            }
        }

        @Override
        public void onPkAnimation(RoomPkAnimBean data) {
            if (eventListener != null) {
                eventListener.onPkAnimation(data);
            }
        }

        @Override
        public void onGuessingChanged() {
            // Any guessing change triggers a fresh request for the guessing square.
            sendGuessingSquare();
        }

        @Override
        public void onBroadcast(RoomBroadcast msg) {
            if (msg != null) {
                // While a game dialog is showing, only broadcasts allowed in games are shown; they
                // go into the gift queue wrapped in a SendGiftBean.
                if (GameDialogManager.getInstance().isAnyGameShowing() && !msg.canShowInGame())
                    return;
                SendGiftBean bean = new SendGiftBean();
                bean.broadcast = msg;
                ChatManager.getInstance().dispatchGift(bean);
            }
        }
    }
}
