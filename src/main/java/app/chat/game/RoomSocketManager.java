/*
 * Keeps a single room websocket connection open and turns its text frames into typed callbacks on
 * the room listener taken from RoomManager. connectAsync hands connect to a TaskThreadPool thread,
 * which builds the URL from the server bean, session token and room id and opens an ImWebSocket
 * with a RoomSocketListener; that listener drives the manager's flags and timers through the
 * static accessors. Incoming frames go through processMessages: they are split and parsed on an io
 * thread, then dispatchMessage routes each one by its action string on the main thread.
 * Reconnects, heartbeats and idle checks are delayed messages on one main-looper Handler, and
 * closeSocket marks the close as deliberate and drops pending reconnect and heartbeat messages.
 */
package app.chat.game;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.BoxRewardResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.DanmuGameResult;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RoleInfoResult;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomPkAnimBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.App;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import app.core.GsonHolder;

import app.resource.UserManager;

import app.util.AppUtils;
import app.util.TaskThreadPool;
import app.util.ToastUtil;

import app.session.SessionManager;

import app.room.RoomEventAdapter;

import im.ErrorHandler;

/**
 * The fields below are written from several threads: connect runs on a pool thread, parseMessage
 * on an io thread, and the handler and dispatchMessage on the main thread.
 */
public class RoomSocketManager {

    /**
     * Created lazily by getInstance and returned unchanged after that.
     */
    private static RoomSocketManager instance;
    /**
     * Replaced on each connect and nulled by closeSocket, so callers must expect null before the
     * first connect and after a close.
     */
    public ImWebSocket socket;
    /**
     * Set by closeSocket and cleared by connect just before a new socket opens; the listener reads
     * it through isClosed to tell a deliberate close from a dropped one.
     */
    private boolean closed = false;
    /**
     * Set by the listener through setRoomReady and cleared by closeSocket; it chooses the reConn
     * value that MSG_RECONNECT passes to connectAsync.
     */
    private boolean roomReady = false;
    private String roomId;
    /**
     * Guard that lets only one connect run at a time; connectAsync sets it, and connect clears it
     * on its failure paths, otherwise the listener clears it through setConnecting.
     */
    private boolean connecting = false;
    /**
     * Wall-clock time of the last parsed message. It is written on the io thread inside
     * parseMessage, so it is atomic for readers on other threads.
     */
    public AtomicLong lastMessageTime = new AtomicLong(0);
    /**
     * The three handler message codes; each is posted with remove-then-post or has-check logic, so
     * at most one of each is pending.
     */
    private static final int MSG_RECONNECT = 1;
    private static final int MSG_HEARTBEAT = 2;
    private static final int MSG_IDLE_CHECK = 3;
    /**
     * Shared by the heartbeat and the idle check, so both fire every 30 000 ms.
     */
    private static final long HEARTBEAT_INTERVAL = 30_000;
    /**
     * Normal wait before a reconnect; it is replaced by 0 for one attempt when retryImmediately is
     * set.
     */
    private static final long RECONNECT_DELAY = 2_000;
    /**
     * Loaded from UserManager by buildUri only while still null, so once known it is reused on
     * every reconnect unless setServer replaces it.
     */
    private ServerBean server;
    /**
     * Set by the listener through setHandshakeDone; isConnected needs it as well as an open
     * socket, so an open but unconfirmed socket counts as disconnected.
     */
    private boolean handshakeDone;
    /**
     * One-shot flag: scheduleReconnect reads it to pick a zero delay and then clears it.
     */
    private boolean retryImmediately;
    /**
     * The listener reference is read once, when this singleton is built, and is not re-read from
     * RoomManager afterwards.
     */
    private final RoomEventAdapter roomListener = RoomManager.getInstance().listener;
    /**
     * Every timer runs on the main looper, so reconnect, heartbeat and idle-check work is
     * serialized with dispatchMessage.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // connectAsync ignores this request when a connect is already in flight or the
                // socket is already connected.
                case MSG_RECONNECT:
                    // reconnect flag is 1 once the room was entered before
                    if (roomReady) {
                        connectAsync(1);
                    } else {
                        connectAsync(0);
                    }
                    break;

                // Sends the hello and re-posts itself, so heartbeats repeat every 30 s until
                // closeSocket removes MSG_HEARTBEAT.
                case MSG_HEARTBEAT:
                    sendRoomHello();
                    scheduleHeartbeat();
                    break;

                // Only re-posts itself for another 30 s. closeSocket removes heartbeat and
                // reconnect messages but not this one.
                case MSG_IDLE_CHECK:
                    scheduleIdleCheck();
                    break;
            }
        }
    };

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private RoomSocketManager() {
    }

    /**
     * Runs on a pool thread from connectAsync. An old socket has its listener detached before it
     * is closed, so the closing socket no longer reports to the manager while the new one is set
     * up.
     */
    private void connect(final int reConn) {
        try {
            if (socket != null) {
                socket.setListener(null);
                socket.close();
                socket = null;
            }

            // Can throw URISyntaxException when the concatenated URL has characters that URI
            // rejects; the catch below then clears connecting.
            URI uri = buildUri(reConn);
            if (uri == null) {
                Log.d("Socket", "Room : server error");
                // No server is known yet. The connecting flag is cleared on this return, so a
                // later connectAsync can try again.
                connecting = false;
                return;
            }

            // Cleared before the new socket exists, so any close the listener sees from it is
            // treated as unexpected rather than user-chosen.
            closed = false;
            socket = new ImWebSocket(uri);
            // From here on, success and later drops are reported only through RoomSocketListener,
            // which is given this manager to update its state.
            socket.setListener(new RoomSocketListener(this));
            socket.connect();

        } catch (Exception e) {
            e.fillInStackTrace();
            // A thrown exception resets the flag here too. On success the listener is expected to
            // clear it.
            connecting = false;
        }
    }

