/*
 * Runs a lucky-wheel round in two panels. In the setup panel a ticket amount is typed and sent as
 * a start request. In the play panel, joined users are drawn as coloured sectors on a wheel that
 * spins to a chosen user. showLuckyPan takes each state update and picks the panel; refreshUsers
 * rebuilds the wheel from users, spinToUser animates it, and onSpinFinished removes the chosen
 * user and redraws. While spinning is set, updates neither replace users nor start another spin.
 * initViews must run before showLuckyPan because it creates users.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.Super777ListBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogLuckyPanBinding;

import java.util.ArrayList;
import java.util.List;

import listener.SimpleTextWatcher;

public class LuckyPanDialog3 extends BaseDialog {

    private DialogLuckyPanBinding binding;
    private List<Super777ListBean> users;
    private GameRuleBean rule;
    /**
     * Minimum amount from the last setup-state bean; the text watcher enables start only for
     * entries at or above it.
     */
    private int ticket;
    private boolean spinning;

    public LuckyPanDialog3(Activity activity) {
        super(activity, R.style.no_bg_dialog);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogLuckyPanBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onWheelCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * The same button finishes the round for its creator and joins it for anyone else, both keyed
     * by itemid.
     */
    private static void onLuckyStart(final Super777Bean bean, View view) {
        if (bean.isCreator()) {
            RoomManager.getInstance().sendLuckyFinish(bean.itemid);
        } else {
            RoomManager.getInstance().sendLuckyJoin(bean.itemid);
        }
    }

    private static void onAgainClicked(View view) {
        // Sends an empty ticket string, unlike the setup start, which sends the typed amount.
        RoomManager.getInstance().sendLuckyStart("");
    }

    private void onRuleClicked(View view) {
        if (rule != null) {
            RulesDialog rulesDialog = new RulesDialog(this.activity);
            rulesDialog.showTitledRules(rule.tle, rule.txt);
        }
    }

    private void onTicketClicked(View view) {
        AppUtils.hideKeyboardFrom(activity, binding.etTicket);
    }

    /**
     * Runs from the delayed callback in spinToUser; the removed index still matches because users
     * is not replaced while spinning.
     */
    private void onSpinFinished(int userIndex, boolean isCreator) {
        spinning = false;
        Super777ListBean removed = users.remove(userIndex);
        ToastUtil.showToast(activity.getApplicationContext(), AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_498), removed.userInfo.nickname));
        // Once two or fewer users remain, the count reads 0/10 and only the creator gets the again
        // button.
        if (users.size() <= 2) {
            binding.tvJoinCount.setText("0/10");
            if (isCreator) {
                binding.tvAgain.setVisibility(View.VISIBLE);
            }
        }
        // Redraws without the removed user and resets the wheel rotation to 0.
        refreshUsers();
    }

    private void refreshUsers() {
        int step = users.size();
        binding.flUser.removeAllViews();
        // Equal share per user; with an empty list the loops below draw nothing.
        float rotatePerUser = 360f / step;
        // sweepDegree goes to ArcShape as the start angle and rotatePerUser as the sweep. With 4
        // users: share 90 and start 45, so sector 0 spans 45 to 135. With 3 users: share 120 and
        // start 60 + 60 = 120, spanning 120 to 240.
        float sweepDegree = (90f - rotatePerUser / 2);
        if (step % 2 != 0) {
            sweepDegree += rotatePerUser / 2;
        }
        // Clears the rotation left by the last spin so each sector sits at its own angle again.
        binding.flUser.setRotation(0);

        // one coloured sector per user
        for (int i = 0; i < step; ++i) {
            View userView = new View(activity);
            userView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            int colorIndex = users.get(i).color;
            // An index outside the palette still adds the view but with no background, so that
            // slot stays undrawn.
            if (colorIndex >= 0 && colorIndex < ChatViewHelper.palette.length) {
                int color = Color.parseColor(ChatViewHelper.palette[colorIndex]);
                ShapeDrawable shapeDrawable = new ShapeDrawable(new ArcShape(sweepDegree, rotatePerUser));
                shapeDrawable.getPaint().setColor(color);
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                userView.setBackground(shapeDrawable);
            }
            // Rotating a full-size view about its centre turns the same arc into sector i.
            userView.setRotation(rotatePerUser * i);
            binding.flUser.addView(userView);
        }

        // avatar and name of each user on top of the sectors
        for (int i = 0; i < step; ++i) {
            // Added after all sectors so they draw on top; each item gets the same rotation as its
            // sector.
            View userView = LayoutInflater.from(activity).inflate(com.chat.voice.R.layout.view_lucky_pan_item, null, false);
            ImageView ivHead = userView.findViewById(com.chat.voice.R.id.iv_lucky_pan_head);
            TextView tvName = userView.findViewById(com.chat.voice.R.id.tv_lucky_pan_name);
            ivHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            ILFactory.getLoader().loadCircle(users.get(i).userInfo.avatar, ivHead);
            tvName.setText(users.get(i).userInfo.nickname);

            userView.setRotation(rotatePerUser * i);
            binding.flUser.addView(userView);
        }
    }

    private void spinToUser(long userId, boolean isCreator) {
        int step = users.size();
        float rotatePerUser = 360f / step;
        int userIndex = -1;
        for (int i = 0; i < step; ++i) {
            // Matches by user id; the first match wins.
            if (users.get(i).userInfo.userid == userId) {
                userIndex = i;
                break;
            }
        }
        if (userIndex >= 0) {
            // Target rotation is 360 - share * index + 3600. With 5 users and index 2: share 72,
            // so 360 - 144 + 3600 = 3816, which is 216 past whole turns. That user's views started
            // at 144 and end at 360, the angle user 0 had before the spin.
            spinning = true;
            // ten full turns, ending at the selected user
            ObjectAnimator animator = ObjectAnimator.ofFloat(
                    binding.flUser,
                    View.ROTATION,
                    0.0f,
                    360f - rotatePerUser * userIndex + 360f * 10f
            ).setDuration(2000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
            int finalUserIndex = userIndex;
            // The finish runs on its own 3000 ms timer, not on the 2000 ms animation's end, so the
            // wheel rests about a second before the user is removed.
            binding.flUser.postDelayed(() -> {
                onSpinFinished(finalUserIndex, isCreator);
            }, 3000);
        } else {
            // An unknown id leaves spinning false, so a later update can still start a spin.
            ToastUtil.showToast(activity.getApplicationContext(), "no this user");
        }
    }

    public void showLuckyPan(final Super777Bean bean) {

        // Hiding all three containers first means a null bean leaves them blank; this method never
        // calls show().
        binding.llInit.setVisibility(View.INVISIBLE);
        binding.llPlay.setVisibility(View.INVISIBLE);
        binding.ivRingBg.setVisibility(View.INVISIBLE);

        if (bean == null) {
            return;
        }

        this.rule = bean.help;
        // An empty or null list selects the setup panel.
        if (bean.list == null || bean.list.isEmpty()) {
            ticket = bean.ticket;

            binding.llInit.setVisibility(View.VISIBLE);
            // Joins the rule title and each line with newlines; the same rule backs the
            // question-mark dialog.
            if (rule != null && rule.txt != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(rule.tle);
                sb.append("\n");
                for (String t : rule.txt) {
                    sb.append(t);
                    sb.append("\n");
                }
                binding.tvRule.setText(sb.toString());
            }

            binding.etTicket.setHint(bean.enter);
            binding.tvStart.setOnClickListener(this::onStartClicked);
        } else {
            // While spinning, the list is kept as is so the index held by the pending
            // onSpinFinished still points at the same user.
            if (!spinning) {
                users.clear();
                if (bean.list != null) {
                    users.addAll(bean.list);
                }
            }
            binding.tvSum.setText(bean.sum);

            binding.llPlay.setVisibility(View.VISIBLE);
            binding.ivRingBg.setVisibility(View.VISIBLE);

            if (bean.isCreator()) {
                binding.ivWheelQuestion.setVisibility(View.GONE);
            } else {
                binding.ivWheelQuestion.setVisibility(View.VISIBLE);
            }
            binding.tvAgain.setVisibility(View.INVISIBLE);

            binding.tvJoinCount.setText(bean.count + "/" + bean.maxNum);

            // An ended round that is still going draws and spins to outid once, then returns
            // before the final refresh. An ended round that is not going falls through to the
            // isLuckyEnd check.
            if (bean.isEnd()) {
                binding.llStart.setVisibility(View.GONE);
                if (bean.isLuckyGoing()) {
                    if (!spinning) {
                        refreshUsers();
                        spinToUser(bean.outid, bean.isCreator());
                    }
                    return;
                }
            } else {
                binding.llStart.setVisibility(View.VISIBLE);
                // Disabled by default. The creator and not-yet-joined branches enable it again,
                // while a joined user keeps it disabled on the gray background.
                binding.llStart.setEnabled(false);
                binding.tvPrice.setVisibility(View.GONE);
                if (bean.isCreator()) {
                    binding.llStart.setEnabled(bean.canStart());
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_369));
                    binding.llStart.setEnabled(true);
                    binding.llStart.setBackgroundResource(R.drawable.icon_wheel_start_light);
                } else {
                    if (bean.isJoined()) {
                        binding.tvJoin.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_310));
                        binding.llStart.setBackgroundResource(R.drawable.icon_wheel_start_gray);
                    } else {
                        binding.tvPrice.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText(bean.price);
                        binding.llStart.setBackgroundResource(R.drawable.icon_wheel_start_light);
                        binding.llStart.setEnabled(true);
                        binding.tvJoin.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_309));
                    }
                }
                // Set on every such update, so the listener always holds the newest bean.
                binding.llStart.setOnClickListener((v)-> onLuckyStart(bean, v));
            }

            if (!bean.isLuckyEnd()) {
                refreshUsers();
            }
        }
    }

    private void onStartClicked(View v) {
        // Sends the typed text as is; the watcher keeps start disabled until that text parses to
        // at least ticket.
        RoomManager.getInstance().sendLuckyStart(binding.etTicket.getText().toString());
    }

    @Override
    protected void initViews() {
        users = new ArrayList<>();
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.ivWheelClose.setOnClickListener(this::onWheelCloseClicked);
        binding.flBg.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#1721BF"), Color.parseColor("#4800B5"), AppUtils.dpToPx(20))
        );
        binding.tvTicket.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#290378"), AppUtils.dpToPx(6)));
        binding.etTicket.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#290378"), AppUtils.dpToPx(6)));
        binding.etTicket.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                final String ticketStr = s.toString();
                boolean enableStart = false;
                // Empty text keeps start disabled.
                if (!TextUtils.isEmpty(ticketStr)) {
                    try {
                        long myTicket = Long.parseLong(ticketStr);
                        enableStart = myTicket >= ticket;
                    } catch (Exception ex) {
                        binding.etTicket.setText("");
                        return;
                    }
                }
                if (enableStart) {
                    binding.tvStart.setEnabled(true);
                    binding.tvStart.setBackgroundResource(R.drawable.icon_super_777_start_light);
                    binding.tvStart.setTextColor(Color.parseColor("#663610"));
                } else {
                    binding.tvStart.setEnabled(false);
                    binding.tvStart.setBackgroundResource(R.drawable.icon_super_777_start);
                    binding.tvStart.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
        binding.tvAgain.setOnClickListener(LuckyPanDialog3::onAgainClicked);

        LinearLayout.LayoutParams flPanCenterLay = (LinearLayout.LayoutParams) binding.flPanCenter.getLayoutParams();
        flPanCenterLay.gravity = Gravity.CENTER_HORIZONTAL;
        // The wheel area is a square of screen width minus 32 dp; on a 1080 px screen at 3x
        // density this is 1080 - 96 = 984.
        flPanCenterLay.width = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(32);
        flPanCenterLay.height = flPanCenterLay.width;
        flPanCenterLay.topMargin = AppUtils.dpToPx(20);
        binding.flPanCenter.setLayoutParams(flPanCenterLay);

        FrameLayout.LayoutParams flUserLay = (FrameLayout.LayoutParams) binding.flUser.getLayoutParams();
        flUserLay.gravity = Gravity.CENTER;
        // The user ring is 260/332 of the wheel area: 984 * 260 / 332 = 770.6, truncated to 770.
        flUserLay.width = (int) (flPanCenterLay.width * 260f / 332f);
        flUserLay.height = flUserLay.width;
        binding.flUser.setLayoutParams(flUserLay);

        binding.ivWheelQuestion.setOnClickListener(this::onRuleClicked);
        // Tapping the background hides the keyboard opened by the ticket field.
        binding.flBg.setOnClickListener(this::onTicketClicked);
    }
}
