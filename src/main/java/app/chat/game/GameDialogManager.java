/*
 * Connects the room's betting mini-games to their dialogs and to the real-time message channel.
 * Each outgoing request is a BaseImBean built from a command string and either an empty object or
 * a small map, serialized and sent through RtcManager. Replies enter dispatchImResult, which
 * chooses a branch by comparing imResult.A with string literals and parses imResult.D with the
 * shared Gson. An init reply builds or rebinds the game's dialog on the current activity; a later
 * reply updates that dialog or listener if one exists, and otherwise usually answers with the
 * game's leave command. Fruit records, fruit rank, fruit rules and Golden Flower rankings come
 * from REST calls through ApiClient instead.
 */
package app.chat.game;

import android.app.Activity;
import android.text.TextUtils;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.FruitInitBean;
import com.chat.common.bean.FruitRewardBean;
import com.chat.common.bean.GameBoxInitBean;
import com.chat.common.bean.GameBoxRefundBean;
import com.chat.common.bean.GameMatchSuccessBean;
import com.chat.common.bean.GoldenHotBean;
import com.chat.common.bean.GoldenInitBean;
import com.chat.common.bean.GoldenListBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.bean.TigerDragonInitBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.WheelInitBean;
import com.chat.common.bean.WheelRewardBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.dialog.FerrisWheelDialog;
import com.chat.voice.dialog.FruitRewardDialog;
import com.chat.voice.dialog.GameCarDialog;
import com.chat.voice.dialog.GreedyBoxDialog;
import com.chat.voice.dialog.NetFruitRecordDialog;
import com.chat.voice.dialog.NetFruitSlotDialog;
import com.chat.voice.dialog.PokerCardDialog;
import com.chat.voice.dialog.PokerRankDialog;
import com.chat.voice.dialog.TeenPattiDialog;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.garrolin.game.GarroLinGame;

import helper.BgmPlayer;
import app.core.GsonHolder;
import im.RtcManager;

import java.util.HashMap;
import java.util.Map;

public class GameDialogManager {
    /**
     * Static, so every caller shares the same cached dialogs, listeners, fruit paging state and
     * cached rule.
     */
    private static GameDialogManager instance;
    /**
     * One cached dialog per game. The show methods rebuild a dialog whenever its activity field is
     * not the activity they are given. The dismiss handlers set the field back to null, so the
     * isXShowing checks then return false.
     */
    private GreedyBoxDialog boxDialog;
    private FerrisWheelDialog wheelDialog;
    private GameCarDialog racingDialog;
    private NetFruitRecordDialog fruitRecordDialog;
    private NetFruitSlotDialog fruitSlotDialog;
    private TeenPattiDialog goldenDialog;
    private PokerCardDialog pokerCardDialog;
    private PokerRankDialog pokerRankDialog;

    /**
     * Tiger-dragon and wheel updates are delivered to these listeners rather than straight to a
     * dialog. While a listener is null, the dispatcher answers most of that game's follow-up
     * replies with a leave command.
     */
    private TigerDragonListener tigerDragonListener;
    private WheelListener wheelListener;

    /**
     * Filled by the first showFruitRecordDialog call that receives a rule; later calls show it
     * again without a network request.
     */
    private RuleBean fruitRule;
    // current page of the fruit record list
    private int fruitHasMoreFlag;
    /**
     * Copied from each successful record page. While it is false, a non-reset fetchFruitRecords
     * call returns without a request. It starts true so the first load-more is allowed.
     */
    private boolean hasMore = true;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GameDialogManager getInstance() {
        if (instance == null) {
            instance = new GameDialogManager();
        }
        return instance;
    }

