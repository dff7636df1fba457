/*
 * Shows a user's profile details: club, top supporter, cars and received gifts. getInstance stores
 * the user id in the fragment arguments. initData reads the id back, renders any cached
 * ListItemBean at once through userInfo, and sizes the two background images and the gift grid.
 * userInfo is public and returns early until the binding exists, so it can also be called with
 * fresh data later, and it redraws each section from the item it is given.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.ReceiveGiftBean;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentPersonalInfoBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.adapter.ReceiveGiftAdapter;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class PersonalInfoFragment extends BaseFragment<FragmentPersonalInfoBinding, XPresent<?>> {

    private String userId;
    private ReceiveGiftAdapter giftAdapter;

    /**
     * The id is kept under "ID" in the arguments, where initData reads it.
     */
    public static PersonalInfoFragment getInstance(String userId) {
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            userId = getArguments().getString("ID");
            // The id must be decimal text for a long; Long.parseLong throws NumberFormatException
            // on null or any other text.
            ListItemBean listItem = UserInfoCache.getInstance().getListItem(Long.parseLong(userId));
            if (listItem != null) {
                userInfo(listItem);
            }
        }
        // Both backgrounds are scaled with the same dp values, so the club and supporter cards
        // keep the same size relative to the screen.
        AppUtils.scaleViewToScreen(vb.ivClubBg, AppUtils.dpToPxFloat(186), AppUtils.dpToPxFloat(65), AppUtils.dpToPxFloat(375));
        AppUtils.scaleViewToScreen(vb.ivSupporterBg, AppUtils.dpToPxFloat(186), AppUtils.dpToPxFloat(65), AppUtils.dpToPxFloat(375));
        vb.giftRv.setHasFixedSize(true);
        // Four columns with vertical scrolling turned off, so the grid never scrolls on its own.
        vb.giftRv.setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    public void userInfo(ListItemBean listItem) {
        if (vb == null || listItem == null) {
            return;
        }
        // With no club or an empty club name, the club frame image is cleared and a fixed string
        // resource takes the name's place.
        if (listItem.clubInfo == null || TextUtils.isEmpty(listItem.clubInfo.name)) {
            vb.ivClubWear.setImageResource(0);
            vb.tvClubName.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_459));
        } else {
            // The club card opens ClubActivity with the club's id under "CLUB_ID".
            vb.ivClubBg.setOnClickListener(view ->
                    Router.newIntent(context)
                            .putString("CLUB_ID", listItem.clubInfo.clubId)
                            .to(ClubActivity.class)
                            .launch());
            vb.tvClubName.setText(listItem.clubInfo.name);
            ILFactory.getLoader().loadNet(vb.ivClubWear, listItem.clubInfo.portraitBox, ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadCircle(listItem.clubInfo.img, vb.ivClubImg);
        }
        if (listItem.supporter != null) {
            try {
                if (!TextUtils.isEmpty(listItem.supporter.num)) {
                    String match = AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_873), listItem.supporter.num);
                    SpannableString ss = new SpannableString(match);
                    // The spans cover the last num.length() + 2 characters of the formatted text;
                    // for a 20-character text and num "12", characters 16 to 19 are drawn grey at
                    // 12 dp. If the text is shorter than that, pos is negative, setSpan throws,
                    // and the catch leaves the label unset.
                    int pos = match.length() - listItem.supporter.num.length() - 2;
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), pos, match.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(12)), pos, match.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    vb.tvSupportNum.setText(ss);
                    // Only the first supporter's avatar is shown, and only when the array is
                    // non-empty.
                    if (listItem.supporter.users != null && listItem.supporter.users.length > 0) {
                        vb.ivSupporterHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
                        ILFactory.getLoader().loadCircle(listItem.supporter.users[0], vb.ivSupporterHead);
                    }
                } else {
                    // With no supporter number the avatar image and its ring are cleared, while
                    // the number label keeps its previous text.
                    vb.ivSupporterHead.setImageResource(0);
                    vb.ivSupporterHead.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        // Set on every call regardless of supporter data; passes this fragment's userId and
        // POSITION 8 to the rank list.
        vb.ivSupporterBg.setOnClickListener(view ->
                Router.newIntent(context)
                        .putString("USER_ID", userId)
                        .putInt("POSITION", 8)
                        .to(RankListActivity.class)
                        .launch());
        // The car row is rebuilt only when userInfo is present; without it the previous cars stay
        // as they were.
        if (listItem.userInfo != null) {
            // Clearing first keeps repeated calls from adding the cars twice.
            vb.llCar.removeAllViews();
            if (listItem.cars != null && !listItem.cars.isEmpty()) {
                vb.tvCarEmpty.setVisibility(View.GONE);
                vb.llCar.setVisibility(View.VISIBLE);
                // Three cards share the screen width less 50 dp; on a 1080 px screen at density 3,
                // (1080 - 150) / 3 = 310 px each.
                int width = (int) ((screenWidth - AppUtils.dpToPx(50)) / 3f);
                for (PropBean carBean : listItem.cars) {
                    View carView = ChatViewHelper.inflateView(context, R.layout.view_personal_car);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    carView.setLayoutParams(lp);
                    carView.findViewById(R.id.fl_prop_bg).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F8F8F8"), AppUtils.dpToPx(12)));
                    TextView tv = carView.findViewById(R.id.tv_rest_time);
                    // Each card is inflated fresh, so hiding the remaining-time label here affects
                    // only this car.
                    if (TextUtils.isEmpty(carBean.remain)) {
                        tv.setVisibility(View.GONE);
                    } else {
                        tv.setText(carBean.remain);
                    }
                    ImageView ivProp = carView.findViewById(R.id.iv_prop);
                    ILFactory.getLoader().loadNetSkipMemory(ivProp, carBean.img, ILoader.Options.defaultCenterOptions());
                    vb.llCar.addView(carView);
                }
            } else {
                vb.tvCarEmpty.setVisibility(View.VISIBLE);
                vb.llCar.setVisibility(View.GONE);
            }
        }
        List<ReceiveGiftBean> gifts = listItem.gifts;
        if (gifts == null || gifts.isEmpty()) {
            vb.giftRv.setVisibility(View.GONE);
            vb.tvNoGift.setVisibility(View.VISIBLE);
        } else {
            vb.tvNoGift.setVisibility(View.GONE);
            vb.giftRv.setVisibility(View.VISIBLE);
            // The adapter is created once, and later calls only replace its data.
            if (giftAdapter == null) {
                giftAdapter = new ReceiveGiftAdapter(listItem.gifts);
                vb.giftRv.setAdapter(giftAdapter);
            } else {
                giftAdapter.setNewData(listItem.gifts);
            }
        }
    }
}
