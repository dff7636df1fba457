package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chat.game.DeepLinkRouter;
import app.resource.UserManager;
import app.session.SessionManager;
import helper.NotificationSetup;
import im.RtcManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.MenuListBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMainBinding;
import com.chat.voice.databinding.ItemMainBottomBinding;
import com.chat.voice.dialog.FirstRechargeDialog;
import com.chat.voice.ui.fragment.DynamicFragment;
import com.chat.voice.ui.fragment.InfoCenterV2Fragment;
import com.chat.voice.ui.fragment.MainGamesFragment;
import com.chat.voice.ui.fragment.MainPartyFragment;
import com.chat.voice.ui.fragment.MsgFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import presenter.MainPresenter;

/**
 * The home screen: a bottom bar with the party (home), games, moments, messages and "me" tabs.
 * The extra TYPE picks a tab by its code (6 home, 7 games, 8 moments, 4 messages, 5 me) and
 * C_TYPE 1001 opens the friend list on the messages tab; a PARCELABLE link is followed and a
 * USER_ID opens that user's profile. On start it loads the app config, which brings the update
 * prompt, the invite-to-room call and the first-recharge offer.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> {
    public static final int TAB_MSG = 4;
    public static final int TAB_ME = 5;
    public static final int TAB_HOME = 6;
    public static final int TAB_GAMES = 7;
    public static final int TAB_MOMENTS = 8;
    /** C_TYPE that opens the friend list of the messages tab. */
    private static final int SUB_FRIENDS = 1001;
    private static final int[] TAB_TYPES = {TAB_HOME, TAB_GAMES, TAB_MOMENTS, TAB_MSG, TAB_ME};
    private static final int[] ICONS = {com.chat.common.R.drawable.icon_main_gray6, com.chat.common.R.drawable.icon_main_gray7,
            com.chat.common.R.drawable.icon_main_gray8, com.chat.common.R.drawable.icon_main_gray4, com.chat.common.R.drawable.icon_main_gray5};
    private static final int[] ICONS_SELECTED = {com.chat.common.R.drawable.icon_main_light6, com.chat.common.R.drawable.icon_main_light7,
            com.chat.common.R.drawable.icon_main_light8, com.chat.common.R.drawable.icon_main_light4, com.chat.common.R.drawable.icon_main_light5};

    private final List<ItemMainBottomBinding> tabs = new ArrayList<>();
    private int currentIndex = -1;
    private int applyCount;
    /** The IM's recent contacts change with its unread counts: the messages tab's badge follows them while the screen exists. */
    private final Observer<List<RecentContact>> recentObserver = contacts -> refreshMsgBadge();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.flMain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.ivBottom.setImageResource(com.chat.common.R.drawable.icon_main_bottom);
        for (int i = 0; i < TAB_TYPES.length; i++) {
            ItemMainBottomBinding tab = ItemMainBottomBinding.inflate(getLayoutInflater(), vb.llBottom, false);
            tab.ivBottomIcon.setImageResource(ICONS[i]);
            tab.ivBottomIconSelect.setImageResource(ICONS_SELECTED[i]);
            tab.tvMsgHint.setVisibility(View.GONE);
            int index = i;
            tab.getRoot().setOnClickListener(v -> selectTab(index));
            vb.llBottom.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        vb.flSurprise.setBackgroundResource(com.chat.common.R.drawable.icon_surprise_bag);
        vb.flSurprise.setOnClickListener(v -> new FirstRechargeDialog(this)
                .setResultCallback(s -> vb.flSurprise.setVisibility(View.GONE)).show());
        vb.ivNewerGuide.setBackgroundResource(com.chat.common.R.drawable.icon_newer_guide);
        vb.ivNewerGuide.setOnClickListener(v -> ChatServiceProxy.showTaskDialog(false));
        showFirstRecharge(UserManager.getInstance().getFirstRecharge());
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);

        handleIntent(getIntent());
        if (currentIndex < 0) {
            selectTab(indexOf(savedInstanceState != null ? savedInstanceState.getInt("TYPE", TAB_HOME) : TAB_HOME));
        }
        // newday is 1 on the first start of a day.
        int newDay = ChatViewHelper.checkDailyOnce(context, "MAIN_CONFIG_DAY", true) ? 0 : 1;
        getP().loadAppConfig(1, "", newDay);
        NotificationSetup.initJoySdk(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("TYPE")) {
            int index = indexOf(intent.getIntExtra("TYPE", TAB_HOME));
            selectTab(index);
            if (TAB_TYPES[index] == TAB_MSG && intent.getIntExtra("C_TYPE", 0) == SUB_FRIENDS) {
                Fragment msg = fragmentAt(index);
                if (msg instanceof MsgFragment) {
                    ((MsgFragment) msg).selectFriend();
                }
            }
        }
        Link link = intent.getParcelableExtra("PARCELABLE");
        String userId = intent.getStringExtra("USER_ID");
        if (link != null) {
            DeepLinkRouter.handleLink(context, link);
        } else if (!TextUtils.isEmpty(userId)) {
            ChatServiceProxy.showUserCard(context, userId);
        }
        intent.removeExtra("PARCELABLE");
        intent.removeExtra("USER_ID");
    }

    private static int indexOf(int type) {
        for (int i = 0; i < TAB_TYPES.length; i++) {
            if (TAB_TYPES[i] == type) {
                return i;
            }
        }
        return 0;
    }

    private static String tag(int index) {
        return "main_tab_" + index;
    }

    private Fragment fragmentAt(int index) {
        return getSupportFragmentManager().findFragmentByTag(tag(index));
    }

    private static ArrayList<MenuListBean> menus(String key) {
        List<MenuListBean> list = UserManager.getInstance().getMenuList(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private Fragment createFragment(int type) {
        switch (type) {
            case TAB_GAMES:
                return new MainGamesFragment();
            case TAB_MOMENTS:
                return DynamicFragment.getInstance(menus("timeline"));
            case TAB_MSG:
                return new MsgFragment();
            case TAB_ME:
                return new InfoCenterV2Fragment();
            case TAB_HOME:
            default:
                return MainPartyFragment.getInstance(menus("veroom"));
        }
    }

    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_TYPES.length; i++) {
            Fragment f = fragmentAt(i);
            if (i == index) {
                if (f == null) {
                    transaction.add(R.id.flContent, createFragment(TAB_TYPES[i]), tag(i));
                } else {
                    transaction.show(f);
                }
            } else if (f != null) {
                transaction.hide(f);
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == index;
            tabs.get(i).ivBottomIcon.setVisibility(selected ? View.GONE : View.VISIBLE);
            tabs.get(i).ivBottomIconSelect.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /** Called by MainPresenter with the loaded app config. */
    public void appConfig(AppConfigResult result) {
        if (result == null) {
            return;
        }
        UserManager.getInstance().saveAppConfig(result);
        // The main socket (games, global pushes) goes to the config's server.
        RtcManager rtc = RtcManager.getInstance();
        if (rtc.isServerChanged(result.server)) {
            rtc.disconnect();
            rtc.setServerBean(result.server);
        }
        rtc.tryConnect(0);
        if (result.version != null) {
            getP().checkVersion(result.version);
        }
        getP().scheduleCall(result.userInfo);
        Fragment home = fragmentAt(indexOf(TAB_HOME));
        Map<String, ArrayList<MenuListBean>> navis = result.navis;
        if (home instanceof MainPartyFragment && navis != null && navis.get("veroom") != null) {
            ((MainPartyFragment) home).updateMenuList(navis.get("veroom"));
        }
        showFirstRecharge(UserManager.getInstance().getFirstRecharge());
    }

    private void showFirstRecharge(FirstRechargeBean bean) {
        if (bean != null && bean.needShow()) {
            vb.flSurprise.setVisibility(View.VISIBLE);
            vb.tvSurpriseTitle.setText(bean.tle);
            if (bean.otime > 0) {
                getP().startCountdown(bean.otime, vb.flSurprise, vb.tvSurpriseTime);
            }
        } else {
            vb.flSurprise.setVisibility(View.GONE);
        }
    }

    /** The daily sign-in, asked for by the start-dialog queue. */
    public void showSignContent() {
        getP().loadSign();
    }

    /** count is the number of pending friend and club requests; IM unread messages are added. */
    public void updateUnreadMsg(int count) {
        applyCount = count;
        refreshMsgBadge();
    }

    private void refreshMsgBadge() {
        int index = indexOf(TAB_MSG);
        if (index < tabs.size()) {
            ChatViewHelper.setBadgeCount(tabs.get(index).tvMsgHint, applyCount + ChatServiceProxy.getUnreadCount());
        }
    }

    /**
     * Height and screen top of the first-recharge entry, where the banner dialog shrinks to;
     * null when the entry is hidden.
     */
    public int[] getBannerInfo() {
        if (vb.flSurprise.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] location = new int[2];
        vb.flSurprise.getLocationOnScreen(location);
        return new int[]{vb.flSurprise.getHeight(), location[1]};
    }

    @Override
    protected void onResume() {
        super.onResume();
        vb.ivNewerGuide.setVisibility(SessionManager.getInstance().isAccountReady() ? View.VISIBLE : View.GONE);
        refreshMsgBadge();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("TYPE", TAB_TYPES[Math.max(0, currentIndex)]);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        getP().cancelCountdown();
        getP().cancelTimer();
        super.onDestroy();
    }
}