    /**
     * A reset starts again at page 1 whatever hasMore says. Otherwise the page number is raised
     * before the request is sent. For example, a reset asks for page 1 and two load-more calls ask
     * for pages 2 and 3; if page 3 comes back with no more data, the next load-more sends nothing.
     * A failed request shows nothing, and the page number keeps its raised value.
     */
    private void fetchFruitRecords(boolean reset, Activity activity){
        if (reset){
            fruitHasMoreFlag = 1;
        } else {
            if (!hasMore){
                return;
            }
            fruitHasMoreFlag++;
        }

        // Every REST call here applies the same two xdroidmvp compose steps, the library's API
        // transformer and scheduler, before subscribing.
        ApiClient.getService().getFruitMachineRecords(fruitHasMoreFlag)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<NetFruitRecordBean>>>() {
                    // Failure is ignored: no dialog appears and neither the dialog nor hasMore
                    // changes.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<NetFruitRecordBean>> netFruitRecordBeanBaseModel) {
                        if (netFruitRecordBeanBaseModel != null && netFruitRecordBeanBaseModel.data != null){
                            // Set before the dialog is built or reused, so a load-more triggered
                            // from the dialog sees the value from this page.
                            hasMore = netFruitRecordBeanBaseModel.data.hasMore();
                            // The record dialog is kept only for the same activity. A new one gets
                            // a callback that re-enters this method with the dialog's boolean as
                            // the reset flag, so the dialog drives its own paging.
                            if (fruitRecordDialog == null || activity != fruitRecordDialog.activity){
                                fruitRecordDialog = new NetFruitRecordDialog(activity);
                                fruitRecordDialog
                                        .setCallback(b -> fetchFruitRecords(b, activity));
                            }

                            // The reset flag from the request is passed along with hasMore and the
                            // page rows, so the dialog can tell a fresh first page from a
                            // following page.
                            fruitRecordDialog.showRecords(hasMore, reset, netFruitRecordBeanBaseModel.data.pageData);
                        }
                    }

                });
    }

    /**
     * Drops a card dialog that belongs to another activity and lazily builds one for this
     * activity. The dropped dialog is not dismissed here. A new dialog's selection callback
     * triggers a ranking load.
     */
    private PokerCardDialog getPokerCardDialog(Activity activity) {
        if (pokerCardDialog != null && activity != pokerCardDialog.activity) {
            pokerCardDialog = null;
        }
        if (pokerCardDialog == null) {
            pokerCardDialog = new PokerCardDialog(activity);
            pokerCardDialog.setCallback(s -> onPokerCardSelected(activity, s));
        }
        return pokerCardDialog;
    }

    /**
     * Same lifecycle as the card dialog. Its selection callback loads ranking type 2, which
     * loadGoldenPlayers stores as yesterday's list.
     */
    private PokerRankDialog getPokerRankDialog(Activity activity) {
        if (pokerRankDialog != null && activity != pokerRankDialog.activity) {
            pokerRankDialog = null;
        }
        if (pokerRankDialog == null) {
            pokerRankDialog = new PokerRankDialog(activity);
            pokerRankDialog.setCallback(s -> onPokerRankSelected(activity, s));
        }
        return pokerRankDialog;
    }

    /**
     * Null-safe visibility checks. The dispatcher uses them to decide between updating the dialog
     * and sending the leave command.
     */
    private boolean isBoxShowing() {
        return boxDialog != null && boxDialog.isShowing();
    }

    private boolean isGoldenShowing() {
        return goldenDialog != null && goldenDialog.isShowing();
    }

    private boolean isRacingShowing() {
        return racingDialog != null && racingDialog.isShowing();
    }

    /**
     * The selected string is not read. Any selection requests list type 1, which ends up as
     * today's ranking in the rank dialog.
     */
    private void onPokerCardSelected(Activity activity, String cards) {
        loadGoldenPlayers(activity, 1);
    }

    private void onPokerRankSelected(Activity activity, String rank) {
        loadGoldenPlayers(activity, 2);
    }

    /**
     * Fetches the "goldenFlower" user list, page "1", for the given type. Type 1 fills today's
     * ranking and any other value fills yesterday's. The rank dialog is obtained through
     * getPokerRankDialog, so it may be created here for this activity. Failures and null data
     * change nothing.
     */
    public void loadGoldenPlayers(Activity activity, int type) {
        ApiClient.getService().getUserListData("goldenFlower", "1", type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<UserBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<UserBean>> listDataResultBaseModel) {
                        if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                            if (type == 1){
                                getPokerRankDialog(activity).setTodayRankList(listDataResultBaseModel.data.pageData);
                            } else {
                                getPokerRankDialog(activity).setYesterdayRankList(listDataResultBaseModel.data.pageData);
                            }
                        }
                    }
                });
    }

    /**
     * Gets the card dialog for this activity, building it if needed, and binds the new game state
     * to it.
     */
    public void showFriedDialog(Activity activity, FriedInitBean bean) {
        getPokerCardDialog(activity).bindGameState(bean);
    }

    /**
     * Round updates reach the card dialog only while it is showing; otherwise they are dropped
     * without a reply.
     */
    public void onFriedList(FriedInitBean bean) {
        if (isPokerCardShowing()) {
            pokerCardDialog.updateRoundState(bean);
        }
    }

    public void onFriedJoin(FriedInitBean bean) {
        if (isPokerCardShowing()) {
            pokerCardDialog.showWinChips(bean);
        }
    }

    /**
     * Like the other fried and wheel senders, this one does nothing when RtcManager has no
     * instance.
     */
    public void sendFriedInit() {
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendMessage(new BaseImBean<>("friedInit", new Object()).toString());
        }
    }

    /**
     * Payload keys are "bet" and "value"; both are boxed ints put into a HashMap.
     */
    public void sendFriedJoin(int bet, int value) {
        if (RtcManager.getInstance() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("bet", bet);
            map.put("value", value);
            RtcManager.getInstance().sendMessage(new BaseImBean<>("friedJoin", map).toString());
        }
    }

    public void sendFriedLeave() {
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendMessage(new BaseImBean<>("friedLeave", new Object()).toString());
        }
    }

    public void sendFriedList() {
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendMessage(new BaseImBean<>("friedList", new Object()).toString());
        }
    }

    /**
     * The goldenInit reply is handled in dispatchImResult, which builds or rebinds the Teen Patti
     * dialog on the current activity.
     */
    public void requestGoldenInit() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("goldenInit", new Object()).toString());
    }

    public void sendGoldenJoin(int bet, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("bet", bet);
        map.put("value", value);
        RtcManager.getInstance().sendMessage(new BaseImBean<>("goldenJoin", map).toString());
    }

    public void sendGoldenLeave() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("goldenLeave", new Object()).toString());
    }

    public void sendGoldenList() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("goldenList", new Object()).toString());
    }

    /**
     * The command string is "fruitH". No dispatcher branch matches that string, so any reply under
     * it is not handled here.
     */
    public void sendFruitHistory() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("fruitH", new Object()).toString());
    }

    public void sendFruitInit() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("fruitInit", new Object()).toString());
    }

    /**
     * The fruit is sent under the key "fruit". The wheel bet uses the same key.
     */
    public void sendFruitJoin(int fruit, int money) {
        Map<String, Object> map = new HashMap<>();
        map.put("fruit", fruit);
        map.put("value", money);
        RtcManager.getInstance().sendMessage(new BaseImBean<>("fruitJoin", map).toString());
    }

    /**
     * The slot dialog is released and dropped before the leave is sent. Later fruitList,
     * fruitAlter and fruitRefresh replies then find no dialog and are ignored.
     */
    public void sendFruitLeave() {
        if (fruitSlotDialog != null) {
            fruitSlotDialog.release();
            fruitSlotDialog = null;
        }
        RtcManager.getInstance().sendMessage(new BaseImBean<>("fruitLeave", new Object()).toString());
    }

    public void sendFruitList() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("fruitList", new Object()).toString());
    }

    /**
     * Runs from the box dialog's dismiss listener. Stopping and clearing the field makes
     * isBoxShowing false for any late box replies. The leave command and the music pause happen
     * even when the field was already null.
     */
    private void dismissBoxDialog() {
        if (boxDialog != null) {
            boxDialog.stopAll();
            boxDialog = null;
        }

        sendBoxLeave();
        BgmPlayer.getInstance().pauseAll();
    }

    /**
     * Mirrors dismissBoxDialog for the racing game: stop, clear, send racingLeave, pause
     * background music.
     */
    private void dismissRacingDialog() {
        if (racingDialog != null) {
            racingDialog.stopGame();
            racingDialog = null;
        }

        sendRacingLeave();
        BgmPlayer.getInstance().pauseAll();
    }

    /**
     * Mirrors dismissBoxDialog for Golden Flower. Clearing the field makes goldenList, goldenJoin
     * and the other golden replies answer with goldenLeave.
     */
    private void dismissGoldenDialog() {
        if (goldenDialog != null) {
            goldenDialog.stopGame();
            goldenDialog = null;
        }

        sendGoldenLeave();
        BgmPlayer.getInstance().pauseAll();
    }

    /**
     * Besides clearing the dialog, it clears the wheel listener when a dialog existed, so wheel
     * replies from then on are answered with wheelLeave.
     */
    private void dismissWheelDialog() {
        if (wheelDialog != null) {
            wheelDialog.release();
            setOnWheelListener(null);
            wheelDialog = null;
        }

        sendWheelLeave();
        BgmPlayer.getInstance().pauseAll();
    }

    /**
     * True if any cached game dialog is showing, a TigerDragonActivity is in front, GarroLinGame
     * reports a game in progress, or ActivityStack reports active. The rank and record dialogs are
     * not counted.
     */
    public boolean isAnyGameShowing() {
        boolean golden = goldenDialog != null && goldenDialog.isShowing();
        boolean box = boxDialog != null && boxDialog.isShowing();
        boolean wheel = wheelDialog != null && wheelDialog.isShowing();
        boolean fruit = fruitSlotDialog != null && fruitSlotDialog.isShowing();
        boolean racing = racingDialog != null && racingDialog.isShowing();
        boolean poker = pokerCardDialog != null && pokerCardDialog.isShowing();
        boolean tiger = ActivityManager.getInstance().currentActivity() instanceof TigerDragonActivity;


        return wheel || fruit || racing || poker || tiger || box || golden || GarroLinGame.getInstance().isGaming() || ActivityStack.getInstance().isActive();
    }

    public boolean isPokerCardShowing() {
        return pokerCardDialog != null && pokerCardDialog.isShowing();
    }

    /**
     * Init replies need a current activity that is neither finishing nor destroyed, and then build
     * or rebind a dialog. Other replies only touch an existing dialog or listener. When none is
     * there, most games send their leave command, while fruit and fried list/join replies are just
     * dropped. Unknown strings fall through with no effect.
     */
    public void dispatchImResult(BaseImResult imResult) {
        if ("friedInit".equals(imResult.A)) {
            // Gson returns null for a JSON null element. This branch passes the bean on without a
            // null check, unlike the list and join branches.
            FriedInitBean bean = GsonHolder.getGson().fromJson(imResult.D, FriedInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showFriedDialog(activity, bean);
            }
        } else if ("friedList".equals(imResult.A)) {
            FriedInitBean bean = GsonHolder.getGson().fromJson(imResult.D, FriedInitBean.class);
            if (bean != null) {
                onFriedList(bean);
            }
        } else if ("friedJoin".equals(imResult.A)) {
            FriedInitBean bean = GsonHolder.getGson().fromJson(imResult.D, FriedInitBean.class);
            if (bean != null) {
                onFriedJoin(bean);
            }
        } else if ("friedRefresh".equals(imResult.A)) {
            // A refresh becomes a list request while the card dialog is visible, and a leave
            // otherwise.
            if (isPokerCardShowing()) {
                sendFriedList();
            } else {
                sendFriedLeave();
            }
        } else if ("wheelInit".equals(imResult.A)) {
            WheelInitBean bean = GsonHolder.getGson().fromJson(imResult.D, WheelInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showWheelDialog(activity, bean);
            }
        } else if ("wheelAlter".equals(imResult.A)) {
            // Wheel branches test whether a listener is set, not whether the wheel dialog is
            // showing. The payload is parsed only when it will be delivered.
            if (wheelListener != null) {
                WheelInitBean bean = GsonHolder.getGson().fromJson(imResult.D, WheelInitBean.class);
                wheelListener.onWheelAlter(bean);
            } else {
                sendWheelLeave();
            }
        } else if ("wheelRefresh".equals(imResult.A)) {
            if (wheelListener != null) {
                sendWheelList();
            } else {
                sendWheelLeave();
            }
        } else if ("wheelList".equals(imResult.A)) {
            if (wheelListener != null) {
                WheelInitBean bean = GsonHolder.getGson().fromJson(imResult.D, WheelInitBean.class);
                wheelListener.onWheelList(bean);
            } else {
                sendWheelLeave();
            }
        } else if ("wheelReward".equals(imResult.A)) {
            if (wheelListener != null) {
                WheelRewardBean bean = GsonHolder.getGson().fromJson(imResult.D, WheelRewardBean.class);
                wheelListener.onWheelReward(bean);
            } else {
                sendWheelLeave();
            }
        } else if ("fruitInit".equals(imResult.A)) {
            FruitInitBean bean = GsonHolder.getGson().fromJson(imResult.D, FruitInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showFruitDialog(activity, bean);
            }
        } else if ("fruitList".equals(imResult.A)) {
            // Needs both a parsed bean and an existing slot dialog. Only bean.data is forwarded.
            // No leave is sent when the dialog is missing.
            FruitInitBean bean = GsonHolder.getGson().fromJson(imResult.D, FruitInitBean.class);
            if (bean != null) {
                if (fruitSlotDialog != null) {
                    fruitSlotDialog.showRetData(bean.data);
                }
            }
        } else if ("fruitAlter".equals(imResult.A)) {
            // An alter notice is turned into a fresh fruitList request, and only while the slot
            // dialog exists.
            if (fruitSlotDialog != null) {
                sendFruitList();
            }
        } else if ("fruitRefresh".equals(imResult.A)) {
            // A refresh notice requests a full fruitInit, and its reply rebinds the slot dialog
            // through showFruitDialog.
            if (fruitSlotDialog != null) {
                sendFruitInit();
            }
        } else if ("fruitReward".equals(imResult.A)) {
            // Each reward opens a new FruitRewardDialog on the current activity. It does not
            // depend on the slot dialog existing.
            FruitRewardBean bean = GsonHolder.getGson().fromJson(imResult.D, FruitRewardBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                new FruitRewardDialog(activity).showReward(bean);
            }
        } else if ("tigerInit".equals(imResult.A)) {
            // This is the only tiger branch that sends no leave when the listener is absent; the
            // parsed bean is simply discarded.
            TigerDragonInitBean bean = GsonHolder.getGson().fromJson(imResult.D, TigerDragonInitBean.class);
            if (tigerDragonListener != null) {
                tigerDragonListener.onTigerInit(bean);
            }
        } else if ("tigerList".equals(imResult.A)) {
            TigerDragonListBean bean = GsonHolder.getGson().fromJson(imResult.D, TigerDragonListBean.class);
            if (tigerDragonListener != null) {
                tigerDragonListener.onTigerList(bean);
            } else {
                sendTigerLeave();
            }
        } else if ("tigerJoin".equals(imResult.A)) {
            // A join reply has the same shape as a list reply and is delivered through
            // onTigerList.
            TigerDragonListBean bean = GsonHolder.getGson().fromJson(imResult.D, TigerDragonListBean.class);
            if (tigerDragonListener != null) {
                tigerDragonListener.onTigerList(bean);
            } else {
                sendTigerLeave();
            }
        } else if ("tigerRefresh".equals(imResult.A)) {
            if (tigerDragonListener != null) {
                sendTigerList();
            } else {
                sendTigerLeave();
            }
        } else if ("racingInit".equals(imResult.A)) {
            RacingCarInitBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showRacingDialog(activity, bean);
            }
        } else if ("racingJoin".equals(imResult.A)) {
            // Join and list replies both rebind the round data of the visible racing dialog.
            if (isRacingShowing()) {
                RacingCarListBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarListBean.class);
                racingDialog.bindRoundData(bean);
            } else {
                sendRacingLeave();
            }
        } else if ("racingList".equals(imResult.A)) {
            if (isRacingShowing()) {
                RacingCarListBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarListBean.class);
                racingDialog.bindRoundData(bean);
            } else {
                sendRacingLeave();
            }
        } else if ("racingRefresh".equals(imResult.A)) {
            if (isRacingShowing()) {
                sendRacingList();
            } else {
                sendRacingLeave();
            }
        } else if ("racingReward".equals(imResult.A)) {
            if (isRacingShowing()) {
                RacingCarRewardBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarRewardBean.class);
                racingDialog.showReward(bean);
            } else {
                sendRacingLeave();
            }
        } else if ("boxInit".equals(imResult.A)) {
            GameBoxInitBean bean = GsonHolder.getGson().fromJson(imResult.D, GameBoxInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showBoxDialog(activity, bean);
            }
        } else if ("boxAlter".equals(imResult.A)) {
            if (isBoxShowing()) {
                // Box alter and list replies are both parsed as RacingCarListBean. Alter goes to
                // updateCarList and list goes to update.
                RacingCarListBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarListBean.class);
                boxDialog.updateCarList(bean);
            } else {
                sendBoxLeave();
            }
        } else if ("boxList".equals(imResult.A)) {
            if (isBoxShowing()) {
                RacingCarListBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarListBean.class);
                boxDialog.update(bean);
            } else {
                sendBoxLeave();
            }
        } else if ("boxRefresh".equals(imResult.A)) {
            if (isBoxShowing()) {
                sendBoxList();
            } else {
                sendBoxLeave();
            }
        } else if ("boxReward".equals(imResult.A)) {
            if (isBoxShowing()) {
                RacingCarRewardBean bean = GsonHolder.getGson().fromJson(imResult.D, RacingCarRewardBean.class);
                boxDialog.showReward(bean);
            } else {
                sendBoxLeave();
            }
        } else if ("boxRefund".equals(imResult.A)) {
            if (isBoxShowing()) {
                // Refund replies use their own bean type. The request side is sendBoxRefund.
                GameBoxRefundBean bean = GsonHolder.getGson().fromJson(imResult.D, GameBoxRefundBean.class);
                boxDialog.showRefund(bean);
            } else {
                sendBoxLeave();
            }
        } else if ("goldenInit".equals(imResult.A)) {
            GoldenInitBean goldenInitBean = GsonHolder.getGson().fromJson(imResult.D, GoldenInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                showGoldenDialog(activity, goldenInitBean);
            }
        } else if ("goldenList".equals(imResult.A)) {
            if (isGoldenShowing()) {
                GoldenListBean goldenListBean = GsonHolder.getGson().fromJson(imResult.D, GoldenListBean.class);
                goldenDialog.updateState(goldenListBean);
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenJoin".equals(imResult.A)) {
            if (isGoldenShowing()) {
                GoldenListBean goldenListBean = GsonHolder.getGson().fromJson(imResult.D, GoldenListBean.class);
                if (goldenListBean != null) {
                    // A null bean is skipped. Otherwise balance, list and hot are passed to the
                    // dialog as separate arguments.
                    goldenDialog.refresh(goldenListBean.balance, goldenListBean.list, goldenListBean.hot);
                }
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenRefresh".equals(imResult.A)) {
            if (isGoldenShowing()) {
                sendGoldenList();
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenAlter".equals(imResult.A)) {
            if (isGoldenShowing()) {
                GoldenHotBean goldenHotBean = GsonHolder.getGson().fromJson(imResult.D, GoldenHotBean.class);
                // Only the first entry of the hot array is highlighted. An empty array leaves the
                // dialog unchanged.
                if (goldenHotBean != null && goldenHotBean.hot.length > 0) {
                    goldenDialog.highlightFire(goldenHotBean.hot[0]);
                }
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenReward".equals(imResult.A)) {
            if (isGoldenShowing()) {
                RacingCarRewardBean rewardBean = GsonHolder.getGson().fromJson(imResult.D, RacingCarRewardBean.class);
                goldenDialog.showReward(rewardBean);
            } else {
                sendGoldenLeave();
            }
        } else if ("gameMatchSuccess".equals(imResult.A)) {
            // Parsed by hand rather than through Gson binding. The event is posted on the default
            // RxBus only when a non-empty room id was found, even if game_code is missing.
            GameMatchSuccessBean bean = parseMatchSuccess(imResult.D);
            if (bean != null && !TextUtils.isEmpty(bean.roomid)) {
                RxBus.getDefault().post(bean);
            }
        }
    }

    /**
     * Returns null unless the element is a JSON object. Each of the two fields accepts a string or
     * a number: roomid "a7" becomes "a7", and a numeric 1024 becomes "1024". Missing, null,
     * boolean, object or array values leave the field as the bean's constructor left it.
     */
    private static GameMatchSuccessBean parseMatchSuccess(JsonElement el) {
        if (el == null || !el.isJsonObject()) {
            return null;
        }
        JsonObject o = el.getAsJsonObject();
        GameMatchSuccessBean bean = new GameMatchSuccessBean();
        JsonElement rid = o.get("roomid");
        if (rid != null && !rid.isJsonNull() && rid.isJsonPrimitive()) {
            JsonPrimitive p = rid.getAsJsonPrimitive();
            if (p.isString()) {
                bean.roomid = p.getAsString();
            } else if (p.isNumber()) {
                bean.roomid = p.getAsNumber().toString();
            }
        }
        JsonElement gc = o.get("game_code");
        if (gc != null && !gc.isJsonNull() && gc.isJsonPrimitive()) {
            JsonPrimitive p = gc.getAsJsonPrimitive();
            if (p.isString()) {
                bean.game_code = p.getAsString();
            } else if (p.isNumber()) {
                bean.game_code = p.getAsNumber().toString();
            }
        }
        return bean;
    }

    /**
     * Builds a new box dialog when none exists or it was made for another activity. Init data is
     * applied on every call, including when the dialog is reused.
     */
    private void showBoxDialog(Activity activity, GameBoxInitBean initBean) {
        if (boxDialog == null || activity != boxDialog.activity) {
            boxDialog = new GreedyBoxDialog(activity);
            boxDialog.setDismissListener(() -> {
                dismissBoxDialog();
            });
        }

        boxDialog.setInitData(initBean);
    }

    /**
     * The slot dialog is replaced on an activity change without calling release on the old one,
     * unlike sendFruitLeave. Its actions map as follows: rank opens the REST board, bet sends
     * fruitJoin, record loads page 1, and question shows the rules.
     */
    private void showFruitDialog(Activity activity, FruitInitBean initBean) {
        if (fruitSlotDialog != null && activity != fruitSlotDialog.activity) {
            fruitSlotDialog = null;
        }
        if (fruitSlotDialog == null) {
            fruitSlotDialog = new NetFruitSlotDialog(activity);
            fruitSlotDialog.setOnRetListener(new NetFruitSlotDialog.OnFruitActionListener() {
                @Override
                public void onRankClick() {
                    fetchFruitRank(activity);
                }

                @Override
                public void onFruitBet(int index, int value) {
                    sendFruitJoin(index, value);
                }

                @Override
                public void onRecordClick() {
                    fetchFruitRecords(true, activity);
                }

                @Override
                public void onQuestionClick() {
                    showFruitRecordDialog(activity);
                }
            });
        }
        fruitSlotDialog.showInitData(initBean);
    }

    /**
     * Each successful rank fetch opens a new NetFruitRecordDialog. It does not use the cached
     * fruitRecordDialog that paging relies on.
     */
    private void fetchFruitRank(Activity activity) {
        ApiClient.getService().getFruitMachineBoard()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<NetFruitRankResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<NetFruitRankResult> netFruitRankResultBaseModel) {
                        if (netFruitRankResultBaseModel != null && netFruitRankResultBaseModel.data != null) {
                            new NetFruitRecordDialog(activity)
                                    .showRank(netFruitRankResultBaseModel.data.list);
                        }
                    }
                });
    }

    /**
     * Same rebuild rule as the box dialog. Dismissing it sends racingLeave through
     * dismissRacingDialog.
     */
    private void showRacingDialog(Activity activity, RacingCarInitBean initBean) {
        if (racingDialog == null || activity != racingDialog.activity) {
            racingDialog = new GameCarDialog(activity);
            racingDialog.setDismissListener(() -> {
                dismissRacingDialog();
            });
        }

        racingDialog.bindInit(initBean);
    }

    /**
     * Same rebuild rule. Dismissing it stops the game, clears the field and sends goldenLeave.
     */
    private void showGoldenDialog(Activity activity, GoldenInitBean initBean) {
        if (goldenDialog == null || activity != goldenDialog.activity) {
            goldenDialog = new TeenPattiDialog(activity);
            goldenDialog.setDismissListener(() -> {
                dismissGoldenDialog();
            });
        }

        goldenDialog.showGameInit(initBean);
    }

    /**
     * Same rebuild rule. Dismissing it also clears the wheel listener through dismissWheelDialog.
     */
    private void showWheelDialog(Activity activity, WheelInitBean initBean) {
        if (wheelDialog == null || wheelDialog.activity != activity) {
            wheelDialog = new FerrisWheelDialog(activity);
            wheelDialog.setDismissListener(() -> {
                dismissWheelDialog();
            });
        }

        wheelDialog.bind(initBean);
    }

    /**
     * The rule is fetched with "fruit" and 0L only while it is not cached. If the response has no
     * fruit rule, nothing is shown and the next call asks again.
     */
    private void showFruitRecordDialog(Activity activity) {
        if (fruitRule == null) {
            ApiClient.getService().getUserInfoInit("fruit", 0L)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                        @Override
                        protected void onFail(NetError error) {

                        }

                        @Override
                        public void onNext(BaseModel<InfoResult> infoResultBaseModel) {
                            if (infoResultBaseModel != null && infoResultBaseModel.data != null) {
                                if (infoResultBaseModel.data.fruit != null) {
                                    fruitRule = infoResultBaseModel.data.fruit;
                                    new NetFruitRecordDialog(activity).showRule(fruitRule);
                                }
                            }
                        }
                    });
        } else {
            new NetFruitRecordDialog(activity).showRule(fruitRule);
        }

    }

    public void sendRacingInit() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("racingInit", new Object()).toString());
    }

    /**
     * Payload keys are "car" and "value".
     */
    public void sendRacingJoin(int car, int money) {
        Map<String, Object> map = new HashMap<>();
        map.put("car", car);
        map.put("value", money);
        RtcManager.getInstance().sendMessage(new BaseImBean<>("racingJoin", map).toString());
    }

    public void sendRacingLeave() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("racingLeave", new Object()).toString());
    }

    public void sendRacingList() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("racingList", new Object()).toString());
    }

    public void sendTigerInit() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("tigerInit", new Object()).toString());
    }

    public void sendBoxInit() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("boxInit", new Object()).toString());
    }

    /**
     * Unlike the other join senders, the amount is given as a String and sent under "value" as
     * such.
     */
    public void sendTigerJoin(int type, String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("value", money);
        RtcManager.getInstance().sendMessage(new BaseImBean<>("tigerJoin", map).toString());
    }

    /**
     * Payload keys are "box" and "value".
     */
    public void sendBoxJoin(int box, int money) {
        Map<String, Object> map = new HashMap<>();
        map.put("box", box);
        map.put("value", money);
        RtcManager.getInstance().sendMessage(new BaseImBean<>("boxJoin", map).toString());
    }

    public void sendTigerLeave() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("tigerLeave", new Object()).toString());
    }

    /**
     * Setting null makes tigerList, tigerJoin and tigerRefresh replies answer with tigerLeave.
     */
    public void setOnTigerDragonListener(TigerDragonListener listener) {
        this.tigerDragonListener = listener;
    }

    /**
     * Setting null makes wheelAlter, wheelRefresh, wheelList and wheelReward replies answer with
     * wheelLeave. dismissWheelDialog sets it to null.
     */
    public void setOnWheelListener(WheelListener listener) {
        this.wheelListener = listener;
    }

    public void sendBoxLeave() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("boxLeave", new Object()).toString());
    }

    public void sendTigerList() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("tigerList", new Object()).toString());
    }

    public void sendBoxList() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("boxList", new Object()).toString());
    }

    public void sendWheelInit() {
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendMessage(new BaseImBean<>("wheelInit", new Object()).toString());
        }
    }

    public void sendBoxRefund() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("boxRefund", new Object()).toString());
    }

    public void sendWheelJoin(int wheelIndex, int value) {
        if (RtcManager.getInstance() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("fruit", wheelIndex);
            map.put("value", value);
            RtcManager.getInstance().sendMessage(new BaseImBean<>("wheelJoin", map).toString());
        }
    }

    /**
     * No dispatcher branch matches a "boxReceive" reply string.
     */
    public void sendBoxReceive() {
        RtcManager.getInstance().sendMessage(new BaseImBean<>("boxReceive", new Object()).toString());
    }

    public void sendWheelLeave() {
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendMessage(new BaseImBean<>("wheelLeave", new Object()).toString());
        }
    }

    public void sendWheelList() {
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendMessage(new BaseImBean<>("wheelList", new Object()).toString());
        }
    }

    /**
     * Called by the dispatcher for wheelList, wheelAlter and wheelReward replies, and only while a
     * listener is set. wheelInit goes to the dialog instead.
     */
    public interface WheelListener {
        void onWheelList(WheelInitBean bean);

        void onWheelAlter(WheelInitBean bean);

        void onWheelReward(WheelRewardBean bean);
    }

    /**
     * onTigerList receives both tigerList and tigerJoin replies. onTigerInit is called only when a
     * listener is set.
     */
    public interface TigerDragonListener {
        void onTigerList(TigerDragonListBean listBean);

        void onTigerInit(TigerDragonInitBean initBean);
    }

    /**
     * Pauses music first, then dismisses every cached game dialog, the card dialog and the record
     * dialog. Unlike the dismiss handlers, it sends no leave commands. The box, wheel, golden and
     * record fields are nulled; the racing, slot and card fields keep their dismissed instances.
     */
    public void releaseAll() {
        BgmPlayer.getInstance().pauseAll();

        if (boxDialog != null) {
            boxDialog.dismissDialog();
            boxDialog = null;
        }
        if (wheelDialog != null) {
            wheelDialog.dismissDialog();
            wheelDialog = null;
        }
        if (racingDialog != null) {
            racingDialog.stopGame();
            racingDialog.dismissDialog();
        }
        if (goldenDialog != null) {
            goldenDialog.stopGame();
            goldenDialog.dismissDialog();
            goldenDialog = null;
        }
        if (fruitSlotDialog != null) {
            fruitSlotDialog.release();
            fruitSlotDialog.dismissDialog();
        }
        if (pokerCardDialog != null) {
            pokerCardDialog.dismissDialog();
        }
        if (fruitRecordDialog != null){
            fruitRecordDialog.dismissDialog();
            fruitRecordDialog = null;
        }
    }
}
