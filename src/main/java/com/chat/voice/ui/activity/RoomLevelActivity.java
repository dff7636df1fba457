/*
 * Shows a room's grade page, first sizing the header images against a 375-unit-wide design and
 * asking the presenter for the grade of the room whose id arrives as the "ID" extra. The presenter
 * answers through roomGrade, which fills the level texts and finds the medal whose medalLv equals
 * result.stage. It hands that medal to setItem to restyle the page, then builds description cards,
 * progress rows and reward tiles. The colour helpers map levels 1 to 5 onto palettes, with one
 * fallback colour for any other value. The nested adapter lists the current medal's privileges and
 * opens a detail dialog for the medal level it holds.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.RoomLevelPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PrivilegeBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomLevelBinding;
import com.chat.voice.databinding.ItemRoomClassPrivilegeBinding;
import com.chat.voice.databinding.ViewDescriptionItemBinding;
import com.chat.voice.databinding.ViewProgressItemBinding;
import com.chat.voice.databinding.ViewRewardItemBinding;
import com.chat.voice.dialog.RoomLevelRuleDialog;
import com.chat.voice.dialog.RoomPrivilegeDetailDialog;
import com.chat.voice.dialog.RoomPrivilegeDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomLevelActivity extends BaseActivity<ActivityRoomLevelBinding, RoomLevelPresenter> {
    /**
     * Created in initData and refilled by setItem each time a matching medal is found.
     */
    private RoomClassPrivilegeAdapter privilegeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_level;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.cl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(getStatusColor()).statusBarDarkFont(true).navigationBarColor(cn.droidlover.xdroidmvp.R.color.white).navigationBarDarkIcon(true).init();
        // Widths scale with the screen from a 375-wide design; on a 1080 px screen the top
        // background is 1080 * 196 / 375 = 564.48, truncated to 564 px.
        AppUtils.setViewWidth(vb.ivTopBg, (int) (screenWidth * 196 / 375.0F));
        AppUtils.setViewWidth(vb.ivCurrentMedal, (int) (screenWidth * 100 / 375.0F));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.ivCurrentMedal.getLayoutParams();
        // The margin uses the same scale, so 1080 px gives 57.6, truncated to 57 px.
        layoutParams.topMargin = (int) (screenWidth * 20 / 375.0F);
        vb.ivCurrentMedal.setLayoutParams(layoutParams);
        AppUtils.setViewWidth(vb.ivLastMedal, (int) (screenWidth * 60 / 375.0F));
        AppUtils.setViewWidth(vb.ivNextMedal, (int) (screenWidth * 60 / 375.0F));
        // Null when the extra is absent; it is passed on to the presenter as it is.
        String id = getIntent().getStringExtra("ID");

        // Draws a white ring one dp wide behind the avatar, which loadCircle later fills.
        vb.ivRoomHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
        getP().loadRoomGrade(id);
        privilegeAdapter = new RoomClassPrivilegeAdapter(context);
        vb.rvPrivileges.setAdapter(privilegeAdapter);
    }

    /**
     * Called by the presenter with the loaded grade; a null result leaves the page unchanged.
     */
    public void roomGrade(RoomGradeResult result) {
        if (result != null) {
            vb.tvLevel.setText(result.getLevel());
            vb.tvLevel1.setText(result.getLevel());
            vb.tvLevel2.setText(result.getNextLevel());
            if (result.userInfo != null) {
                ILFactory.getLoader().loadCircle(result.userInfo.avatar, vb.ivRoomHead);
            }
            vb.roomLevel.setLevel(result.level, result.icon);
            // Tapping the question icon only constructs a RoomLevelRuleDialog with this context.
            vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_black, v -> new RoomLevelRuleDialog(context));
            List<RoomGradeResult.MedalBean> medalList = result.medalList;
            if (medalList != null) {
                // Stops at the first medal whose level equals the room's stage; if none matches,
                // the header, the neighbour medals and the privilege list keep their earlier
                // content.
                for (int i = 0, n = medalList.size(); i < n; i++) {
                    RoomGradeResult.MedalBean medalBean = result.medalList.get(i);
                    if (result.stage == medalBean.medalLv) {
                        setItem(medalBean);
                        // At index 0 only the next medal is shown and at the last index only the
                        // previous one. A list of one entry has no neighbours, so neither is
                        // shown.
                        if (n == 1) {
                        } else if (i == 0) {
                            ILFactory.getLoader().loadNet(vb.ivNextMedal, result.medalList.get(i + 1).icon);
                            vb.tvNextMedalDesc.setText(result.medalList.get(i + 1).tle);
                        } else if (i == n - 1) {
                            ILFactory.getLoader().loadNet(vb.ivLastMedal, result.medalList.get(i - 1).icon);
                            vb.tvLastMedalDesc.setText(result.medalList.get(i - 1).tle);
                        } else {
                            ILFactory.getLoader().loadNet(vb.ivNextMedal, result.medalList.get(i + 1).icon);
                            ILFactory.getLoader().loadNet(vb.ivLastMedal, result.medalList.get(i - 1).icon);
                            vb.tvNextMedalDesc.setText(result.medalList.get(i + 1).tle);
                            vb.tvLastMedalDesc.setText(result.medalList.get(i - 1).tle);
                        }

                        // The lambdas below need an effectively final copy of the loop index.
                        int finalI = i;
                        // Both neighbour images get listeners even when one has no medal, so each
                        // listener checks the bounds itself; with three medals and the match at
                        // index 2, finalI + 1 is 3, which is not below 3, so tapping does nothing.
                        vb.ivNextMedal.setOnClickListener(v -> {
                            if (ChatViewHelper.isClickAllowed()) {
                                if (finalI + 1 < result.medalList.size()) {
                                    RoomGradeResult.MedalBean nextMedal = result.medalList.get(finalI + 1);
                                    // The dialog is coloured by the tapped medal's own level, not
                                    // by the current stage.
                                    new RoomPrivilegeDialog(context).showMedal(getBackgroundColor(nextMedal.medalLv), nextMedal);
                                }
                            }
                        });
                        vb.ivLastMedal.setOnClickListener(v -> {
                            if (ChatViewHelper.isClickAllowed()) {
                                if (finalI - 1 >= 0) {
                                    RoomGradeResult.MedalBean nextMedal = result.medalList.get(finalI - 1);
                                    new RoomPrivilegeDialog(context).showMedal(getBackgroundColor(nextMedal.medalLv), nextMedal);
                                }
                            }
                        });
                        break;
                    }
                }
            }
            if(result.privilege!=null){
                vb.llDescription.removeAllViews();
                // Computed once from the stage and reused for every progress bar in the loop.
                int color = getProgressBgColor(result.stage);
                for (int i = 0, n = result.privilege.size(); i < n; i++) {
                    RoomGradeResult.DescriptionItem item=result.privilege.get(i);
                    // Each privilege entry yields a pair of views, a description card in
                    // llDescription and a progress row in llProgress, added in the same order.
                    ViewDescriptionItemBinding descDB = ViewDescriptionItemBinding.bind(ChatViewHelper.inflateView(context, R.layout.view_description_item));
                    ILFactory.getLoader().loadNet(descDB.ivDescIcon,item.icon, ILoader.Options.defaultCenterOptions());
                    descDB.tvDescTitle.setText(item.tle);
                    // A null or empty description hides its line, so the card shows only icon and
                    // title.
                    if(TextUtils.isEmpty(item.desc)){
                        descDB.tvDescDesc.setVisibility(View.GONE);
                    }else {
                        descDB.tvDescDesc.setVisibility(View.VISIBLE);
                        descDB.tvDescDesc.setText(item.desc);
                    }
                    // Cards use the item colour of the stage, which sits on the part colour that
                    // setItem gives llDescription.
                    descDB.clDescItem.setBackground(ShapeDrawables.solidRoundRect(getItemBgColor(result.stage), AppUtils.dpToPx(8)));
                    vb.llDescription.addView(descDB.getRoot());

                    ViewProgressItemBinding progressDB=ViewProgressItemBinding.bind(ChatViewHelper.inflateView(context, R.layout.view_progress_item));
                    vb.llProgress.addView(progressDB.getRoot());
                    ILFactory.getLoader().loadNet(progressDB.ivIcon,item.icon, ILoader.Options.defaultCenterOptions());
                    progressDB.tvExp.setText(ChatViewHelper.formatCountPair(item.value,item.total));
                    progressDB.pbProgress.setProgressDrawable(ChatViewHelper.getProgressDrawable(context, color,Color.WHITE));
                    progressDB.pbProgress.setProgress(item.getProgress());
                    // Spacers go only between entries, so three entries give two spacers in each
                    // column, 8dp tall among the cards and 6dp among the progress rows.
                    if (i < n - 1) {
                        View descView = new View(context);
                        descView.setLayoutParams(new LinearLayout.LayoutParams(1, AppUtils.dpToPx(8)));
                        vb.llDescription.addView(descView);
                        View progressView = new View(context);
                        progressView.setLayoutParams(new LinearLayout.LayoutParams(1, AppUtils.dpToPx(6)));
                        vb.llProgress.addView(progressView);
                    }

                }

            }
            // Each reward block and its heading are shown only for a non-empty list; a null or
            // empty list hides both.
            List<RewardItemBean> reward=result.reward;
            if(reward!=null&&!reward.isEmpty()){
                showReward(getItemBgColor(result.stage),vb.llCurrentReward,result.reward);
                vb.tvCurrentReward.setVisibility(View.VISIBLE);
            }else{
                vb.llCurrentReward.setVisibility(View.GONE);
                vb.tvCurrentReward.setVisibility(View.GONE);
            }
            List<RewardItemBean> next=result.next;
            if(next!=null&&!next.isEmpty()){
                showReward(getItemBgColor(result.stage),vb.llNextReward,result.next);
                vb.tvNextReward.setVisibility(View.VISIBLE);
            }else{
                vb.llNextReward.setVisibility(View.GONE);
                vb.tvNextReward.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Background colour for the content cards that setItem styles; levels outside 1 to 5,
     * including 0, fall through to the last colour.
     */
    private int getPartColor(int level) {
        if (level == 1) {
            return Color.parseColor("#1F2A3D");
        }
        if (level == 2) {
            return Color.parseColor("#00342B");
        }
        if (level == 3) {
            return Color.parseColor("#032354");
        }
        if (level == 4) {
            return Color.parseColor("#463000");
        }
        if (level == 5) {
            return Color.parseColor("#5B13AC");
        }
        return Color.parseColor("#5C0803");
    }

    /**
     * Page background, also passed to the medal dialog as its colour; unknown levels get the last
     * colour.
     */
    private int getBackgroundColor(int level) {
        if (level == 1) {
            return Color.parseColor("#141F33");
        }
        if (level == 2) {
            return Color.parseColor("#001F1A");
        }
        if (level == 3) {
            return Color.parseColor("#001638");
        }
        if (level == 4) {
            return Color.parseColor("#261A00");
        }
        if (level == 5) {
            return Color.parseColor("#1A0A3E");
        }
        return Color.parseColor("#320300");
    }

    /**
     * Fill for description cards and reward tiles; any level other than 1 to 5 gets the last
     * colour.
     */
    private int getItemBgColor(int level) {
        if (level == 1) {
            return Color.parseColor("#181F2D");
        }
        if (level == 2) {
            return Color.parseColor("#00231D");
        }
        if (level == 3) {
            return Color.parseColor("#001638");
        }
        if (level == 4) {
            return Color.parseColor("#332300");
        }
        if (level == 5) {
            return Color.parseColor("#400485");
        }
        return Color.parseColor("#420400");
    }

    /**
     * Two colours for the vertical gradient on the bottom panel behind the current medal; any
     * unmatched level gets the last pair.
     */
    private int[] getBottomColors(int level) {
        if (level == 1) {
            return new int[]{Color.parseColor("#434E61"), Color.parseColor("#1F2A3D")};
        }
        if (level == 2) {
            return new int[]{Color.parseColor("#006957"), Color.parseColor("#00342B")};
        }
        if (level == 3) {
            return new int[]{Color.parseColor("#154794"), Color.parseColor("#032354")};
        }
        if (level == 4) {
            return new int[]{Color.parseColor("#835A00"), Color.parseColor("#422E01")};
        }
        if (level == 5) {
            return new int[]{Color.parseColor("#8449E9"), Color.parseColor("#370E96")};
        }
        return new int[]{Color.parseColor("#9B0900"), Color.parseColor("#420400")};
    }

    /**
     * Colour handed to ChatViewHelper.getProgressDrawable together with white for each progress
     * bar.
     */
    private int getProgressBgColor(int level) {
        if (level == 1) {
            return Color.parseColor("#6E7683");
        }
        if (level == 2) {
            return Color.parseColor("#4D847B");
        }
        if (level == 3) {
            return Color.parseColor("#55729E");
        }
        if (level == 4) {
            return Color.parseColor("#937D4D");
        }
        if (level == 5) {
            return Color.parseColor("#8F6BD3");
        }
        return Color.parseColor("#99514D");
    }

    /**
     * Restyles the page for one medal, setting header images, bottom gradient, card backgrounds
     * and privilege list from its medalLv; null is ignored.
     */
    private void setItem(RoomGradeResult.MedalBean item) {
        if (item != null) {
            ILFactory.getLoader().loadNet(vb.ivTopBg, item.background);
            ILFactory.getLoader().loadNet(vb.ivCurrentMedal, item.icon);
            vb.tvMedalDesc.setText(item.tle);
            int radius = AppUtils.dpToPx(12);
            int cardRadius = AppUtils.dpToPx(10);
            // Of the eight radius values, the first four are 12dp and the last four are zero.
            vb.viewBottomBg.setBackground(ShapeDrawables.verticalGradientArrayRadii(getBottomColors(item.medalLv), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            // The level is stored before new data is set, so rows bound from this data open
            // dialogs with the new level.
            privilegeAdapter.setMedalLevel(item.medalLv);
            privilegeAdapter.setNewData(item.privilege);
            vb.clBg.setBackgroundColor(getBackgroundColor(item.medalLv));
            vb.llDescription.setBackground(ShapeDrawables.solidRoundRect(getPartColor(item.medalLv), cardRadius));
            vb.rvPrivileges.setBackground(ShapeDrawables.solidRoundRect(getPartColor(item.medalLv), cardRadius));
            vb.llCurrentReward.setBackground(ShapeDrawables.solidRoundRect(getPartColor(item.medalLv), cardRadius));
            vb.llNextReward.setBackground(ShapeDrawables.solidRoundRect(getPartColor(item.medalLv), cardRadius));
        }
    }
    /**
     * Callers pass a colour from getItemBgColor as level, and it becomes each tile's fill. The
     * group is made visible and cleared first, so calling again replaces earlier tiles instead of
     * adding to them.
     */
    private void showReward(int level, LinearLayout viewGroup, List<RewardItemBean> list){
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.removeAllViews();
        if(list!=null){
            // Four square tiles fit across the screen after 63dp of padding and gaps; at 1080 px
            // and density 3 that is (1080 - 189) / 4 = 222.75, so each tile is 222 px.
            int iconWidth = (int) ((screenWidth - AppUtils.dpToPx(63)) / 4F);
            for (int i = 0, size = list.size(); i < size; i++) {
                RewardItemBean item = list.get(i);
                ViewRewardItemBinding descDB = ViewRewardItemBinding.bind(ChatViewHelper.inflateView(context, R.layout.view_reward_item));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconWidth);
                // Every tile except the last gets a 5dp end gap.
                if (i < size - 1) {
                    layoutParams.setMarginEnd(AppUtils.dpToPx(5));
                }
                descDB.ivRewardIcon.setLayoutParams(layoutParams);
                descDB.ivRewardIcon.setBackground(ShapeDrawables.solidRoundRect(level, AppUtils.dpToPx(8)));
                ILFactory.getLoader().loadNet(descDB.ivRewardIcon, item.icon, ILoader.Options.defaultCenterOptions());
                descDB.tvRewardDesc.setText(item.value);
                viewGroup.addView(descDB.getRoot());
            }
        }
    }
    /**
     * Binds each privilege's icon and name. Tapping an icon opens the detail dialog with the medal
     * level the adapter holds, which starts at 0 until setMedalLevel is called.
     */
    public static class RoomClassPrivilegeAdapter extends BaseVbAdapter<ItemRoomClassPrivilegeBinding, PrivilegeBean> {
        private int medalLevel = 0;

        public RoomClassPrivilegeAdapter(Context context) {
            super(context, R.layout.item_room_class_privilege);
        }

        public void setMedalLevel(int medalLevel) {
            this.medalLevel = medalLevel;
        }

        @Override
        protected void convert(ItemRoomClassPrivilegeBinding binding, PrivilegeBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivPrivilege, item.icon);
            binding.tvPrivilege.setText(item.name);
            // medalLevel is read when the icon is tapped, not when the row is bound, so a later
            // setMedalLevel also changes rows already on screen. The cast requires that the
            // adapter was built with an Activity.
            binding.ivPrivilege.setOnClickListener(v -> new RoomPrivilegeDetailDialog((Activity) mContext).showPrivilege(medalLevel, item));
        }
    }
}
