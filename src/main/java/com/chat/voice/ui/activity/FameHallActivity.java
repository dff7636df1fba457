/*
 * Shows the fame hall ranking screen. initData styles the panels, wires the animation switch and
 * asks the presenter to load data, and the loaded result comes back through fameHallInfo.
 * fameHallInfo fills in the rules button, the privilege list, the viewer's own rank row and the
 * ranking list, whose adapter swaps the first two rows into podium order. showFameAnimSwitch keeps
 * the showFame field and the switch icon in step, and a switch click hands that field to the
 * presenter.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.FameHallPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FameHallResult;
import com.chat.common.bean.FameRankBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFameHallBinding;
import com.chat.voice.databinding.ItemFameBinding;
import com.chat.voice.databinding.ItemFamePriBinding;
import com.chat.voice.dialog.RulesDialog;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class FameHallActivity extends BaseActivity<ActivityFameHallBinding, FameHallPresenter> {

    /**
     * Last value given to showFameAnimSwitch, read by the switch click in initData; it stays false
     * until a result has been shown.
     */
    private boolean showFame;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fame_hall;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        // 10dp in pixels, reused as the corner radius for the panels below.
        int px = AppUtils.dpToPx(10);
        vb.llFameSwitch.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#22252D"), AppUtils.dpToPx(10)));
        // The first four radii (top-left and top-right, x and y) are rounded and the last four are
        // zero, so only the member panel's top corners are curved.
        vb.llMember.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#22252D"), new float[]{px, px, px, px
                , 0, 0, 0, 0}));
        vb.flPri.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#22252D"), px));
        vb.ivSwitch.setOnClickListener(v -> {
            // Passes the currently shown state as it is, not its inverse; the icon changes only
            // when showFameAnimSwitch runs again.
            getP().setFameAnimSwitch(showFame);
        });
        getP().loadFameHall();
    }

    /**
     * Renders a loaded result; with a null result nothing here runs and the screen keeps what
     * initData set up.
     */
    public void fameHallInfo(FameHallResult t) {
        if (null != t) {
            vb.llFameSwitch.setVisibility(View.VISIBLE);
            showFameAnimSwitch(t.showFameAnim());
            // The question icon is added only when a rule exists and has at least one text entry;
            // otherwise the title bar gets no rules button.
            if (null != t.rule && t.rule.txt.length > 0) {
                vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_white, v -> {
                    RulesDialog rulesDialog = new RulesDialog(context);
                    rulesDialog.showTitledRules(t.rule.tle, t.rule.txt);
                });
            }
            if (t.privConfig != null) {
                vb.tvTitle.setText(t.privConfig.title);
                vb.tvSubtitle.setText(t.privConfig.subTitle);
                BaseVbAdapter<ItemFamePriBinding, FameHallResult.ExplainBean> priAdapter = new BaseVbAdapter<ItemFamePriBinding, FameHallResult.ExplainBean>(context, R.layout.item_fame_pri, t.privConfig.explain) {
                    @Override
                    protected void convert(ItemFamePriBinding binding, FameHallResult.ExplainBean item, int position) {
                        ILFactory.getLoader().loadNet(binding.ivPri, item.icon, ILoader.Options.defaultCenterOptions());
                        binding.tvPri.setText(item.name);
                    }
                };
                vb.rvPri.setAdapter(priAdapter);
            }
            if (null != t.currentRank) {
                vb.tvMyRank.setText(t.currentRank.rankStr);
                if (t.currentRank.userInfo != null) {
                    ILFactory.getLoader().loadCircle(t.currentRank.userInfo.avatar, vb.ivMyHead);
                    vb.tvMyName.setText(t.currentRank.userInfo.nickname);
                    vb.tvMyValue.setText(t.currentRank.points);
                }
            }
            // A single entry gets a vertical linear list; with more entries rvFame keeps the
            // layout manager it already has.
            if (t.list.size() == 1) {
                vb.rvFame.setLayoutManager(new LinearLayoutManager(context));
            }
            BaseVbAdapter<ItemFameBinding, FameRankBean> adapter = new BaseVbAdapter<ItemFameBinding, FameRankBean>(context, R.layout.item_fame, t.list) {
                @Override
                protected void convert(ItemFameBinding binding, FameRankBean item, int position) {
                    // A one-entry list shows that entry with the first-place medal and a gold
                    // ring, with no row swapping.
                    if (getData().size() == 1) {
                        binding.ivRank.setVisibility(View.VISIBLE);
                        binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rank_1);
                        binding.ivHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#FFE358"), AppUtils.dpToPx(3)));
                    } else {
                        // Podium order: the second place is shown first, then the first place
                        if (position == 0) {
                            // Rows 0 and 1 bind each other's data: for a list [A, B, C], row 0
                            // binds B with a silver ring, row 1 binds A with a gold ring, and row
                            // 2 binds C with a bronze ring. This branch runs only when the list
                            // has two or more entries, so index 1 exists.
                            item = getData().get(1);
                            binding.tvRank.setText("2");
                            binding.ivRank.setVisibility(View.VISIBLE);
                            binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rank_2);
                            binding.ivHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#D8DCE0"), AppUtils.dpToPx(3)));
                        } else if (position == 1) {
                            binding.tvRank.setText("1");
                            item = getData().get(0);
                            binding.ivRank.setVisibility(View.VISIBLE);
                            binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rank_1);
                            binding.ivHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#FFE358"), AppUtils.dpToPx(3)));
                        } else if (position == 2) {
                            binding.ivRank.setVisibility(View.VISIBLE);
                            binding.ivRank.setImageResource(com.chat.common.R.drawable.icon_rank_3);
                            binding.ivHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#DBBEAE"), AppUtils.dpToPx(3)));
                        } else {
                            // Rows from index 3 on get a thinner 2dp white ring, and the medal is
                            // hidden but still takes up its space.
                            binding.ivHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(2)));
                            binding.ivRank.setVisibility(View.INVISIBLE);
                        }
                    }
                    binding.tvValue.setText(item.points);
                    // Runs after the branch, so the rank text shown always comes from the bound
                    // item's rankStr.
                    binding.tvRank.setText(item.rankStr);
                    binding.tvReward.setText(item.reward);
                    binding.tvRank.setBackground(ShapeDrawables.solidOval(Color.parseColor("#484640")));
                    if (item.userInfo != null) {
                        ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                    }
                    // Copied into a new local because item may be reassigned above, and the lambda
                    // needs an effectively final value; the click then opens the entry that is
                    // actually displayed.
                    FameRankBean fBean = item;
                    binding.llItem.setOnClickListener(v -> {
                        openUserProfile(fBean, v);
                    });
                }

                private void openUserProfile(FameRankBean fBean, View v) {
                    // Entries without user info do nothing when clicked.
                    if (fBean.userInfo == null) {
                        return;
                    }
                    ChatServiceProxy.showUserCard(FameHallActivity.this.context, String.valueOf(fBean.userInfo.userid));
                }
            };
            vb.rvFame.setAdapter(adapter);
        }
    }

    public void showFameAnimSwitch(boolean show) {
        // Stored before the icon is changed, so the next switch click sends this value to the
        // presenter.
        showFame = show;
        if (show) {
            vb.ivSwitch.setImageResource(com.chat.common.R.drawable.icon_fame_switch_on);
        } else {
            vb.ivSwitch.setImageResource(com.chat.common.R.drawable.icon_fame_switch_off);
        }
    }
}
