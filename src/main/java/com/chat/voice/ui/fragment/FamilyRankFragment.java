/*
 * Renders a ranking screen made of a top-three podium, a list backed by FamilyRankAdapter and a
 * self row built from userData, switched by two item tabs and three date tabs. Each tab click
 * restyles its group, records the choice in ptype or ctype and calls refreshInfo, which hands
 * type, ptype and ctype to the presenter's loadFamilyRank. Results come in through the public
 * updateInfo, setInviteInfo and setWealthInfo; updateInfo fans one FamilyListResult out to
 * updateTop, updateList and updateSelf. The type argument decides throughout whether values carry
 * a "+" prefix and whether value icons show. initData must run first, since it creates the
 * adapter, the tabs and the reward dialog those methods use.
 */
package com.chat.voice.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import presenter.FamilyRankPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.FamilyListResult;
import com.chat.voice.databinding.FragmentFamilyRankBinding;
import com.chat.voice.dialog.FamilyRankRewardDialog;
import com.chat.voice.dialog.HomePageDialog;
import com.chat.voice.ui.adapter.FamilyRankAdapter;

import java.util.ArrayList;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import click.ClickHelper;

public class FamilyRankFragment extends BaseFragment<FragmentFamilyRankBinding, FamilyRankPresenter> {
    private FamilyRankAdapter adapter;

    /**
     * Ranking kind read from the "TYPE" argument, defaulting to 1 when there are no arguments; 1
     * shows value icons and unsigned values, any other value hides the icons and prefixes values
     * with "+".
     */
    private int type = 1;
    /**
     * Index of the selected item tab in llItemTabs, written only by changeItemStatus and sent as
     * the second argument of loadFamilyRank.
     */
    private int ptype = 0;
    /**
     * Code derived from the selected date tab by changeDateStatus; the initial 4 is replaced by 3
     * in initData before the first load.
     */
    private int ctype = 4;

    /**
     * The parameter shadows the type field, so this only reads the tab index and never changes the
     * ranking kind. Tabs 0, 1 and 2 map to ctype 4, 3 and 1, e.g. the weekly tab (1) gives ctype
     * 3. Any other index leaves ctype unchanged but still restyles, leaving all three tabs
     * unselected.
     */
    private void changeDateStatus(int type) {
        if (type == 0) {
            ctype = 4;
        }
        if (type == 1) {
            ctype = 3;
        }
        if (type == 2) {
            ctype = 1;
        }
        GradientDrawable drawableS = ShapeDrawables.solidRoundRect(Color.parseColor("#FCCA8F"), AppUtils.dpToPx(4));
        GradientDrawable drawableU = ShapeDrawables.solidRoundRect(Color.parseColor("#633F2E"), AppUtils.dpToPx(4));
        int colorS = Color.parseColor("#333333");
        int colorU = Color.parseColor("#DB976C");
        vb.tvDaily.setBackground(type == 0 ? drawableS : drawableU);
        vb.tvDaily.setTextColor(type == 0 ? colorS : colorU);
        vb.tvWeekly.setBackground(type == 1 ? drawableS : drawableU);
        vb.tvWeekly.setTextColor(type == 1 ? colorS : colorU);
        vb.tvMonthly.setBackground(type == 2 ? drawableS : drawableU);
        vb.tvMonthly.setTextColor(type == 2 ? colorS : colorU);
    }

