/*
 * Applies room events, received through RoomEventListener callbacks, to the voice room screen of a
 * VoiceRoomActivity: room info, seats, chat, gifts, PK, lucky and guessing panels, danmu and
 * in-room games. Most handlers return early when the activity's binding (vb) is null. They then
 * read and write activity state through VoiceRoomActivity static accessors and the binding cast
 * from vb. Several events are passed on to the presenter from getP(), to RoomManager or to the
 * room helper, which sends follow-up requests. A game result is shown at once when the seat view
 * is ready, or otherwise parked as a one-second posted task in the activity's pending-game slot,
 * so only the latest parked result runs.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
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
import com.chat.common.bean.H5GameBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBoardBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomChatBodyBean;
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
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.AnimPlayHelper;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.common.view.AnimRepeatView;
import com.chat.voice.databinding.ActivityVoiceRoomBinding;
import com.chat.voice.dialog.ApplyJoinRoomDialog;
import com.chat.voice.dialog.BigSmallGuessDialog;
import com.chat.voice.dialog.Super777WinDialog;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.opensource.svgaplayer.SVGACallback;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import java.util.ArrayList;
import java.util.List;

import app.room.DanmuGameCallback;
import app.room.RoomEventListener;
import app.chat.game.DeepLinkRouter;
import app.chat.game.GameDialogManager;
import app.chat.game.MusicPlayer;
import app.chat.game.RoomManager;
import app.image.GlideHelper;
import app.image.RoundedCropOptions;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ViewPositionUtil;
import danmu.game.DanMuGameManager;
import app.resource.AnimPathResolver;
import app.resource.UserManager;

/**
 * 语音房间事件回调处理器。
 */
class RoomEventHandler implements RoomEventListener {

    /**
     * Owning activity. Every handler reaches room state through it, and the binding is read from
     * its vb field on each call, so a null vb means the views are no longer usable.
     */
    final VoiceRoomActivity roomActivity;
    /**
     * Loaded user lists are accepted and ignored by this handler.
     */
    @Override public void onUsersLoaded(List<UserInfoBean> list) {}

    RoomEventHandler(VoiceRoomActivity activity) {
        this.roomActivity = activity;
    }

    /**
     * Casts the activity's binding on every call instead of caching it. If vb is null the cast
     * yields null and the next view access throws, which is why most handlers test vb first.
     */
    private ActivityVoiceRoomBinding getBinding() {
        return (ActivityVoiceRoomBinding) roomActivity.vb;
    }


