/*
 * Provides a bottom input dialog for a voice room that combines a text field, an emoji and
 * emoticon panel, and a barrage toggle. Typed text and chosen emoticons leave through
 * EmoSendListener. Picked images are cropped, or uploaded as-is if they are GIFs, through
 * FileUploader and then applyEmoticon, with the reply handled by EmoUploadSubscriber. isOpenPanel
 * follows the soft keyboard and drives the switch icon. showWithText and resetPanel reload the
 * emoticon page only when more than 30 minutes have passed, then show the dialog; release clears
 * the listener, marks the dialog closed, dismisses it and unregisters the picker launchers.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.EmoUploadBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.databinding.DialogEmoInputBinding;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.FileUploader;
import com.chat.common.helper.ImagePickerHelper;
import com.chat.common.view.ChatPhotoView;
import com.chat.common.view.ClickUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.resource.UserManager;
import listener.SimpleTextWatcher;

public class EmoInputDialog extends BindingDialog<DialogEmoInputBinding, String> {
    /**
     * Preference key for the red dot on the switch button; it defaults to true, so the dot shows
     * until the switch is first tapped.
     */
    private static final String EMO_RED = "EMO_RED";
    private EmoSendListener listener;
    private String userName;
    /**
     * Set in updateDanmuHint to veRoomBarrage == 0; onSendClick sends type 5 when it is true and
     * type 1 otherwise.
     */
    private boolean isBlock;
    private boolean firstShowEmo = true;
    /**
     * Time in milliseconds of the last emoticon page reload; it starts at initViews.
     */
    private long lastRefreshTime;
    /**
     * True while the keyboard listener reports the soft keyboard as shown; tapping the input field
     * sets it back to false.
     */
    private boolean isOpenPanel;
    /**
     * Set by release so that the delayed keyboard show posted by showWithText does nothing
     * afterwards.
     */
    private boolean closed;
    /**
     * 300dp in pixels, used as both the width and the height of the crop.
     */
    private int imageSize;
    /**
     * Set when the add entry of the emoticon panel is tapped, and cleared as soon as uploadGif
     * starts.
     */
    private boolean isAddEmo;

    public EmoInputDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    private void hideKeyboard() {
        // Used as the dismiss listener.
        AppUtils.hideKeyboardFrom(activity, binding.etInput);
    }

    private void onEmoClick(View view) {
        if (!isOpenPanel){
            AppUtils.hideKeyboardFrom(activity, binding.etInput);
        }
        dismissDialog();
    }

    /**
     * Clears the red dot for good, then toggles the keyboard; isOpenPanel itself is updated later
     * by the keyboard listener, not here.
     */
    private void onSwitchClick(View view) {
        SharedPref.getInstance(activity).putBoolean(EMO_RED, false);
        binding.ivDot.setVisibility(View.GONE);
        if (isOpenPanel) {
            AppUtils.hideKeyboardFrom(activity, binding.etInput);
        } else {
            AppUtils.showKeyboard(activity, binding.etInput);
        }
    }

    private void onSendClick(View view) {
        if (listener != null) listener.onSendMsg(binding.etInput.getText().toString(), isBlock ? 5 : 1);
        binding.etInput.setText("");
        AppUtils.hideKeyboardFrom(activity, binding.etInput);
        dismissDialog();
    }

    private void onInputClick(View view) {
        isOpenPanel = false;
        updateSwitchIcon();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // The send action of the keyboard goes through the send button's click handler, so
            // both paths share the same sending logic.
            binding.ivMsgSend.callOnClick();
            return true;
        }
        return false;
    }

    private void onDanmuClick(View view) {
        doSwitchReq();
    }

    private void handleImagePicked(Uri imageUri, String path) {
        // A missing path or any file that is not a GIF is cropped to an imageSize square; a GIF
        // skips cropping and is uploaded directly.
        if (path == null || TextUtils.isEmpty(path) || !path.endsWith(".gif")) {
            ImagePickerHelper.getInstance().startImageCrop(activity, imageUri, imageSize, imageSize);
            return;
        }

        uploadGif(path);
    }

    private void showInputDelayed() {
        // Runs 200 ms after showWithText; after release, closed stops it from opening the
        // keyboard.
        if (closed) {
            return;
        }
        AppUtils.showKeyboard(activity, binding.etInput);
    }

    public void addEmo(EmoBean bean) {
        if (bean == null) return;
        // Inserts at index 1, so whatever item sits at index 0 stays first.
        binding.cpv.emoAdapter.addData(1, bean);
    }

    public boolean hasEmo(String eid) {
        // Linear scan by eid; returns false when the adapter is not set.
        if (binding.cpv.emoAdapter != null) {
            for (EmoBean bean: binding.cpv.emoAdapter.getData()){
                if (TextUtils.equals(bean.eid, eid)) return true;
            }
        }
        return false;
    }

    public boolean isAddEmo() {
        return isAddEmo;
    }

    private void uploadEmoImage(Activity activity, String path) {
        if (TextUtils.isEmpty(path)) return;
        // Registers the path returned by the upload as an emoticon; the subscriber shows its
        // toasts on the activity that was in front when the upload started.
        ApiClient.getService().applyEmoticon(path)
                .compose(XApi.<BaseModel<EmoUploadBean>>getApiTransformer())
                .compose(XApi.<BaseModel<EmoUploadBean>>getScheduler())
                .subscribe(new EmoUploadSubscriber(this, activity));
    }

    private void doSwitchReq() {
        SwitchResult result= UserManager.getInstance().getSwitchConfig();
        if (result!=null){
            // Flips the stored value: 0 asks for 1, and any other value asks for 0; nothing is
            // sent when there is no switch config.
            final int barrage=result.veRoomBarrage==0?1:0;
            ApiClient.getService().switchSetup("veRoomBarrage", barrage)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> data) {
                            // The local config and the hint change only after the server accepts
                            // the request.
                            UserManager.getInstance().setVeRoomBarrage(barrage);
                            updateDanmuHint();
                        }
                    });
        }

    }

    public void release() {
        listener = null;

        // closed is set before dismissing, so a pending delayed keyboard show cannot reopen input.
        closed = true;
        dismissDialog();

        // Undoes the registerCropPicker call made in initViews.
        ImagePickerHelper.getInstance().unregisterLaunchers();
    }

    @Override
    protected void initViews() {
        // Every dismissal, whatever its cause, hides the keyboard.
        setDismissListener(()-> hideKeyboard());
        lastRefreshTime = System.currentTimeMillis();

        binding.ivDot.setBackground(ShapeDrawables.solidOval(Color.parseColor("#f83b37")));
        binding.etInput.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(19), Color.parseColor("#f8f8f8"), Color.parseColor("#ebebeb"), AppUtils.dpToPx(1)));
        binding.flEmoInputView.setOnClickListener(this::onEmoClick);
        // The dot stays visible until onSwitchClick stores false under EMO_RED.
        if (SharedPref.getInstance(activity).getBoolean(EMO_RED, true)) {
            binding.ivDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivDot.setVisibility(View.GONE);
        }
        binding.ivSwitch.setOnClickListener(this::onSwitchClick);
        updateSwitchIcon();
        binding.cpv.setColors(Color.parseColor("#33B57494"),Color.parseColor("#55B57494"),Color.parseColor("#A16181"),0,Color.parseColor("#33B57494"),Color.parseColor("#C680A3"));
        binding.cpv.setChatPhotoCallback(new ChatPhotoView.EmoCallback() {
            @Override
            public void onEmoCallback(EmoBean bean) {
                // An empty eid marks the add entry. On Tiramisu or later the crop pick dialog
                // opens directly; older versions first ask for storage permission and then open a
                // one-image grid without a camera. Grid results come back through
                // onActivityResult.
                if (TextUtils.isEmpty(bean.eid)) {
                    //相册权限
                    isAddEmo = true;

                    if (AppUtils.isTiramisuOrLater()) {
                        ImagePickerHelper.getInstance().showCropPickDialog();
                    } else {
                        ChatServiceProxy.checkStoragePermission(activity, granted -> {
                            if (granted) {
                                ImagePickerHelper.getInstance()
                                        .setShowCamera(false)
                                        .setSelectLimit(1)
                                        .startImageGridDefault(activity);
                            }
                        });
                    }
                } else if (bean.isDelete) {
                    // The reply is ignored, and the adapter is not changed here.
                    deleteEmoRequest(bean.eid);
                } else if (bean.isSend) {
                    if (listener != null) listener.onSendMsg(bean);
                    AppUtils.hideKeyboardFrom(activity, binding.etInput);
                    dismissDialog();
                }
            }

            @Override
            public void onEmojiCallback(String emoji) {
                // A selection start outside 0..length, such as -1 when there is no cursor, appends
                // the emoji at the end instead.
                int index = binding.etInput.getSelectionStart();
                Editable editable = binding.etInput.getText();
                if (index < 0 || index > editable.length()) {
                    editable.append(emoji);
                } else {
                    editable.insert(index, emoji);
                }
            }
        });
        imageSize = AppUtils.dpToPx(300);
        // The crop picker's result goes straight to uploadGif, the same path that GIFs use.
        ImagePickerHelper.getInstance().registerCropPicker((AppCompatActivity) activity, imageSize, imageSize, path -> {
            uploadGif(path);
        });
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The send button is dimmed and disabled while the text is empty, and lit again
                // once any character is typed.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivMsgSend.setImageResource(R.drawable.icon_msg_send);
                    binding.ivMsgSend.setEnabled(false);
                } else {
                    binding.ivMsgSend.setImageResource(R.drawable.icon_msg_send_light);
                    binding.ivMsgSend.setEnabled(true);
                }
            }
        });
        binding.ivMsgSend.setOnClickListener(this::onSendClick);
        binding.etInput.setOnClickListener(this::onInputClick);
        binding.etInput.setOnEditorActionListener(this::onEditorAction);
        binding.ivDanMuSwitch.setOnClickListener(this::onDanmuClick);
        // Arabic locales mirror both icons horizontally for right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivDanMuSwitch.setRotationY(180);
            binding.ivMsgSend.setRotationY(180);
        }
        // Updates the icon only when the state actually changes, keeping isOpenPanel in step with
        // the real keyboard.
        new ClickUtils().registerKeyboardListener(activity, new ClickUtils.KeyboardListener() {
            @Override
            public void onHide() {
                if (isOpenPanel) {
                    isOpenPanel = false;
                    updateSwitchIcon();
                }
            }

            @Override
            public void onShow(int downX, int downY, int height) {
                if (!isOpenPanel) {
                    isOpenPanel = true;
                    updateSwitchIcon();
                }
            }
        });
    }

    public void resetPanel() {
        binding.flInputEmoView.setVisibility(View.GONE);
        // 30 * 60 * 1000 = 1,800,000 ms; a reload happens only when more time than that has passed
        // since the last one.
        if (System.currentTimeMillis() - lastRefreshTime > 30 * 60 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
            binding.cpv.loadEmoPage(true);
        }
        show();
    }

    public void showWithText(String text, String name) {
        binding.etInput.setText(text);
        userName = name;
        updateDanmuHint();
        if (!TextUtils.isEmpty(text)) {
            // Puts the cursor after the prefilled text, for example at 2 for "hi".
            binding.etInput.setSelection(text.length());
        }
        if (System.currentTimeMillis() - lastRefreshTime > 30 * 60 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
            binding.cpv.loadEmoPage(true);
        }
        show();
        // The panel state is reset after show, and the keyboard opens 200 ms later through
        // showInputDelayed.
        isOpenPanel = false;
        updateSwitchIcon();
        binding.etInput.postDelayed(this::showInputDelayed, 200);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 1004 carrying a non-empty item list is handled; request 1235 goes the
        // crop route, 1002 uploads the URI path directly, and other request codes are ignored.
        if (resultCode == 1004 && data != null) {
            List<ImageItem> items = data.getParcelableArrayListExtra("extra_result_items");
            if (items == null || items.isEmpty()) {
                return;
            }
            ImageItem imageItem = items.get(0);
            Uri imageUri = imageItem.uri;
            boolean isCrop = requestCode == 1235;
            if (isCrop) {
                // The file path is resolved asynchronously, and handleImagePicked runs with it in
                // the callback.
                AppUtils.getPathFromUri(activity, imageUri, path -> {
                    handleImagePicked(imageUri, path);
                });
            } else if (requestCode == 1002) {
                uploadGif(imageUri.getPath());
            }
        }
    }

    private void uploadGif(String path) {
        // Cleared before any check, so even an upload that is dropped resets the add flag.
        isAddEmo = false;

        Activity act = ActivityManager.getInstance().currentActivity();
        // The upload is dropped when no live foreground activity exists.
        if (act == null || act.isFinishing() || act.isDestroyed()) {
            return;
        }
        // The loading indicator shown here is dismissed in EmoUploadSubscriber.onNext, and only
        // when the reply carries data.
        ChatServiceProxy.showLoadingOnCurrent(true);
        FileUploader.uploadPhoto(activity, "33", path, uploadedPath -> uploadEmoImage(act, uploadedPath));
    }

    private void deleteEmoRequest(String eid) {
        ApiClient.getService().deleteEmoticon(eid)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {
                    }
                });
    }

    /**
     * 根据弹幕开关 更新弹幕图标和提示语
     */
    private void updateDanmuHint() {
        SwitchResult switchResult = UserManager.getInstance().getSwitchConfig();
        if (switchResult != null) {
            // A value of 0 shows the open icon and a hint filled with userName; userName stays
            // null until showWithText sets it. With no switch config, neither the icon nor the
            // hint is changed.
            isBlock = switchResult.veRoomBarrage == 0;
            if (isBlock) {
                binding.ivDanMuSwitch.setImageResource(R.drawable.icon_room_dan_mu_open);
                binding.etInput.setHint(AppUtils.fillPlaceholders(activity.getString(R.string.HIMME_TRANSLATE_APP_401), userName, activity.getString(R.string.HIMME_TRANSLATE_APP_102)));
            } else {
                binding.ivDanMuSwitch.setImageResource(R.drawable.icon_room_dan_mu_close);
                binding.etInput.setHint(activity.getString(R.string.HIMME_TRANSLATE_APP_17));
            }
        }
    }

    private void updateSwitchIcon() {
        if (isOpenPanel) {
            binding.ivSwitch.setImageResource(com.chat.common.R.drawable.icon_msg_keyboard);
        } else {
            binding.ivSwitch.setImageResource(com.chat.common.R.drawable.icon_msg_emoji);
        }
    }

    public void showEmoView(View view){
        binding.cpv.adjustForKeyboard(view);
    }

    public void setOnMsgListener(EmoSendListener listener) {
        this.listener = listener;
    }

    public interface EmoSendListener {
        void onSendMsg(String content, int type);

        void onSendMsg(EmoBean emoBean);
    }
}
