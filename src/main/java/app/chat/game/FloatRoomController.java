/*
 * Manages two overlay windows for the current voice room: a draggable room card that shows a cover
 * and a name, and a delete target at the bottom that appears while the card is touched.
 * showRoomFloat creates both windows through FloatWindowBuilder, and their onCreated callbacks
 * store the inflated views in the fields. bindRoomInfo fills in the name and reveals the card, and
 * release removes both windows. Touch events on the card are forwarded to the delete view, and a
 * drop onto it dismisses the card and runs the dismiss callback. The card's x position maps to one
 * of four dock states, which either show the expanded info panel or collapse the card to a side
 * arrow.
 */
package app.chat.game;

import floattype.FloatAlignType;
import floattype.FloatDisplayType;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import floatcallback.FloatCallback;
import floatcallback.RoomDeleteCallback;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.RoomInfoBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.ui.view.FloatRoomDeleteView;
import com.lzf.easyfloat.widget.BaseSwitchView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import app.util.AppUtils;

import floatconfig.FloatPermission;
import floatwindow.FloatWindowBuilder;

public class FloatRoomController {

    /**
     * Root of the room card window, set in that window's onCreated; null before then and after
     * release.
     */
    private View roomView;
    /**
     * Root of the bottom delete window; it stays GONE until a touch on the card makes
     * showDeleteArea reveal it.
     */
    private View deleteContainer;
    /**
     * Panel holding the cover and name; its visibility decides whether the card counts as expanded
     * or collapsed.
     */
    private View floatInfo;

    /**
     * Arrow icons shown only while the card is collapsed; at most one is visible at a time, and in
     * RTL layouts their roles are swapped.
     */
    private ImageView leftButton;
    private ImageView rightButton;
    private ImageView cover;
    private TextView nameView;

    /**
     * Taken from the first child of the delete window if that child is a FloatRoomDeleteView; if
     * not, it stays null, which turns off drop handling and overlap checks.
     */
    private FloatRoomDeleteView deleteView;
    private Activity activity;

    /**
     * Pixel sizes read in showRoomFloat; both stay 0 until it runs, and every dock x below is
     * derived from screenWidth.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Last value passed to bindRoomInfo; the card's onShow reads it to load the cover and name.
     */
    private RoomInfoBean roomInfo;

    /**
     * Run by dismissFloat after the card is hidden, including after a drop on the delete target.
     */
    private Runnable dismissCallback;

    private void dismissBottomHide() {
        FloatWindowBuilder.dismiss(bottomHideTag());
    }

    /**
     * Called on each ACTION_MOVE of the card. The panel expands when the card is dragged over the
     * visible delete target, so the whole card shows above it, or when its screen x falls in an
     * expanded dock range. A collapsed-range position leaves the card collapsed, and an already
     * visible panel is left alone.
     */
    private void expandOnDrag(@NonNull View view) {
        if (floatInfo == null) return;
        if (floatInfo.getVisibility() == View.VISIBLE) return;
        if (isOverlapping(view)) {
            expandFloatInfo();
            return;
        }
        DockState dockState = computeDockState(getViewScreenX(view));
        if (isExpanded(dockState)) {
            expandFloatInfo();
        }
    }

    /**
     * Sets each arrow's image for the current layout direction, then re-evaluates the dock from
     * the card's current screen x with animation.
     */
    private void refreshDockSide() {
        if (roomView == null) return;
        if (floatInfo == null) return;
        if (leftButton == null || rightButton == null) return;
        boolean isRtl = isRtlLayout(roomView);
        if (isRtl) {
            leftButton.setImageResource(com.chat.common.R.drawable.icon_room_float_right);
            rightButton.setImageResource(com.chat.common.R.drawable.icon_room_float_left);
        } else {
            leftButton.setImageResource(com.chat.common.R.drawable.icon_room_float_left);
            rightButton.setImageResource(com.chat.common.R.drawable.icon_room_float_right);
        }
        applyDockState(computeDockState(getViewScreenX(roomView)), true);
    }

