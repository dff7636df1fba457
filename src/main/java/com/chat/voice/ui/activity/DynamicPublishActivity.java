/*
 * Composes and publishes a feed post. It is either a normal post with text and up to MAX_PIC
 * pictures, or a room-event post whose title, image and starting text come from the view model's
 * eventDetail. The intent's publish type picks the visible views and the send path. Both send
 * paths end in viewModel.dynamicPublish, and needClose closes the screen. Picked images arrive
 * through the multi-picker callback or onActivityResult, go through uploadImages, and are appended
 * to PublishPicAdapter, which keeps an empty "add" item at index 0 while fewer than MAX_PIC
 * pictures are held. checkSendStatus runs after every text or picture change.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityDynamicPublishBinding;
import com.chat.voice.databinding.ItemPublishDynamicPicBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.viewmodel.DynamicPublishViewModel;
import com.himmelive.himme.BaseMvvmActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

public class DynamicPublishActivity extends BaseMvvmActivity<ActivityDynamicPublishBinding, DynamicPublishViewModel> {
    /**
     * Intent extra key. Its value is TAG_PUBLISH_TYPE_NORMAL or TAG_PUBLISH_TYPE_ROOM_ACT, and it
     * falls back to normal when absent.
     */
    public static final String TAG_PUBLISH_TYPE = "TAG_PUBLISH_TYPE";
    public static final String TAG_PUBLISH_TYPE_NORMAL = "TAG_PUBLISH_TYPE_NORMAL";
    public static final String TAG_PUBLISH_TYPE_ROOM_ACT = "TAG_PUBLISH_TYPE_ROOM_ACT";

    /**
     * Intent extra key for the room-event string that is passed to getEventDetail and sent as the
     * post's extra.
     */
    public static final String TAG_EXT_DATA = "TAG_EXT_DATA";

    private static final int MAX_PIC = 9;
    /**
     * Only used for the "length/500" counter text; this class does not cut the input.
     */
    private static final int MAX_CONTENT = 500;

    private PublishPicAdapter picAdapter;
    private String publishType;
    private String extData;

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initData() {
        initPublishType();
    }

    @Override
    public void initObserve() {
        // On close, room-event posts show a toast first; both types then finish.
        viewModel.needClose.observe(this, b -> {
            if (b) {
                if (TAG_PUBLISH_TYPE_ROOM_ACT.equals(publishType)) {
                    ToastUtil.showToastRes(App.getAppContext(), com.chat.common.R.string.HIMME_TRANSLATE_APP_1498);
                }
                finish();
            }
        });

        // Fills the room-event header and overwrites the input. That fires the text watcher, which
        // updates the counter and the send button.
        viewModel.eventDetail.observe(this, bean -> {
            vb.tvRoomActTitle.setText(bean.name);
            ILFactory.getLoader().loadNet(vb.ivRoomActImg, bean.img);
            vb.etInput.setText(bean.txt);
        });
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // The layout is drawn under the status bar, so the root is padded at the top by the
        // status-bar inset height.
        ViewCompat.setOnApplyWindowInsetsListener(vb.getRoot(), (v, windowInsets) -> {
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
            return windowInsets;
        });
        // Asks for an inset pass right away so the padding is applied on first layout.
        vb.getRoot().requestApplyInsets();
        vb.ivClose.setOnClickListener(v -> showHint());

        // Three columns across the screen width less 48dp of spacing. For example, 1080px wide at
        // 3x density: (1080 - 144) / 3 = 312px per cell.
        float itemSize = (screenWidth - AppUtils.dpToPx(48)) / 3F;
        picAdapter = new PublishPicAdapter(context, (int) itemSize);
        // Called when the add item is tapped (with that item) and after a picture is removed (with
        // null). Either way the keyboard is hidden and the send state is rechecked.
        picAdapter.setListener(v -> {
            AppUtils.hideKeyboardFrom(context, vb.etInput);
            checkSendStatus();
        });
        vb.rvPics.setAdapter(picAdapter);

        // Picked files from this registered picker go straight to uploadImages.
        ImagePickerHelper.getInstance().registerMultiImagePicker(context, MAX_PIC, this::uploadImages);

        vb.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.tvInputCount.setText(getInputCount(s.toString().length()));
                checkSendStatus();
            }
        });

        vb.tvSend.setOnClickListener(v -> {
            AppUtils.hideKeyboardFrom(context, vb.etInput);
            if (TAG_PUBLISH_TYPE_ROOM_ACT.equals(publishType)) {
                dynamicPublishRoomAct();
            } else {
                dynamicPublishNormal();
            }
        });

        vb.etInput.requestFocus();

        checkSendStatus();

        // Shows the keyboard after a 1000 ms delay.
        timer(1000, () -> {
            AppUtils.showKeyboard(context, vb.etInput);
        });
    }

    private String getInputCount(int len) {
        return len + "/" + MAX_CONTENT;
    }

    private String getTitleData() {
        if (TAG_PUBLISH_TYPE_ROOM_ACT.equals(publishType)) {
            return vb.tvRoomActTitle.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Sent as the post type: 1 for room-event posts, 0 otherwise.
     */
    private int getPublishType() {
        if (TAG_PUBLISH_TYPE_ROOM_ACT.equals(publishType)) {
            return 1;
        } else {
            return 0;
        }
    }

    private String getExtra() {
        if (TAG_PUBLISH_TYPE_ROOM_ACT.equals(publishType)) {
            return extData;
        } else {
            return "";
        }
    }

    /**
     * Any type string other than the two constants leaves the layout's default visibility. Such a
     * post is still sent by dynamicPublishNormal, but it does not need a picture to enable
     * sending.
     */
    private void initPublishType() {
        publishType = getIntent().getStringExtra(TAG_PUBLISH_TYPE);
        if (publishType == null) {
            publishType = TAG_PUBLISH_TYPE_NORMAL;
        }

        if (TAG_PUBLISH_TYPE_NORMAL.equals(publishType)) {
            vb.rvPics.setVisibility(View.VISIBLE);
            vb.rbllRoomActImg.setVisibility(View.GONE);
            vb.tvRoomActTitle.setVisibility(View.GONE);
        }

        if (TAG_PUBLISH_TYPE_ROOM_ACT.equals(publishType)) {
            vb.rvPics.setVisibility(View.GONE);
            vb.rbllRoomActImg.setVisibility(View.VISIBLE);
            vb.tvRoomActTitle.setVisibility(View.VISIBLE);

            extData = getIntent().getStringExtra(TAG_EXT_DATA);
            viewModel.getEventDetail(extData);
        }
    }

    /**
     * Sending needs text. Normal posts also need at least one picture; a data size of 1 or less
     * means only the add placeholder is present. Room-event posts need only text.
     */
    private void checkSendStatus() {
        if (TextUtils.isEmpty(vb.etInput.getText().toString())
                || (picAdapter.getData().size() <= 1 && TAG_PUBLISH_TYPE_NORMAL.equals(publishType))) {
            vb.tvSend.setAlpha(0.6F);
            vb.tvSend.setEnabled(false);
        } else {
            vb.tvSend.setEnabled(true);
            vb.tvSend.setAlpha(1F);
        }
    }

    /**
     * Builds a comma-joined list of uploaded names and a matching Gson array of [width, height]
     * pairs. For example, a placeholder plus pictures a(100x200) and b(300x400) gives "a,b" and
     * [[100,200],[300,400]].
     */
    private void dynamicPublishNormal() {
        showLoading();

        StringBuilder img = new StringBuilder();
        List<UploadFileBean> data = picAdapter.getData();
        // An empty name at index 0 is the add placeholder, so it is left out of the post.
        if (TextUtils.isEmpty(data.get(0).name)) {
            data = data.subList(1, data.size());
        }
        int dataSize = data.size();
        int[][] size = new int[dataSize][];
        for (int i = 0; i < dataSize; i++) {
            UploadFileBean item = data.get(i);
            if (!TextUtils.isEmpty(item.name)) {
                size[i] = new int[]{item.width, item.height};
                img.append(item.name);
                if (i < dataSize - 1) {
                    img.append(",");
                }
            }
        }

        viewModel.dynamicPublish(vb.etInput.getText().toString(),
                img.toString(),
                App.getGson().toJson(size),
                getPublishType(),
                getTitleData(),
                getExtra());
    }

    /**
     * Does nothing, and shows no loading, until the event detail has loaded.
     */
    private void dynamicPublishRoomAct() {
        RoomActBean value = viewModel.eventDetail.getValue();
        if (value == null) {
            return;
        }

        showLoading();

        int[][] size = new int[1][2];
        // The event image is always sent with a fixed 700x180 size.
        size[0] = new int[]{700, 180};
        viewModel.dynamicPublish(vb.etInput.getText().toString(),
                value.img,
                App.getGson().toJson(size),
                getPublishType(),
                getTitleData(),
                getExtra());
    }

    /**
     * Closes right away when there is no text and no picture. Otherwise it asks for confirmation
     * and returns true. Returns false after a direct finish so onKeyDown passes the key on.
     */
    private boolean showHint() {
        if (TextUtils.isEmpty(vb.etInput.getText().toString()) && picAdapter.getData().size() <= 1) {
            finish();
        } else {
            CommonTwoBtnDialog.create(context)
                    .setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_862))
                    .setOnSureListener(v -> finish())
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Shared by the picker callback and onActivityResult. Null or empty input is ignored.
     */
    private void uploadImages(List<File> filePaths) {
        if (filePaths == null || filePaths.isEmpty()) {
            return;
        }

        // Counts pictures by subtracting the add placeholder from the data size.
        int size = picAdapter.getData().size() - 1;

        // Trims the batch to the free slots. For example, 6 pictures plus 5 new files: 11 > 9, so
        // the first 3 are kept.
        if (size + filePaths.size() > MAX_PIC) {
            filePaths = filePaths.subList(0, MAX_PIC - size);
        }
        LoadingDialog.show(getSupportFragmentManager());
        // The loading dialog is closed whatever the result. A null or empty upload result adds
        // nothing.
        FileUploader.uploadPhotos(this, "4", filePaths, data -> {
            LoadingDialog.close(getSupportFragmentManager());
            if (data != null && !data.isEmpty()) {
                // When the upload fills all MAX_PIC slots, for example 6 + 3 = 9, the placeholder
                // at index 0 is removed first, so the list holds exactly 9 pictures.
                if ((size + data.size()) >= MAX_PIC) {
                    picAdapter.remove(0);
                }
                picAdapter.addData(data);
                checkSendStatus();
            }
        });
    }

    /**
     * Grid of uploaded pictures. Data starts with an empty UploadFileBean that acts as the add
     * button, identified by an empty displayName.
     */
    private static class PublishPicAdapter extends BaseVbAdapter<ItemPublishDynamicPicBinding, UploadFileBean> {
        private final int iconPadding;
        private final int itemSize;

        public PublishPicAdapter(Context context, int itemSize) {
            super(context, R.layout.item_publish_dynamic_pic);
            getData().add(new UploadFileBean());

            this.itemSize = itemSize;
            // Centers a 38dp add icon in the square cell. For example, a 312px cell and 114px icon
            // give (312 - 114) / 2 = 99px padding on each side.
            this.iconPadding = (int) ((itemSize - AppUtils.dpToPx(38)) / 2f);
        }

        @SuppressLint("StringFormatMatches")
        @Override
        protected void convert(ItemPublishDynamicPicBinding binding, UploadFileBean item, int position) {
            binding.ivPublishPic.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));
            binding.ivPublishPic.setBackground(ShapeDrawables.horizontalSolidStrokeRect(
                    AppUtils.dpToPx(10),
                    Color.parseColor("#F8F8F8"),
                    Color.parseColor("#E7E7E7"),
                    AppUtils.dpToPx(1)
            ));

            if (TextUtils.isEmpty(item.displayName)) {
                binding.ivPublishPic.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                binding.ivPublishPic.setImageResource(com.chat.common.R.drawable.icon_club_add);
                binding.ivPublishPicDelete.setVisibility(View.GONE);
                // Notifies the listener, then opens the picker: the pick dialog on Tiramisu or
                // later, otherwise the image grid after the storage permission check.
                binding.ivPublishPic.setOnClickListener(v -> {
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }

                    if (AppUtils.isTiramisuOrLater()) {
                        ImagePickerHelper.getInstance()
                                .showPickDialog();
                    } else {
                        PermissionHelper.checkStoragePermission((Activity) mContext, granted -> {
                            // 10 minus the data size equals MAX_PIC minus the pictures held,
                            // because data includes the placeholder. For example, 3 pictures give
                            // 10 - 4 = 6.
                            int remainSize = 10 - getData().size();
                            if (remainSize > 0) {
                                ImagePickerHelper.getInstance()
                                        .setShowCamera(false)
                                        .setSelectLimit(remainSize)
                                        .startImageGridDefault((Activity) mContext);
                            } else {
                                ToastUtil.showToast(mContext, String.format(mContext.getString(com.chat.common.R.string.ip_select_limit), MAX_PIC));
                            }
                        });
                    }
                });
            } else {
                // Clears the add handler a recycled placeholder view may still carry.
                binding.ivPublishPic.setOnClickListener(null);

                binding.ivPublishPicDelete.setVisibility(View.VISIBLE);
                binding.ivPublishPicDelete.setOnClickListener(v -> {
                    // Uses the position from bind time to find the item to remove.
                    removePic(position, v);
                });

                binding.ivPublishPic.setPadding(0, 0, 0, 0);
                ILFactory.getLoader().loadCorner(item.displayName, binding.ivPublishPic, AppUtils.dpToPx(10));
            }
        }

        /**
         * If index 0 is a real picture after removal, the list was full and had no placeholder, so
         * one is inserted back at the front. The listener then gets null so the activity rechecks
         * sending.
         */
        private void removePic(int position, View v) {
            remove(position);
            if (!TextUtils.isEmpty(getData().get(0).displayName)) {
                //从满样本变成不满
                addData(0, new UploadFileBean());
            }
            if (simpleListener != null) {
                simpleListener.onCallBack(null);
            }
        }
    }

    /**
     * Number of picked images whose file paths are still expected.
     */
    private int imageSize;

    /**
     * Handles image-grid results for requestCode 1235 with resultCode 1004. Each selected item's
     * uri is resolved to a file path, and the upload starts once every resolvable path is
     * collected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == 1235) {
                ArrayList<ImageItem> pics = data.getParcelableArrayListExtra("extra_result_items");
                if (pics != null && !pics.isEmpty()) {
                    List<File> files = new ArrayList<>();
                    imageSize = pics.size();
                    for (ImageItem media : pics) {
                        AppUtils.getPathFromUri(context, media.uri, path -> {
                            if (TextUtils.isEmpty(path)) {
                                // A uri with no path lowers the expected count, so the upload
                                // still starts. For example, with 3 picks and 1 failure, it starts
                                // when 2 files are collected. If every pick fails, the count
                                // reaches 0 and uploadImages returns on the empty list.
                                imageSize--;
                            } else {
                                files.add(new File(path));
                            }

                            if (files.size() == imageSize) {
                                uploadImages(files);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the picker launchers registered in initView.
        ImagePickerHelper.getInstance()
                .unregisterLaunchers();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first back press, not auto-repeats, is routed through showHint. The key is
        // consumed only when the confirmation dialog is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && showHint()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
