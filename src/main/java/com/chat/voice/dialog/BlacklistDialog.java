/*
 * Shows a paged list of a room's blocked users in a bottom dialog and lets each one be removed
 * after a confirmation. openForRoom or openForRoomMode stores the room id and mode, recreates the
 * adapter if needed and requests page 1. Later pages load through the load-more gesture while the
 * server reports more. The mode flag picks one of two list endpoints, and through the adapter's
 * unblockMode the matching delete endpoint. onPageLoaded fills the adapter and shows the dialog
 * once the first page arrives, so the dialog never appears empty before data.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.BlackBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.databinding.DialogBlacklistBinding;
import com.chat.voice.databinding.ItemBlackRoomBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class BlacklistDialog extends BindingDialog<DialogBlacklistBinding, String> {

    /**
     * Created in openForRoomMode, so onPageLoaded depends on that method having run first.
     */
    private BlacklistAdapter adapter;

    private String roomId;

    /**
     * 1-based page number of the latest request. A refresh resets it to 1, and a load-more
     * increments it before the request, so it already names the page being fetched.
     */
    private int pageIndex;

    /**
     * Starts true and is replaced by each page's hasMore(). While false, loadPage(false) returns
     * without a request.
     */
    private boolean hasMore = true;

    /**
     * True selects getLiveRoomBlacklist here and deleteLiveRoomBlack in the adapter. False selects
     * getRoomBlacklist and deleteRoomBlack.
     */
    private boolean alternateMode;

    public BlacklistDialog(Activity context) {
        super(context);
        setupWindow();
        setDefaultHeight();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        int radius = AppUtils.dpToPx(20);

        // -1 is the colour int 0xFFFFFFFF, which is opaque white. The radii array gives 20 dp to
        // its first four entries and 0 to its last four.
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(-1,
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        // Pull-to-refresh is disabled, so page 1 only comes from openForRoomMode. This layout
        // drives only load-more.
        binding.blackRl.setEnableRefresh(false);
        binding.blackRl.setOnLoadMoreListener(this::onRefresh);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Every load-more gesture asks for the next page. The gesture is ignored once hasMore is
     * false.
     */
    private void onRefresh(RefreshLayout layout) {
        loadPage(false);
    }

    private void loadPage(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            if (hasMore) {
                pageIndex++;
            } else {
                return;
            }
        }

        // Both branches differ only in the endpoint. A null model is dropped, and otherwise its
        // data goes to onPageLoaded together with the refresh flag captured here.
        if (alternateMode) {
            ApiClient.getService().getLiveRoomBlacklist(roomId, pageIndex)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListDataResult<BlackBean>>>() {
                        @Override
                        public void onNext(BaseModel<ListDataResult<BlackBean>> result) {
                            if (result != null) {
                                BlacklistDialog.this.onPageLoaded(isRefresh, result.data);
                            }
                        }
                    });
        } else {
            ApiClient.getService().getRoomBlacklist(roomId, pageIndex)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListDataResult<BlackBean>>>() {
                        @Override
                        public void onNext(BaseModel<ListDataResult<BlackBean>> result) {
                            if (result != null) {
                                BlacklistDialog.this.onPageLoaded(isRefresh, result.data);
                            }
                        }
                    });
        }
    }

    /**
     * Uses the default mode (false), which means the room list and deleteRoomBlack.
     */
    public void openForRoom(String roomId) {
        openForRoomMode(roomId, false);
    }

    public void openForRoomMode(String roomId, boolean alternateMode) {
        this.roomId = roomId;
        this.alternateMode = alternateMode;
        // The adapter is created on the first call and recreated whenever the mode changes, so
        // removal uses the same mode as loading.
        if (adapter == null || adapter.unblockMode != alternateMode) {
            adapter = new BlacklistAdapter(activity, alternateMode, null);
            binding.blackRv.setAdapter(adapter);
        }

        // The dialog is not shown here. onPageLoaded shows it after the first non-null page comes
        // back.
        loadPage(true);
    }

    /**
     * A refresh replaces the rows and a load-more appends them. A null pageResult leaves the rows,
     * hasMore and the footer state as they were.
     */
    private void onPageLoaded(boolean isRefresh, ListDataResult<BlackBean> pageResult) {
        if (pageResult == null) {
            return;
        }

        // Updated before the footer is finished, so the next loadPage(false) sees the server's
        // latest answer.
        hasMore = pageResult.hasMore();

        if (isRefresh) {
            adapter.setNewData(pageResult.pageData);
        } else {
            adapter.addData(pageResult.pageData);
        }

        // finishLoadMoreWithNoMoreData stops further load-more gestures, which matches the hasMore
        // guard in loadPage.
        if (hasMore) {
            binding.blackRl.finishLoadMore();
        } else {
            binding.blackRl.finishLoadMoreWithNoMoreData();
        }

        // Only the first successful page shows the dialog. Later pages, and reopening while
        // visible, leave it as it is.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Binds one blocked user per row: a circular avatar, info text and a remove button that
     * confirms before calling the delete endpoint.
     */
    static class BlacklistAdapter extends BaseVbAdapter<ItemBlackRoomBinding, BlackBean> {

        /**
         * Fixed for the adapter's lifetime. That is why openForRoomMode builds a new adapter when
         * the mode changes.
         */
        private final boolean unblockMode;

        public BlacklistAdapter(Context context, boolean unblockMode, @Nullable List<BlackBean> data) {
            super(context, com.chat.voice.R.layout.item_black_room, data);
            this.unblockMode = unblockMode;
        }

        @Override
        protected void convert(ItemBlackRoomBinding binding, BlackBean item, int position) {
            ILFactory.getLoader().loadCircleSkipMemory(item.avatar, binding.ivBlackHead);

            binding.tvBlackInfo.setText(item.getInfo());
            // The position is captured at bind time and is later passed to the remove subscriber.
            binding.ivBlackRemove.setOnClickListener(v -> onRemoveClick(item, position, v));
        }

        /**
         * mContext is cast to Activity. BlacklistDialog always builds this adapter with its
         * activity.
         */
        private void onRemoveClick(BlackBean item, int position, View view) {
            CommonTwoBtnDialog
                    .create((Activity) mContext)
                    .setHintText(mContext.getString(R.string.HIMME_TRANSLATE_APP_862))
                    .setOnSureListener(v -> requestRemove(item, position, v))
                    .show();
        }

        /**
         * The true branch pairs deleteLiveRoomBlack with getLiveRoomBlacklist. On a successful
         * reply, each subscriber removes the row at the captured position.
         */
        private void requestRemove(BlackBean item, int position, View v) {
            if (unblockMode) {
                ApiClient.getService().deleteLiveRoomBlack(item.id)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new BlacklistRemoveSubscriber(this, position));
            } else {
                ApiClient.getService().deleteRoomBlack(item.id)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new BlacklistRemoveAltSubscriber(this, position));
            }
        }
    }
}
