/*
 * Offers keep and close actions, reported to an OutRoomActionListener, along with a two-column
 * grid of popular rooms. refreshRooms reloads the list from the API when it is empty or more than
 * a minute old, then shows the dialog. When a response arrives, the current room is removed from
 * it, and the room section appears only if rooms remain. Tapping a room dismisses the dialog and
 * joins that room; tapping the content area only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogOutRoomBinding;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;

import app.api.ApiClient;
import app.chat.game.RoomManager;
import app.util.AppUtils;

public class OutRoomDialog extends BindingDialog<DialogOutRoomBinding, String> {


    public interface OutRoomActionListener {
        void onKeep();

        void onClose();
    }

    private RoomListLinearAdapter adapter;
    /**
     * Wall-clock time when the last request started; it limits reloads to one per minute while the
     * list has data.
     */
    private long lastLoadTime;

    private OutRoomActionListener actionListener;

    public OutRoomDialog(Activity activity) {
        // Uses the given style and sizes the height to the content.
        super(activity, R.style.intro_dialog_not_floating);
        setWrapHeight();
        setupWindow();

    }

    @Override
    protected void initViews() {

        // The room section stays hidden until a response brings at least one room besides the
        // current one.
        binding.llPopular.setVisibility(View.GONE);
        binding.rvRoomList.setVisibility(View.GONE);

        binding.rvRoomList.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two columns with 10 dp spacing; the last argument passes whether an Arabic locale is
        // active.
        binding.rvRoomList.addItemDecoration(
                new XGridSpacingItemDecoration(2, AppUtils.dpToPx(10), true,
                        LanguageChangeHelper.getHelper().isArbLocale()));
        adapter = new RoomListLinearAdapter(activity, null);
        binding.rvRoomList.setAdapter(adapter);

        adapter.setListener(this::onRoomClick);

        binding.rvRoomList.setAdapter(adapter);

        binding.llContent.setOnClickListener(this::onContentClick);
        binding.ivKeep.setOnClickListener(this::onKeepClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

    }


    /**
     * Dismisses before joining the tapped room.
     */
    private void onRoomClick(ListItemBean item) {
        dismissDialog();
        if (item.userInfo != null) {
            ChatServiceProxy.joinRoomWithPassword(item.roomInfo.roomid, "");
        }
    }

    private void onContentClick(View view) {
        dismissDialog();
    }

    /**
     * Dismisses before the listener runs, so the listener sees the dialog already closed.
     */
    private void onKeepClick(View view) {
        dismissDialog();
        if (actionListener != null) {
            actionListener.onKeep();
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
        if (actionListener != null) {
            actionListener.onClose();
        }
    }


    /**
     * Requests one page of rooms; the result is handled on the scheduler set by XApi.getScheduler.
     */
    private void loadRooms() {
        ApiClient.getService().getPlistItems("veroom", "1", 1, 1, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> baseModel) {
                        if (baseModel == null || baseModel.data == null || baseModel.data.pageData == null) {
                            return;
                        }
                        // Don't suggest the room the user is leaving
                        for (ListItemBean bean : baseModel.data.pageData) {
                            if (TextUtils.equals(bean.getRoomId(), RoomManager.getInstance().getRoomId())) {
                                baseModel.data.pageData.remove(bean);
                                break;
                            }
                        }
                        // An empty result leaves the earlier list and visibility unchanged.
                        if (!baseModel.data.pageData.isEmpty()) {
                            binding.llPopular.setVisibility(View.VISIBLE);
                            binding.rvRoomList.setVisibility(View.VISIBLE);
                            adapter.setNewData(baseModel.data.pageData);
                        }
                    }
                });
    }


    public void refreshRooms() {
        // Reload when empty or after a minute since the last load
        if (adapter.getData().isEmpty() || System.currentTimeMillis() - lastLoadTime > 60_000) {
            lastLoadTime = System.currentTimeMillis();
            loadRooms();
        }

        // Shows at once; a reload fills the grid when its response arrives.
        show();
    }

    public void setOnActionListener(OutRoomActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
