/*
 * Binds one row of a room list: an optional game icon, a country flag, a strip of hot-game
 * shortcuts, and either the user's room card or an empty-room placeholder, plus a club medal.
 * Every optional view is first reset to hidden and shown again only when its data is present,
 * because rows are recycled. The room name's maximum width starts from a base derived from screen
 * width and grows by the space each hidden view frees. Taps go to DeepLinkRouter for hot games or
 * to ChatServiceProxy.joinRoomWithPassword for the room cards.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 房间列表
 */
public class RoomListAdapter extends RecycleViewAdapter<ListItemBean> {

    /**
     * Screen width minus 290 dp reserved for the row's other views; a 1080 px screen at density 3
     * gives 1080 − 870 = 210 px.
     */
    private final int maxTextWidth;

    public RoomListAdapter(int screenWidth, @Nullable List<ListItemBean> data) {
        super(R.layout.item_room_list, data);
        maxTextWidth = screenWidth - AppUtils.dpToPx(290);
    }

    /**
     * Compared with the room owner's userid to highlight the user's own room; while null it
     * matches no owner, because String.valueOf never yields null.
     */
    private String userId;

    public void setCurrentUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean data, int position) {

        // Grows by 25 dp with no game icon and by 70 dp with no rank; at density 3 with both
        // hidden, 210 + 75 + 210 = 495 px.
        int tempAdd = maxTextWidth;
        ImageView ivGame = helper.getView(R.id.iv_game);
        ImageView ivCountry = helper.getView(R.id.iv_country_img);
        ivCountry.setVisibility(View.GONE);

        if (TextUtils.isEmpty(data.game)) {
            ivGame.setVisibility(View.GONE);
            tempAdd += AppUtils.dpToPx(25);

        } else {
            ILFactory.getLoader().loadNet(ivGame, data.game, ILoader.Options.defaultCenterOptions());
            ivGame.setVisibility(View.VISIBLE);
        }
        View llHotGame = helper.getView(R.id.ll_hot_game);

        llHotGame.setVisibility(View.GONE);
        // Special users never see hot games, even when the list is present.
        if (!SessionManager.getInstance().isSpecialUser() && data.hotGame != null && data.hotGame.size() > 0) {
            llHotGame.setVisibility(View.VISIBLE);
            LinearLayout llGames = llHotGame.findViewById(R.id.ll_games);

            // Clears the shortcuts added on an earlier bind of this recycled row before adding new
            // ones.
            llGames.removeAllViews();
            // One 45 dp square LayoutParams object is given to every shortcut image.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dpToPx(45), AppUtils.dpToPx(45));
            for (int i = 0, mCurSize = data.hotGame.size(); i < mCurSize; i++) {
                LinearLayout ll = new LinearLayout(mContext);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setGravity(Gravity.CENTER);
                ll.setPadding(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15), 0);
                ImageView image = new ImageView(mContext);
                image.setLayoutParams(lp);

                ILFactory.getLoader().loadNet(image, data.hotGame.get(i).ico, ILoader.Options.defaultCenterOptions());
                ll.addView(image);
                TextView text = new TextView(mContext);
                text.setMinWidth(AppUtils.dpToPx(50));
                text.setText(data.hotGame.get(i).tle);
                text.setTextSize(10);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.parseColor("#181818"));

                ll.addView(text);
                llGames.addView(ll);
                // Copies the index into an effectively final variable so the click lambda opens
                // the link of its own entry.
                int idx = i;
                ll.setOnClickListener(v -> DeepLinkRouter.handleLink(mContext, data.hotGame.get(idx).link));

            }
        }

        View llEmptyRoom = helper.getView(R.id.ll_empty_room);
        View llMyRoom = helper.getView(R.id.ll_my_room);
        View ivRoomMy = helper.getView(R.id.iv_room_my);
        // The star, lock, rank and "my room" mark are all reset to hidden before the room data
        // decides what to show.
        helper.getView(R.id.iv_star).setVisibility(View.GONE);
        View ivLock = helper.getView(R.id.iv_lock);
        ivLock.setVisibility(View.GONE);
        TextView tvRoomName = helper.getView(R.id.tv_room_name);
        TextView tvRank = helper.getView(R.id.tv_rank);
        tvRank.setVisibility(View.GONE);
        ivRoomMy.setVisibility(View.GONE);
        if (data.userInfo != null && !TextUtils.isEmpty(data.userInfo.countryImg)) {
            ivCountry.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(ivCountry, data.userInfo.countryImg, ILoader.Options.defaultOptions());
        }
        // A room counts only when roomInfo has a non-empty roomid; otherwise the empty-room
        // placeholder is shown.
        if (data.roomInfo != null && !TextUtils.isEmpty(data.roomInfo.roomid)) {
            tvRoomName.setText(data.roomInfo.name);

            llEmptyRoom.setVisibility(View.GONE);
            llMyRoom.setVisibility(View.VISIBLE);
            if (data.roomInfo.isPwd()) {
                ivLock.setVisibility(View.VISIBLE);
            }
            if (data.roomInfo.rank > 0) {
                tvRank.setVisibility(View.VISIBLE);
                int radius = AppUtils.dpToPx(7);
                tvRank.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#FF716E"),
                        Color.parseColor("#FC4956"),
                        new float[]{0, 0, 0, 0,
                                radius, radius, radius, radius}));
                // The rank number is substituted into the placeholder of a localized string.
                tvRank.setText(AppUtils.replacePlaceholder(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_500), "" + data.roomInfo.rank));
            } else {
                // No rank badge, so its 70 dp is handed to the room name.
                tempAdd += AppUtils.dpToPx(70);
            }
            // userid is turned into a string so it can be compared with the stored id.
            if (data.userInfo != null && TextUtils.equals(userId, String.valueOf(data.userInfo.userid))) {
                ivRoomMy.setVisibility(View.VISIBLE);
                llMyRoom.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5), Color.parseColor("#7592F6"), AppUtils.dpToPx(1)));
            } else {
                llMyRoom.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(5)));
            }

            ILFactory.getLoader().loadCorner(data.roomInfo.cover, helper.getView(R.id.iv_room_cover), AppUtils.dpToPx(5));
            helper.setText(R.id.tv_room_desc, data.roomInfo.intro);
            helper.setText(R.id.tv_room_num, data.roomInfo.activeDesc);
            TextView tvLabel = helper.getView(R.id.tv_room_tag);
            tvLabel.setText(data.roomInfo.label);

            tvLabel.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(8), Color.parseColor("#7592F6"), 1));

            // The iv_room_anim layout must supply an AnimationDrawable; any other drawable makes
            // this cast throw.
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_room_anim)).getDrawable();
            animationDrawable.start();

            llMyRoom.setOnClickListener(v -> {
                // Joins the listed room with an empty password string.
                ChatServiceProxy.joinRoomWithPassword(data.roomInfo.roomid, "");
            });
        } else {
            llEmptyRoom.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E6EBFE"), AppUtils.dpToPx(5)));

            llMyRoom.setVisibility(View.GONE);
            llEmptyRoom.setVisibility(View.VISIBLE);
            llEmptyRoom.setOnClickListener(v -> {

                // Passes an empty room id and password.
                ChatServiceProxy.joinRoomWithPassword("", "");
            });
        }
        ClubMedalView clubMedalView = helper.getView(R.id.club_medal);
        if (data.clubInfo != null && data.clubInfo.hasClub()) {
            clubMedalView.setVisibility(View.VISIBLE);
            clubMedalView.setData(data.clubInfo);
        } else {
            clubMedalView.setVisibility(View.GONE);
        }
        // Applied last, after every branch has added the width freed by hidden views.
        tvRoomName.setMaxWidth(tempAdd);

    }
}
