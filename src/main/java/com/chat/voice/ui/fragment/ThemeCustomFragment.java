/*
 * Lets the user upload a custom room theme image, choose a pricing option, buy it and see its
 * review state. initData and refresh go through refreshData, which throttles auditing requests.
 * Each auditing result feeds updateAuditingData, which fills the pricing adapter and switches the
 * upload, buy and in-review views. startCrop crops a picked image to a frame with a 375:667
 * width-to-height ratio, uploads it and stores the returned URL in pathUrl. The buy button sends
 * pricing and pathUrl to the view model, and any purchase result triggers a new auditing request.
 */
package com.chat.voice.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AuditingResult;
import com.chat.common.bean.RoomThemeListResult;
import com.chat.common.helper.FileUploader;
import com.chat.voice.databinding.FragmentThemeCustomBinding;
import com.chat.voice.dialog.ThemeCustomConfirmDialog;
import com.chat.voice.dialog.ThemePreviewDialog;
import com.chat.voice.ui.adapter.VoiceThemeBuyAdapter;
import com.chat.voice.ui.viewmodel.ThemeFragmentViewModel;
import com.himmelive.himme.BaseMvvmFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;

import java.util.List;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ToastUtil;

import click.ClickHelper;

public class ThemeCustomFragment extends BaseMvvmFragment<FragmentThemeCustomBinding, ThemeFragmentViewModel> {
    /**
     * Time in milliseconds of the last accepted auditing request; refreshData drops calls made
     * less than 3 seconds after it.
     */
    private long lastRefreshTime = 0L;
    /**
     * Set by the pricing adapter's select listener; the buy button needs it and pathUrl to be
     * non-null.
     */
    private RoomThemeListResult.Pricing pricing;
    /**
     * Set only after an upload returns a non-empty URL.
     */
    private String pathUrl;
    private ThemePreviewDialog themePreviewDialog;
    VoiceThemeBuyAdapter adapter;

    @Override
    public void initData() {
        refreshData();
    }

    private void checkPreview() {
        // INVISIBLE keeps the preview's layout space while no image has been uploaded; once
        // pathUrl is set, a tap previews it.
        if (TextUtils.isEmpty(pathUrl)) {
            vb.vPreviewCustom.setVisibility(View.INVISIBLE);
        } else {
            vb.vPreviewCustom.setVisibility(View.VISIBLE);
            vb.vPreviewCustom.setOnClickListener(v -> {
                themePreviewDialog.show(pathUrl, getChildFragmentManager());
            });
        }
    }

    @Override
    public void initObserve() {
        viewModel.auditingData.observe(this, this::updateAuditingData);
        // Any purchase result triggers a new auditing request, so the view shows the updated
        // auditing state.
        viewModel.buyCustomThemeData.observe(this, you -> viewModel.getAuditingData());
    }

    public static ThemeCustomFragment create(String roomId) {
        ThemeCustomFragment fragment = new ThemeCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        vb.ivUploadTip.setOnClickListener(v -> {
            ThemeCustomConfirmDialog dialog = new ThemeCustomConfirmDialog();
            dialog.show(getChildFragmentManager());
        });

        ClickHelper.setClickListener(vb.rbllBuy, v -> {
            // Without both a selected pricing option and an uploaded image, a toast is shown and
            // nothing is bought.
            if (pricing == null || pathUrl == null) {
                ToastUtil.showToastRes(context, R.string.HIMME_TRANSLATE_APP_1420);
                return;
            }

            viewModel.buyCustomTheme(pricing, pathUrl);
        });

        themePreviewDialog = new ThemePreviewDialog();

        adapter = new VoiceThemeBuyAdapter(vb.getRoot().getContext());
        // Selecting a row shows its price and keeps it for the buy button; null selections leave
        // both unchanged.
        adapter.setOnSelectListener(bean -> {
            if (bean == null) return;
            vb.tvBuyPrice.setText(bean.price);
            this.pricing = bean;
        });

        vb.rvCustomDay.setAdapter(adapter);
    }