    /** 刷新房间信息 */
    @Override
    public void onRoomInfo(final RoomInfoBean data) {
        if (roomActivity.vb == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // A roomType of 0 is compared as type 3. For example, with stored type 5, an incoming 0
        // counts as a change, while with stored type 3 it does not.
        int roomType = data.roomType;
        int currentType = roomType == 0 ? 3 : roomType;
        // A stored type of -1 counts as not yet known, so the first room info after entering never
        // counts as a type change.
        boolean isRoomTypeChanged = VoiceRoomActivity.getRoomType(roomActivity) != -1 && VoiceRoomActivity.getRoomType(roomActivity) != currentType;
        // The raw roomType is stored, not the mapped currentType, so a 0 stays 0 in the activity.
        VoiceRoomActivity.setRoomType(roomActivity, roomType);
        // Only a real type change in a game room whose screen is in mode 1 or 2 forces mode 2.
        // Mode 0 is left alone.
        if (isRoomTypeChanged && VoiceRoomActivity.getRoomHelper(roomActivity).isGameRoom() && (VoiceRoomActivity.getScreenMode(roomActivity) == 1 || VoiceRoomActivity.getScreenMode(roomActivity) == 2)) {
            VoiceRoomActivity.switchScreenMode(roomActivity, 2);
        }
        VoiceRoomActivity.updateRoomLevel(roomActivity, data.level);
        getBinding().tvRoomName.setText(data.name);
        GlideHelper.loadImage( getBinding().ivRoomHead, data.cover,  RoundedCropOptions.create( AppUtils.dpToPx(10)));
        // Background animation comes from data.backs and is then cropped to fill the view.
        getBinding().ivRoomBg.playAnim(data.backs, -1);
        getBinding().ivRoomBg.setAnimScaleType(AnimRepeatView.ScaleMode.CENTER_CROP);
        getBinding().tvRoomId.setText(AppUtils.replacePlaceholder(roomActivity.getString(R.string.HIMME_TRANSLATE_APP_1096), data.getShowId()));
        // The presenter receives the room info only after the header views show it.
        roomActivity.getP().updateRoomInfo(data);

        // A danmu game is opened from room info only when game_status is not 3 and the danmu
        // helper holds no game id yet, so repeated room info does not reopen a running game.
        if (data.game_status != 3 && TextUtils.isEmpty(roomActivity.danMuGameHelper.getGameId())) {
            Link link = VoiceRoomActivity.findGameLink(roomActivity, data.game_code);
            if (link != null) {
                // The pending game id is set only when a code is found. The link still opens
                // without one.
                String gameCode = VoiceRoomActivity.findGameCode(roomActivity, data.game_code);
                if (!TextUtils.isEmpty(gameCode)) {
                    roomActivity.danMuGameHelper.setPendingGameId(gameCode);
                }
                // Mode 2 is kept as it is. Any other mode moves to mode 1 before the game link
                // opens.
                if (VoiceRoomActivity.getScreenMode(roomActivity) != 2) {
                    VoiceRoomActivity.switchScreenMode(roomActivity, 1);
                }
                // The action type is set before openLink, so the helper already holds it when the
                // game starts.
                roomActivity.danMuGameHelper.setActionType(data.status);
                DanMuGameManager.openLink(link);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The room is marked as joined before the init data reloads.
        roomActivity.getP().markRoomJoinedIfShown();
        roomActivity.getP().loadRoomInit();
    }

    @Override
    public void onRoomTypeLoaded(RoomTypeResult result) {
        // Room types go to the menu dialog even when result is null. The stored room type is
        // overwritten only by a positive type, so 0 or a negative value keeps the current one.
        if (VoiceRoomActivity.getMenuDialog(roomActivity) != null) {
            VoiceRoomActivity.getMenuDialog(roomActivity).setRoomTypes(result);
        }
        if (result != null) {
            int type = result.type;
            if (type > 0) {
                VoiceRoomActivity.setRoomType(roomActivity, type);
            }
        }

    }

    @Override
    public void onPlayUpdated(RoomPlayBean bean) {
        if (roomActivity.vb == null) {
            return;
        }
        if (bean == null) {
            return;
        }

        if (VoiceRoomActivity.getRoomHelper(roomActivity) == null) {
            return;
        }
        
        // Lucky time and top user are applied on every update, without null checks on the bean
        // fields.
        VoiceRoomActivity.setLuckyTime(roomActivity, bean.luckyTime);

        VoiceRoomActivity.updateTopUser(roomActivity, bean.topUser);

        if (bean.grade != null) {
            VoiceRoomActivity.updateRoomLevel(roomActivity, bean.grade);
        }

        // A red packet with roomid 0 shows in any room. Otherwise its id, as a decimal string,
        // must equal the helper's room id: roomid 1234 matches only "1234".
        if (bean.hongbao != null) {
            if (bean.hongbao.roomid == 0 || String.valueOf(bean.hongbao.roomid).equals(VoiceRoomActivity.getRoomHelper(roomActivity).getRoomId())) {
                VoiceRoomActivity.showRedPackage(roomActivity, bean.hongbao);
            }
        }
        if (bean.pkValue != null) {
            // PK values only update a PK dialog that is showing. In any other case they are
            // dropped.
            if (VoiceRoomActivity.getRoomPkDialog(roomActivity) != null && VoiceRoomActivity.getRoomPkDialog(roomActivity).isShowing()) {
                VoiceRoomActivity.getRoomPkDialog(roomActivity).onUserValueChanged(bean.pkValue);
            }
        }

        // The seat-tally bar shows only when the bean reports a tally, the tally object exists and
        // RoomManager reports a seat. Any other case hides it.
        if (bean.hasRoomTally() && bean.roomTally != null && RoomManager.getInstance().hasSeat()) {
            getBinding().clSeatStar.setVisibility(View.VISIBLE);// 显示坑位
            // The click listener captures this bean, so a click uses the tally type from the most
            // recent update that showed the bar.
            getBinding().tvSeatStar.setOnClickListener(view -> onSeatStarClick(bean, view));
            // An open menu dialog is dismissed whenever the tally bar is shown.
            if (VoiceRoomActivity.getMenuDialog(roomActivity) != null) {
                VoiceRoomActivity.getMenuDialog(roomActivity).dismissDialog();
            }
            // Only the owner gets the needed count written here. Other users keep whatever text
            // the bar already has, for example from onTallyUpdated.
            if (SessionManager.getInstance().isCurrentUser(RoomManager.getInstance().getOwnerUserId())) {// 自己是房主时显示所需数量
                getBinding().tvSeatStar.setText(AppUtils.formatCountCompact(bean.roomTally.need));
            }
            // When RoomManager has no tally colors, the previous background stays.
            int[] temColor = RoomManager.getInstance().getTallyColors();
            if (temColor != null) {
                // 圆角为15dp的渐变背景
                getBinding().tvSeatStar.setBackground(ShapeDrawables.verticalGradientCorners(temColor, AppUtils.dpToPx(15)));
            }
        } else {
            getBinding().clSeatStar.setVisibility(View.GONE);
        }

        if (bean.crystal != null) {
            VoiceRoomActivity.setCrystalInfo(roomActivity, bean.crystal);
            // Removing the crystal task before posting it again leaves one pending run. Several
            // updates within a second therefore run it once, one second after the last update.
            getBinding().flCrystal.removeCallbacks(VoiceRoomActivity.getCrystalTask(roomActivity));
            getBinding().flCrystal.postDelayed(VoiceRoomActivity.getCrystalTask(roomActivity), 1000);
        }

        // A null boxs leaves the box view as it was. Only an explicit box object shows it or hides
        // it.
        if (bean.boxs != null) {
            if (bean.boxs.hasBox()) {
                getBinding().tvBoxTime.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FF8A4B"), Color.parseColor("#FC3204"), AppUtils.dpToPx(10)));
                ILFactory.getLoader().loadNet(getBinding().ivBox, bean.boxs.boxs, ILoader.Options.defaultCenterOptions());
                // The box timer starts with the box id, its otime and its num, before the box
                // frame becomes visible.
                roomActivity.startBoxTimer(bean.boxs.boxid, bean.boxs.otime, bean.boxs.num);
                getBinding().flBox.setVisibility(View.VISIBLE);
            } else {
                getBinding().flBox.setVisibility(View.GONE);
            }
        }

        // Null PK data leaves both PK views unchanged. Each view is updated only from its own
        // field.
        if (bean.veRoomPk != null) {
            getBinding().pkView.setData(bean.veRoomPk);
        }

        if (bean.pkPanel != null) {
            getBinding().pkViewPersonal.setData(bean.pkPanel);
        }

        // An empty valueStr hides the reward row. The hour rank is written in both cases while a
        // board is present.
        RoomBoardBean board = bean.board;
        if (board != null) {
            if (TextUtils.isEmpty(bean.board.valueStr)) {
                getBinding().llRoomReward.setVisibility(View.GONE);
            } else {
                getBinding().llRoomReward.setVisibility(View.VISIBLE);
                getBinding().tvRoomReward.setText(bean.board.valueStr);
                getBinding().llRoomReward.setOnClickListener(this::onRoomRewardClick);
            }
            getBinding().tvHourRank.setText(bean.board.getHourRank());
        }

        // Play data for the seat fragment is passed even when these fields are null.
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            VoiceRoomActivity.getContentFragment(roomActivity).updatePlayData(bean.st, bean.cpTask, bean.cpTally);
        }
        // A count of 0 or less leaves both online labels showing their previous value.
        if (bean.nu > 0) {
            getBinding().tvOnlineCount.setText(String.valueOf(bean.nu));
            getBinding().tvOnlineCount2.setText(String.valueOf(bean.nu));
        }
        // A null meGames leaves the game row untouched, while an empty list clears it and hides
        // it.
        final List<H5GameBean> meGames = bean.meGames;
        if (meGames != null) {
            if (meGames.isEmpty()) {
                getBinding().llH5Game.removeAllViews();
                getBinding().llH5Game.setVisibility(View.GONE);
            } else {
                // The row is rebuilt from scratch on every non-empty update, so old icons never
                // stay behind.
                getBinding().llH5Game.removeAllViews();
                final int size = bean.meGames.size();
                if (size > 0) {
                    getBinding().llH5Game.setVisibility(View.VISIBLE);
                    final int iconSize = AppUtils.dpToPx(40);
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                    // Each game gets a 40dp square icon, and a 10dp by 1px spacer follows every
                    // icon but the last. For 3 games the row ends up with 5 children: icon,
                    // spacer, icon, spacer, icon. All icons share one LayoutParams instance.
                    for (int i = 0; i < size; i++) {
                        final H5GameBean games = bean.meGames.get(i);
                        ImageView view = new ImageView(roomActivity.context);
                        view.setLayoutParams(layoutParams);
                        ILFactory.getLoader().loadNet(view, games.ico, ILoader.Options.defaultCenterOptions());
                        // The lambda captures this iteration's final game, so each icon opens its
                        // own game.
                        view.setOnClickListener(v -> onH5GameClick(games, v));
                        getBinding().llH5Game.addView(view);
                        if (size > 1 && i < size - 1) {// 最后一个不用加view
                            View spacer = new View(roomActivity.context);
                            spacer.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(10), 1));
                            getBinding().llH5Game.addView(spacer);
                        }
                    }
                } else {
                    getBinding().llH5Game.setVisibility(View.GONE);
                }
            }
        }

        // When lucky play is off, the lucky button is hidden and an open lucky dialog is
        // dismissed.
        if (bean.isOpenLucky()) {
            getBinding().ivLuckyPan.setVisibility(View.VISIBLE);
            getBinding().ivLuckyPan.setOnClickListener(this::onLuckyPanClick);
        } else {
            getBinding().ivLuckyPan.setVisibility(View.GONE);
            if (VoiceRoomActivity.getLuckyDialog(roomActivity) != null) {
                VoiceRoomActivity.getLuckyDialog(roomActivity).dismissDialog();
            }
        }

        // Unlike the lucky case, turning guessing off only hides the button and leaves any
        // guessing dialog open.
        if (bean.isOpenGuessing()) {
            getBinding().ivRoomGuess.setVisibility(View.VISIBLE);
            getBinding().ivRoomGuess.setOnClickListener(this::onRoomGuessClick);
        } else {
            getBinding().ivRoomGuess.setVisibility(View.GONE);
        }

        
    }

