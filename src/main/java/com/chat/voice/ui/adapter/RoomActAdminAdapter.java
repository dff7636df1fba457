/*
 * Lists activity staff as pairs of a user bean and a selected flag, and reports changes through
 * one listener instead of editing the flag itself. Rows whose role is 1 are fixed: they hide
 * ivBottom, ignore row taps and never open the role menu. A row tap sends the position with the
 * flipped flag. Picking a role in the popup writes the new role into the item in dataList, then
 * sends the position with the unchanged flag. A tap on the avatar opens that user's home page
 * dialog.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomActUserBean;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomActAdminTypeBinding;
import com.chat.voice.databinding.ItemRoomActAdminBinding;
import com.chat.voice.dialog.HomePageDialog;

import callback.Callback2;

public class RoomActAdminAdapter extends BaseRvAdapter<ItemRoomActAdminBinding, Pair<RoomActUserBean, Boolean>, RoomActAdminAdapter.ViewHolder> {
    /**
     * Receives (position, selected flag) pairs. While it is null, row taps are dropped, and a role
     * picked in the popup is not even stored.
     */
    private Callback2<Pair<Integer, Boolean>> onSelectChangedListener;

    public RoomActAdminAdapter(Context context) {
        super(context);
    }

    public void setOnSelectChangedListener(Callback2<Pair<Integer, Boolean>> listener) {
        onSelectChangedListener = listener;
    }

    /**
     * Builds a focusable role menu that closes on an outside touch. Each of the four entries
     * passes a fixed role code from 2 to 5 to selectListener and then dismisses the popup.
     */
    public void showPopupAtItem(Context context, View anchorView, Callback2<Integer> selectListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_room_act_admin_type, null);
        DialogRoomActAdminTypeBinding popupBinding = DialogRoomActAdminTypeBinding.bind(contentView);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorY = location[1];
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // Measuring before the popup is shown gives its natural height, which the fit check below
        // needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();

        // Show below the anchor if it fits on screen, otherwise above it
        if (anchorY + anchorView.getHeight() + popupHeight < screenHeight) {
            popupWindow.showAsDropDown(anchorView);
        } else {
            // The default drop-down puts the popup's top at the anchor's bottom. Moving it up by
            // anchor height plus popup height (120 + 300 gives -420) makes the popup end at the
            // anchor's top edge.
            int yoff = -(anchorView.getHeight() + popupHeight);
            popupWindow.showAsDropDown(anchorView, 0, yoff);
        }
        popupBinding.tvHost.setOnClickListener(v -> {
            selectListener.onCallBack(2);
            popupWindow.dismiss();
        });
        popupBinding.tvReferee.setOnClickListener(v -> {
            selectListener.onCallBack(3);
            popupWindow.dismiss();
        });
        popupBinding.tvContributor.setOnClickListener(v -> {
            selectListener.onCallBack(4);
            popupWindow.dismiss();
        });
        popupBinding.tvVisitor.setOnClickListener(v -> {
            selectListener.onCallBack(5);
            popupWindow.dismiss();
        });
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomActAdminBinding, Pair<RoomActUserBean, Boolean>> {

        public ViewHolder(ItemRoomActAdminBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(Pair<RoomActUserBean, Boolean> data, int position) {
            viewBinding.ivBottom.setVisibility(data.first.role == 1 ? View.GONE : View.VISIBLE);
            viewBinding.getRoot().setOnClickListener(v -> {
                if (data.first.role != 1 && onSelectChangedListener != null) {
                    // Pair is immutable, so the flipped flag only goes to the listener. The check
                    // image changes only after the caller replaces the item and the row is bound
                    // again.
                    onSelectChangedListener.onCallBack(new Pair<>(position, !data.second));
                }
            });
            viewBinding.ivAdminAvatar.setOnClickListener(v -> {
                HomePageDialog homePageDialog = new HomePageDialog((Activity) viewBinding.getRoot().getContext());
                homePageDialog.showUserIdString(data.first.userid);
            });

            if (data.second) {
                viewBinding.ivAdminCheck.setImageResource(com.chat.common.R.drawable.ic_room_event_user_select);
            } else {
                viewBinding.ivAdminCheck.setImageResource(com.chat.common.R.drawable.ic_room_event_user_unselect);
            }
            viewBinding.tvAdminName.setText(data.first.nickname);
            // getRoleName yields a string resource id, and the row's context resolves it to text.
            viewBinding.tvAdminType.setText(viewBinding.getRoot().getContext().getString(data.first.getRoleName()));

            ILFactory.getLoader().loadCircle(data.first.avatar, viewBinding.ivAdminAvatar);
            viewBinding.rbllAdminType.setOnClickListener(v -> {
                if (data.first.role != 1) {
                    // The role is written into the shared bean at the position captured in this
                    // bind. The unchanged flag is then reported so the caller can refresh the row.
                    showPopupAtItem(RoomActAdminAdapter.this.context, viewBinding.rbllAdminType, integer -> {
                        if (onSelectChangedListener != null) {
                            dataList.get(position).first.role = integer;
                            onSelectChangedListener.onCallBack(new Pair<>(position, data.second));
                        }
                    });
                }
            });
        }
    }
}