    /**
     * One frame can carry several messages joined by "#\n". For example, "a#\nb#\n" yields ["a",
     * "b"] because String.split drops trailing empty strings. An inner empty part, as in
     * "a#\n#\nb", survives the split and is removed by isNotEmptyMessage.
     */
    private static ObservableSource<String> splitMessages(String data) throws Exception {
        return Observable.fromArray(data.split("#\n"));
    }

    /**
     * Drops the empty pieces that the split can leave between two separators.
     */
    private static boolean isNotEmptyMessage(String s) throws Exception {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Runs on the io thread. It stamps lastMessageTime, parses the envelope, and only on success
     * parses payload D into the bean type chosen by action A. Actions with empty branches (leaved,
     * join, luckyAlter, pkAlter, squareAlter, guessingAlter, clear) and unknown actions leave
     * model null. Malformed JSON makes fromJson throw, which ends this frame's chain, so later
     * messages in the same frame are not dispatched.
     */
    private ResultPair parseMessage(String msg) throws Exception {
        lastMessageTime.set(System.currentTimeMillis());
        BaseImResult result = GsonHolder.getGson().fromJson(msg, BaseImResult.class);
        Object model = null;
        if (result.isSuccess()) {
            if ("in".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomInBean.class);
            } else if ("play".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomPlayBean.class);
            } else if ("leaved".equals(result.A)) {
            } else if ("sitdown".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomResult.class);
            } else if ("guessInit".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, Super777Bean.class);
            } else if ("guessStart".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, GuessResult.class);
            } else if ("voiceId".equals(result.A)) {
                // The payload is a generic list, so its type comes from RoomVoiceIdListToken
                // rather than from a plain class literal.
                model = GsonHolder.getGson().fromJson(result.D, new RoomVoiceIdListToken(this).getType());
            } else if ("room".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomResult.class);
            } else if ("gift".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, SendGiftBean.class);
            } else if ("chat".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomChatBean.class);
            } else if ("mem".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomResult.class);
            } else if ("late".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomResult.class);
            } else if ("roleInfo".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoleInfoResult.class);
            } else if ("joinInfo".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, ApplyJoinRoomResult.class);
            } else if ("inviteMember".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomResult.class);
            } else if ("invmic".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomResult.class);
            } else if ("relation".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomRelationBean.class);
            } else if ("manager".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, ListItemBean.class);
            } else if ("actEntrance".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomRelationBean.class);
            } else if ("join".equals(result.A)) {
            } else if ("face".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, FaceBean.class);
            } else if ("luckyInit".equals(result.A)
                    || "luckyList".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, Super777Bean.class);
            } else if ("luckyWin".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, Super777Bean.class);
            } else if ("luckyAlter".equals(result.A)) {
            } else if ("luckyLottery".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, LuckyRewardBean.class);
            } else if ("roomPk".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomPkBean.class);
            } else if ("pkCartoon".equals(result.A)
                    || "pkAnimate".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomPkAnimBean.class);
            } else if ("pkAlter".equals(result.A)) {
            } else if ("crystalOpen".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, CrystalOpenBean.class);
            } else if ("crystalReward".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, BoxRewardResult.class);
            } else if ("pkInit".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, PkInitBean.class);
            } else if ("pkPanel".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, PkPanelBean.class);
            } else if ("pkSquare".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, PkSquareBean.class);
            } else if ("squareAlter".equals(result.A)) {
            } else if ("panelAlter".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, PkPanelBean.class);
            } else if ("guessingInit".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, GuessingInitBean.class);
            } else if ("guessingSquare".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, GuessingSquareBean.class);
            } else if ("guessingAlter".equals(result.A)) {
            } else if ("guessingAccept".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, GuessingAcceptBean.class);
            } else if ("guessingCartoon".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, GuessingCartoonBean.class);
            } else if ("receive".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, FetchRedPackageResult.class);
            } else if ("roomType".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomTypeResult.class);
            } else if ("clear".equals(result.A)) {
            } else if ("roomGame".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, DanmuGameResult.class);
            } else if ("broadcast".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomBroadcast.class);
            } else if ("video".equals(result.A)) {
                model = GsonHolder.getGson().fromJson(result.D, RoomVideoBean.class);
            }
        }
        // Nests the pieces as (envelope, (model, raw text)) so dispatchMessage gets all three in
        // one stream item.
        return new ResultPair(result, new ResultPair(model, msg));
    }

    /**
     * Runs on the main thread after parseMessage. It unpacks the nested pair, shows any error
     * text, and on success passes the raw text and then the typed model to the listener. Some
     * branches skip a null model, while others hand it to the listener as is.
     */
    private void dispatchMessage(ResultPair pair) throws Exception {
        BaseImResult result = (BaseImResult) pair.first;
        ResultPair resultPair = (ResultPair) pair.second;
        Object model = resultPair.first;
        String rawMsg = (String) resultPair.second;
        // The toast is shown before the success check, so text in E appears for successful and
        // failed messages alike.
        if (!TextUtils.isEmpty(result.E)) {
            ToastUtil.showToast(App.getAppContext(), result.E);
        }
        if (result.isSuccess()) {
            if (roomListener != null) {
                // Every successful message reaches onRawMessage first, including actions that have
                // no typed branch below.
                roomListener.onRawMessage(rawMsg);
            }

            if ("in".equals(result.A)) {
                RoomInBean roomInBean = (RoomInBean) model;
                if (roomInBean != null && roomListener != null) {
                    roomListener.onRoomEntered(roomInBean);
                }
            } else if ("play".equals(result.A)) {
                RoomPlayBean bean = (RoomPlayBean) model;
                if (bean != null && roomListener != null) {
                    roomListener.onPlayUpdated(bean);
                }

            } else if ("leaved".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onRoomLeft(false);
                }
            } else if ("sitdown".equals(result.A)) {
                RoomResult bean = (RoomResult) model;
                if (bean != null && roomListener != null) {
                    roomListener.onSeatTaken(bean.seat);
                }
            } else if ("guessInit".equals(result.A)) {
                Super777Bean bean = (Super777Bean) model;
                if (roomListener != null) {
                    roomListener.onSuper777Started(bean);
                }
            } else if ("guessStart".equals(result.A)) {
                GuessResult bean = (GuessResult) model;
                if (roomListener != null) {
                    roomListener.onGuessResult(bean);
                }
            } else if ("voiceId".equals(result.A)) {
                List voiceIds = (List) model;
                if (voiceIds != null && roomListener != null) {
                    roomListener.onVoiceIdsUpdated(voiceIds);
                }
            } else if ("room".equals(result.A)) {
                RoomResult roomResult = (RoomResult) model;
                if (roomResult != null && roomListener != null) {
                    roomListener.onRoomResult(roomResult);
                }
            } else if ("gift".equals(result.A)) {
                SendGiftBean sendGiftBean = (SendGiftBean) model;
                if (sendGiftBean != null && roomListener != null) {
                    roomListener.onGiftReceived(sendGiftBean);
                }

            } else if ("chat".equals(result.A)) {
                RoomChatBean chatBean = (RoomChatBean) model;
                if (chatBean != null && roomListener != null) {
                    roomListener.onChatSent(chatBean);
                }

            } else if ("mem".equals(result.A)) {
                // This branch also passes the raw text alongside the seat list.
                RoomResult bean = (RoomResult) model;
                if (bean != null && roomListener != null) {
                    roomListener.onSeatsUpdated(bean.list, rawMsg);
                }
            } else if ("late".equals(result.A)) {
                RoomResult bean = (RoomResult) model;
                if (bean != null && roomListener != null) {
                    roomListener.onUsersUpdated(bean.late);
                }
            } else if ("roleInfo".equals(result.A)) {
                RoleInfoResult bean = (RoleInfoResult) model;
                if (bean != null && roomListener != null) {
                    roomListener.onRoleChanged(bean.roleInfo);
                }
            } else if ("joinInfo".equals(result.A)) {
                ApplyJoinRoomResult bean = (ApplyJoinRoomResult) model;
                if (bean != null && roomListener != null) {
                    roomListener.onApplyJoinRoomResult(bean);
                }
            } else if ("inviteMember".equals(result.A)) {
                RoomResult bean = (RoomResult) model;
                if (bean != null && roomListener != null) {
                    // Unlike most branches, this one and the next pass a single field of the bean
                    // rather than the bean itself.
                    roomListener.onInviteMember(bean.txt);
                }
            } else if ("invmic".equals(result.A)) {
                RoomResult bean = (RoomResult) model;
                if (bean != null && roomListener != null) {
                    roomListener.onMicInvite(bean.rand);
                }
            } else if ("relation".equals(result.A)) {
                RoomRelationBean relationBean = (RoomRelationBean) model;
                if (relationBean != null && roomListener != null) {
                    roomListener.onRelationChanged(relationBean);
                }

            } else if ("manager".equals(result.A)) {
                ListItemBean bean = (ListItemBean) model;
                if (bean != null && roomListener != null) {
                    roomListener.onListItemUpdated(bean);
                }
            } else if ("actEntrance".equals(result.A)) {
                RoomRelationBean bean = (RoomRelationBean) model;
                if (bean != null && roomListener != null) {
                    // The banner list is read from the same bean type that the relation action
                    // uses.
                    roomListener.onBannersLoaded(bean.list);
                }
            } else if ("join".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onRoomJoined();
                }
            } else if ("face".equals(result.A)) {
                FaceBean faceBean = (FaceBean) model;
                if (faceBean != null && roomListener != null) {
                    roomListener.onFaceSelected(faceBean);
                }

            } else if ("luckyInit".equals(result.A) || "luckyList".equals(result.A)) {
                Super777Bean bean = (Super777Bean) model;
                if (roomListener != null) {
                    roomListener.onSuper777Update(bean);
                }
            } else if ("luckyWin".equals(result.A)) {
                Super777Bean bean = (Super777Bean) model;
                if (roomListener != null) {
                    roomListener.onSuper777Result(bean);
                }
            } else if ("luckyAlter".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onLuckyAlter();
                }
            } else if ("luckyLottery".equals(result.A)) {
                LuckyRewardBean bean = (LuckyRewardBean) model;
                if (roomListener != null) {
                    roomListener.onLuckyReward(bean);
                }
            } else if ("roomPk".equals(result.A)) {
                RoomPkBean roomPkBean = (RoomPkBean) model;
                if (roomListener != null) {
                    roomListener.onPkUpdated(roomPkBean);
                }

            } else if ("pkCartoon".equals(result.A)
                    || "pkAnimate".equals(result.A)) {
                RoomPkAnimBean pkAnimatBean = (RoomPkAnimBean) model;
                if (roomListener != null) {
                    roomListener.onPkAnimation(pkAnimatBean);
                }

            } else if ("pkAlter".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onPkAlter();
                }
            } else if ("crystalOpen".equals(result.A)) {
                CrystalOpenBean crystalOpenBean = (CrystalOpenBean) model;
                if (roomListener != null) {
                    roomListener.onCrystalOpened(crystalOpenBean);
                }
            } else if ("crystalReward".equals(result.A)) {
                BoxRewardResult boxRewardResult = (BoxRewardResult) model;
                if (boxRewardResult != null && roomListener != null) {
                    roomListener.onRewardsUpdated(boxRewardResult.reward);
                }

            } else if ("pkInit".equals(result.A)) {
                PkInitBean pkInitBean = (PkInitBean) model;
                if (roomListener != null) {
                    roomListener.onPkInit(pkInitBean);
                }

            } else if ("pkPanel".equals(result.A)) {
                PkPanelBean pkPanelBean = (PkPanelBean) model;
                if (roomListener != null) {
                    roomListener.onPkPanelUpdated(pkPanelBean);
                }
            } else if ("pkSquare".equals(result.A)) {
                PkSquareBean pkSquareBean = (PkSquareBean) model;
                if (roomListener != null) {
                    roomListener.onPkSquareUpdated(pkSquareBean);
                }

            } else if ("squareAlter".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onPkSquareAlter();
                }
            } else if ("panelAlter".equals(result.A)) {
                PkPanelBean pkPanelBean = (PkPanelBean) model;
                if (roomListener != null) {
                    // pkid is read from the parsed bean before the call, and this branch does not
                    // null-check the bean.
                    roomListener.onPkPanelAlter(pkPanelBean.pkid);
                }
            } else if ("guessingInit".equals(result.A)) {
                GuessingInitBean guessingInitBean = (GuessingInitBean) model;
                if (roomListener != null) {
                    roomListener.onGuessInit(guessingInitBean);
                }
            } else if ("guessingSquare".equals(result.A)) {
                GuessingSquareBean guessingSquareBean = (GuessingSquareBean) model;
                if (roomListener != null) {
                    roomListener.onGuessSquareUpdated(guessingSquareBean);
                }
            } else if ("guessingAlter".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onGuessingChanged();
                }
            } else if ("guessingAccept".equals(result.A)) {
                GuessingAcceptBean guessingAcceptBean = (GuessingAcceptBean) model;
                if (roomListener != null) {
                    roomListener.onGuessAccepted(guessingAcceptBean);
                }
            } else if ("guessingCartoon".equals(result.A)) {
                GuessingCartoonBean cartoonBean = (GuessingCartoonBean) model;
                if (roomListener != null) {
                    roomListener.onCartoonGuess(cartoonBean);
                }
            } else if ("receive".equals(result.A)) {
                FetchRedPackageResult packageResult = (FetchRedPackageResult) model;
                if (roomListener != null) {
                    roomListener.onRedPackageFetched(packageResult);
                }
            } else if ("roomType".equals(result.A)) {
                RoomTypeResult mConfig = (RoomTypeResult) model;
                if (roomListener != null) {
                    roomListener.onRoomTypeLoaded(mConfig);
                }
            } else if ("clear".equals(result.A)) {
                if (roomListener != null) {
                    roomListener.onChatCleared();
                }
            } else if ("roomGame".equals(result.A)) {
                DanmuGameResult gameResult = (DanmuGameResult) model;
                if (roomListener != null) {
                    roomListener.onDanmuGameResult(gameResult);
                }
            } else if ("broadcast".equals(result.A)) {
                // The broadcast is dropped for special users or when the gift banner is off;
                // onRawMessage has already received it by this point.
                if (SessionManager.getInstance().isSpecialUser()
                        || !UserManager.getInstance().isGiftBannerEnabled()) {
                    return;
                }
                RoomBroadcast broadcast = (RoomBroadcast) model;
                if (roomListener != null) {
                    roomListener.onBroadcast(broadcast);
                }

            } else if ("video".equals(result.A)) {
                RoomVideoBean videoBean = (RoomVideoBean) model;
                if (roomListener != null) {
                    roomListener.onRoomVideo(videoBean);
                }
            }
        } else {
            // Code 4 closes the socket directly instead of calling closeSocket, so closed stays
            // false and pending heartbeat and reconnect messages remain.
            if (result.C == 4) {
                if (socket != null) {
                   socket.close();
                }
            } else if (result.C == 100012) {
                if (roomListener != null) {
                    roomListener.onRoomEntered(new RoomInBean());
                }
            } else {
                // All other failure codes go to the shared ErrorHandler.
                ErrorHandler.handleResult(App.getAppContext(), result);
            }
        }
    }

    /**
     * Receives any exception thrown while splitting, parsing or dispatching a frame. Its body is
     * empty, so such errors produce no log or callback.
     */
    private static void onProcessError(Throwable throwable) throws Exception {
    }

    /**
     * Each frame gets its own chain: splitting and parsing happen on an io thread, and dispatch
     * happens on the main thread. Messages within one frame keep their order, but the code does
     * not tie together the order of separate frames.
     */
    private void processMessages(String data) {
        Observable.just(data)
                .subscribeOn(Schedulers.io())
                .flatMap(s -> splitMessages(s))
                .filter(s -> isNotEmptyMessage(s))
                .map(msg -> parseMessage(msg))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::dispatchMessage, RoomSocketManager::onProcessError);
    }

    /**
     * Synchronized because it is reached from the pool thread, the main thread and listener
     * callbacks. When the session is logged out it closes the socket instead. Otherwise it posts a
     * reconnect only if none is pending. Example: after a send failure, retryImmediately is true
     * and the pending message has been removed, so a new one is posted with a 0 ms delay and the
     * flag drops back to false.
     */
    private synchronized void scheduleReconnect() {
        if (!SessionManager.getInstance().loggin) {
            closeSocket();
            return;
        }

        if (!mainHandler.hasMessages(MSG_RECONNECT)) {
            long delay = retryImmediately ? 0 : RECONNECT_DELAY;
            mainHandler.sendEmptyMessageDelayed(MSG_RECONNECT, delay);
            retryImmediately = false;
        }
    }

    /**
     * Removes only pending reconnects; a connect already running on the pool thread is not
     * affected.
     */
    private void cancelReconnect() {
        mainHandler.removeMessages(RoomSocketManager.MSG_RECONNECT);
    }

    /**
     * Builds a BaseImBean with "h", "s" and the room id. Because it goes through sendMessage, a
     * heartbeat that fires while disconnected schedules a reconnect instead of sending.
     */
    private void sendRoomHello() {
        Map<String, Object> data = new HashMap<>();
        data.put("roomid", roomId);
        String logInMsg = new BaseImBean<Map<String, Object>>("h", "s", data).toString();
        sendMessage(logInMsg);
    }

    /**
     * Removing before posting keeps a single pending heartbeat, however often this is called.
     */
    private void scheduleHeartbeat() {
        mainHandler.removeMessages(MSG_HEARTBEAT);
        mainHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_INTERVAL);
    }

    // Static accessors used by the socket listener.
    static boolean isClosed(RoomSocketManager manager) {
        return manager.closed;
    }

    static boolean isRoomReady(RoomSocketManager manager) {
        return manager.roomReady;
    }

    static void setHandshakeDone(RoomSocketManager manager, boolean handshakeDone) {
        // Setting this true, together with an open socket, is what makes isConnected return true.
        manager.handshakeDone = handshakeDone;
    }

    static void setConnecting(RoomSocketManager manager, boolean connecting) {
        // Used by the listener to release the guard in connectAsync once a connect attempt has
        // finished.
        manager.connecting = connecting;
    }

    static void setRetryImmediately(RoomSocketManager manager, boolean retryImmediately) {
        manager.retryImmediately = retryImmediately;
    }

    static void setRoomReady(RoomSocketManager manager, boolean roomReady) {
        manager.roomReady = roomReady;
    }

    static void runScheduleIdleCheck(RoomSocketManager manager) {
        manager.scheduleIdleCheck();
    }

    static void runProcessMessages(RoomSocketManager manager, String data) {
        manager.processMessages(data);
    }

    static void runScheduleReconnect(RoomSocketManager manager) {
        manager.scheduleReconnect();
    }

    static void runCancelReconnect(RoomSocketManager manager) {
        manager.cancelReconnect();
    }

    static void runSendRoomHello(RoomSocketManager manager) {
        manager.sendRoomHello();
    }

    static void runScheduleHeartbeat(RoomSocketManager manager) {
        manager.scheduleHeartbeat();
    }

    /**
     * The same remove-then-post pattern keeps only one idle check pending.
     */
    private void scheduleIdleCheck() {
        mainHandler.removeMessages(MSG_IDLE_CHECK);
        mainHandler.sendEmptyMessageDelayed(
                MSG_IDLE_CHECK,
                HEARTBEAT_INTERVAL
        );
    }

    /**
     * Creates the single instance on the first call and returns it on every later call.
     */
    public static RoomSocketManager getInstance() {
        if (instance == null) {
            instance = new RoomSocketManager();
        }
        return instance;
    }

    /**
     * Joins the server address, port and query parameters without encoding them. The server url
     * supplies everything before the port, reconn carries the 0 or 1 from the caller, and system
     * is fixed at 2.
     */
    private String buildUrl(int reConn) {
        Context context = App.getAppContext();
        return server.url + ":" + server.port
                + "?token=" + SessionManager.getInstance().getToken()
                + "&reconn=" + reConn
                + "&roomid=" + roomId
                + "&version=" + AppUtils.getVersionName(context)
                + "&channel=" + AppUtils.getChannel(context)
                + "&a=" + AppUtils.getPlatformId(context)
                + "&system=2&language=" + LanguageChangeHelper.getHelper().getLanguage();
    }

    /**
     * Fetches the server from UserManager only while none is held. Returning null tells connect
     * that no server is known yet.
     */
    private URI buildUri(int reConn) throws URISyntaxException {
        if (server == null) {
            server = UserManager.getInstance().getRoomServer();
        }
        if (server == null) return null;

        return new URI(buildUrl(reConn));
    }

    /**
     * Returns an empty string instead of null when no server has been set or loaded.
     */
    public String getServerUrl() {
        if (server != null) {
            return server.url;
        }
        return "";
    }

    public String getServerPort() {
        if (server != null) {
            return server.port;
        }
        return "";
    }

    /**
     * All three conditions must hold: a socket exists, it reports open, and the listener has
     * marked the handshake done.
     */
    public boolean isConnected() {
        return socket != null && socket.isOpen() && handshakeDone;
    }

    /**
     * A message sent while disconnected is not queued; it is dropped and a reconnect is scheduled
     * instead. If send throws, any pending reconnect is cancelled and a new one is posted with no
     * delay.
     */
    public void sendMessage(String msg) {
        try {
            if (isConnected()) {
                if (socket != null) {
                    socket.send(msg);
                }
            } else {
                scheduleReconnect();
            }
        } catch (Exception e) {
            retryImmediately = true;
            cancelReconnect();
            scheduleReconnect();
            e.fillInStackTrace();
        }
    }

    /**
     * Read by buildUrl and sendRoomHello, so a new id takes effect on the next connect or
     * heartbeat.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Returns this so the call can be chained; buildUri then uses this server instead of asking
     * UserManager.
     */
    public RoomSocketManager setServer(ServerBean server) {
        this.server = server;
        return this;
    }

    /**
     * Only schedules a reconnect; the connect itself runs later through the handler and
     * connectAsync.
     */
    public void ensureConnected() {
        if (!isConnected()) {
            scheduleReconnect();
        }
    }

    /**
     * Marks the close as the user's choice, so listener callbacks do not reconnect. Pending
     * reconnect and heartbeat messages are removed from mainHandler, and the connecting flag is
     * not reset.
     */
    public void closeSocket() {
        closed = true;
        mainHandler.removeMessages(MSG_HEARTBEAT);
        cancelReconnect();
        // Cleared so that the next connect after a close sends reconn=0.
        roomReady = false;
        handshakeDone = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * The guard means two quick calls start only one connect: the first sets connecting and
     * submits the task, and the second goes to the else branch and only logs. connecting must be
     * cleared again before another attempt can start.
     */
    public void connectAsync(int reConn) {
        if (!connecting && !isConnected()) {
            connecting = true;
            TaskThreadPool.execute(() -> {
                connect(reConn);
            });
        } else {
            // Logs each skipped request and changes no state.
            XLog.d("Socket",
                    "\u62e6\u622a room socket \u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002",
                    new Object[0]);
        }
    }

}