    @Override
    public void onFollowLoaded(boolean followed) {
        // The cover-refresh timer starts at most once, through the cover-timer flag. It never
        // starts in game rooms or when followed is true. It fires every 60 × 1000 = 60000 ms.
        if (VoiceRoomActivity.getRoomHelper(roomActivity) != null && !VoiceRoomActivity.isCoverTimerStarted(roomActivity) && !VoiceRoomActivity.getRoomHelper(roomActivity).isGameRoom() && !followed) {
            VoiceRoomActivity.setCoverTimerStarted(roomActivity, true);
            roomActivity.timer(60 * 1000, this::refreshRoomCover);
        }
    }

    private void onRoomRewardClick(View view) {
        VoiceRoomActivity.openRoomLevel(roomActivity);
    }

    /**
     * Clicks on a game with no link, or a link with no pm, do nothing.
     */
    private void onH5GameClick(H5GameBean bean, View v) {
        if (bean.link != null && bean.link.pm != null) {
            VoiceRoomActivity.openH5Game(roomActivity, bean.link.pm);
        }
    }

    /**
     * When no room helper exists, the click is ignored.
     */
    private void onLuckyPanClick(View view) {
        if (VoiceRoomActivity.getRoomHelper(roomActivity) != null) {
            VoiceRoomActivity.getRoomHelper(roomActivity).sendLuckyInit();
        }
    }

    /**
     * When no room helper exists, the click is ignored.
     */
    private void onRoomGuessClick(View view) {
        if (VoiceRoomActivity.getRoomHelper(roomActivity) != null) {
            VoiceRoomActivity.getRoomHelper(roomActivity).sendGuessingInit();
        }
    }

    @Override
    public void onChatMessage(final RoomChatBean bean) {
        if (roomActivity.vb == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        // The enter-queue handling runs first. It acts only on enter messages, so every other type
        // only reaches addChatMessage and, for danmu messages, showDanMu.
        appendChatMessage(bean);
        VoiceRoomActivity.addChatMessage(roomActivity, bean);
        if (bean.isDanMuMsg()) {
            VoiceRoomActivity.showDanMu(roomActivity, bean);
        }
    }

    @Override
    public void onSeatsLoaded(List<RoomSeatBean> seatBeans, String extra) {
        // The gift view's seat list is set only while views exist. The fragment update does not
        // depend on vb.
        if (roomActivity.vb != null) {
            getBinding().sendGiftView.setSeatList(seatBeans);
        }
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            VoiceRoomActivity.getContentFragment(roomActivity).updatePlayerInfo(seatBeans);
        }
    }

    @Override
    public void onDanmuResult(DanmuGameResult result) {
        if (roomActivity.vb == null) {
            return;
        }
        if (result == null) {
            return;
        }
        // Status 3 or an ended game passes closeDanMu as the completion, which may return the
        // screen to mode 0. Other results pass none.
        if (result.status == 3 || result.isGameEnd()) {
            roomActivity.danMuGameHelper.handleGameResult(result, this::closeDanMu);
            return;
        }
        roomActivity.danMuGameHelper.handleGameResult(result, null);
        // Statuses 1 and 2 lift the screen from mode 0 to mode 1. Modes 1 and 2 are kept.
        if (result.status == 1 || result.status == 2) {
            if (VoiceRoomActivity.getScreenMode(roomActivity) == 0) {
                VoiceRoomActivity.switchScreenMode(roomActivity, 1);
            }
        }
    }

    @Override
    public void onSuper777Result(final Super777Bean bean) {
        // Any earlier win dialog is dismissed first. A new one is created and shown only while the
        // lucky dialog is showing, so a result with no lucky dialog showing leaves no win dialog.
        if (VoiceRoomActivity.getSuper777WinDialog(roomActivity) != null) {
            VoiceRoomActivity.getSuper777WinDialog(roomActivity).dismissDialog();
        }
        if (VoiceRoomActivity.getLuckyDialog(roomActivity) != null && VoiceRoomActivity.getLuckyDialog(roomActivity).isShowing()) {
            VoiceRoomActivity.setSuper777WinDialog(roomActivity, new Super777WinDialog(roomActivity.context));
            VoiceRoomActivity.getSuper777WinDialog(roomActivity).showWinResult(bean);
        }
    }

    /**
     * Enter messages are split into two queues: those whose body is an svg bar, and the rest. The
     * body is read without a null check, so an enter message must carry one. Each queue is created
     * on first use. The current user's own entry goes to the front and other entries go to the
     * back. Both queues are then trimmed, and playback starts on each queue that is idle.
     */
    private void appendChatMessage(RoomChatBean bean) {
        if (bean.isEnterMsg()) {
            final boolean isMyself = SessionManager.getInstance().isCurrentUser(bean.getUserId());
            if (VoiceRoomActivity.getEnterMessages(roomActivity) == null) {
                VoiceRoomActivity.setEnterMessages(roomActivity, new ArrayList<>());
            }
            if (VoiceRoomActivity.getEnterSvgMessages(roomActivity) == null) {
                VoiceRoomActivity.setEnterSvgMessages(roomActivity, new ArrayList<>());
            }
            if (isMyself) {
                if (bean.body.isSvgBar()) {
                    VoiceRoomActivity.getEnterSvgMessages(roomActivity).add(0, bean);
                } else {
                    VoiceRoomActivity.getEnterMessages(roomActivity).add(0, bean);
                }
            } else {
                if (bean.body.isSvgBar()) {
                    VoiceRoomActivity.getEnterSvgMessages(roomActivity).add(bean);
                } else {
                    VoiceRoomActivity.getEnterMessages(roomActivity).add(bean);
                }
            }
            // Both queues are sorted after every insert, so the insert position only matters as
            // input to trimEnterQueue.
            VoiceRoomActivity.trimEnterQueue(VoiceRoomActivity.getEnterMessages(roomActivity));
            VoiceRoomActivity.trimEnterQueue(VoiceRoomActivity.getEnterSvgMessages(roomActivity));

            // The two queues play independently: false drives the plain queue and true drives the
            // svg queue. Each starts only when its own playing flag is clear.
            if (!VoiceRoomActivity.isEnterPlaying(roomActivity)) {
                VoiceRoomActivity.playNextEnter(roomActivity, false);
            }
            if (!VoiceRoomActivity.isEnterSvgPlaying(roomActivity)) {
                VoiceRoomActivity.playNextEnter(roomActivity, true);
            }
        }
    }