    private void updateAuditingData(AuditingResult data) {
        // A null result counts as not in review, with no origin image, thumbnail or pricing.
        final boolean isReviewing = data != null && data.isAuditing;
        final String urlShow = data != null && data.props != null ? data.props.origin : null;
        final String thumbnail = data != null && data.props != null ? data.props.thumbnail : null;
        final List<RoomThemeListResult.Pricing> pricingList = data != null ? data.pricing : null;

        vb.ivImage.setImageResource(0);
        vb.flUpload.setOnClickListener(v -> {
            // Picking is blocked while in review and needs a BaseActivity host, which owns the
            // image launcher.
            if (isReviewing) return;
            if (this.context instanceof BaseActivity) {
                ((BaseActivity) this.context).imageLauncher.pickImage(
                        new ThemeImagePickListener(this));
            }
        });
        adapter.setDataList(pricingList);
        // The first pricing row is selected after every load.
        adapter.setSelectPosition(0);

        vb.llBottom.setVisibility(isReviewing ? View.INVISIBLE : View.VISIBLE);
        vb.rbllInReview.setVisibility(isReviewing ? View.VISIBLE : View.INVISIBLE);
        vb.flInReview.setVisibility(isReviewing ? View.VISIBLE : View.INVISIBLE);
        checkPreview();
        // These lines run after checkPreview and set the final state: the preview shows only while
        // in review and then opens the origin image from the result rather than pathUrl.
        vb.vPreviewCustom.setVisibility(isReviewing ? View.VISIBLE : View.INVISIBLE);
        vb.vPreviewCustom.setOnClickListener(v -> {
            themePreviewDialog.show(urlShow, getChildFragmentManager());
        });

        if (isReviewing) {
            // While in review the thumbnail is drawn with 8dp corners; otherwise the image stays
            // cleared from above.
            ILFactory.getLoader().loadCorner(thumbnail, vb.ivImage, AppUtils.dpToPx(8));
        }
    }

    public void refresh() {
        // Does nothing if the fragment has no arguments or its view model or binding is still
        // null.
        if (getArguments() == null || viewModel == null || vb == null) return;
        refreshData();
        // The confirm dialog opens on refresh whenever SessionManager reports the first open of
        // the custom theme screen.
        if (SessionManager.getInstance().isFirstOpenCustomTheme()) {
            ThemeCustomConfirmDialog dialog = new ThemeCustomConfirmDialog();
            dialog.show(getChildFragmentManager());
        }
    }

    private void refreshData() {
        final long now = System.currentTimeMillis();
        // Example: after a request at 10000 ms, a call at 12500 ms is dropped (2500 < 3000), and
        // one at 13000 ms goes through.
        if (now - lastRefreshTime < 3 * 1000) {
            return;
        }
        lastRefreshTime = now;
        viewModel.getAuditingData();
    }

    public static void cropImage(ThemeCustomFragment fragment, Uri uri) {
        // The crop height scales the screen width by 667/375; for a width of 1080 px that is 1080
        // * 667 / 375.0 = 1920.96, cast to 1920.
        fragment.startCrop(
                fragment.context,
                uri,
                fragment.screenWidth,
                (int) (fragment.screenWidth * 667 / 375.0f));
    }

    /**
     * Sets the picker's focus box and output size to the same width and height, and makes the
     * given uri the only selected image before opening the crop screen. Only a BaseActivity host
     * has the launcher, so other hosts get no crop.
     */
    public void startCrop(Activity activity, Uri uri, int focusWidth, int focusHeight) {
        ImagePicker.getInstance().setFocusWidth(focusWidth);
        ImagePicker.getInstance().setFocusHeight(focusHeight);
        ImagePicker.getInstance().setOutPutX(focusWidth);
        ImagePicker.getInstance().setOutPutY(focusHeight);
        ImageItem imageItem = new ImageItem();
        imageItem.uri = uri;
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(0, imageItem, true);

        Intent cropIntent = new Intent(activity, ImageCropActivity.class);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).activityLauncher.launch(
                    cropIntent,
                    result -> {
                        // Processing stops quietly when there is no result, no data intent, or no
                        // items under extra_result_items.
                        if (result == null) {
                            return;
                        }
                        // Any exception while reading the crop result or starting the upload is
                        // caught and ignored.
                        try {
                            Intent data = result.getData();
                            if (data == null) {
                                return;
                            }
                            List<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
                            if (images == null || images.isEmpty()) {
                                return;
                            }

                            // The loading view shows before the upload and is dismissed on both
                            // upload outcomes.
                            showLoading();
                            FileUploader.uploadPhoto(
                                    activity,
                                    "34",
                                    images.get(0).uri.getPath(),
                                    urlShow -> {
                                        if (!TextUtils.isEmpty(urlShow)) {
                                            pathUrl = urlShow;
                                            // The loading view is dismissed after the image
                                            // loads, or at once when the URL is empty.
                                            ILFactory.getLoader().loadCorner(Uri.parse(urlShow), vb.ivImage, AppUtils.dpToPx(8), () -> dismissLoading());
                                        } else {
                                            dismissLoading();
                                        }
                                        // checkPreview runs after each upload, so the preview
                                        // appears once pathUrl is set.
                                        checkPreview();
                                    });

                        } catch (Exception ignored) {
                        }
                    }
            );
        }
    }
}
