/*
 * Shows the VIP membership screen. `initData` styles the card, fills in the user's avatar and name
 * and asks the presenter for VIP info. `vipInit` receives that info and builds one tab per level.
 * It selects the user's own level and hands any claimable rewards for that level to a reward
 * dialog. `changeLevel` then fills the price, privilege list, count and animations for the
 * selected tab. The buy and send buttons act on whatever level `changeLevel` last stored.
 */
package com.chat.voice.ui.fragment;

import app.pager.ViewPagerIndicatorBinder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.VipPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.SVipBean;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.FragmentVipBinding;
import com.chat.voice.dialog.VipRewardDialog;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.adapter.SVipLevelAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.session.SessionManager;

public class VipFragment extends BaseFragment<FragmentVipBinding, VipPresenter> {

    /**
     * The level currently shown. Both buttons use it, and the buy button does nothing while it is
     * null.
     */
    private SVipBean vipBean;

    /**
     * The user's own level from the last `vipInit`. A value of 0 or below is treated as having no
     * VIP when the purchase prompt is chosen.
     */
    private int currentLevel;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.ivCardBg.getLayoutParams();
        // Keeps a 153:375 height-to-width ratio. For example, a 750 px wide screen gives a 306 px
        // tall card.
        layoutParams.height = (int) (153 * screenWidth / 375f);
        vb.ivCardBg.setLayoutParams(layoutParams);
        vb.viewContent.setBackground(ShapeDrawables.solidRoundRect(
                Color.parseColor("#1affffff"), AppUtils.dpToPx(16)));
        vb.viewBottom.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#33303E"), Color.parseColor("#1C1B23"), 0f));
        int radius = AppUtils.dpToPx(18);
        // The two radius arrays are mirror images, so the rounded end of the send button switches
        // sides between the Arabic and other locales.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.tvSend.setBackground(ShapeDrawables.solidRadiiRect(
                    Color.parseColor("#33303E"), new float[] {0, 0, radius, radius, radius, radius, 0, 0}));
        } else {
            vb.tvSend.setBackground(ShapeDrawables.solidRadiiRect(
                    Color.parseColor("#33303E"), new float[] {radius, radius, 0, 0, 0, 0, radius, radius}));
        }
        vb.viewBtnBg.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#FDDC83"), Color.parseColor("#C5AA62"), AppUtils.dpToPx(18)));
        ILFactory.getLoader().loadCircle(
                SessionManager.getInstance().getUserInfo().avatar,
                vb.ivHead);
        vb.tvName.setText(SessionManager.getInstance().getUserInfo().nickname);
        getP().loadVipInfo();
        vb.tvBuy.setOnClickListener(view -> {
            if (vipBean != null) {
                int level = vipBean.level;
                String desc;
                // Chooses the prompt: no current level gives text 419, renewing the same level
                // gives 422, and a different level gives 420.
                if (currentLevel > 0) {
                    if (currentLevel == level) {
                        desc = getString(R.string.HIMME_TRANSLATE_APP_422);
                    } else {
                        desc = getString(R.string.HIMME_TRANSLATE_APP_420);
                    }
                } else {
                    desc = getString(R.string.HIMME_TRANSLATE_APP_419);
                }
                CommonTwoBtnDialog.create(context)
                        .setHintText(desc)
                        .setButtonTexts(getString(R.string.HIMME_TRANSLATE_APP_5), getString(R.string.HIMME_TRANSLATE_APP_29))
                        .setOnSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads `vipBean` again when the user confirms, so it buys the
                                // level selected at that moment.
                                getP().buyVip(vipBean.level, SessionManager.getInstance().getUserInfo().userid);
                            }
                        }).show();
            }
        });
        // Opens the friend picker with the selected level bean and type 2.
        vb.tvSend.setOnClickListener(view -> Router.newIntent(context)
                .putParcelable("PARCELABLE", vipBean)
                .putInt("TYPE", 2)
                .to(RoomShareFriendActivity.class)
                .launch());
    }

    /**
     * Stores the bean even when it is null, which disables the buy button.
     */
    private void changeLevel(SVipBean bean) {
        vipBean = bean;
        if (bean != null) {
            vb.tvPriceDesc.setText(bean.priceTxt);
            vb.tvPriceHint.setText(bean.give);
            vb.rvPrivilege.setAdapter(new SVipLevelAdapter(bean.item));
            vb.tvDesc.setText(bean.etime);
            // Stops any earlier card animation. Only a `roomCard` item with an animation directory
            // starts a new one, so otherwise the card stays still.
            vb.ivCardBg.stopAnimation(true);
            // Counts the granted privileges. For example, 10 items with 6 granted shows "(6/10)".
            int sum = bean.item.size();
            int count = 0;
            for (int i = 0; i < sum; i++) {
                if (bean.item.get(i).hasPrivilege()) {
                    count += 1;
                }
            }
            vb.tvPrivilegeCount.setText(getCount(sum, count));
            List<SVipItemBean> itemBeans = bean.item;
            if (itemBeans != null) {
                for (SVipItemBean itemBean : itemBeans) {
                    // Items are matched by their `name` string. `exclusiveFrame` always plays on
                    // the head-wear view, while `roomCard` is skipped when it has no SVGA
                    // directory.
                    if (TextUtils.equals("exclusiveFrame", itemBean.name)) {
                        SvgCacheAnimHelper.getInstance().playInView(
                                SvgBean.build(itemBean.animateShow), vb.ivHeadWear);
                    } else if (TextUtils.equals("roomCard", itemBean.name)) {
                        if (itemBean.animateShow != null && !TextUtils.isEmpty(itemBean.animateShow.svgaDir)) {
                            SvgCacheAnimHelper.getInstance().playInView(
                                    SvgBean.build(itemBean.animateShow), vb.ivCardBg);
                        }
                    }
                }
            }
        }
    }

    private String getCount(int sum, int count) {
        return "(" + count + "/" + sum + ")";
    }

    /**
     * Takes no action on a null result or a null list.
     */
    public void vipInit(SVipResult sVipResult) {
        if (sVipResult != null) {
            currentLevel = sVipResult.level;
            // Clears the expiry text left from an earlier result; the selected level sets it
            // again.
            vb.tvDesc.setText("");
            List<SVipBean> list = sVipResult.list;
            if (list != null) {
                int sum = list.size();
                SVipBean vipBean = null;
                int index = 0;
                String[] strings = new String[sum];
                for (int i = 0; i < sum; i++) {
                    SVipBean bean = sVipResult.list.get(i);
                    // For the level that equals the user's level, it remembers its tab index.
                    // Items that report `canReceive` go to a new reward dialog if there are any.
                    if (bean.level == sVipResult.level) {
                        vipBean = bean;
                        index = i;
                        List<SVipItemBean> items = new ArrayList<>();
                        for (SVipItemBean item : bean.item) {
                            if (item.canReceive()) {
                                items.add(item);
                            }
                        }
                        if (!items.isEmpty()) {
                            new VipRewardDialog(context).setRewardItems(items);
                        }
                    }
                    // Builds the tab titles in list order. For example, level 3 becomes "VIP3".
                    strings[i] = "VIP" + bean.level;
                }
                // Falls back to the first level when the user's level is not in the list. An empty
                // list passes null, which only clears `vipBean`.
                changeLevel(vipBean == null && sum > 0 ? sVipResult.list.get(0) : vipBean);
                new ViewPagerIndicatorBinder(context,
                        strings, vb.magicTab,
                        null, 20,
                        Color.parseColor("#4dffffff"),
                        Color.parseColor("#FAD592"),
                        new Integer[] {Color.parseColor("#FED995")})
                        .setClickCallback(integer -> {
                            // The clicked tab index is also a list position, because the titles
                            // were built in list order.
                            changeLevel(sVipResult.list.get(integer));
                        });
                // Highlights the user's level. When nothing matched, `index` stays 0, which
                // matches the fallback above.
                vb.magicTab.getNavigator().onPageSelected(index);
            }
        }
    }
}
