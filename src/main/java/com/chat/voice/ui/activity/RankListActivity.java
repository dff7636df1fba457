/*
 * Builds a tabbed leaderboard screen. It reads a rank position, type and sub type from the
 * launching intent, looks up that position's RankConfigBean from UserManager, and creates one tab
 * view and one RankFragment per entry. For position 6 the tabs come from the sub types of the
 * first item; for other positions they come from the items themselves. Tab clicks and ViewPager
 * page changes both go through changeItemStatus, so the highlighted tab follows the visible page.
 * A question icon in the title bar opens either the config's web page or a rules dialog.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.resource.UserManager;
import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRankListBinding;
import com.chat.voice.dialog.RulesDialog;
import com.chat.voice.ui.fragment.RankFragment;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends BaseActivity<ActivityRankListBinding, XPresent<?>> {
    /**
     * Config for the current position, set in parseIntent; the title icon's click listener reads
     * it later, so it must stay assigned after setup.
     */
    private RankConfigBean bean;
    /**
     * Extra filter string handed to every RankFragment; it stays empty unless position 7 or 8
     * supplies a non-empty id.
     */
    private String mixData = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.fl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the title bar by the status bar height so the title sits below the status bar.
        vb.flTitle.setPadding(0, AppUtils.getStatusBarHeight(context),0,0);
        parseIntent(getIntent());
    }

    private void parseIntent(Intent intent) {
        // Falls back to position 1 when the launching intent carries no POSITION extra.
        int postion = intent.getIntExtra("POSITION", 1);
        if (postion == 7) {
            String clubId = intent.getStringExtra("CLUB_ID");
            if (!TextUtils.isEmpty(clubId)) {
                mixData = new MixData(clubId).toString();
            }
        } else if (postion == 8) {
            // Position 8 reads the USER_ID extra but wraps it in the same MixData form as the club
            // id above.
            String clubId = intent.getStringExtra("USER_ID");
            if (!TextUtils.isEmpty(clubId)) {
                mixData = new MixData(clubId).toString();
            }
        }

        // A TYPE of 0 means none was requested; it is replaced below by the config's index.
        int type = intent.getIntExtra("TYPE", 0);
        int ctype = intent.getIntExtra("C_TYPE", 0);
        bean = UserManager.getInstance().getRankConfig(postion);
        // Without a config or item list, the screen keeps its title but gets no tabs, no pages and
        // no help icon.
        if (null == bean || null == bean.items) return;
        if(type == 0){
            type = bean.index;
        }
        // A non-empty url takes precedence; the rules dialog is used only when tips exist,
        // otherwise the click does nothing.
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question, v -> {
            if(TextUtils.isEmpty(bean.url)){
                if(null != bean.tips && bean.tips.length > 0){
                    new RulesDialog(context).setRules(bean.tips);
                }
            }else{
                DeepLinkRouter.openWebPage(context, bean.url);
            }
        });
        int size = bean.items.size();
        // Checked before the width division below, so an empty item list cannot divide by zero;
        // for position 6 an empty ctypes list is checked separately below.
        if (size == 0) return;

        List<Fragment> list = new ArrayList<>();
        // position 6 takes its tabs from the sub types of the first item
        boolean isWeekRank = postion == 6;
        if (isWeekRank) {
            size = bean.items.get(0).ctypes.size();
            if (size == 0) return;
        }
        // Stays 0 when no entry matches the requested type or sub type; if several match, the last
        // match wins.
        int currentIndex = 0;

        // Each tab gets an equal share of the screen width minus 80dp. For example, a 1080px
        // screen at density 3 leaves 840px, which is split into 280px per tab across 3 tabs;
        // integer division drops any remainder.
        int w = (screenWidth - AppUtils.dp2px(80)) / size;
        // One params object is shared by every tab view, since all of them have the same size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        RankItemBean item = null;
        for (int i = 0; i < size; i++) {
            if(isWeekRank) {
                item = bean.items.get(0);
                if(item.ctypes.get(i).ctype == ctype){
                    currentIndex = i;
                }
            }else{
                item = bean.items.get(i);
                if(item.type == type){
                    currentIndex = i;
                }
            }

            // Copies the loop index into a final local so the click lambda can capture it.
            final int index = i;
            View view = ChatViewHelper.inflateView(context, R.layout.item_rank_tag);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            View viewLine = view.findViewById(R.id.view_line);
            if(isWeekRank) {
                tvTitle.setText(item.ctypes.get(i).name);
                // Week-rank fragments all share the first item and differ only by sub type; other
                // fragments receive the intent's ctype unchanged.
                list.add(RankFragment.getInstance(postion, item, item.ctypes.get(i).ctype, mixData));
            }else{
                tvTitle.setText(item.typeName);
                list.add(RankFragment.getInstance(postion, item, ctype, mixData));
            }
            view.setLayoutParams(params);
            vb.llTabs.addView(view);
            view.setOnClickListener(v -> {
                changeItemStatus(index);
                vb.rankVp.setCurrentItem(index);
            });

            // A lone tab hides its indicator line, and changeItemStatus is skipped below, so it
            // keeps its layout styling.
            if (size == 1) viewLine.setVisibility(View.INVISIBLE);
        }
        if(size > 1){
            changeItemStatus(currentIndex);
        }
        // The fragment list is built in tab order, so a page index equals its tab index; titles
        // are null because the tabs are custom views.
        vb.rankVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), list, null));
        vb.rankVp.setCurrentItem(currentIndex);
        // Restyles the tabs when the user swipes between pages, so they match the tab-click path.
        vb.rankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeItemStatus(position);
            }
        });
    }

    /**
     * Styles the tab at index as selected (white, 18sp, bold) and every other tab as unselected
     * (16sp, regular, half-transparent white). An index outside the tab range leaves all tabs
     * unselected.
     */
    private void changeItemStatus(int index) {
        int childCount = vb.llTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = vb.llTabs.getChildAt(i);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            if (i == index) {
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.setTextSize(18);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvTitle.setTextSize(16);
                tvTitle.setTextColor(Color.parseColor("#80ffffff"));
            }
        }
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
