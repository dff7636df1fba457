/*
 * Shows the about screen: it styles the status and navigation bars, appends the app version name
 * to the version text and links the terms and privacy texts to web pages. The unregister row opens
 * a confirmation dialog only when a text config has been loaded, and its sure button calls the
 * presenter's deleteUser. deleteUser here only logs the current session out through
 * SessionManager.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import presenter.AboutPresenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.TxtConfig;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAboutBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.resource.UserManager;

import app.api.WebUrls;

import app.util.AppUtils;

import app.chat.game.DeepLinkRouter;

import app.session.SessionManager;

/**
 * 关于
 */
public class AboutActivity extends XActivity<AboutPresenter> {

    private ActivityAboutBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is stored here because initData reads it, so this must run before initData
        // or binding would still be null there.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(true)
                .navigationBarColor(cn.droidlover.xdroidmvp.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        setLayoutDirection(binding.llContainer);
        // append keeps whatever text the layout already holds in front of the version name.
        binding.tvVersion.append(AppUtils.getVersionName(context));

        binding.llUnregister.setOnClickListener(v -> {
            // If no text config has been loaded, the tap does nothing and no dialog appears.
            TxtConfig c = UserManager.getInstance().getTxtConfig();
            if (c != null) {
                // The dialog shows the configured deleteTips text, and its sure button hands the
                // deletion to the presenter.
                CommonTwoBtnDialog.create(context)
                        .setHintText(c.deleteTips)
                        .setOnSureListener(v1 -> getP().deleteUser())
                        .show();
            }
        });
        binding.tvTerms.setOnClickListener(view -> DeepLinkRouter.openWebPage(context, WebUrls.userAgreementUrl));
        binding.tvPrivacy.setOnClickListener(view -> DeepLinkRouter.openWebPage(context, WebUrls.privacyPolicyUrl));
        // The underline is set through the paint flags of both link texts, not through spans.
        binding.tvTerms.getPaint().setUnderlineText(true);
        binding.tvPrivacy.getPaint().setUnderlineText(true);
    }

    @Override
    public AboutPresenter newP() {
        return new AboutPresenter();
    }

    public void deleteUser() {
        SessionManager.getInstance().logout(context);
    }
}
