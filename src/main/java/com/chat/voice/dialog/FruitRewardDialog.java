/*
 * Shows one fruit round's result as a bottom sheet that closes itself five seconds after it is
 * shown. initViews draws the colored rings on the avatars and the gradient background once. Each
 * call to showReward first clears the three winner slots and then fills them from the round's
 * data, because the same dialog is reused across rounds. The win amount, hint text, fruit icon and
 * title depend on the player's own reward for the round.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.FruitRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogNetFruitRewardBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class FruitRewardDialog extends BindingDialog<DialogNetFruitRewardBinding, String> {


    public FruitRewardDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }


    @Override
    protected void initViews() {
        // The three ring colors separate the first, second and third winner slots, matching the
        // order of winList.
        binding.ivHead1.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.parseColor("#FFE358")));
        binding.ivHead2.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.parseColor("#D8DCE0")));
        binding.ivHead3.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(2), Color.parseColor("#DBBEAE")));

        int topRadius = AppUtils.dpToPx(20);
        // topRadius fills the first four of eight radii, which in Android's corner-pair order are
        // the top-left and top-right corners. Only the top edge is rounded, by 20dp, and the
        // bottom stays square against the bottom of the screen.
        binding.llBg.setBackground(ShapeDrawables.verticalGradientRadii(Color.parseColor("#1721BF"), Color.parseColor("#4800B5"),
                new float[]{topRadius, topRadius, topRadius, topRadius, 0, 0, 0, 0}));
    }


    public void showReward(FruitRewardBean reward) {
        // A null result shows nothing, and no auto-dismiss is scheduled.
        if (reward == null) {
            return;
        }
        // A reward of zero or less hides the win amount and switches to the other hint string. For
        // example, reward 120 shows "120" with the first hint, and reward 0 shows only the second
        // hint.
        if (reward.reward > 0) {
            binding.tvWinReward.setVisibility(View.VISIBLE);
            binding.tvWinReward.setText(String.valueOf(reward.reward));
            binding.tvResultHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_744));
        } else {
            binding.tvWinReward.setVisibility(View.GONE);
            binding.tvResultHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_746));
        }
        binding.ivFruit.setImageResource(ChatViewHelper.getFruitIcon(reward.fruit));
        binding.tvTitle.setText("Round " + reward.round);

        // Clears every slot before filling any. Otherwise a round with fewer winners would still
        // show the avatars, names and diamonds left from an earlier round. INVISIBLE, not GONE,
        // keeps empty slots holding their place in the layout.
        binding.ivHead1.setImageResource(0);
        binding.ivHead2.setImageResource(0);
        binding.ivHead3.setImageResource(0);
        binding.tvName1.setText("");
        binding.tvName2.setText("");
        binding.tvName3.setText("");
        binding.tvDiamond1.setVisibility(View.INVISIBLE);
        binding.tvDiamond2.setVisibility(View.INVISIBLE);
        binding.tvDiamond3.setVisibility(View.INVISIBLE);

        List<UserBean> winList = reward.winList;
        // Slots fill in list order, up to three, and any further entries are ignored. With two
        // winners, slots 1 and 2 are filled and slot 3 stays blank. A winner with null userInfo
        // still shows its reward but no avatar or name.
        if (winList != null && winList.size() > 0) {
            UserBean UserBean1 = winList.get(0);
            if (UserBean1.userInfo != null) {
                ILFactory.getLoader().loadCircle(UserBean1.userInfo.avatar, binding.ivHead1);
                binding.tvName1.setText(UserBean1.userInfo.nickname);
            }
            binding.tvDiamond1.setVisibility(View.VISIBLE);
            binding.tvDiamond1.setText(UserBean1.reward);
            if (winList.size() > 1) {
                UserBean UserBean2 = winList.get(1);
                if (UserBean2.userInfo != null) {
                    ILFactory.getLoader().loadCircle(UserBean2.userInfo.avatar, binding.ivHead2);
                    binding.tvName2.setText(UserBean2.userInfo.nickname);
                }
                binding.tvDiamond2.setVisibility(View.VISIBLE);
                binding.tvDiamond2.setText(UserBean2.reward);
            }
            if (winList.size() > 2) {
                UserBean UserBean3 = winList.get(2);
                if (UserBean3.userInfo != null) {
                    ILFactory.getLoader().loadCircle(UserBean3.userInfo.avatar, binding.ivHead3);
                    binding.tvName3.setText(UserBean3.userInfo.nickname);
                }
                binding.tvDiamond3.setVisibility(View.VISIBLE);
                binding.tvDiamond3.setText(UserBean3.reward);
            }
        }

        // The dismissal is posted on a view of this dialog and fires 5000 ms after this call,
        // whether or not the user has closed the dialog already.
        binding.tvTime.postDelayed(this::dismissDialog, 5000);
        show();
    }
}