    /**
     * 房间封面刷新
     */
    private void refreshRoomCover() {
        // The cover is read from the helper's current room info on each tick, not from the values
        // at timer start, so later cover or name changes are shown.
        RoomInfoBean bean = VoiceRoomActivity.getRoomHelper(roomActivity).getRoomInfo();
        if (bean != null) {
            // 设置房间封面
            VoiceRoomActivity.updateRoomCover(roomActivity, bean.cover, bean.name);
        }
    }

    @Override
    public void onPkSquareAlter() {
        // The PK finish only runs while the PK square dialog is open. The refresh and message
        // handlers below check the PK dialog instead.
        if (VoiceRoomActivity.getPkSquareDialog(roomActivity) != null && VoiceRoomActivity.getPkSquareDialog(roomActivity).isShowing()) {
            if (VoiceRoomActivity.getRoomHelper(roomActivity) != null) {
                VoiceRoomActivity.getRoomHelper(roomActivity).sendPkSquare();
            }
        }
    }

    @Override
    public void onPkAlter() {
        // The room PK data is requested again only while the PK dialog is showing. Otherwise the
        // alter event is dropped.
        if (VoiceRoomActivity.getRoomPkDialog(roomActivity) != null && VoiceRoomActivity.getRoomPkDialog(roomActivity).isShowing()) {
            if (VoiceRoomActivity.getRoomHelper(roomActivity) != null) {
                VoiceRoomActivity.getRoomHelper(roomActivity).sendRoomPk();
            }
        }
    }

    @Override
    public void onGuessSquareUpdated(GuessingSquareBean bean) {
        // Guessing square data goes to the presenter as it is, including null.
        roomActivity.getP().showGuessingSquare(bean);
    }

    @Override
    public void onPlayTimerTick(int value) {
        if (roomActivity.vb == null) {
            return;
        }
        // runOnUiThread runs the update at once when called on the main thread and queues it
        // otherwise, so the tick may arrive on any thread.
        roomActivity.runOnUiThread(() -> updateLuckyTime(value));
    }

    @Override
    public void onGuessAccepted(GuessingAcceptBean bean) {
        // Guess acceptance goes to the presenter as it is.
        roomActivity.getP().showGuessingAccept(bean);
    }

    @Override
    public void onRoleInfo(RoleInfoBean bean) {
        if (roomActivity.vb == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        // The movie search button is shown for every role, before the owner check.
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            VoiceRoomActivity.getContentFragment(roomActivity).showMovieSearchButton();
        }
        // The owner gets the follow icon hidden and the call-fans icon shown. callFans receives
        // the negation of checkDailyOnce for the key "CALL_FANS" plus the user id, so its argument
        // depends on that per-user daily record. For other users only the call-fans icon is
        // hidden, and the follow icon is left to onRelationChanged.
        if (bean.isRoomer()) {
            getBinding().ivRoomAttend.setVisibility(View.GONE);
            getBinding().ivCallFans.setVisibility(View.VISIBLE);
            roomActivity.callFans(!ChatViewHelper.checkDailyOnce(roomActivity.context, "CALL_FANS" +  SessionManager.getInstance().getUserInfo().userid, false));
        } else {
            getBinding().ivCallFans.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRelationChanged(RoomRelationBean bean) {
        if (bean == null) {
            return;
        }
        if (roomActivity.vb == null) {
            return;
        }
        // Members have the follow icon hidden, and everyone else sees it.
        if (bean.isMember()) {
            getBinding().ivRoomAttend.setVisibility(View.GONE);
        } else {
            getBinding().ivRoomAttend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChatPosted(RoomChatBean bean) {
        // A posted message only goes through the enter-queue logic here. It is not added to the
        // chat adapter by this handler.
        appendChatMessage(bean);
    }

    @Override
    public void onChatHistory(List<RoomChatBean> list) {
        if (roomActivity.vb == null) {
            return;
        }
        if (list == null) {
            return;
        }
        // History is appended to the existing adapter data. The list scrolls to the bottom only
        // when the adapter holds at least one item.
        VoiceRoomActivity.getChatAdapter(roomActivity).addData(list);
        if (VoiceRoomActivity.getChatAdapter(roomActivity).getItemCount() > 0) {
            VoiceRoomActivity.scrollChatToBottom(roomActivity);
        }
    }

    @Override
    public void onSeatChanged(final RoomSeatBean data) {
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            VoiceRoomActivity.getContentFragment(roomActivity).updateSeatInfo(data);
        }
    }

    @Override
    public void onApplyJoinResult(ApplyJoinRoomResult msg) {
        if (msg != null) {
            // A new dialog is built for each non-null result. A null result is ignored.
            new ApplyJoinRoomDialog(roomActivity.context).bindRoomInfo(msg);
        }
    }

    @Override
    public void onVideoChanged(final RoomVideoBean data) {
        UserManager.getInstance().notifyRoomVideo(data);
    }

     @Override
    public void onSpeaker(int index) {
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            VoiceRoomActivity.getContentFragment(roomActivity).onSpeaker(index);
        }
    }

    @Override
    public void onSuper777Update(Super777Bean bean) {
        VoiceRoomActivity.updateSuper777(roomActivity, bean);
    }

    @Override
    public void onBannersLoaded(List<ActivityBannerBean> banners) {
        if (roomActivity.vb == null) {
            return;
        }
        if (banners == null) {
            return;
        }
        // Special users and empty lists hide the banner row. A null list returns earlier and
        // leaves the row as it was.
        if (SessionManager.getInstance().isSpecialUser() || banners.isEmpty()) {
            getBinding().llBanner.setVisibility(View.GONE);
            return;
        }
        getBinding().llBanner.setVisibility(View.VISIBLE);
        // The adapter is created and wired to the pager once. Later banner lists are passed to the
        // same adapter through addData.
        if (VoiceRoomActivity.getBannerAdapter(roomActivity) == null) {
            VoiceRoomActivity.setBannerAdapter(roomActivity, new RoomBannerAdapter(roomActivity.context, getBinding().vpBanner, getBinding().llBannerDot));
            getBinding().vpBanner.setAdapter(VoiceRoomActivity.getBannerAdapter(roomActivity));
            VoiceRoomActivity.getBannerAdapter(roomActivity).setListener(this::openLink);
        }
        VoiceRoomActivity.getBannerAdapter(roomActivity).addData(banners);
    }

    private void openLink(Link link) {
        DeepLinkRouter.handleLink(roomActivity.context, link);
    }

    @Override
    public void onGiftToSeat(SendGiftBean bean, int index) {
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            // Once the room has finished, no gift flight animation plays, even with a seat view present.
            if (VoiceRoomActivity.isFinished(roomActivity)) {
                return;
            }

            // The fragment receives the gift, the target seat index, the car-animation frame and
            // the activity's animator sets.
            VoiceRoomActivity.getContentFragment(roomActivity).startDestinationAnim(bean, index, getBinding().flCarAnim, VoiceRoomActivity.getAnimatorSets(roomActivity));
        }
    }

    @Override
    public void onFaceSelected(FaceBean bean) {

        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            // The face list is loaded before it is read, so showFace receives the list that was
            // just loaded.
            VoiceRoomActivity.loadFaceList(roomActivity);
            VoiceRoomActivity.getContentFragment(roomActivity).showFace(bean, VoiceRoomActivity.getFaceList(roomActivity));
        }
    }

