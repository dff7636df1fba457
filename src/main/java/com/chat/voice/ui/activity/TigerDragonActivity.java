/*
 * Plays Dragon vs Tiger from game socket events delivered by GameDialogManager. initData registers
 * listener and then sends the init request. The listener posts both callbacks to the UI thread,
 * where showInit keeps the init data and stake and then calls showRound. showRound redraws
 * balance, stakes, cards, history, players and timer, and the result panels while a round is
 * rewarding. bet records each tap in roundBets; when showRound sees a new round number, those bets
 * become lastBets for the repeat button. Records and ranking share one panel and list by swapping
 * adapters, and onDestroy cancels the timer, clears the listener and sends leave.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.chat.game.GameDialogManager;
import app.resource.AnimPathResolver;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BrandBean;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RetBean;
import com.chat.common.bean.TigerDragonInitBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTigerDragonBinding;
import com.chat.voice.databinding.ItemLastTenResultBinding;
import com.chat.voice.databinding.ItemTDUserBinding;
import com.chat.voice.databinding.ItemTigerDragonRankBinding;
import com.chat.voice.databinding.ItemTigerDragonRecordBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.RulesDialog;

import java.util.ArrayList;
import java.util.List;

import presenter.TigerDragonPresenter;

/**
 * Dragon vs Tiger over the game socket: each round the players stake on dragon, tie or tiger
 * until the timer ends; then both cards are shown and the winners listed. The screen shows the
 * stakes on each side, the last results, the players, the user's own result, the user's records
 * and the ranking. The stake per tap is the amount the server selects in the init data; the
 * repeat button stakes the user's last bets again.
 */
