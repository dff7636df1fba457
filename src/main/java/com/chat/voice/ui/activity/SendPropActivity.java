/*
 * Picks a friend to receive a prop from the store. sendProp launches this screen from the current
 * activity with the prop as a parcelable. initView sets up the friend list, initData reads the
 * prop and asks SendPropViewModel for friends, and initObserve puts each delivered list into the
 * adapter. A tap on a friend starts the purchase through the view model and closes the screen
 * without waiting for the result.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySendPropBinding;
import com.chat.voice.databinding.ItemFriendListBinding;
import com.chat.voice.ui.viewmodel.SendPropViewModel;
import com.himmelive.himme.BaseMvvmActivity;

/**
 * Sends a prop from the store to a friend: the friend list, and a tap buys the prop (with the
 * price option picked in the store) for that friend.
 */
public class SendPropActivity extends BaseMvvmActivity<ActivitySendPropBinding, SendPropViewModel> {
    private PropBean prop;
    private FriendAdapter adapter;

    /** Opens the friend picker for this prop from the current screen. */
    public static void sendProp(PropBean prop) {
        // The current activity is used as the launch context. With no activity or no prop, nothing
        // opens.
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && prop != null) {
            Router.newIntent(activity).putParcelable("PARCELABLE", prop).to(SendPropActivity.class).launch();
        }
    }

    @Override
    protected View getRootLayoutId() {
        return vb.getRoot();
    }

    @Override
    public void initView() {
        vb.friendRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FriendAdapter(context);
        adapter.setListener(this::send);
        vb.friendRv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // A null prop here makes every friend tap do nothing.
        prop = getIntent().getParcelableExtra("PARCELABLE");
        viewModel.requestFriendList();
    }

    @Override
    public void initObserve() {
        // Each new list replaces the rows.
        viewModel.friendList.observe(this, list -> adapter.setNewData(list));
    }

    private void send(ListItemBean friend) {
        // Taps do nothing without a prop, a friend's user info or at least one price option.
        if (prop == null || friend.userInfo == null || prop.kit == null || prop.kit.isEmpty()) {
            return;
        }
        // Clamps the chosen option into the list. For example, with 3 options, selectKit 5 gives 2
        // and selectKit -1 gives 0.
        int option = Math.max(0, Math.min(prop.selectKit, prop.kit.size() - 1));
        viewModel.sendProp(prop.pid, prop.kit.get(option).kid, friend.userInfo.userid);
        // The screen closes right after the request is made, whatever its result.
        finish();
    }

    private static class FriendAdapter extends BaseVbAdapter<ItemFriendListBinding, ListItemBean> {

        FriendAdapter(Context context) {
            super(context, R.layout.item_friend_list);
        }

        @Override
        protected void convert(ItemFriendListBinding binding, ListItemBean item, int position) {
            // Index, time and level are not used here; the row shows only avatar, nickname and
            // country flag.
            binding.tvIndex.setVisibility(View.GONE);
            binding.tvCreateTime.setVisibility(View.GONE);
            binding.levelView.setVisibility(View.GONE);
            // A friend without user info shows an empty row, and send ignores its tap.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivFriendHead);
                binding.tvFriendNickname.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadNet(binding.ivFriendCountry, item.userInfo.countryImg);
            }
            // The tap passes the friend to the listener set in initView, and nothing happens if
            // none is set.
            binding.getRoot().setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }
    }
}
