/*
 * Presenter for the voice room screen. Each request goes through ApiClient and the same chain of
 * API transformer, scheduler and lifecycle binding, and its result goes either to the view or to a
 * dialog held in a field. Each dialog is created once and kept, and its listeners call back into
 * this presenter. Paging counters and hasMore flags persist between calls: a refresh restarts at
 * page 1, and a load-more advances only while the last response reported more. Opening a box
 * passes through a throttle and then OpenBoxSubscriber, which shows the reward and reloads the box
 * list.
 */
package presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.chat.game.RoomManager;
import app.session.SessionManager;
import click.ClickHelper;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.BoxBean;
import com.chat.common.bean.BoxResult;
import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomInitResult;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawPrizePoolResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.dialog.CrystalInfoDialog;
import com.chat.voice.dialog.GuessingGiftDialog;
import com.chat.voice.dialog.GuessingGiftResultDialog;
import com.chat.voice.dialog.LuckyPanDialog;
import com.chat.voice.dialog.RoomBoxDialog;
import com.chat.voice.dialog.RoomInfoDialog;
import com.chat.voice.dialog.TallyHelpDialog;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 语音房间 Presenter。
 * <p>
 * 管理房间内的弹窗单例、成员分页、盲盒、抽奖与竞猜相关请求，
 * 并通过 activityLiveData/gameLiveData 发布房间初始化数据。
 */
public class ChatSessionManager extends XPresent<VoiceRoomActivity> {

    // ========== Animation ==========
    private AnimatorSet scaleAnimator;

    // ========== Dialog 单例 ==========
    private RoomInfoDialog roomDialog;
    /**
     * Created on first use by getBoxDialog. Its callback sends the chosen box id back through
     * openBoxDelayed with update true.
     */
    private RoomBoxDialog boxDialog;
    private CrystalInfoDialog crystalDialog;
    /**
     * Created only inside loadSweetDraw's response. The draw, record, rank and prize-pool handlers
     * drop their results while this is still null.
     */
    private LuckyPanDialog sweetDrawDialog;
    private GuessingGiftDialog guessingGiftDialog;
    private GuessingGiftResultDialog guessingCartoonDialog;
    /**
     * Page being requested for the room dialog's member list. A refresh sets it to 1, and each
     * load-more increments it before sending, so it always names the page in flight.
     */
    private int memberPage;
    private int onlinePage;
    /**
     * Both flags start true so the first load-more is allowed. Each response overwrites them with
     * hasMore(), and a false value makes a non-refresh load return without a request.
     */
    private boolean membersHasMore = true;
    private boolean onlineHasMore = true;

    /**
     * Creates the dialog on the first call and reuses it afterwards, so its callback is wired
     * exactly once.
     */
    private RoomBoxDialog getBoxDialog() {
        if (boxDialog == null) {
            boxDialog = new RoomBoxDialog(getV());
            boxDialog.setCallback(s -> openBoxFromDialog(s));
        }
        return boxDialog;
    }

    /**
     * showGuessingAccept, showGuessingInit and showGuessingSquare all share this one instance and
     * only switch which state it displays.
     */
    private GuessingGiftDialog getGuessingGiftDialog() {
        if (guessingGiftDialog == null) guessingGiftDialog = new GuessingGiftDialog(getV());
        return guessingGiftDialog;
    }

    private GuessingGiftResultDialog getGuessingCartoonDialog() {
        if (guessingCartoonDialog == null) guessingCartoonDialog = new GuessingGiftResultDialog(getV());
        return guessingCartoonDialog;
    }

    // ========== 房间状态 LiveData ==========
    public MutableLiveData<RoomActBean> activityLiveData = new MutableLiveData<>(null);
    /**
     * Both start null and are filled by loadRoomInit through postValue, so observers receive the
     * values on the main thread.
     */
    public MutableLiveData<RoomInitResult.Game> gameLiveData = new MutableLiveData<>(null);

    // ========== 房间成员分页加载 ==========