public class TigerDragonActivity extends BaseActivity<ActivityTigerDragonBinding, TigerDragonPresenter> {
    /**
     * Preference key for the music switch. A missing value reads as on.
     */
    private static final String PREF_MUSIC = "TIGER_DRAGON_MUSIC";
    /**
     * Null until the first init arrives. bet ignores taps while it is null, and showCards needs
     * its poker folder.
     */
    private TigerDragonInitBean init;
    /**
     * Amount sent with each bet, taken from the init prices. It stays "0" if init has no prices.
     */
    private String stake = "0";
    /**
     * Bets of the most recent round the user bet in; rounds with no bets leave it unchanged.
     */
    private final List<Integer> lastBets = new ArrayList<>();
    private final List<Integer> roundBets = new ArrayList<>();
    /**
     * -1 until the first round is seen, so that first update never copies roundBets into lastBets.
     */
    private int round = -1;
    /**
     * Last records page loaded; list advances it as pages arrive.
     */
    private int recordPage = 1;
    private CountDownTimer timer;
    private RecordAdapter recordAdapter;
    private RankAdapter rankAdapter;
    /**
     * Socket callbacks are posted to the UI thread before any view is touched.
     */
    private final GameDialogManager.TigerDragonListener listener = new GameDialogManager.TigerDragonListener() {
        @Override
        public void onTigerList(TigerDragonListBean listBean) {
            runOnUiThread(() -> showRound(listBean));
        }

        @Override
        public void onTigerInit(TigerDragonInitBean initBean) {
            runOnUiThread(() -> showInit(initBean));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiger_dragon;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.flBg;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llLoading.setVisibility(View.VISIBLE);
        vb.flRecord.setVisibility(View.GONE);
        vb.flSetting.setVisibility(View.GONE);
        vb.llStartAnim.setVisibility(View.GONE);
        vb.llResult.setVisibility(View.GONE);
        vb.flWinResult.setVisibility(View.GONE);
        vb.ivClose.setOnClickListener(v -> finish());
        vb.ivQuestion.setOnClickListener(v -> {
            if (init != null && init.rule != null) {
                new RulesDialog(this).showTitledRules(init.rule.title, init.rule.txt);
            }
        });
        vb.tvBalance.setOnClickListener(v -> CoinVipDialog.create(this));
        vb.flDragon.setOnClickListener(v -> bet(RetBean.TYPE_DRAGON));
        vb.flRetTie.setOnClickListener(v -> bet(RetBean.TYPE_TIE));
        vb.flTiger.setOnClickListener(v -> bet(RetBean.TYPE_TIGER));
        vb.llRepeat.setOnClickListener(v -> {
            // Each replayed bet goes through bet, so it is added to roundBets and sent with the
            // current stake. For example, lastBets [dragon, dragon, tie] sends three bets.
            for (Integer type : new ArrayList<>(lastBets)) {
                bet(type);
            }
        });

        vb.ivSetting.setOnClickListener(v -> vb.flSetting.setVisibility(View.VISIBLE));
        vb.ivSettingClose.setOnClickListener(v -> vb.flSetting.setVisibility(View.GONE));
        showMusic(SharedPref.getInstance(context).getBoolean(PREF_MUSIC, true));
        vb.flMusic.setOnClickListener(v -> {
            // Reads the stored value fresh and flips it. Only the icon changes here.
            boolean on = !SharedPref.getInstance(context).getBoolean(PREF_MUSIC, true);
            SharedPref.getInstance(context).putBoolean(PREF_MUSIC, on);
            showMusic(on);
        });

        vb.rvLastTen.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        vb.rvUserList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        vb.rvRecord.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RecordAdapter(context);
        rankAdapter = new RankAdapter(context);
        vb.ivRecord.setOnClickListener(v -> openRecords());
        vb.ivLastRecord.setOnClickListener(v -> openRecords());
        vb.ivCup.setOnClickListener(v -> {
            // The ranking has no pages, so load-more is off here; openRecords turns it back on.
            vb.rlList.setEnableLoadMore(false);
            vb.rvRecord.setAdapter(rankAdapter);
            vb.flRecord.setVisibility(View.VISIBLE);
            getP().loadRank();
        });
        vb.ivRecordClose.setOnClickListener(v -> vb.flRecord.setVisibility(View.GONE));
        vb.rlList.setEnableRefresh(false);
        // Asks for the page after recordPage. recordPage itself only moves when list receives the
        // page.
        vb.rlList.setOnLoadMoreListener(r -> getP().loadRecords(recordPage + 1));

        // The listener is registered before the init request, so the reply cannot arrive with no
        // one listening.
        GameDialogManager.getInstance().setOnTigerDragonListener(listener);
        GameDialogManager.getInstance().sendTigerInit();
    }

    private void showMusic(boolean on) {
        vb.ivMusicBg.setImageResource(on ? com.chat.common.R.drawable.icon_t_d_music_on : com.chat.common.R.drawable.icon_t_d_music_off);
    }

    private void openRecords() {
        // Each opening starts again from page 1 with load-more enabled.
        recordPage = 1;
        vb.rlList.setEnableLoadMore(true);
        vb.rvRecord.setAdapter(recordAdapter);
        vb.flRecord.setVisibility(View.VISIBLE);
        getP().loadRecords(1);
    }

    private void bet(int type) {
        if (init == null) {
            return;
        }
        // Recorded locally when sent, whether or not the server accepts the bet.
        roundBets.add(type);
        GameDialogManager.getInstance().sendTigerJoin(type, stake);
    }

    private void showInit(TigerDragonInitBean bean) {
        if (bean == null) {
            return;
        }
        init = bean;
        if (bean.prices != null && bean.prices.length > 0) {
            // Clamps the server's index into prices. For example, prices ["10","100","1000"] with
            // index 1 give "100", and index 7 gives "1000".
            stake = bean.prices[Math.max(0, Math.min(bean.index, bean.prices.length - 1))];
        }
        if (bean.rule != null) {
            vb.tvRule.setText(bean.rule.title);
        }
        vb.llLoading.setVisibility(View.GONE);
        // The init data is also shown as a round, so the first screen fills without waiting for a
        // list event.
        showRound(bean);
    }

    private void showRound(TigerDragonListBean bean) {
        if (bean == null) {
            return;
        }
        vb.tvBalance.setText(String.valueOf(bean.balance));
        vb.tvTotalRet.setText(String.valueOf(bean.total));
        // A new round number moves the previous round's bets, if any, into lastBets. For example,
        // after betting tiger in round 5, the update for round 6 makes lastBets [tiger].
        if (bean.round != round) {
            if (round != -1 && !roundBets.isEmpty()) {
                lastBets.clear();
                lastBets.addAll(roundBets);
            }
            roundBets.clear();
            round = bean.round;
            // The start animation plays only when the new round is in its betting phase, not when
            // the screen joins during rewarding.
            if (!bean.isRewarding()) {
                playStart();
            }
        }
        // Repeat is hidden when there is nothing to repeat or while the round is rewarding.
        vb.llRepeat.setVisibility(lastBets.isEmpty() || bean.isRewarding() ? View.GONE : View.VISIBLE);
        if (bean.list != null) {
            for (RetBean ret : bean.list) {
                // Any entry that is neither dragon nor tiger fills the tie row.
                if (ret.isDragon()) {
                    showSide(ret, vb.tvDragonName, vb.tvDragonTimes, vb.tvDragonTotalRet, vb.tvDragonMyRet);
                } else if (ret.isTiger()) {
                    showSide(ret, vb.tvTigerName, vb.tvTigerTimes, vb.tvTigerTotalRet, vb.tvTigerMyRet);
                } else {
                    showSide(ret, vb.tvTieName, vb.tvTieTimes, vb.tvTieTotalRet, vb.tvTieMyRet);
                }
            }
        }
        showCards(bean.brand);
        // Fresh adapters on every update, so history and players always match the latest event.
        vb.rvLastTen.setAdapter(new LastTenAdapter(context, bean.history));
        vb.rvUserList.setAdapter(new UserAdapter(context, bean.users));
        // The countdown restarts from each update's otime.
        startTimer(bean.otime);
        if (bean.isRewarding()) {
            showResult(bean);
        } else {
            vb.llResult.setVisibility(View.GONE);
            vb.flWinResult.setVisibility(View.GONE);
            vb.llMyRetInfo.setVisibility(View.GONE);
        }
    }

    private static void showSide(RetBean ret, TextView name, TextView times, TextView total, TextView mine) {
        name.setText(ret.name);
        times.setText(ret.times);
        total.setText(String.valueOf(ret.total));
        mine.setText(String.valueOf(ret.value));
        // The user's own stake shows only when it is positive. INVISIBLE keeps its space in the
        // layout.
        mine.setVisibility(ret.value > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void showCards(List<BrandBean> brands) {
        // Both backs are shown first, so a side missing from brands stays face down.
        vb.ivDragonPokerBack.setVisibility(View.VISIBLE);
        vb.ivTigerPokerBack.setVisibility(View.VISIBLE);
        // Without init there is no poker folder to load faces from.
        if (brands == null || init == null) {
            return;
        }
        for (BrandBean brand : brands) {
            // Any card type other than dragon is drawn on the tiger side.
            boolean dragon = brand.type == RetBean.TYPE_DRAGON;
            ImageView face = dragon ? vb.ivDragonPoker : vb.ivTigerPoker;
            ImageView back = dragon ? vb.ivDragonPokerBack : vb.ivTigerPokerBack;
            back.setVisibility(brand.isBack() ? View.VISIBLE : View.GONE);
            if (!brand.isBack()) {
                ILFactory.getLoader().loadNet(face, AnimPathResolver.resourceUrl(brand.getImgName(), init.pokerDir));
            }
        }
    }

    /**
     * Any type other than dragon or tiger gets the tie icon.
     */
    private static int resultIcon(int type) {
        if (type == RetBean.TYPE_DRAGON) {
            return com.chat.common.R.drawable.icon_t_d_dragon;
        }
        if (type == RetBean.TYPE_TIGER) {
            return com.chat.common.R.drawable.icon_t_d_tiger;
        }
        return com.chat.common.R.drawable.icon_t_d_tie;
    }

    private void showResult(TigerDragonListBean bean) {
        vb.llResult.setVisibility(View.VISIBLE);
        vb.ivPokerResult.setImageResource(resultIcon(bean.type));
        vb.ivPokerResult1.setImageResource(resultIcon(bean.type));
        vb.tvPokerResult.setText(String.valueOf(bean.value));
        LinearLayout[] rows = {vb.llFirst, vb.llSecond, vb.llThird};
        ImageView[] heads = {vb.ivFirstHead, vb.ivSecondHead, vb.ivThirdHead};
        TextView[] names = {vb.tvFirstName, vb.tvSecondName, vb.tvThirdName};
        TextView[] rets = {vb.tvFirstRetInfo, vb.tvSecondRetInfo, vb.tvThirdRetInfo};
        boolean anyWinner = false;
        // Three podium rows. Winners past the third are not shown, and rows without a winner are
        // made invisible.
        for (int i = 0; i < rows.length; i++) {
            TigerDragonListBean.WinBean win = bean.winList != null && i < bean.winList.size() ? bean.winList.get(i) : null;
            rows[i].setVisibility(win == null ? View.INVISIBLE : View.VISIBLE);
            if (win != null) {
                anyWinner = true;
                if (win.userInfo != null) {
                    ILFactory.getLoader().loadCircle(win.userInfo.avatar, heads[i]);
                    names[i].setText(win.userInfo.nickname);
                }
                rets[i].setText(win.reward);
            }
        }
        // The winners panel is hidden when no one is listed.
        vb.flWinResult.setVisibility(anyWinner ? View.VISIBLE : View.GONE);
        TigerDragonListBean.WinBean mine = bean.userData;
        // The user's own result panel shows only when userData is present.
        vb.llMyRetInfo.setVisibility(mine == null ? View.GONE : View.VISIBLE);
        if (mine != null) {
            if (mine.userInfo != null) {
                ILFactory.getLoader().loadCircle(mine.userInfo.avatar, vb.ivMyHead);
                vb.tvMyName.setText(mine.userInfo.nickname);
            }
            vb.tvMyRetReward.setText(mine.reward);
            vb.tvMyRetValue.setText(mine.num);
            vb.tvMyTotalRet.setText(String.valueOf(bean.total));
        }
    }

    private void playStart() {
        vb.llStartAnim.setVisibility(View.VISIBLE);
        // Each side starts half the background width off-centre and slides in over 400 ms; the
        // panel hides 800 ms after the slide ends. Before layout the width is 0, so nothing
        // slides.
        vb.flDragonStart.setTranslationX(-vb.flBg.getWidth() / 2f);
        vb.flTigerStart.setTranslationX(vb.flBg.getWidth() / 2f);
        vb.flDragonStart.animate().translationX(0).setDuration(400).start();
        vb.flTigerStart.animate().translationX(0).setDuration(400)
                .withEndAction(() -> vb.llStartAnim.postDelayed(() -> vb.llStartAnim.setVisibility(View.GONE), 800)).start();
    }

    private void startTimer(long seconds) {
        if (timer != null) {
            timer.cancel();
        }
        // A negative time shows as 0, and no timer runs for 0 or less.
        vb.tvTimer.setText(String.valueOf(Math.max(0, seconds)));
        if (seconds <= 0) {
            return;
        }
        // Seconds become milliseconds; onTick shows whole seconds, rounded down, so 2500 ms shows
        // 2.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                vb.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                vb.tvTimer.setText("0");
            }
        };
        timer.start();
    }

    /** Called by TigerDragonPresenter with a page of the user's records. */
    public void list(boolean firstPage, boolean hasMore, List<ListBean> data) {
        // A first page resets the counter; any other page increments it, so recordPage counts the
        // pages received.
        if (firstPage) {
            recordPage = 1;
            recordAdapter.setNewData(data);
        } else {
            recordPage++;
            if (data != null) {
                recordAdapter.addData(data);
            }
        }
        vb.rlList.finishLoadMore();
        // Load-more stays on only while the presenter reports more pages.
        vb.rlList.setEnableLoadMore(hasMore);
    }

    /** Called by TigerDragonPresenter with the ranking. */
    public void rankList(List<RankListBean> list) {
        rankAdapter.setNewData(list);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // The listener is cleared before leave is sent, so no event reaches this closing screen.
        GameDialogManager.getInstance().setOnTigerDragonListener(null);
        GameDialogManager.getInstance().sendTigerLeave();
        super.onDestroy();
    }

    private static class LastTenAdapter extends BaseVbAdapter<ItemLastTenResultBinding, Integer> {

        LastTenAdapter(Context context, List<Integer> data) {
            super(context, R.layout.item_last_ten_result, data);
        }

        @Override
        protected void convert(ItemLastTenResultBinding binding, Integer item, int position) {
            // A null history entry is treated as type 0.
            int type = item == null ? 0 : item;
            binding.ivDragonWin.setVisibility(type == RetBean.TYPE_DRAGON ? View.VISIBLE : View.INVISIBLE);
            binding.ivTieWin.setVisibility(type == RetBean.TYPE_TIE ? View.VISIBLE : View.INVISIBLE);
            binding.ivTigerWin.setVisibility(type == RetBean.TYPE_TIGER ? View.VISIBLE : View.INVISIBLE);
            // The divider is hidden after the last result.
            binding.viewLine.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    private static class UserAdapter extends BaseVbAdapter<ItemTDUserBinding, String> {

        UserAdapter(Context context, List<String> data) {
            super(context, R.layout.item_t_d_user, data);
        }

        @Override
        protected void convert(ItemTDUserBinding binding, String item, int position) {
            ILFactory.getLoader().loadCircle(item, binding.ivUserIcon);
        }
    }

    private static class RankAdapter extends BaseVbAdapter<ItemTigerDragonRankBinding, RankListBean> {

        RankAdapter(Context context) {
            super(context, R.layout.item_tiger_dragon_rank);
        }

        @Override
        protected void convert(ItemTigerDragonRankBinding binding, RankListBean item, int position) {
            // Rank is the 1-based list position.
            binding.tvRank.setText(String.valueOf(position + 1));
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivRankHead);
                binding.tvRankName.setText(item.userInfo.nickname);
            }
            binding.tvRankReward.setText(item.value);
        }
    }

    private static class RecordAdapter extends BaseVbAdapter<ItemTigerDragonRecordBinding, ListBean> {

        RecordAdapter(Context context) {
            super(context, R.layout.item_tiger_dragon_record);
        }

        @Override
        protected void convert(ItemTigerDragonRecordBinding binding, ListBean item, int position) {
            binding.ivResult.setImageResource(resultIcon(item.type));
            binding.tvRetTime.setText(item.getLocalTime());
            binding.tvRetValue.setText(item.value);
            binding.tvRetReward.setText(String.valueOf(item.reward));
            ImageView[] bets = {binding.ivRet1, binding.ivRet2, binding.ivRet3};
            List<NetFruitRecordBean.RetRecordBean> mine = item.mine;
            // Up to three of the user's bets show as icons; more than three show only the first
            // three.
            binding.llMyRet.setVisibility(mine == null || mine.isEmpty() ? View.GONE : View.VISIBLE);
            for (int i = 0; i < bets.length; i++) {
                boolean has = mine != null && i < mine.size();
                bets[i].setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    bets[i].setImageResource(resultIcon(mine.get(i).type));
                }
            }
            // The winnings row shows only for a positive reward.
            binding.llMyRetValue.setVisibility(item.reward > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