    /**
     * Highlights the child at index type and resets every other child, then stores the index in
     * ptype. Each child is cast to TextView, so llItemTabs must contain only views added by
     * addItemTitleView. An out-of-range index selects none but is still stored.
     */
    private void changeItemStatus(int type) {
        int count = vb.llItemTabs.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView view = (TextView) vb.llItemTabs.getChildAt(i);
            if (i == type) {
                view.setTextColor(Color.parseColor("#333333"));
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setBackgroundResource(R.drawable.icon_rank_select_bg);
            } else {
                view.setTextColor(Color.parseColor("#F2A751"));
                view.setTypeface(Typeface.DEFAULT);
                view.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        ptype = type;
    }

    /**
     * The value is stored under "TYPE", the key initData reads back into the type field.
     */
    public static FamilyRankFragment getInstance(int type) {
        FamilyRankFragment rankFragment = new FamilyRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    private FamilyRankRewardDialog familyRankRewardDialog;

    /**
     * Must run before setInviteInfo, setWealthInfo or a reward click, all of which dereference
     * familyRankRewardDialog without a null check.
     */
    private void initRewardDialog() {
        familyRankRewardDialog = FamilyRankRewardDialog.create(context);
    }

    /**
     * Sends the current tab state, so callers must update ptype or ctype before calling it.
     */
    private void refreshInfo() {
        getP().loadFamilyRank(type, ptype, ctype);
    }

    /**
     * A null pageData clears the list with an empty one rather than keeping stale rows; otherwise
     * the list is replaced with getOtherRank().
     */
    private void updateList(FamilyListResult result) {
        if (result.pageData == null) {
            adapter.setNewData(new ArrayList<>());
        } else {
            adapter.setNewData(result.getOtherRank());
        }
    }

    /**
     * A null userData swaps to llSelfHide. A rank of 0 is shown as "-". Value formatting follows
     * the same type rule as the podium, with the value icon shown only for type 1.
     */
    private void updateSelf(FamilyListResult.UserData userData) {
        if (userData != null) {
            vb.llSelfShow.setVisibility(View.VISIBLE);
            vb.llSelfHide.setVisibility(View.GONE);

            if (userData.rank == 0) {
                vb.tvNumber.setText("-");
            } else {
                vb.tvNumber.setText(String.valueOf(userData.rank));
            }
            vb.tvName.setText(userData.info.name);
            vb.tvSize.setText(userData.info.member);
            if (type == 1) {
                vb.ivValue.setVisibility(View.VISIBLE);
                vb.tvMoney.setText(userData.value);
            } else {
                vb.ivValue.setVisibility(View.GONE);
                vb.tvMoney.setText("+" + userData.value);
            }
            ILFactory.getLoader().loadCircle(userData.info.img, vb.ivFamily);
            ILFactory.getLoader().loadCircle(userData.info.ownerInfo.avatar, vb.ivOwner);
            ILFactory.getLoader().loadCorner(userData.info.countryImg, vb.ivFlag, AppUtils.dpToPx(4));
        } else {
            vb.llSelfShow.setVisibility(View.GONE);
            vb.llSelfHide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of ranks 1 to 3 is filled the same way: when present, tapping its family image or owner
     * avatar opens HomePageDialog for that entry's userid. When absent, images and texts are
     * cleared, the owner ring is removed and the frame gets an empty click listener.
     */
    private void updateTop(FamilyListResult result) {
        FamilyListResult.PageData rank1 = result.getRank(1);
        if (rank1 != null) {
            vb.ivFirstFamily.setOnClickListener(view -> {
                // Casts getContext() to Activity, so this needs the fragment to be attached to an
                // Activity when the click happens.
                new HomePageDialog((Activity) getContext()).showUserIdString(rank1.info.userid);
            });
            vb.ivFirstOwner.setOnClickListener(view -> {
                new HomePageDialog((Activity) getContext()).showUserIdString(rank1.info.userid);
            });
            ILFactory.getLoader().loadCircle(rank1.info.img, vb.ivFirstFamily);
            ILFactory.getLoader().loadCircle(rank1.info.ownerInfo.avatar, vb.ivFirstOwner);
            ILFactory.getLoader().loadCorner(rank1.info.countryImg, vb.ivFirstFlag, AppUtils.dpToPx(4));
            vb.tvFirstName.setText(rank1.info.name);
            vb.tvFirstSize.setText(rank1.info.member);
            if (type == 1) {
                vb.tvFirstMoney.setText(rank1.value);
            } else {
                vb.tvFirstMoney.setText("+" + rank1.value);
            }
            vb.ivFirstOwner.setBackground(ShapeDrawables.ovalStroke(0, getResources().getColor(R.color.color_FFF1A3), AppUtils.dpToPx(2)));
        } else {
            vb.flFirst.setOnClickListener(view -> {

            });
            vb.ivFirstFamily.setImageResource(0);
            vb.ivFirstOwner.setImageResource(0);
            vb.ivFirstOwner.setBackgroundColor(0);
            vb.ivFirstFlag.setImageResource(0);
            vb.tvFirstName.setText("");
            vb.tvFirstSize.setText("");
            vb.tvFirstMoney.setText("");
        }
        FamilyListResult.PageData rank2 = result.getRank(2);
        if (rank2 != null) {
            vb.ivSecondFamily.setOnClickListener(view -> {
                new HomePageDialog((Activity) getContext()).showUserIdString(rank2.info.userid);
            });
            vb.ivSecondOwner.setOnClickListener(view -> {
                new HomePageDialog((Activity) getContext()).showUserIdString(rank2.info.userid);
            });
            ILFactory.getLoader().loadCircle(rank2.info.img, vb.ivSecondFamily);
            ILFactory.getLoader().loadCircle(rank2.info.ownerInfo.avatar, vb.ivSecondOwner);
            ILFactory.getLoader().loadCorner(rank2.info.countryImg, vb.ivSecondFlag, AppUtils.dpToPx(4));
            vb.tvSecondName.setText(rank2.info.name);
            vb.tvSecondSize.setText(rank2.info.member);
            if (type == 1) {
                vb.tvSecondMoney.setText(rank2.value);
            } else {
                vb.tvSecondMoney.setText("+" + rank2.value);
            }
            vb.ivSecondOwner.setBackground(ShapeDrawables.ovalStroke(0, getResources().getColor(R.color.color_FFF1A3), AppUtils.dpToPx(2)));
        } else {
            vb.flSecond.setOnClickListener(view -> {

            });
            vb.ivSecondFamily.setImageResource(0);
            vb.ivSecondOwner.setImageResource(0);
            vb.ivSecondOwner.setBackgroundColor(0);
            vb.ivSecondFlag.setImageResource(0);
            vb.tvSecondName.setText("");
            vb.tvSecondSize.setText("");
            vb.tvSecondMoney.setText("");
        }
        FamilyListResult.PageData rank3 = result.getRank(3);
        if (rank3 != null) {
            vb.ivThirdFamily.setOnClickListener(view -> {
                new HomePageDialog((Activity) getContext()).showUserIdString(rank3.info.userid);
            });
            vb.ivThirdOwner.setOnClickListener(view -> {
                new HomePageDialog((Activity) getContext()).showUserIdString(rank3.info.userid);
            });
            ILFactory.getLoader().loadCircle(rank3.info.img, vb.ivThirdFamily);
            ILFactory.getLoader().loadCircle(rank3.info.ownerInfo.avatar, vb.ivThirdOwner);
            ILFactory.getLoader().loadCorner(rank3.info.countryImg, vb.ivThirdFlag, AppUtils.dpToPx(4));
            vb.tvThirdName.setText(rank3.info.name);
            vb.tvThirdSize.setText(rank3.info.member);
            if (type == 1) {
                vb.tvThirdMoney.setText(rank3.value);
            } else {
                vb.tvThirdMoney.setText("+" + rank3.value);
            }
            vb.ivThirdOwner.setBackground(ShapeDrawables.ovalStroke(0, getResources().getColor(R.color.color_FFF1A3), AppUtils.dpToPx(2)));
        } else {
            vb.flThird.setOnClickListener(view -> {

            });
            vb.ivThirdFamily.setImageResource(0);
            vb.ivThirdOwner.setImageResource(0);
            vb.ivThirdOwner.setBackgroundColor(0);
            vb.ivThirdFlag.setImageResource(0);
            vb.tvThirdName.setText("");
            vb.tvThirdSize.setText("");
            vb.tvThirdMoney.setText("");
        }
        // INVISIBLE instead of GONE keeps each empty podium slot's space, so the remaining places
        // stay in position.
        vb.llRank1.setVisibility(rank1 == null ? View.INVISIBLE : View.VISIBLE);
        vb.llRank2.setVisibility(rank2 == null ? View.INVISIBLE : View.VISIBLE);
        vb.llRank3.setVisibility(rank3 == null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Appends a 120x34dp tab to llItemTabs. The order of calls fixes the index changeItemStatus
     * uses, so the first tab added is index 0 and the second is index 1.
     */
    public void addItemTitleView(String name, View.OnClickListener listener) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dpToPx(120), AppUtils.dpToPx(34));

        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        textView.setText(name);
        textView.setLayoutParams(lp);
        textView.setOnClickListener(listener);
        vb.llItemTabs.addView(textView);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_family_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each of the four views is pushed down by the status bar height plus 50dp.
        vb.flTopMask.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(50), 0, 0);
        vb.llNsv.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(50), 0, 0);
        vb.flItemTabs.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(50), 0, 0);
        vb.llDateTabs.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dpToPx(50), 0, 0);

        int radius = AppUtils.dpToPx(8);
        vb.tvMyRank.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#FBB655"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        if (getArguments() != null)
            type = getArguments().getInt("TYPE");
        if (type == 1) {
            vb.ivFirstValue.setVisibility(View.VISIBLE);
            vb.ivSecondValue.setVisibility(View.VISIBLE);
            vb.ivThirdValue.setVisibility(View.VISIBLE);
            vb.tvFirstValueType.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_219) + ":");
            vb.tvSecondValueType.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_219) + ":");
            vb.tvThirdValueType.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_219) + ":");
        } else {
            vb.ivFirstValue.setVisibility(View.GONE);
            vb.ivSecondValue.setVisibility(View.GONE);
            vb.ivThirdValue.setVisibility(View.GONE);
            vb.tvFirstValueType.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_1319) + ":");
            vb.tvSecondValueType.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_1319) + ":");
            vb.tvThirdValueType.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_1319) + ":");
        }
        adapter = new FamilyRankAdapter(context, new ArrayList<>(), type);
        vb.rvRank.setAdapter(adapter);
        // Fade the date tabs out and the top mask in while scrolling down
        vb.nsvFamily.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha falls linearly over 450dp of scroll. For example, at a scroll of 225dp
                // alpha is 0.5, which already disables the date tabs because the check is strictly
                // greater; from 450dp on the tabs are fully transparent and the mask fully opaque.
                float alpha = 1 - Math.min(1f, (float) scrollY / AppUtils.dpToPx(450));
                vb.llDateTabs.setAlpha(alpha);
                ClickHelper.setClickEnabled(vb.llDateTabs, alpha > 0.5f, Color.WHITE);
                vb.flTopMask.setAlpha(1 - alpha);
            }
        });
        // This first tab becomes index 0 and the next one index 1.
        addItemTitleView(getString(R.string.HIMME_TRANSLATE_APP_257), view -> {
            changeItemStatus(0);
            refreshInfo();
        });
        addItemTitleView(getString(R.string.HIMME_TRANSLATE_APP_1316), view -> {
            changeItemStatus(1);
            refreshInfo();
        });
        vb.tvDaily.setOnClickListener(view -> {
            changeDateStatus(0);
            refreshInfo();
        });
        vb.tvWeekly.setOnClickListener(view -> {
            changeDateStatus(1);
            refreshInfo();
        });
        vb.tvMonthly.setOnClickListener(view -> {
            changeDateStatus(2);
            refreshInfo();
        });
        // Runs only after both item tabs exist, since changeItemStatus walks the children of
        // llItemTabs.
        changeItemStatus(1);
        changeDateStatus(1);
        // The dialog is created before any load is started, so it exists before results can reach
        // the reward setters.
        initRewardDialog();
        refreshInfo();
        getP().loadFamilyInfo();
    }

    /**
     * A null reward leaves the dialog's previous invite rewards untouched.
     */
    public void setInviteInfo(FamilyListResult result) {
        if (result.reward != null) {
            familyRankRewardDialog.setInviteRewards(result.reward);
        }
    }

    public void setWealthInfo(FamilyListResult result) {
        if (result.reward != null) {
            familyRankRewardDialog.setWealthRewards(result.reward);
        }
    }

    /**
     * The reward click is bound only when reward is non-null; a later result with no reward keeps
     * the earlier listener.
     */
    public void updateInfo(FamilyListResult result) {
        updateTop(result);
        updateList(result);
        updateSelf(result.userData);
        if (result.reward != null) {
            vb.flReward.setOnClickListener(view -> {
                familyRankRewardDialog.show();
            });
        }
    }
}