    /**
     * Adding the activity's hash code gives each activity its own window tag; without an activity
     * only the bare prefix is used.
     */
    private String roomFloatTag() {
        if (activity == null) {
            return "TAG_ROOM_FLOAT";
        } else {
            return "TAG_ROOM_FLOAT" + activity.hashCode();
        }
    }

    /**
     * Same tag scheme as roomFloatTag, for the delete window.
     */
    private String bottomHideTag() {
        if (activity == null) {
            return "TAG_BOTTOM_HIDE_FLOAT";
        } else {
            return "TAG_BOTTOM_HIDE_FLOAT" + activity.hashCode();
        }
    }

    /**
     * Screen x of the view's left edge, which computeDockState compares against bounds derived
     * from the screen width.
     */
    private static int getViewScreenX(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    /**
     * Returns false unless the delete view is VISIBLE and both views have a visible part on
     * screen; only then are their global visible rectangles tested for intersection.
     */
    private boolean isOverlapping(@NonNull View view) {
        if (deleteView == null || deleteView.getVisibility() != View.VISIBLE) return false;
        Rect roomRect = new Rect();
        Rect deleteRect = new Rect();
        boolean roomVisible = view.getGlobalVisibleRect(roomRect);
        boolean deleteVisible = deleteView.getGlobalVisibleRect(deleteRect);
        if (!roomVisible || !deleteVisible) return false;
        return Rect.intersects(roomRect, deleteRect);
    }

    private boolean isRtlLayout(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Moves the card to the x of the given state and updates whether the panel or an arrow is
     * shown. With animate, a hidden panel is expanded by animation, and collapsing fades the panel
     * out before an arrow appears. Otherwise the views are set directly, and an expanded state
     * also resets any alpha or scale an interrupted animation left behind.
     */
    private void applyDockState(DockState dockState, boolean animate) {
        if (roomView == null || floatInfo == null) return;
        if (leftButton == null || rightButton == null) return;
        int dpMargin = AppUtils.dpToPx(12);
        int dpSize = AppUtils.dpToPx(12);
        // The expanded right position leaves a 12 dp gap at the right edge, mirroring the 12 dp
        // left margin of EXPANDED_LEFT.
        int rightX = screenWidth - dpMargin - roomView.getWidth();
        boolean infoHidden = floatInfo.getVisibility() != View.VISIBLE;
        switch (dockState) {
            case EXPANDED_LEFT -> {
                FloatWindowBuilder.setX(roomFloatTag(), dpMargin);
                if (infoHidden && animate) {
                    expandFloatInfo();
                } else {
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    floatInfo.setVisibility(View.VISIBLE);
                    floatInfo.setAlpha(1f);
                    floatInfo.setScaleX(1f);
                    floatInfo.setScaleY(1f);
                }
            }
            case EXPANDED_RIGHT -> {
                FloatWindowBuilder.setX(roomFloatTag(), rightX);
                if (infoHidden && animate) {
                    expandFloatInfo();
                } else {
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    floatInfo.setVisibility(View.VISIBLE);
                    floatInfo.setAlpha(1f);
                    floatInfo.setScaleX(1f);
                    floatInfo.setScaleY(1f);
                }
            }
            case COLLAPSED_RIGHT -> {
                // Because dpSize equals dpMargin, this x equals screenWidth minus the card width,
                // so the collapsed card sits flush with the right edge, as COLLAPSED_LEFT does at
                // x 0. For example, 744 + 36 = 780 on a 1080 px screen with a 300 px card.
                FloatWindowBuilder.setX(roomFloatTag(), rightX + dpSize);
                if (animate) {
                    fadeOutFloatInfo(this::showRightIcons);
                } else {
                    floatInfo.setVisibility(View.GONE);
                    showSideIcon(false);
                }
            }
            case COLLAPSED_LEFT -> {
                FloatWindowBuilder.setX(roomFloatTag(), 0);
                if (animate) {
                    fadeOutFloatInfo(this::showLeftIcons);
                } else {
                    floatInfo.setVisibility(View.GONE);
                    showSideIcon(true);
                }
            }
        }
    }

    /**
     * The left parameter names the side the card is docked on, not which ImageView is used: in RTL
     * the layout is mirrored, so the right button is the one shown on the left. The panel is
     * hidden and the chosen arrow fades in from alpha 0 over 160 ms.
     */
    private void showSideIcon(boolean left) {
        if (leftButton == null || rightButton == null) return;
        if (floatInfo == null || roomView == null) return;
        floatInfo.setVisibility(View.GONE);
        if (isRtlLayout(roomView)) {
            if (left) {
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setAlpha(0f);
                rightButton.animate().alpha(1f).setDuration(160).start();
            } else {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setAlpha(0f);
                leftButton.animate().alpha(1f).setDuration(160).start();
            }
        } else {
            if (left) {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                leftButton.setAlpha(0f);
                leftButton.animate().alpha(1f).setDuration(160).start();
            } else {
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setAlpha(0f);
                rightButton.animate().alpha(1f).setDuration(160).start();
            }
        }
    }

    private void showLeftIcons() {
        showSideIcon(true);
    }

    private void showRightIcons() {
        showSideIcon(false);
    }

    /**
     * Cancelling first keeps an expand animation that is still running from fighting the fade.
     * onEnd runs right away when there is no visible panel; otherwise it runs when the 180 ms fade
     * ends.
     */
    private void fadeOutFloatInfo(Runnable onEnd) {
        if (floatInfo == null) {
            if (onEnd != null) onEnd.run();
            return;
        }
        floatInfo.animate().cancel();
        if (floatInfo.getVisibility() != View.VISIBLE) {
            if (onEnd != null) onEnd.run();
            return;
        }
        floatInfo.animate()
                .alpha(0f)
                .setDuration(180)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> hideFloatInfo(onEnd))
                .start();
    }

    /**
     * Alpha is set back to 1 after hiding, so a later direct setVisibility(VISIBLE), as in
     * applyDockState, shows an opaque panel.
     */
    private void hideFloatInfo(Runnable onEnd) {
        floatInfo.setVisibility(View.GONE);
        floatInfo.setAlpha(1f);
        if (onEnd != null) onEnd.run();
    }

    /**
     * Does nothing when the panel is already visible. Otherwise it cancels running animations on
     * all three views, which also stops a pending fade's end action from hiding the panel again.
     * It then hides both arrows and grows the panel from alpha 0 and scale 0.94 to full over 240
     * ms.
     */
    private void expandFloatInfo() {
        if (floatInfo == null) return;
        if (leftButton == null || rightButton == null) return;
        if (floatInfo.getVisibility() == View.VISIBLE) return;
        floatInfo.animate().cancel();
        leftButton.animate().cancel();
        rightButton.animate().cancel();
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        floatInfo.setVisibility(View.VISIBLE);
        floatInfo.setAlpha(0f);
        floatInfo.setScaleX(0.94f);
        floatInfo.setScaleY(0.94f);
        floatInfo.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(240)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private boolean isExpanded(DockState state) {
        return state == DockState.EXPANDED_LEFT || state == DockState.EXPANDED_RIGHT;
    }

    // Picks the dock state from the float's x position on screen.
    private DockState computeDockState(int viewX) {
        // Before the card window exists there is no width to measure, so the result defaults to
        // EXPANDED_RIGHT.
        if (roomView == null) {
            return DockState.EXPANDED_RIGHT;
        }
        // Worked example, assuming 3 px per dp, a 1080 px screen and a 300 px card: snap is 9,
        // dpMargin 36, halfWidth 150, centerLeftX 390, rightX 744 and collapsedRightX 771. With
        // those values x 100 is EXPANDED_LEFT, 500 is EXPANDED_RIGHT, 5 is COLLAPSED_LEFT and 780
        // is COLLAPSED_RIGHT.
        int snap = AppUtils.dpToPx(3);
        int dpMargin = AppUtils.dpToPx(12);
        int expandedWidth = roomView.getWidth();
        int halfWidth = expandedWidth / 2;
        int centerX = screenWidth / 2;
        int centerLeftX = centerX - halfWidth;
        int rightX = screenWidth - dpMargin - expandedWidth;
        int collapsedRightX = screenWidth - expandedWidth - snap;
        // The two expanded ranges use strict bounds, except that exactly rightX is EXPANDED_RIGHT.
        // Boundary values such as 36 or 390 fall through to the checks below.
        if (viewX > dpMargin && viewX < centerLeftX) {
            return DockState.EXPANDED_LEFT;
        }
        if (viewX > centerLeftX && viewX <= rightX) {
            return DockState.EXPANDED_RIGHT;
        }
        // Any x at or below snap, negative values included, collapses to the left.
        if (viewX <= snap) {
            return DockState.COLLAPSED_LEFT;
        }
        if (viewX >= collapsedRightX) {
            return DockState.COLLAPSED_RIGHT;
        }
        // Gaps not matched above land here. With the numbers above, x 20 or exactly 390 gives
        // EXPANDED_LEFT, and 760 gives COLLAPSED_RIGHT. Every x therefore maps to a
        // state, and nothing in the gap between rightX and collapsedRightX ever maps to
        // EXPANDED_RIGHT.
        return viewX <= centerLeftX ? DockState.EXPANDED_LEFT : DockState.COLLAPSED_RIGHT;
    }

    /**
     * Expanded states show the panel 12 dp from a screen edge. Collapsed states hide the panel,
     * push the card to the edge and show only an arrow.
     */
    private enum DockState {
        EXPANDED_LEFT,
        EXPANDED_RIGHT,
        COLLAPSED_LEFT,
        COLLAPSED_RIGHT
    }

    /**
     * Hides the card first, then notifies the owner through the dismiss callback if one is set.
     */
    public void dismissFloat() {
        hideRoomFloat();

        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    /**
     * The card is hidden and moved to negative screen-size coordinates, fully off screen, before
     * the window is dismissed. When the window is not reported as showing, only the hide and the
     * move take place.
     */
    public void hideRoomFloat() {
        if (roomView != null) {
            roomView.setVisibility(View.GONE);
            FloatWindowBuilder.setLocation(roomFloatTag(), -screenWidth, -screenHeight);
        }

        if (!FloatWindowBuilder.isShow(roomFloatTag())) {
            return;
        }
        FloatWindowBuilder.dismiss(roomFloatTag());
    }

    /**
     * The delete window is built first, then the screen size is read, then the card window is
     * built. bindRoomInfo can update and reveal the card only once the views set by these
     * callbacks exist.
     */
    public void showRoomFloat(Activity activity) {
        this.activity = activity;
        // On API 30 and later the vertical offset is the negative navigation bar height; on older
        // versions it stays 0.
        int dpUnit = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dpUnit = -ScreenUtil.getNavBarHeight(activity);
        }

        FloatWindowBuilder.with(activity)
                .setLayout(R.layout.view_float_room_delete)
                .setDisplayType(FloatDisplayType.CURRENT_ACTIVITY)
                .setDragEnabled(true, false)
                .setTag(bottomHideTag())
                .setAlign(FloatAlignType.BOTTOM)
                .setOffset(80, 0, dpUnit)
                .setPermission(new FloatPermission())
                .setCallback(new FloatCallback() {
                    private ImageView ivRoomFloatDel;
                    private TextView tvRoomFloatDel;

                    @Override
                    public void onDrag(@NonNull View view) {
                    }

                    @Override
                    public void onDragEnd(@NonNull View view, @NonNull MotionEvent event) {
                    }

                    @Override
                    public void onCreated(boolean result, @Nullable String msg, @Nullable View view) {
                        // A failed creation leaves deleteContainer and deleteView null, so touches
                        // on the card then neither show a delete area nor report drops.
                        if (!result || view == null) {
                            return;
                        }
                        deleteContainer = view;
                        ivRoomFloatDel = deleteContainer.findViewById(R.id.ivRoomFloatDel);
                        tvRoomFloatDel = deleteContainer.findViewById(R.id.tvRoomFloatDel);
                        ViewGroup group = (ViewGroup) view;
                        if (group.getChildCount() > 0) {
                            View child = group.getChildAt(0);
                            if (child instanceof FloatRoomDeleteView) {
                                deleteView = (FloatRoomDeleteView) child;
                                deleteView.setSwitchRangeListener(this::setDeleteState);
                            }
                        }
                        // Hidden right after creation so the target appears only once the card is
                        // touched.
                        deleteContainer.setVisibility(View.GONE);
                    }

                    // Switches the label and icon between the two texts as the card enters or
                    // leaves the delete range. Each branch acts only when the label currently
                    // shows the other state's text, so repeated reports of the same state cause no
                    // extra vibration.
                    private void setDeleteState(Boolean isIn) {
                        String outText = deleteView.getResources().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1413);
                        String inText = deleteView.getResources().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1414);
                        if (isIn) {
                            if (tvRoomFloatDel.getText().equals(outText)) {
                                vibrate();
                                tvRoomFloatDel.setText(inText);
                                ivRoomFloatDel.setImageResource(com.chat.common.R.drawable.icon_romm_float_del_in);
                            }
                        } else {
                            if (tvRoomFloatDel.getText().equals(inText)) {
                                vibrate();
                                tvRoomFloatDel.setText(outText);
                                ivRoomFloatDel.setImageResource(com.chat.common.R.drawable.icon_romm_float_del_out);
                            }
                        }
                    }

                    @Override
                    public void onTouch(@NonNull View view, @NonNull MotionEvent event) {
                    }

                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public void onHide(@NonNull View view) {
                    }

                    @Override
                    public void onShow(@NonNull View view) {
                    }
                })
                .show();

        screenWidth = AppUtils.getScreenWidth(activity);
        screenHeight = AppUtils.getScreenHeight(activity);

        FloatWindowBuilder.with(activity)
                .setAlign(FloatAlignType.DEFAULT)
                .setDisplayType(FloatDisplayType.CURRENT_ACTIVITY)
                .setFocusable(true)
                .setTag(roomFloatTag())
                .setOffset(Gravity.END | Gravity.BOTTOM, -AppUtils.dpToPx(12), -AppUtils.dpToPx(150))
                .setLayout(R.layout.layout_float_room)
                .setCallback(new FloatCallback() {
                    @Override
                    public void onCreated(boolean result, @Nullable String msg, @Nullable View view) {
                        if (!result || view == null) {
                            return;
                        }

                        // These fields are shared with the dock and touch methods of the outer
                        // controller.
                        roomView = view;
                        cover = view.findViewById(R.id.ivRoomCover);
                        nameView = view.findViewById(R.id.tvRoomName);
                        floatInfo = view.findViewById(R.id.flFloatInfo);

                        leftButton = view.findViewById(R.id.ivFloatLeft);
                        rightButton = view.findViewById(R.id.ivFloatRight);

                        floatInfo.setOnClickListener(v -> sendRoomMessage(v));

                        // Each arrow moves the card to the matching expanded x, the same positions
                        // applyDockState uses, and then expands the panel.
                        leftButton.setOnClickListener(this::moveToLeft);
                        rightButton.setOnClickListener(this::moveToRight);
                        // The card stays hidden until bindRoomInfo makes it visible.
                        roomView.setVisibility(View.GONE);
                    }

                    // Joins the room whose id RoomManager currently holds.
                    private static void sendRoomMessage(View v) {
                        ChatServiceProxy.joinRoomWithPassword(
                                RoomManager.getInstance().getRoomId(),
                                ""
                        );
                    }

                    private void moveToLeft(View v) {
                        FloatWindowBuilder.setX(roomFloatTag(), AppUtils.dpToPx(12));
                        expandFloatInfo();
                    }

                    private void moveToRight(View v) {
                        FloatWindowBuilder.setX(roomFloatTag(), screenWidth - AppUtils.dpToPx(12) - roomView.getWidth());
                        expandFloatInfo();
                    }

                    // Fills the cover and name from the last bound room info each time the window
                    // is shown. The cover gets 10 dp rounded corners, and any exception while
                    // loading is ignored.
                    @Override
                    public void onShow(@NonNull View view) {
                        if (roomInfo != null) {
                            try {
                                ILFactory.getLoader().loadCorner(roomInfo.cover, cover, AppUtils.dpToPx(10));
                                nameView.setText(roomInfo.name);
                                nameView.setSelected(true);
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onTouch(@NonNull View touchedView, @NonNull MotionEvent event) {
                        // Only moves trigger expansion; every event, down and up included, still
                        // goes to handleTouch.
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            expandOnDrag(touchedView);
                        }
                        handleTouch(event, new RoomDeleteCallback() {

                            @Override
                            public void onRangeChanged(boolean inRange, @NonNull BaseSwitchView view) {

                            }

                            // A drop onto the delete target dismisses the card and closes the
                            // delete window. After 500 ms the card's position is reset to its
                            // default corner, which is where a later bindRoomInfo shows it.
                            @Override
                            public void onDropped() {
                                dismissFloat();
                                dismissBottomHide();
                                touchedView.postDelayed(() -> repositionRoomFloat(), 500);
                            }
                        });
                    }

                    @Override
                    public void onDrag(@NonNull View view) {

                    }

                    @Override
                    public void onDragEnd(@NonNull View view, @NonNull MotionEvent event) {
                    }

                    // Each onHide callback re-runs refreshDockSide.
                    @Override
                    public void onHide(@NonNull View view) {
                        refreshDockSide();
                    }

                    @Override
                    public void dismiss() {

                    }
                })
                .show();
    }

    /**
     * The delete area is shown on every event, so it appears from the first touch. checkTouch runs
     * before the up and cancel check, so a drop is reported before the delete window is dismissed.
     */
    private void handleTouch(MotionEvent event, RoomDeleteCallback callback) {
        showDeleteArea();
        if (deleteView != null) {
            deleteView.checkTouch(event, callback);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            dismissBottomHide();
        }
    }

    /**
     * Puts the card 12 dp from the right edge and 150 dp plus its own height above the bottom.
     * With 3 px per dp, a 1080 px screen and a 300 px card, x is 744.
     */
    private void repositionRoomFloat() {
        FloatWindowBuilder.setLocation(
                roomFloatTag(),
                screenWidth - AppUtils.dpToPx(12) - roomView.getWidth(),
                screenHeight - AppUtils.dpToPx(150) - roomView.getHeight()
        );
    }

    /**
     * Acts when the window is not showing or the container is not visible; a GONE container is
     * made VISIBLE before the window is shown.
     */
    private void showDeleteArea() {
        String tag = bottomHideTag();
        if (deleteContainer != null && (!FloatWindowBuilder.isShow(tag) || deleteContainer.getVisibility() != View.VISIBLE)) {
            if (deleteContainer != null && deleteContainer.getVisibility() == View.GONE) {
                deleteContainer.setVisibility(View.VISIBLE);
            }
            FloatWindowBuilder.show(tag);
        }
    }

    /**
     * Vibrates for 100 ms; any exception, such as activity being null after release, is ignored.
     */
    private void vibrate() {
        try {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
        } catch (Exception e) {
        }
    }

    /**
     * Both windows are removed while activity is still set, because their tags include its hash
     * code. Clearing activity first would make the tags resolve to the bare prefixes.
     */
    public void release() {
        dismissBottomHide();
        FloatWindowBuilder.remove(bottomHideTag());
        FloatWindowBuilder.remove(roomFloatTag());
        deleteView = null;
        roomView = null;
        deleteContainer = null;
        activity = null;
    }

    /**
     * Replaces any earlier callback; passing null stops dismissFloat from notifying.
     */
    public void setDismissCallback(Runnable callback) {
        this.dismissCallback = callback;
    }

    /**
     * The name is set at once if the views exist, while the cover is loaded in the card's onShow.
     * A GONE card, as after creation or hideRoomFloat, is made visible and moved back to its
     * default position before the window is shown.
     */
    public void bindRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
        if (roomView != null && roomInfo != null && nameView != null) {
            nameView.setText(roomInfo.name);
            nameView.setSelected(true);
        }
        if (roomView != null && roomView.getVisibility() == View.GONE) {
            roomView.setVisibility(View.VISIBLE);
            repositionRoomFloat();
        }
        FloatWindowBuilder.show(roomFloatTag());
    }
}
