/*
 * Shows friends for sharing in one of two modes, fixed at construction. When isSendProp is true, a
 * tap reports that user's id through onUserPicked. Otherwise a tap flips the bean's isSelect flag;
 * checkSelect then scans dataList and reports the selection through onSelectChanged, and all rows
 * are redrawn. The selection lives in the beans themselves, so it survives rebinding.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ItemShareFriendBinding;

import java.util.List;

public class ShareFriendAdapter extends BaseRvAdapter<ItemShareFriendBinding, ListItemBean, ShareFriendAdapter.ViewHolder> {
    private boolean isSendProp;
    private OnSelectListener listener;

    /**
     * isSelect starts true and drops to false at the first unselected bean. An empty list
     * therefore reports nothing selected but isSelectAll true.
     */
    public void checkSelect() {
        StringBuilder sb = new StringBuilder();
        boolean isSelect = true;
        boolean hasSelect = false;
        for (ListItemBean bean : dataList) {
            if (bean.isSelect) {
                // Every selected bean must have userInfo. Each id is followed by a comma, so users
                // 12 and 34 give "12,34,".
                sb.append(bean.userInfo.userid).append(",");
                if (!hasSelect) {
                    hasSelect = true;
                }
            } else {
                if (isSelect) {
                    isSelect = false;
                }
            }
        }
        String ids = sb.toString();
        if (!TextUtils.isEmpty(ids)) {
            ids.substring(0, ids.length() - 1);
        }
        if (listener != null) {
            listener.onSelectChanged(hasSelect, isSelect, sb.toString());
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public ShareFriendAdapter(Context context, boolean isSendProp, @Nullable List<ListItemBean> datas) {
        super(context, datas);
        this.isSendProp = isSendProp;
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemShareFriendBinding, ListItemBean> {


        public ViewHolder(ItemShareFriendBinding binding) {
            super(binding);
        }

        @Override
        public void setData(ListItemBean bean, int position) {
            // Beans without userInfo are not bound at all, including the click listener.
            if (bean.userInfo == null) return;
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, viewBinding.ivHead);
            ILFactory.getLoader().loadNet(viewBinding.ivCountryImg, bean.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
            viewBinding.tvNickname.setText(bean.userInfo.nickname);
            ChatViewHelper.setGenderIcon(viewBinding.ivGender, bean.userInfo.gender);
            ImageView ivSelect = viewBinding.ivSelect;
            // The select mark is hidden in send-prop mode, where a tap picks a single user.
            if (isSendProp) {
                ivSelect.setVisibility(View.GONE);
            } else {
                ivSelect.setVisibility(View.VISIBLE);
                if (bean.isSelect) {
                    ivSelect.setImageResource(R.drawable.icon_share_select);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_share_select_cancel);
                }
            }
            viewBinding.getRoot().setOnClickListener(view -> {
                if (isSendProp) {
                    if (listener != null) {
                        listener.onUserPicked(bean.userInfo.userid);
                    }
                } else {
                    bean.isSelect = !bean.isSelect;
                    // The listener hears the new selection before every row is rebound to redraw
                    // its mark.
                    checkSelect();
                    ShareFriendAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnSelectListener {
        /**
         * @param hasSelect   是否选中至少一个
         * @param isSelectAll 是否全选
         * @param ids         用户id
         */
        void onSelectChanged(boolean hasSelect, boolean isSelectAll, String ids);

        /**
         * Called only in send-prop mode, with the tapped user's id.
         */
        void onUserPicked(long userid);
    }
}
