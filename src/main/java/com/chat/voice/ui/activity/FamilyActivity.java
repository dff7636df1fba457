/*
 * Shows a family's detail page. The family data arrives either as a parcelable extra or, when the
 * extra is missing, is fetched through the presenter, and familyData renders it. initData and
 * onNewIntent both go through parseIntent, so relaunching with a new extra redraws the page. The
 * invite and withdraw buttons open input dialogs whose text goes to the presenter, and the edit
 * and host rows open other activities. The familyResult field holds the last rendered data for
 * these handlers.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.viewbinding.ViewBinding;

import presenter.FamilyPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.FamilyResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFamilyBinding;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.RulesDialog;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class FamilyActivity extends XActivity<FamilyPresenter> {

    /**
     * Created in getViewBinding; initData and familyData write to its views, so it must exist
     * before either runs.
     */
    private ActivityFamilyBinding binding;
    private FamilyResult familyResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityFamilyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle bundle) {
        // Parsing comes first and can render straight away through familyData, which only needs
        // the binding, not the styling below.
        parseIntent(getIntent());
        // Top padding equal to the status bar height keeps the background's content clear of the
        // status bar.
        binding.llFamilyBg.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        binding.tvInvite.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.tvFamilyCount.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#F7F7F7"),1));
        binding.tvWithdraw.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(15), Color.parseColor("#BFBFBF"),1));
        binding.tvInvite.setOnClickListener(v -> {
            // The entered id goes to inviteToFamily.
            new InviteCodeDialog(context).setCallback(content -> {
                getP().inviteToFamily(content);
            }).showNumericInput();
        });
        binding.ivFamilyEdit.setOnClickListener(v -> {
            // Does nothing until some family data has been rendered; only the familyInfo part is
            // passed on for editing.
            if (familyResult != null) {
                Router.newIntent(context)
                        .putParcelable("PARCELABLE", familyResult.familyInfo)
                        .to(EditFamilyActivity.class)
                        .launch();
            }
        });
        binding.llHost.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(FamilyDataActivity.class)
                    .launch();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        FamilyResult result = intent.getParcelableExtra("PARCELABLE");
        familyResult = result;
        // With no extra, the data is fetched through the presenter instead of being rendered here.
        if (result == null) {
            getP().loadFamily();
        } else {
            familyData(result);
        }
    }

    @Override
    public FamilyPresenter newP() {
        return new FamilyPresenter();
    }

    public void familyData(FamilyResult result) {
        this.familyResult = result;
        if (result == null) {
            return;
        }
        if (null != result.familyInfo) {
            ILFactory.getLoader().loadCorner(result.familyInfo.img, binding.ivCover, AppUtils.dpToPx(10));
            binding.tvName.setText(result.familyInfo.name);
            binding.tvId.setText("ID: " + result.familyInfo.familyId);
            binding.tvFamilyCount.setText(result.familyInfo.memberCount);
            // The announcement view is reset to the label each time, then the intro is appended
            // after it with a light grey colour span covering the whole intro.
            String notice = getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_458) + ": ";
            binding.tvAnnounce.setText(notice);
            String intro = result.familyInfo.intro;
            // A null or empty intro leaves only the label.
            if (!TextUtils.isEmpty(intro)) {
                SpannableString sp = new SpannableString(intro);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")), 0, intro.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvAnnounce.append(sp);
            }
        }
        // The balance string is appended as it is, with no formatting.
        binding.tvBalance.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_464) + result.balance);
        binding.ivFamilyRule.setOnClickListener(v -> {
            // With no rule info the click is ignored.
            if (result.ruleInfo != null) {
                RulesDialog rulesDialog = new RulesDialog(context);
                rulesDialog.showTitledRules(result.ruleInfo.title, result.ruleInfo.txts);
            }
        });
        // The listener is attached only when the balance text is not exactly "$0"; this is a
        // string comparison, so a balance such as "$0.00" still gets the withdraw dialog.
        if (!TextUtils.equals(result.balance, "$0")) {
            binding.tvWithdraw.setOnClickListener(v -> {
                new InviteCodeDialog(context).setCallback(content -> {
                    getP().withdrawFamilyCash(content);
                }).showWithCount(familyResult.balance);
            });
        }
    }

}
