/*
 * Shows the three room support tiers and lets the room apply for support. The presenter's
 * loadRoomSupport result reaches roomSupport, which stores the room level and shows the weekly
 * trophy text, the apply button state, the rules icon and the per-tier condition list. changeTag
 * paints one tier tab. When that tier exists in the condition list, changeData fills its medal,
 * counts, rewards and privilege icons. Tab clicks call changeTag with their own tier, and the
 * apply click goes to the presenter; applySuccess disables the button.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import presenter.RoomSupportPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomSupportResult;
import com.chat.voice.databinding.ActivityRoomSupportBinding;
import com.chat.voice.dialog.RulesDialog;
import com.chat.voice.ui.adapter.RoomBonusAdapter;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomSupportActivity extends XActivity<RoomSupportPresenter> {
    /**
     * Tier numbers used as the level, as the number of stars drawn, and as a 1-based index into
     * condition.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    private ActivityRoomSupportBinding binding;
    /**
     * Per-tier data read at index level - 1; null until roomSupport runs, so earlier tab taps only
     * restyle.
     */
    private List<RoomSupportResult.RoomCondition> condition;
    /**
     * The room's level from the last result; tab clicks pass it along but never change it.
     */
    private int currentLevel;
    private RoomBonusAdapter bonusAdapter;

    /**
     * Fills the detail panel for one tier and ignores null. The member and diamond lines insert
     * values into localized templates. The privilege row is cleared and rebuilt with one vertical
     * icon-and-caption column per entry. If privilege is null, the previous tier's columns stay on
     * screen.
     */
    private void changeData(RoomSupportResult.RoomCondition roomCondition) {
        if (roomCondition != null) {
            ILFactory.getLoader().loadNet(binding.ivRewardMedal, roomCondition.icon
                    , ILoader.Options.defaultCenterOptions());
            binding.tvOwnerCount.setText(roomCondition.owner);
            binding.tvAdminCount.setText(roomCondition.admin);
            bonusAdapter.setNewData(roomCondition.reward);
            binding.tvMemberCount.setText(AppUtils.replacePlaceholder(
                    getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_519), roomCondition.member));
            binding.tvDiamondReward.setText(AppUtils.replacePlaceholder(
                    getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_520), roomCondition.active));
            if (roomCondition.privilege != null) {
                binding.llOther.removeAllViews();
                int size = roomCondition.privilege.size();
                for (int i = 0; i < size; i++) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    // Every column except the last gets 20dp on its trailing side; in an Arabic
                    // locale that padding goes on the left. With three privileges, the first two
                    // are padded.
                    if (i < size - 1) {
                        if (getChangeHelper().isArbLocale()) {
                            linearLayout.setPadding(AppUtils.dpToPx(20), 0, 0, 0);
                        } else {
                            linearLayout.setPadding(0, 0, AppUtils.dpToPx(20), 0);
                        }
                    }

                    ImageView image = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            AppUtils.dpToPx(50), AppUtils.dpToPx(50));
                    image.setLayoutParams(params);
                    ILFactory.getLoader().loadNet(image, roomCondition.privilege.get(i).icon);
                    linearLayout.addView(image);

                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(textParams);
                    textView.setText(roomCondition.privilege.get(i).explain);
                    textView.setTextColor(Color.parseColor("#201733"));
                    textView.setTextSize(13);
                    textView.setPadding(0, AppUtils.dpToPx(10), 0, 0);
                    linearLayout.addView(textView);
                    binding.llOther.addView(linearLayout);
                }
            }
        }
    }

    /**
     * Resets all three tabs, the six tab stars and the background to grey, then paints only the
     * chosen level. A level outside 1..3 leaves everything grey. Details load only when the level
     * lies in 1..condition.size(); for example, level 3 with two conditions restyles the tab but
     * keeps the old details.
     */
    private void changeTag(int level, int selectIndex) {
        binding.ll1.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17),
                Color.parseColor("#a6a6a6"), 1));
        binding.ll2.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17),
                Color.parseColor("#a6a6a6"), 1));
        binding.ll3.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17),
                Color.parseColor("#a6a6a6"), 1));
        binding.iv11.setImageResource(com.chat.common.R.drawable.icon_star_gray);
        binding.iv21.setImageResource(com.chat.common.R.drawable.icon_star_gray);
        binding.iv22.setImageResource(com.chat.common.R.drawable.icon_star_gray);
        binding.iv31.setImageResource(com.chat.common.R.drawable.icon_star_gray);
        binding.iv32.setImageResource(com.chat.common.R.drawable.icon_star_gray);
        binding.iv33.setImageResource(com.chat.common.R.drawable.icon_star_gray);
        binding.llBg.setBackgroundResource(com.chat.common.R.drawable.icon_support_gray_bg);
        switch (level) {
            case TYPE_1:
                setStar(com.chat.common.R.drawable.icon_star_zong, TYPE_1);
                binding.llMemberCount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#4E4340"), AppUtils.dpToPx(12)));
                binding.llDiamondsReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#4E4340"), AppUtils.dpToPx(12)));
                binding.llBg.setBackgroundResource(com.chat.common.R.drawable.icon_support_1_bg);
                binding.ll1.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#7A6A69"),
                        Color.parseColor("#524442"), AppUtils.dpToPx(22)));
                binding.iv11.setImageResource(com.chat.common.R.drawable.icon_star_white);
                break;
            case TYPE_2:
                setStar(com.chat.common.R.drawable.icon_star_blue, TYPE_2);
                binding.llMemberCount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#6D81AB"), AppUtils.dpToPx(12)));
                binding.llDiamondsReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#6D81AB"), AppUtils.dpToPx(12)));
                binding.llBg.setBackgroundResource(com.chat.common.R.drawable.icon_support_2_bg);
                binding.ll2.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#AFB9D0"),
                        Color.parseColor("#8D98B5"), AppUtils.dpToPx(22)));
                binding.iv21.setImageResource(com.chat.common.R.drawable.icon_star_white);
                binding.iv22.setImageResource(com.chat.common.R.drawable.icon_star_white);
                break;
            case TYPE_3:
                setStar(com.chat.common.R.drawable.icon_star_yellow, TYPE_3);
                binding.llMemberCount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#D8A85C"), AppUtils.dpToPx(12)));
                binding.llDiamondsReward.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#D8A85C"), AppUtils.dpToPx(12)));
                binding.llBg.setBackgroundResource(com.chat.common.R.drawable.icon_support_3_bg);
                binding.ll3.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FFDE93"),
                        Color.parseColor("#FAB339"), AppUtils.dpToPx(22)));
                binding.iv31.setImageResource(com.chat.common.R.drawable.icon_star_white);
                binding.iv32.setImageResource(com.chat.common.R.drawable.icon_star_white);
                binding.iv33.setImageResource(com.chat.common.R.drawable.icon_star_white);
                break;
        }
        if (condition != null) {
            if (level > 0 && level <= condition.size()) {
                changeData(condition.get(level - 1));
            }
        }
    }

    /**
     * Draws index stars of 20dp in llStar, each except the last followed by a 10dp end margin;
     * index 2 gives star, gap, star.
     */
    private void setStar(int star, int index) {
        binding.llStar.removeAllViews();
        for (int i = 0; i < index; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(20), AppUtils.dpToPx(20));
            ImageView imageView = new ImageView(context);
            if (i < index - 1) {
                params.setMarginEnd(AppUtils.dpToPx(10));
            }
            imageView.setLayoutParams(params);
            imageView.setImageResource(star);
            binding.llStar.addView(imageView);
        }
    }

    /**
     * Greys out and disables the apply button; only a later roomSupport result with canApply() can
     * enable it again.
     */
    public void applySuccess() {
        binding.tvApply.setEnabled(false);
        binding.tvApply.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_room_support;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityRoomSupportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rvReward.setHasFixedSize(true);
        binding.rvReward.setLayoutManager(new LinearLayoutManager(context));
        bonusAdapter = new RoomBonusAdapter(null);
        binding.rvReward.setAdapter(bonusAdapter);
        binding.llWeeklySupport.setBackground(ShapeDrawables.horizontalStrokeRect(0,
                Color.parseColor("#ececf3"), 1));
        int roundNumber = AppUtils.dpToPx(10);
        // The eight radii give 10dp to the first four values and 0 to the last four.
        binding.llBonusTop.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#C6C6C6"),
                new float[]{roundNumber, roundNumber, roundNumber, roundNumber, 0, 0, 0, 0}));
        // Tab clicks only change what is displayed; the room's real level in currentLevel is left
        // alone.
        binding.tvApply.setOnClickListener(view -> getP().applyRoomSupport());
        binding.ll1.setOnClickListener(view -> {
            changeTag(TYPE_1, currentLevel);
        });
        binding.ll2.setOnClickListener(view -> {
            changeTag(TYPE_2, currentLevel);
        });
        binding.ll3.setOnClickListener(view -> {
            changeTag(TYPE_3, currentLevel);
        });
        // The result arrives later through roomSupport; until then condition is null.
        getP().loadRoomSupport();
    }

    @Override
    public RoomSupportPresenter newP() {
        return new RoomSupportPresenter();
    }

    /**
     * Null results are ignored. Apply is enabled and themed only while canApply() holds. The rules
     * icon is set only when rules exist, and its dialog reads this result's title and text on
     * every tap.
     */
    public void roomSupport(RoomSupportResult roomSupportResult) {
        if (roomSupportResult != null) {
            currentLevel = roomSupportResult.level;
            if (roomSupportResult.roomTrophy != null) {
                binding.tvThisWeek.setText(roomSupportResult.roomTrophy.thisWeek);
                binding.tvLastWeek.setText(roomSupportResult.roomTrophy.lastWeek);
            }
            binding.tvApply.setEnabled(roomSupportResult.canApply());
            if (roomSupportResult.canApply()) {
                binding.tvApply.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            } else {
                binding.tvApply.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
            }
            if (roomSupportResult.rules != null) {
                binding.titleView.setRightIcon(com.chat.common.R.drawable.icon_room_star_question, view -> {
                    RulesDialog dialog = new RulesDialog(context);
                    dialog.showTitledRules(roomSupportResult.rules.title, roomSupportResult.rules.txt);
                });
            }
            // Stored before changeTag, which reads condition to fill the detail panel.
            condition = roomSupportResult.condition;
            // A level of 0 or below still shows tier 1 so the panel is filled. For example, level
            // 0 opens tab 1 and level 2 opens tab 2.
            if (roomSupportResult.level > 0) {
                changeTag(roomSupportResult.level, roomSupportResult.level);
            } else {
                changeTag(TYPE_1, roomSupportResult.level);
            }
        }
    }
}
