/*
 * Lists the gift senders for one record in a full-width dialog with a height ratio of 0.58.
 * setRecordId stores the id, shows the dialog and queues loadRecords on the root view. loadRecords
 * fetches the list, drops entries with nothing to display, and refreshes the shared records list
 * that the inner adapter reads by position. A loading flag keeps requests from overlapping. The
 * send button dismisses the dialog and then hands control to a callback supplied by the caller.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.DynamicGiftRecordBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogDynamicGiftDetailBinding;
import com.chat.voice.databinding.ItemDynamicGiftDetailRowBinding;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ToastUtil;

public class GiftDetailDialog extends BindingDialog<DialogDynamicGiftDetailBinding, String> {

    /**
     * Set by setSendCallback and may stay null, in which case the send button only dismisses.
     */
    private Runnable sendCallback;
    private String recordId;
    private GiftDetailAdapter adapter;
    /**
     * The dialog owns this list and the adapter reads it directly. Only onNext changes it, and
     * each change is followed by notifyDataSetChanged.
     */
    private final List<DynamicGiftRecordBean> records = new ArrayList<>();
    /**
     * True while a request is in flight. It is reset in both onFail and onNext, so a later call
     * can load again.
     */
    private boolean loading;

    public GiftDetailDialog(Activity activity) {
        super(activity);
    }

    /**
     * Posting defers the load to a later pass of the view's message queue, so it runs after show()
     * has returned.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
        show();
        binding.getRoot().post(this::loadRecords);
    }

    public void setSendCallback(Runnable sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    protected void initViews() {
        setupWindow();
        setFullWidth();
        setHeightRatio(0.58f);
        // The dialog is checked for null first. When it is present, touching outside the dialog
        // cancels it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        binding.viewGiftDetailDim.setOnClickListener(this::onDimClick);
        binding.tvGiftDetailSend.setOnClickListener(this::onSendClick);
        adapter = new GiftDetailAdapter();
        binding.rvGiftDetailList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvGiftDetailList.setAdapter(adapter);
    }

    private void onDimClick(View view) {
        dismissDialog();
    }

    /**
     * The dialog is dismissed first. The callback is then posted to the activity's decor view, so
     * it runs on a later main-thread pass after the dismissal has started.
     */
    private void onSendClick(View view) {
        dismissDialog();
        if (sendCallback != null) {
            activity.getWindow().getDecorView().post(sendCallback);
        }
    }

    private void loadRecords() {
        // A call made while a request is running, or before a non-empty id is set, is ignored.
        if (loading || TextUtils.isEmpty(recordId)) {
            return;
        }
        loading = true;
        ApiClient.getService()
                .getTimelineGiftList(recordId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<List<DynamicGiftRecordBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        loading = false;
                        // A null error or an empty message falls back to an empty string, so the
                        // toast call never receives null.
                        String msg = error != null && !TextUtils.isEmpty(error.getMessage())
                                ? error.getMessage()
                                : "";
                        ToastUtil.showToast(activity.getApplicationContext(), msg);
                    }

                    @Override
                    public void onNext(BaseModel<List<DynamicGiftRecordBean>> listBaseModel) {
                        loading = false;
                        // Clearing before filtering means each response fully replaces the list. A
                        // null body leaves the list empty, which shows the empty view.
                        records.clear();
                        if (listBaseModel != null && listBaseModel.data != null) {
                            for (DynamicGiftRecordBean record : listBaseModel.data) {
                                if (hasContent(record)) {
                                    records.add(record);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        binding.flGiftDetailEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * A record is kept if any one of its fields is usable. For example, a record with no sender,
     * no gift and no count, but with a positive created_at, still gets a row that shows only the
     * date.
     */
    private boolean hasContent(DynamicGiftRecordBean record) {
        if (record == null) {
            return false;
        }
        boolean hasSender = record.userInfo != null;
        boolean hasGift = !TextUtils.isEmpty(record.getGiftImageUrl()) || record.gid > 0;
        boolean hasNum = record.getGiftNum() > 0;
        boolean hasTime = record.created_at > 0;
        return hasSender || hasGift || hasNum || hasTime;
    }

    private class GiftDetailAdapter extends RecyclerView.Adapter<GiftDetailAdapter.GiftDetailViewHolder> {

        class GiftDetailViewHolder extends RecyclerView.ViewHolder {
            final ItemDynamicGiftDetailRowBinding binding;

            GiftDetailViewHolder(ItemDynamicGiftDetailRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public GiftDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDynamicGiftDetailRowBinding binding = ItemDynamicGiftDetailRowBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new GiftDetailViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftDetailViewHolder holder, int position) {
            DynamicGiftRecordBean record = records.get(position);
            // Rows are recycled, so each path explicitly sets or clears the name, gender icon,
            // gift picture, count and date instead of leaving a previous record's values.
            if (record.userInfo != null) {
                record.userInfo.setName(holder.binding.tvGiftDetailName);
                // setName may leave the text empty. The nickname is then the fallback, and an
                // empty nickname leaves the field blank.
                if (TextUtils.isEmpty(holder.binding.tvGiftDetailName.getText())) {
                    holder.binding.tvGiftDetailName.setText(
                            TextUtils.isEmpty(record.userInfo.nickname) ? "" : record.userInfo.nickname);
                }
                ILFactory.getLoader().loadCircle(record.userInfo.avatar, holder.binding.ivGiftDetailAvatar);
                // Only gender values 1 and 2 get an icon; any other value hides it.
                if (record.userInfo.gender == 1 || record.userInfo.gender == 2) {
                    holder.binding.ivGiftDetailGender.setVisibility(View.VISIBLE);
                    ChatViewHelper.setGenderIcon(holder.binding.ivGiftDetailGender, record.userInfo.gender);
                } else {
                    holder.binding.ivGiftDetailGender.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvGiftDetailName.setText("");
                holder.binding.ivGiftDetailGender.setVisibility(View.GONE);
            }
            String giftImg = record.getGiftImageUrl();
            if (!TextUtils.isEmpty(giftImg)) {
                holder.binding.ivGiftDetailGiftPic.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(holder.binding.ivGiftDetailGiftPic, giftImg, ILoader.Options.defaultCenterOptions());
            } else {
                // INVISIBLE rather than GONE keeps the picture's space, so the row layout does not
                // shift when a record has no gift image.
                holder.binding.ivGiftDetailGiftPic.setVisibility(View.INVISIBLE);
            }
            int num = record.getGiftNum();
            // A count of 3 shows "X3"; zero or a negative count shows nothing.
            holder.binding.tvGiftDetailQty.setText(num > 0 ? ("X" + num) : "");
            if (record.created_at > 0) {
                // created_at is treated as seconds and multiplied by 1000 to get milliseconds. The
                // long literal keeps the product in long arithmetic.
                long millis = record.created_at * 1000L;
                String full = AppUtils.formatDateTime(millis);
                // show only the leading date part of the formatted time
                holder.binding.tvGiftDetailDate.setText(full.length() >= 10 ? full.substring(0, 10) : full);
            } else {
                holder.binding.tvGiftDetailDate.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