    @Override
    public void onTallyUpdated(long need, String star) {
        if (roomActivity.vb == null) {
            return;
        }
        // The tally row shows when the user has a seat and either need is non-zero or star is
        // non-empty. With need 0 and star "x" the row shows "x" as it is. A negative need also
        // shows star unformatted.
        if (RoomManager.getInstance().hasSeat() && (need != 0 || !TextUtils.isEmpty(star))) {
            getBinding().clSeatStar.setVisibility(View.VISIBLE);
            if (need > 0) {
                // The template string is fetched once per handler and cached in seatStarText.
                if (TextUtils.isEmpty(seatStarText)) {
                    seatStarText = roomActivity.getString(R.string.seat_star);
                }
                // For a positive need, star is rebuilt from the template with the compact count
                // and the original star. The parameter is overwritten, so the raw star value is
                // not kept.
                star = AppUtils.fillPlaceholders(seatStarText,  AppUtils.formatCountCompact(need), star);
            }
            getBinding().tvSeatStar.setText(star);
        } else {
            getBinding().clSeatStar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPkPanelAlter(String pkid) {
        if (roomActivity.vb == null) {
            return;
        }
        RoomManager.getInstance().sendPkPanel(pkid);
    }

    @Override
    public void onChatCleared() {
        if (roomActivity.vb == null) {
            return;
        }
        getBinding().tvNewMsg.setVisibility(View.GONE);
        // The owner gets greeting type 2 and every other user gets type 1. Each type picks its own
        // string resource.
        int greetingType = SessionManager.getInstance().isCurrentUser(VoiceRoomActivity.getRoomHelper(roomActivity).getOwnerUserId()) ? 2 : 1;
        List<RoomChatBean> temData = new ArrayList<>();
        // Only the first existing message is kept, followed by the new greeting, so the cleared
        // list holds one or two items.
        if (!VoiceRoomActivity.getChatAdapter(roomActivity).getData().isEmpty()) {
            temData.add(VoiceRoomActivity.getChatAdapter(roomActivity).getData().get(0));
        }
        RoomChatBean greetingMessage = new RoomChatBean();
        // The greeting is a type-2 message with only body text set.
        greetingMessage.type = 2;
        greetingMessage.body = new RoomChatBodyBean();
        greetingMessage.body.txt = roomActivity.getString(greetingType == 2 ? R.string.HIMME_TRANSLATE_APP_1425 : R.string.HIMME_TRANSLATE_APP_1426);
        temData.add(greetingMessage);
        // 设置欢迎语
        VoiceRoomActivity.getChatAdapter(roomActivity).setNewData(temData);
    }

    @Override
    public void onMyMicChanged(int micIndex, boolean micOn) {
        if (roomActivity.vb == null) {
            return;
        }
        // A positive micIndex means the user holds a mic and sees the mic and emote buttons. The
        // icon reflects micOn. An index of 0 or less hides both buttons and stops the music
        // player.
        if (micIndex > 0) {
            getBinding().ivRoomMic.setVisibility(View.VISIBLE);
            getBinding().ivEmo.setVisibility(View.VISIBLE);
            if (micOn) {
                getBinding().ivRoomMic.setImageResource(R.drawable.icon_room_mic);
            } else {
                getBinding().ivRoomMic.setImageResource(R.drawable.icon_room_mic_my_ban);
            }
        } else {
            MusicPlayer.getInstance().stop();
            getBinding().ivRoomMic.setVisibility(View.GONE);
            getBinding().ivEmo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onToast(String txt) {
        // A toast reaches the user only through an open PK dialog via the room helper. In any
        // other case it is dropped.
        if (VoiceRoomActivity.getRoomPkDialog(roomActivity) != null && VoiceRoomActivity.getRoomPkDialog(roomActivity).isShowing()) {
            if (VoiceRoomActivity.getRoomHelper(roomActivity) != null) {
                VoiceRoomActivity.getRoomHelper(roomActivity).showPkMessage(txt);
            }
        }
    }

    @Override
    public void onGuessResult(GuessResult bean) {
        // When no guess dialog exists yet, the result is dropped. onSuper777Reset is the only
        // place here that creates the dialog.
        if (VoiceRoomActivity.getGuessDialog(roomActivity) != null) {
            VoiceRoomActivity.getGuessDialog(roomActivity).showResult(bean);
        }
    }

    @Override
    public void onUserClick(String roomId, long userId) {
        roomActivity.getP().loadUserInfo(roomId, userId);
    }

    @Override
    public void onPkInit(PkInitBean pkInitBean) {
        if (VoiceRoomActivity.getPkSquareDialog(roomActivity) != null) {
            // Init data is bound only when the PK square dialog exists.
            VoiceRoomActivity.getPkSquareDialog(roomActivity).bindInitData(pkInitBean);
        }
    }

    @Override
    public void onRedPackage(RedPackageInfoBean bean) {
        // The red-packet icon hides on every call, even for a null bean. Any exception from
        // showing the packet is caught, and only fillInStackTrace runs, so a failure leaves
        // nothing on screen.
        getBinding().ivRedPackage.setVisibility(View.GONE);
        if (bean != null) {
            try {
                VoiceRoomActivity.showRedPackage(roomActivity, bean);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

     @Override
    public void onRewardsLoaded(List<RewardItemBean> list) {
        // While any game dialog is showing, rewards are dropped. The crystal dialog is used
        // without a null check.
        if (GameDialogManager.getInstance().isAnyGameShowing()) {
            return;
        }
        VoiceRoomActivity.getCrystalDialog(roomActivity).addRewards(list);
    }

    @Override
    public void onCrystalOpened(CrystalOpenBean bean) {
        // While any game dialog is showing, crystal open results are dropped.
        if (GameDialogManager.getInstance().isAnyGameShowing()) {
            return;
        }
        VoiceRoomActivity.getCrystalDialog(roomActivity).showCrystalOpen(bean);
    }

     @Override
    public void onSuper777Reset(Super777Bean dto) {
        // The guess dialog is created on first use and then reused for later resets and results.
        if (VoiceRoomActivity.getGuessDialog(roomActivity) == null) {
            VoiceRoomActivity.setGuessDialog(roomActivity, new BigSmallGuessDialog(roomActivity.context));
        }
        VoiceRoomActivity.getGuessDialog(roomActivity).showGameData(dto);
    }

    @Override
    public void onGift(SendGiftBean bean) {
        // The checks run in order: missing views, bean or helper, a finished room, or a showing
        // game dialog each stop all gift handling.
        if (roomActivity.vb == null || bean == null || VoiceRoomActivity.getRoomHelper(roomActivity) == null) {
            return;
        }
        if (VoiceRoomActivity.isFinished(roomActivity)) {
            return;
        }

        if (GameDialogManager.getInstance().isAnyGameShowing()) {
            return;
        }

        // Gift text is shown before the room check, so text can still appear for a gift whose
        // roomInfo is missing or belongs to another room.
        if (!TextUtils.isEmpty(bean.txt)) {
            // 输出文本消息
            VoiceRoomActivity.showGiftText(roomActivity, bean);
        }
        if (bean.roomInfo == null) {
            return;
        }
        // The small gift animation plays only when the gift's room id equals the current room id.
        if (!TextUtils.equals(bean.roomInfo.roomid, VoiceRoomActivity.getRoomHelper(roomActivity).getRoomId())) {
            return;
        }
        getBinding().sendGiftView.showGiftAnim(bean);

        // A missing gift, a fun gift or disabled gift animations all skip the large animation
        // after the small one has already played.
        if (bean.gift == null) {
            return;
        }
        if (bean.gift.isFunGift()) {
            return;
        }
        if (!UserManager.getInstance().isGiftAnimEnabled()) {
            return;
        }
        if (bean.gift.animate != null) {
            // isAboutMe is true when the current user is either the sender or the receiver of the
            // gift.
            bean.gift.animate.isAboutMe = SessionManager.getInstance().isCurrentUser(bean.getFrom()) || SessionManager.getInstance().isCurrentUser(bean.getTo());
        }
        // playAnim is called even when animate is null.
        getBinding().sendGiftView.playAnim(bean.gift.animate);
    }

    @Override
    public void onLinkReceived(Link link) {
        // With a danmu helper, the current game is closed first and the link opens in its
        // callback, so the two games do not overlap. Without a helper, the link opens at once,
        // followed by mode 1.
        if (roomActivity.danMuGameHelper != null) {
            roomActivity.danMuGameHelper.closeGameWithCallback(() -> {
                openLinkInRoom(link);
            });
        } else {
            DanMuGameManager.openLink(link);
            VoiceRoomActivity.switchScreenMode(roomActivity, 1);
        }
    }

    @Override
    public void onLinkOpened(Link link) {
        // Opened links go to the activity's navigation unchanged.
        VoiceRoomActivity.navigateLink(roomActivity, link);
    }

    @Override
    public void onLuckyAlter() {
        // The lucky data is requested again only while the lucky dialog is showing.
        if (VoiceRoomActivity.getLuckyDialog(roomActivity) != null && VoiceRoomActivity.getLuckyDialog(roomActivity).isShowing()) {
            if (VoiceRoomActivity.getRoomHelper(roomActivity) != null) {
                VoiceRoomActivity.getRoomHelper(roomActivity).sendLuckyInit();
            }
        }
    }

    @Override
    public void onRoomClosed() {
        // The teardown stops animations, hides the small music bar, clears the H5 game icons, gift
        // animations and chat. Any exception is caught and only fillInStackTrace runs, so the
        // later steps are skipped after a failure.
        try {
            if (roomActivity.vb == null) {
                return;
            }
            AnimPlayHelper.stop();
            VoiceRoomActivity.playMusicAnim(roomActivity, false);
            getBinding().llMusicSmall.setVisibility(View.GONE);
            getBinding().llH5Game.removeAllViews();
            getBinding().sendGiftView.stopGiftAnim();
            VoiceRoomActivity.getChatAdapter(roomActivity).clearData();
        } catch (Exception e){
            e.fillInStackTrace();
        }
    }

    @Override
    public void onRoomLeft(boolean inRoomFlag) {
        // Nothing happens here when inRoomFlag is true: another room is being entered.
        if (!inRoomFlag) {
            roomActivity.finish();
        }
    }

    @Override
    public void onPkPanelUpdated(PkPanelBean bean) {
        if (GameDialogManager.getInstance().isAnyGameShowing()) {
            return;
        }
        // The panel is passed as the second argument with null PK state. onPkStateChanged passes
        // the opposite pair.
        VoiceRoomActivity.showPkPanel(roomActivity, null, bean);
    }

    @Override
    public void onPkStateChanged(RoomPkBean bean) {
        if (GameDialogManager.getInstance().isAnyGameShowing()) {
            return;
        }
        VoiceRoomActivity.showPkPanel(roomActivity, bean, null);
    }

    @Override
    public void onPkSquareUpdated(final PkSquareBean bean) {
        // PK square data is passed on without a null check or a game-dialog check.
        VoiceRoomActivity.showPkSquare(roomActivity, bean);
    }



    @Override
    public void onListItem(ListItemBean bean) {
        if (bean != null) {
            // A null item is ignored. Any other item goes to the presenter.
            roomActivity.getP().updateListItem(bean);
        }
    }

    @Override
    public void onMicInvite(int code) {
        if (roomActivity.vb == null) {
            return;
        }
        // The join-mic button gets a horizontal gradient from COLOR_FROM to COLOR_TO.
        // CORNER_RADIUS is passed as 8 without a dp conversion.
        getBinding().tvJoinMic.setBackground(ShapeDrawables.horizontalGradientHexArray(new String[]{COLOR_FROM, COLOR_TO}, CORNER_RADIUS));
        getBinding().tvJoinMic.setVisibility(View.VISIBLE);
        // The listener captures this invite's code. A later invite replaces both the listener and
        // its code.
        getBinding().tvJoinMic.setOnClickListener(view -> onJoinMicClick(code, view));
    }


    /**
     * Confirm handler of the invite dialog. It ignores the view and always sends a join request
     * with true.
     */
    private static void onDialogConfirm(View view) {
        RoomManager.getInstance().sendJoin(true);
    }
    private void onJoinMicClick(int code, View button) {
        // The button hides before the accept is sent, so a second tap cannot send it again.
        getBinding().tvJoinMic.setVisibility(View.GONE);
        RoomManager.getInstance().sendAcceptMic(SessionManager.getInstance().getUserInfo().userid, code);
    }

    private void openLinkInRoom(Link link) {
        // The link opens before the switch to mode 1.
        DanMuGameManager.openLink(link);
        VoiceRoomActivity.switchScreenMode(roomActivity, 1);
    }

    /**
     * Runs from the two-second timer started in onPkAnimation. vb is checked because the views may
     * be gone by then.
     */
    private void hidePkAnim() {
        if (roomActivity.vb != null) {
            getBinding().flPkGoingAnim.setVisibility(View.GONE);
        }
    }

    /**
     * Cartoon guessing data goes to the presenter.
     */
    @Override public void onCartoonGuess(GuessingCartoonBean bean) { roomActivity.getP().showGuessingCartoon(bean); }
    /**
     * Guessing init data goes to the presenter.
     */
    @Override public void onGuessInit(GuessingInitBean bean) { roomActivity.getP().showGuessingInit(bean); }
    private static final String COLOR_FROM = "#FFB620";
    private static final String COLOR_TO = "#FF8F20";
    /** 加入麦位按钮圆角半径 */
    private static final int CORNER_RADIUS = 8;
    /**
     * Dice names are loaded from resources on the first emote and reused after that.
     */
    private String[] diceNames;
    /**
     * Finger-guessing names are loaded on the first emote and reused after that.
     */
    private String[] fingerNames;
    /**
     * Seat-star template, loaded in onTallyUpdated the first time need is positive.
     */
    private String seatStarText;

    /**
     * A tally type of 1 asks the presenter for one help variant, and any other type asks for the
     * other.
     */
    private void onSeatStarClick(RoomPlayBean bean, View v) {
        roomActivity.getP().loadTallyHelp(bean.roomTally.type == 1);
    }

    private void closeDanMu() {
        // Runs as the completion for danmu results with status 3 or an ended game.
        Log.d("tag_game", "notifyDanMu close");
        // The screen returns to mode 0 only when no game switch is under way.
        if (!VoiceRoomActivity.isSwitchingGame(roomActivity)) {
            VoiceRoomActivity.switchScreenMode(roomActivity, 0);
        }
    }

    @Override
    public void onGameResult(GarroLinResult gameResult, GameResult resultBean) {
        if (roomActivity.vb == null) {
            return;
        }
        if (roomActivity.context == null) {
            return;
        }

        // When both results are null, gift game mode is switched off. showGameView is still
        // scheduled, but it does nothing for two nulls and leaves the switching flag set.
        if (gameResult == null && resultBean == null) {
            getBinding().sendGiftView.gameMode = false;
        }

        Runnable systemInfoNotif = () -> showGameView(gameResult, resultBean);

        try {
            // An initialized scaled seat view shows the game at once and cancels any parked task
            // first, so an older deferred result cannot run after this one.
            if (VoiceRoomActivity.getContentFragment(roomActivity) != null && VoiceRoomActivity.getContentFragment(roomActivity).isInitScaleSeatView) {
                if (VoiceRoomActivity.getPendingGameTask(roomActivity) != null) {
                    getBinding().getRoot().removeCallbacks(VoiceRoomActivity.getPendingGameTask(roomActivity));
                    VoiceRoomActivity.setPendingGameTask(roomActivity, null);
                }
                systemInfoNotif.run();
            } else {
                if (roomActivity.context != null) {
                    // Any earlier parked task is cancelled before the new one is stored. Only the
                    // latest result waiting for the seat view runs, one second later.
                    if (VoiceRoomActivity.getPendingGameTask(roomActivity) != null) {
                        getBinding().getRoot().removeCallbacks(VoiceRoomActivity.getPendingGameTask(roomActivity));
                    }
                    // The parked task clears the pending slot itself before showing the game,
                    // through runAfterClear.
                    VoiceRoomActivity.setPendingGameTask(roomActivity, () -> runAfterClear(systemInfoNotif));
                    getBinding().getRoot().postDelayed(VoiceRoomActivity.getPendingGameTask(roomActivity), 1000);
                }
            }
        } catch (java.lang.NullPointerException e) {
            // A NullPointerException in this path is only logged, and no game view is shown.
            Log.e("DebugNPE", "NPE caught in setClearListener", e);
        }
    }

    /**
     * Shows either a GarroLin game, when its result is non-null, or the other game type from
     * resultBean. The GarroLin result wins when both are present.
     */
    private void showGameView(GarroLinResult garroLinResult, GameResult resultBean) {
        if (roomActivity.context == null) {
            return;
        }

        if (VoiceRoomActivity.getRoomHelper(roomActivity) == null) {
            return;
        }
        if (VoiceRoomActivity.getContentFragment(roomActivity) == null) {
            return;
        }
        try {
            if (garroLinResult != null) {
                VoiceRoomActivity.setGarroLinGame(roomActivity, true);
                // The gift view takes this game's id and its danmu flag before the game starts.
                getBinding().sendGiftView.gameId = garroLinResult.getGameId();
                getBinding().sendGiftView.gameMode = garroLinResult.isDanMuGame();
                getBinding().ivGameRule.setVisibility(View.GONE);
                getBinding().ivGameMusic.setVisibility(View.GONE);
                VoiceRoomActivity.getContentFragment(roomActivity).moveSeatToFirst();

                if (roomActivity.vb == null) {
                    return;
                }
                // view 是否有子view
                boolean isValidView = getBinding().flDanMuGame.getChildCount() > 0;
                // A container that already has children gets a black background and a hidden logo.
                // An empty one gets a transparent background and the game icon as its logo.
                if (isValidView) {
                    getBinding().flDanMuGame.setBackgroundColor(Color.BLACK);
                    getBinding().ivGameLogo.setVisibility(View.GONE);
                } else {
                    getBinding().flDanMuGame.setBackgroundColor(Color.TRANSPARENT);
                    GlideHelper.loadImage(getBinding().ivGameLogo, garroLinResult.gameInfo.icon, RoundedCropOptions.create( AppUtils.dpToPx(10)));
                }

                Rect gameControllerRect = new Rect();
                getBinding().llGameControl.getHitRect(gameControllerRect);
                Rect rectInParent = new Rect();
                getBinding().vflRoomContentBottom.getHitRect(rectInParent);
                // The first margin entry is the controller's bottom plus 10dp and the third is
                // 160dp. For a controller bottom of 300px at 3px per dp that is {330, 0, 480, 0}.
                GarroLinGame.getInstance().setContentMargins(new int[] { gameControllerRect.bottom + AppUtils.dpToPx(10), 0, AppUtils.dpToPx(160), 0 });
                // The game starts in flDanMuGame with a new DanmuGameCallback carrying the game
                // type and id.
                roomActivity.danMuGameHelper.startGarroLinGame(roomActivity, garroLinResult, getBinding().flDanMuGame, new DanmuGameCallback(
                        roomActivity.context, garroLinResult.gameType,  garroLinResult.getGameId(), null));

                // A container that already had children gets the logo image loaded again after the
                // game starts.
                if (isValidView) {
                    GlideHelper.loadImage(getBinding().ivGameLogo, garroLinResult.gameInfo.icon, RoundedCropOptions.create( AppUtils.dpToPx(10)));
                }
            } else if (resultBean != null) {
                // The other game type shows the rule and music buttons that the GarroLin branch
                // hides.
                VoiceRoomActivity.setGarroLinGame(roomActivity, false);
                getBinding().ivGameRule.setVisibility(View.VISIBLE);
                getBinding().ivGameMusic.setVisibility(View.VISIBLE);
                VoiceRoomActivity.getContentFragment(roomActivity).moveSeatToFirst();

                // view 是否有子view
                boolean isValidView = getBinding().flDanMuGame.getChildCount() > 0;
                if (isValidView) {
                    getBinding().flDanMuGame.setBackgroundColor(Color.BLACK);
                    getBinding().ivGameLogo.setVisibility(View.GONE);
                } else {
                    getBinding().flDanMuGame.setBackgroundColor(Color.TRANSPARENT);
                }
                // The container is made visible here, and the logo is always loaded from this
                // result's icon.
                getBinding().flDanMuGame.setVisibility(View.VISIBLE);
                GlideHelper.loadImage(getBinding().ivGameLogo, resultBean.gameInfo.icon, RoundedCropOptions.create( AppUtils.dpToPx(10)));
                // Only managers see the close button.
                if (RoomManager.getInstance().isManager()) {
                    getBinding().ivGameClose.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivGameClose.setVisibility(View.GONE);
                }
                // Both bars are turned into fractions of the screen height. With 72px and 2400px
                // tall, the status bar is 0.03.
                float statusBarHeight = (float) AppUtils.getStatusBarHeight(roomActivity.context) / AppUtils.getScreenHeight(roomActivity.context);

                float bottomLimit = (float) AppUtils.getNavigationBarHeight(roomActivity.context) / AppUtils.getScreenHeight(roomActivity.context);
                float y = ViewPositionUtil.getBottomRatio(getBinding().flRoomContent);
                // y1 is the share of the screen below the top of the chat-game marker. For a top
                // ratio of 0.7, y1 is 0.3.
                float y1 = 1 - ViewPositionUtil.getTopRatio(getBinding().vRoomChatGameTop);

                // The start bound is the content bottom plus the status-bar fraction, for example
                // 0.4 + 0.03 = 0.43. The end bound is y1 minus the navigation fraction, for
                // example 0.3 - 0.02 = 0.28.
                roomActivity.danMuGameHelper.startBaiShunGame(roomActivity, resultBean, getBinding().flDanMuGame, y + statusBarHeight, y1 - bottomLimit, VoiceRoomActivity.getGameCallback(roomActivity)); // y0+statusBarHeight.
            }
        } catch (Exception ignore) {
        }

        // The game-switch flag is cleared even when starting the game threw.
        if (garroLinResult != null || resultBean != null) {
            VoiceRoomActivity.setSwitchingGame(roomActivity, false);
        }
    }

    private void runAfterClear(Runnable systemInfoNotif) {
        // The slot is cleared first, so this task is no longer treated as pending even when vb is
        // null and the game is not shown.
        VoiceRoomActivity.setPendingGameTask(roomActivity, null);
        if (roomActivity.vb == null) {
            return;
        }
        systemInfoNotif.run();
    }

    private void updateLuckyTime(int timerType) {
        // A value of 1 asks the seats to check their values and times. A value of 2 refreshes the
        // remaining lucky-time text and, after layout, its progress bar. Other values do nothing.
        if (timerType == 1) {
            if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
                VoiceRoomActivity.getContentFragment(roomActivity).checkValueAndTime();
            }
        } else if (timerType == 2) {
            // A new layout listener is added on each type-2 tick, before the text changes, so it
            // sees the layout caused by the new text.
            getBinding().tvLuckyTime.getViewTreeObserver().addOnGlobalLayoutListener(new LuckyTimeLayoutListener(this));
            // The remaining lucky time from RoomManager is shown as minutes and seconds.
            getBinding().tvLuckyTime.setText(AppUtils.formatMinutesSeconds(RoomManager.getInstance().getLuckyRemain()));
        }
    }

    @Override
    public void onEmoteShown(int seat, int faceType, int faceNum, EmoteBean emote) {
        // Without a seat fragment, the emote is dropped and the name arrays are not loaded.
        if (VoiceRoomActivity.getContentFragment(roomActivity) != null) {
            if (diceNames == null) {
                diceNames = roomActivity.getResources().getStringArray(R.array.emo_dice);
            }
            if (fingerNames == null) {
                fingerNames = roomActivity.getResources().getStringArray(R.array.emo_finger_guessing);
            }
            VoiceRoomActivity.getContentFragment(roomActivity).showSeatFaceAnim(seat, faceType, faceNum, emote, diceNames, fingerNames);
        }
    }

    @Override
    public void onPkAnimation(RoomPkAnimBean bean) {
        if (roomActivity.vb == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        // Any PK dialog is dismissed before the start overlay appears.
        if (VoiceRoomActivity.getRoomPkDialog(roomActivity) != null) {
            VoiceRoomActivity.getRoomPkDialog(roomActivity).dismissDialog();
        }
        // Each cover gets a 1dp oval stroke ring, with a different color for each side.
        getBinding().ivPkGoingLeft.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.parseColor("#DB3CB5")));
        getBinding().ivPkGoingRight.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.parseColor("#4586EC")));
        // Both covers load as circles, skipping the memory cache.
        ILFactory.getLoader().loadCircleSkipMemory(bean.fromCover, getBinding().ivPkGoingLeft);
        ILFactory.getLoader().loadCircleSkipMemory(bean.toCover, getBinding().ivPkGoingRight);
        // The start animation plays first. Its finish callback then plays the going animation in
        // the same view.
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("pk_start.svga", "others")), getBinding().svgPkGoing);
        getBinding().svgPkGoing.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("pk_going.svga", "others")), getBinding().svgPkGoing);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        getBinding().flPkGoingAnim.setVisibility(View.VISIBLE);
        // The overlay is hidden after 2000 ms, whatever state the animations are in.
        roomActivity.timer(2000, this::hidePkAnim);
    }

    @Override
    public void onInviteMember(String message) {
        // A null or empty message shows no dialog. Confirm sends the join request through
        // onDialogConfirm, and no cancel listener is set.
        if (!TextUtils.isEmpty(message)) {
            String confirmText =roomActivity.getString(R.string.HIMME_TRANSLATE_APP_19);
            String cancelText =roomActivity.getString(R.string.HIMME_TRANSLATE_APP_29);

            CommonTwoBtnDialog.create(roomActivity.context)
                    .setHintText(message)
                    .setButtonTexts(confirmText, cancelText)
                    .setOnSureListener(RoomEventHandler::onDialogConfirm).show();

        }
    }
}