    private void loadMembers(boolean refresh, String roomid) {
        // For example, after pages 1 and 2 have loaded, a refresh asks for page 1 again, and the
        // next load-more asks for page 2.
        if (refresh) {
            memberPage = 1;
        } else {
            if (!membersHasMore) return;
            memberPage++;
        }
        MixData mixData = new MixData();
        mixData.roomid = roomid;
        // The room id travels as the serialized MixData in the last argument.
        ApiClient.getService()
                .getPlistItems("veroomMember", "1", 2, memberPage, mixData.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> model) {
                        // hasMore is recorded even when roomDialog is null, but the rows are shown
                        // only if the dialog exists.
                        if (model != null && model.data != null) {
                            membersHasMore = model.data.hasMore();
                            if (roomDialog != null) {
                                roomDialog.showMembers(refresh, membersHasMore, model.data.getList());
                            }
                        }
                    }
                });
    }

    // ========== 对话框按钮回调（Dialog → Session） ==========

    private void openBoxFromDialog(String boxId) {
        // Forces update to true so that the reload after opening also refreshes this dialog's box
        // list.
        openBoxDelayed(true, boxId);
    }

    // ========== 盲盒操作 ==========

    private void openBox(String boxId, boolean update) {
        // OpenBoxSubscriber receives the same update flag and uses it when it reloads the list
        // after showing the reward.
        ApiClient.getService()
                .receiveTreasureBox(boxId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new OpenBoxSubscriber(this, update));
    }

    public void requestCallFans() {
        ApiClient.getService()
                .callTogether()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // The key joins "CALL_FANS" with the current user id (user 42 gives
                        // CALL_FANS42), so the daily check is kept per account. The view is told
                        // to hide the call action only after the request succeeds.
                        ChatViewHelper.checkDailyOnce(getV(), "CALL_FANS" + SessionManager.getInstance().getUserInfo().userid, true);
                        getV().callFans(false);
                    }
                });
    }

    public void dismissRoomDialog() {
        if (roomDialog != null) roomDialog.dismissDialog();
    }

    public void collectEmo(EmoBean bean) {
        ApiClient.getService()
                .collectEmoticon(bean.eid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                        getV().collectEmoSuccess(bean);
                    }
                });
    }

    /**
     * Nulling the field makes the next animateScale build a new AnimatorSet on the view it is
     * given.
     */
    public void cancelScaleAnimation() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
    }

    // ========== 用户信息查询 ==========

    public void loadUserInfo(String roomid, long uid) {
        ApiClient.getService()
                .getRoomUserHomepage(roomid, uid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                    @Override
                    public void onNext(BaseModel<ListItemBean> model) {
                        // The view receives only non-null user data; an empty response is dropped
                        // silently.
                        if (model != null && model.data != null) {
                            getV().userInfo(model.data);
                        }
                    }
                });
    }

    // ========== 在线成员 ==========

    public void loadOnlineMembers(boolean refresh, String roomid) {
        // Same paging scheme as loadMembers, with its own counter and flag, so member and online
        // lists page independently.
        if (refresh) {
            onlinePage = 1;
        } else {
            if (!onlineHasMore) return;
            onlinePage++;
        }
        MixData mixData = new MixData();
        mixData.roomid = roomid;
        // This request is bound until the view is destroyed, so its callback does not reach
        // getV() after the view goes away, and a pause does not drop a page.
        ApiClient.getService()
                .getAudienceList("veroomMember", "1", 1, onlinePage, mixData.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AudienceBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AudienceBean>> model) {
                        if (model != null && model.data != null) {
                            onlineHasMore = model.data.hasMore();
                            // Unlike the member list, results go straight to the view rather than
                            // through a dialog.
                            getV().onlineMemberList(refresh, onlineHasMore, model.data.pageData);
                        }
                    }
                });
    }

    // ========== 房间初始化 ==========

    public void loadRoomInit() {
        // Once a non-null activity value is published, later calls make no request. If the server
        // returned a null activity, the next call asks again.
        if (activityLiveData.getValue() != null) return;
        ApiClient.getService()
                .getRoomInit(RoomManager.getInstance().getRoomId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInitResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInitResult> model) {
                        if (model != null && model.data != null) {
                            // Both values are posted together from one response, and either may be
                            // null.
                            activityLiveData.postValue(model.data.activity);
                            gameLiveData.postValue(model.data.game);
                        }
                    }
                });
    }

    // ========== 水晶信息 ==========

    private boolean crystalLoading;

    /**
     * The dialog is built on the first non-empty response and reused after that. It is shown only
     * when show is true, so reloads triggered from the dialog update its contents in place.
     */
    public void loadCrystalInfo(boolean show, String roomid) {
        if (!crystalLoading) {
            crystalLoading = true;
        }
        ApiClient.getService()
                .getCrystalInfo(roomid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<CrystalInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<CrystalInfoResult> model) {
                        if (model == null || model.data == null) return;
                        if (crystalDialog == null) {
                            crystalDialog = new CrystalInfoDialog(getV());
                            // The dialog's string argument is ignored. A reload always uses show
                            // false and the roomid captured when the dialog was first created.
                            crystalDialog.setCallback(s -> reloadCrystal(roomid, s));
                        }
                        crystalDialog.setResult(model.data);
                        if (show) crystalDialog.show();
                        crystalLoading = false;
                    }

                    private void reloadCrystal(String roomid, String s) {
                        loadCrystalInfo(false, roomid);
                    }
                });
    }

    // ========== 房间信息弹窗 ==========

    public void showRoom(RoomInfoBean bean, String roomid) {
        // The listener is attached only on first creation. onQuit uses the roomid captured then,
        // while refresh and load-more use the id the dialog passes in.
        if (roomDialog == null) {
            roomDialog = new RoomInfoDialog(getV());
            roomDialog.setOnDataListener(new RoomInfoDialog.RoomInfoListener() {
                @Override
                public void onLoadMore(String roomid) {
                    loadMembers(false, roomid);
                }

                @Override
                public void onQuit() {
                    quitMakerTeam(roomid);
                }

                @Override
                public void onRefresh(String roomid) {
                    loadMembers(true, roomid);
                }
            });
        }
        // Requests member page 1, binds the caller's bean right away with flag true, then fetches
        // the full room info and binds that with flag false when it arrives.
        loadMembers(true, roomid);
        roomDialog.bindRoom(bean, true);
        ApiClient.getService()
                .getRoomInfo(roomid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> model) {
                        if (model == null || model.data == null) return;
                        // The dialog may have been cleared or never kept. The check stops the late
                        // response from being applied to nothing.
                        if (roomDialog == null) return;
                        roomDialog.bindRoom(model.data.roomInfo, false);
                    }
                });
    }

    public void loadSweetDraw() {
        ApiClient.getService()
                .getSweetDrawInit(RoomManager.getInstance().getRoomId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawInfoResult> model) {
                        if (model == null || model.data == null) return;
                        // Built once. Each listener method maps one dialog action onto the
                        // matching request in this presenter, or opens the view's backpack.
                        if (sweetDrawDialog == null) {
                            sweetDrawDialog = new LuckyPanDialog(getV());
                            sweetDrawDialog.setListener(new LuckyPanDialog.LuckyPanListener() {
                                @Override
                                public void onDrawRequested(String drawType, int num) {
                                    sendSweetDraw(drawType, num);
                                }

                                @Override
                                public void onBackpackRequested() {
                                    getV().showBackPack();
                                }

                                @Override
                                public void onRecordRequested() {
                                    loadSweetDrawRecords();
                                }

                                @Override
                                public void onRankRequested() {
                                    loadSweetDrawRank();
                                }

                                @Override
                                public void onMysteryRequested() {
                                    loadSweetDrawPrizePool();
                                }
                            });
                        }
                        // Draw info is replaced on every successful response, even when the dialog
                        // already exists.
                        sweetDrawDialog.setDrawInfo(model.data);
                    }
                });
    }

    /**
     * second true reads tallyHelp1 and false reads tallyHelp2. The same flag picks both the
     * request key and the response field. A new dialog is created on each call.
     */
    public void loadTallyHelp(boolean second) {
        ApiClient.getService()
                .getUserInfoInit(second ? "tallyHelp1" : "tallyHelp2", 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if (model == null || model.data == null) return;
                        TallyHelpDialog dialog = new TallyHelpDialog(getV());
                        dialog.showTallyHelp(second ? model.data.tallyHelp1 : model.data.tallyHelp2);
                    }
                });
    }

    /**
     * Only a dialog currently on screen is marked joined; a hidden one keeps its state.
     */
    public void markRoomJoinedIfShown() {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.markJoined();
        }
    }

    public void openBoxDelayed(boolean update, String boxId) {
        // Each request goes through ClickHelper.throttle under the key "openBox" with 1000, and
        // openBox runs only from inside the passed lambda.
        ClickHelper.throttle("openBox", 1000, () -> openBox(boxId, update));
    }

    public void quitMakerTeam(String roomid) {
        // The response body is ignored, and the view gets no success callback.
        ApiClient.getService()
                .quitMakerTeam(roomid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                    }
                });
    }

    // ========== 盲盒列表 ==========

    public void loadBoxList(boolean update, String roomid) {
        ApiClient.getService()
                .getTreasureBoxes(roomid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<BoxResult>>() {
                    @Override
                    public void onNext(BaseModel<BoxResult> model) {
                        if (model == null || model.data == null) return;
                        // Only the first box is examined, because the loop breaks after one pass.
                        // If its status is 1, its id, otime and the whole list size start the
                        // timer; otherwise the timer is reset with an empty id and zeros. Example:
                        // three boxes with the first at status 1 gives startBoxTimer(id, otime,
                        // 3).
                        if (model.data.boxList != null && !model.data.boxList.isEmpty()) {
                            int count = model.data.boxList.size();
                            for (BoxBean next : model.data.boxList) {
                                if (next.status == 1) {
                                    getV().startBoxTimer(next.boxid, next.otime, count);
                                } else {
                                    getV().startBoxTimer("", 0, 0);
                                }
                                break;
                            }
                        }
                        // With update true the dialog receives the whole list, which may be null
                        // or empty.
                        if (update) {
                            getBoxDialog().setBoxes(model.data.boxList);
                        }
                    }
                });
    }

    // ========== 竞猜 ==========

    public void showGuessingAccept(GuessingAcceptBean result) {
        getGuessingGiftDialog().showJoinState(result);
    }

    public void showGuessingCartoon(GuessingCartoonBean result) {
        getGuessingCartoonDialog().showGuessing(result);
    }

    public void showGuessingInit(GuessingInitBean result) {
        getGuessingGiftDialog().showStartState(result);
    }

    public void showGuessingSquare(GuessingSquareBean result) {
        getGuessingGiftDialog().showSquare(result);
    }

    // ========== 动画 ==========

    public void animateScale(float probab, View view) {
        // The set is built once, bound to the view passed on that first call, and loops forever
        // until paused or cancelled.
        if (scaleAnimator == null) {
            scaleAnimator = new AnimatorSet();
            // Each 800 ms cycle pulses 1 → 1.1 → 1 → 1.2 → 1.
            ValueAnimator scX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f, 1.2f, 1f).setDuration(800);
            ValueAnimator scY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f, 1.2f, 1f).setDuration(800);
            scX.setRepeatCount(ValueAnimator.INFINITE);
            scY.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.play(scX).with(scY);
        }
        // A value of 0.9 or more starts the pulse, or starts it again if paused: 0.95 animates.
        // Anything lower pauses a running pulse: 0.5 stops it where it is.
        if (probab >= 0.9) {
            if (!scaleAnimator.isStarted() || scaleAnimator.isPaused()) scaleAnimator.start();
        } else if (scaleAnimator.isRunning()) {
            scaleAnimator.pause();
        }
    }

    // ========== 幸运抽奖 ==========

    public void sendSweetDraw(String drawType, int num) {
        // The room id comes from RoomManager, not from a parameter.
        MixData mixData = new MixData();
        mixData.roomid = RoomManager.getInstance().getRoomId();
        ApiClient.getService()
                .drawSweetDraw(drawType, num, mixData.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawResult> model) {
                        // Only model is checked, so a null data value is still passed on to the
                        // dialog.
                        if (model != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showDrawResult(model.data);
                        }
                    }
                });
    }

    public void loadSweetDrawRecords() {
        ApiClient.getService()
                .getSweetDrawRecords()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<SweetDrawRecordBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<SweetDrawRecordBean>> model) {
                        // Same rule as the draw result: the dialog must exist, and data is
                        // forwarded unchecked.
                        if (model != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showRecordList(model.data);
                        }
                    }
                });
    }

    public void loadSweetDrawPrizePool() {
        ApiClient.getService()
                .getLuxuryPrizePool()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawPrizePoolResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawPrizePoolResult> model) {
                        // Here data is checked too, since only its items list is forwarded.
                        if (model != null && model.data != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showResultRewards(model.data.items);
                        }
                    }
                });
    }

    public void loadSweetDrawRank() {
        ApiClient.getService()
                .getSweetDrawRank()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<SweetDrawRankBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<SweetDrawRankBean>> model) {
                        // Forwards the rank page when the dialog exists, without checking data.
                        if (model != null && sweetDrawDialog != null) {
                            sweetDrawDialog.showRankList(model.data);
                        }
                    }
                });
    }

    /**
     * Live updates reach the crystal dialog only while it is showing; otherwise they are dropped.
     */
    public void updateCrystal(CrystalInfoBean crystalInfoBean) {
        if (crystalDialog != null && crystalDialog.isShowing()) {
            crystalDialog.updateBean(crystalInfoBean);
        }
    }

    /**
     * Updates the dialog with flag false, the same flag used for fetched room info in showRoom.
     */
    public void updateRoomInfo(RoomInfoBean roomInfoBean) {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.bindRoom(roomInfoBean, false);
        }
    }

    /**
     * Role changes apply only to a showing room dialog.
     */
    public void updateListItem(ListItemBean bean) {
        if (roomDialog != null && roomDialog.isShowing()) {
            roomDialog.updateMemberRole(bean);
        }
    }

    /**
     * Unlike the other update methods, this one forwards even when the dialog is not showing.
     */
    public void updateSweetResult(SweetResult socket) {
        if (sweetDrawDialog != null) sweetDrawDialog.updateSweetResult(socket);
    }

}
