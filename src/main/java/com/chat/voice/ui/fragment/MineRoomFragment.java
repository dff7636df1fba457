/*
 * Shows the user's own room card, or an empty-room prompt, above a two-tab ViewPager of
 * RoomListFragment pages. Room info comes from UserManager in two ways: the current value is read
 * in initData, and later changes arrive through a callback that onDestroyView clears. Tapping the
 * card joins the shown room's id, and tapping the empty prompt calls joinRoomWithPassword with
 * null. checkRefresh passes a refresh check to the current list page and also runs whenever a page
 * is selected.
 */
package com.chat.voice.ui.fragment;

import app.pager.ViewPagerIndicatorBinder;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import presenter.MainRoomPresenter;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMineRoomBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.GsonHolder;

import app.util.AppUtils;

import app.resource.UserManager;

public class MineRoomFragment extends BaseFragment<FragmentMineRoomBinding, MainRoomPresenter> {

    /**
     * Id of the room shown on the card; it is set only when a room with a non-empty id is shown,
     * and is null before that.
     */
    private String roomid;
    private static final String[] BG_COLORS = {"#D3EEED", "#F3E4F6", "#D5E9FA"};
    private List<Fragment> fragments;

    public static MineRoomFragment getInstance(int index, ArrayList<MenuListBean> menuList) {
        MineRoomFragment fragment = new MineRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", index);
        bundle.putParcelableArrayList("PARCELABLE", menuList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses vb and fragments set up in initData; an index with no page does nothing.
     */
    public void checkRefresh() {
        int index = vb.vrRoom.getCurrentItem();
        if (fragments != null && index < fragments.size()) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof RoomListFragment) {
                ((RoomListFragment) fragment).checkRefresh();
            }
        }
    }

    //显示我的房间信息
    private void showMyRoomInfo(final RoomInfoBean room) {
        // Both areas are hidden first, then exactly one is shown: a room with a non-empty roomid
        // shows the card, and a null room or empty id shows the empty prompt.
        vb.llEmptyRoom.setVisibility(View.GONE);
        vb.llMyRoom.setVisibility(View.GONE);
        if (room != null && !TextUtils.isEmpty(room.roomid)) {
            vb.llMyRoom.setVisibility(View.VISIBLE);
            Log.d("tag_room", GsonHolder.getGson().toJson(room));
            //设置房间类型logo
            vb.ivLock.setVisibility(room.isPwd()? View.VISIBLE : View.INVISIBLE);
            roomid = room.roomid;
            ILFactory.getLoader().loadCorner(room.cover,vb.ivRoomCover, AppUtils.dpToPx(10));
            vb.tvRoomName.setText(room.name);
            vb.tvRoomDesc.setText(room.intro);
            vb.tvRoomNum.setText(room.activeDesc);
            // The next line casts the image's drawable to AnimationDrawable and starts it even
            // when the view is hidden, so the layout must give this view an animation drawable.
            vb.ivRoomAnim.setVisibility(room.activeDesc != null && !room.activeDesc.isEmpty() ? View.VISIBLE : View.GONE);
            ((AnimationDrawable) vb.ivRoomAnim.getDrawable()).start();
            vb.tvMineRoomTag.setText(room.label);
            // Casts the context to Activity, so this needs the fragment attached to an Activity
            // host.
            ChatViewHelper.loadTagBackground((Activity) getContext(), vb.tvMineRoomTag, room.labelIcon);
        } else {
            vb.llEmptyRoom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The callback is registered before the first manual paint so later room changes repaint
        // the card; onDestroyView unregisters it.
        UserManager.getInstance().setRoomInfoCallback(info -> showMyRoomInfo(info));
        showMyRoomInfo(UserManager.getInstance().getRoomInfo());

        // roomid is read when the click happens, so the tap joins the room shown most recently.
        vb.llMyRoom.setOnClickListener(v -> ChatServiceProxy.joinRoomWithPassword(roomid));
        vb.llEmptyRoom.setOnClickListener(v -> ChatServiceProxy.joinRoomWithPassword(null));

        String[] tabNames = new String[]{getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_310),getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_249)};
        // Types pair with tabNames by index: the first tab gets type 6 and the second gets type 2;
        // both pages use module "veroom".
        int[] types = {6, 2};
        fragments = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            MenuListBean menuListBean = new MenuListBean();
            menuListBean.module = "veroom";
            menuListBean.type = type;
            RoomListFragment fragment = RoomListFragment.getInstance(menuListBean);
            fragments.add(fragment);
        }

        // Binds the tabMineRoom strip to the pager using the same tab names the adapter receives,
        // so tab and page labels match.
        new ViewPagerIndicatorBinder(context, tabNames, vb.tabMineRoom, vb.vrRoom,18);
        vb.vrRoom.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, tabNames));
        // Each page selection runs checkRefresh, which forwards to the newly current
        // RoomListFragment.
        vb.vrRoom.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                checkRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Clearing the callback before the view goes away stops later room updates from reaching
        // this fragment's released views.
        UserManager.getInstance().setRoomInfoCallback(null);
        super.onDestroyView();
    }
}
