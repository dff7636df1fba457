/*
 * Shows a swipeable full-screen gallery of the images passed in the launching Intent, and animates
 * a snapshot of the tapped thumbnail between its on-screen bounds and full size. initData reads
 * the list and start index and builds the pager. It then calls setSrcView, which computes the
 * source Rect and loads the thumbnail into one overlay ImageView, and then doShowAnimation runs.
 * The pager stays invisible until the show transition ends, and each page change moves the
 * snapshot's target to the new item's bounds. The first finish call runs doDismissAnimation; that
 * transition's end sets canFinish and calls finish again, which returns the current position as
 * the result.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ActivityBigImagesBinding;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public class BigImagesActivity extends BaseActivity<ActivityBigImagesBinding, XPresent<?>> {
    /**
     * Index of the page on screen; the page listener keeps it in sync, and it is returned under
     * "POSITION" when the activity closes.
     */
    private int position;
    private List<ImgOptionBean> optionList;

    /**
     * On-screen bounds of the current item's thumbnail, applied as translation and size; the
     * snapshot starts from here when shown and returns here when dismissed.
     */
    private Rect rect;
    /**
     * Overlay ImageView created lazily by addOrUpdateSnapshot; it is the view both transitions
     * animate.
     */
    private ImageView snapshotView;
    /**
     * Stays false until the dismiss transition ends; finish reads it to choose between animating
     * and closing.
     */
    private boolean canFinish;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_big_images;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.getRoot().getRootView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        optionList = getIntent().getParcelableArrayListExtra("PARCELABLE");
        position = getIntent().getIntExtra("POSITION", 0);
        // Hidden so that only the growing snapshot is visible while the show transition runs.
        vb.vpImgs.setVisibility(View.INVISIBLE);
        // Keeps up to three pages on each side of the current one inflated, so their images start
        // loading before the user swipes to them.
        vb.vpImgs.setOffscreenPageLimit(3);
        vb.vpImgs.setAdapter(new PhotoViewAdapter());
        // This runs before the listener is added, so the first selection does not reach
        // onPageSelected; the snapshot for the start item is set up separately below.
        vb.vpImgs.setCurrentItem(position);
        vb.vpImgs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the outer field is assigned explicitly; the
                // counter, the dismiss target and the result all follow the swipe.
                BigImagesActivity.this.position = position;
                ImgOptionBean bean = optionList
                        .get(BigImagesActivity.this.position);
                vb.tvPosition.setText(getCurrentPosStr());
                // Moves the dismiss target to this item's source bounds and loads its thumbnail,
                // so closing shrinks the image back to where this item sits.
                setSrcView(bean.imgThumbUrl, bean.location, bean.width, bean.height);
            }
        });
        // The snapshot is set up and animated in only when the start index falls inside the list.
        if (optionList != null && position < optionList.size()) {
            ImgOptionBean bean = optionList.get(position);
            setSrcView(bean.imgThumbUrl, bean.location, bean.width, bean.height);
            doShowAnimation();
        }
        vb.tvPosition.setText(getCurrentPosStr());
    }

    /**
     * One-based counter text; for example position 2 in a list of 5 gives "3/5".
     */
    private String getCurrentPosStr() {
        return (position + 1) + "/" + optionList.size();
    }

    @Override
    public void finish() {
        // The first call, from back press or anything else, only starts the dismiss animation; its
        // end callback sets canFinish and calls back in here to close.
        if (canFinish) {
            Intent intent = new Intent();
            intent.putExtra("POSITION", position);
            setResult(RESULT_OK, intent);
            super.finish();
            // Zero animations so that no window transition plays after the snapshot has already
            // shrunk back.
            overridePendingTransition(0, 0);
        } else {
            doDismissAnimation();
        }
    }

    /**
     * Builds one zoomable page per item, inflating a fresh layout each time; destroyItem removes
     * it again.
     */
    public class PhotoViewAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImgOptionBean bean = optionList.get(position);
            View layout = ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_show_image);
            TouchImageView image = layout.findViewById(com.chat.voice.R.id.iv_big);
            int iw = ScreenUtil.screenWidth;
            // Sizes the request to the screen width with a height that keeps the image's aspect
            // ratio; for example a 400x300 image on a 1080-wide screen gives 300*1080/400 = 810.
            int ih = (int) (1.0f * bean.height * iw / bean.width);
            // Tapping a page closes through the same dismiss animation that finish uses.
            image.setOnClickListener(v -> {
                doDismissAnimation();
            });
            // noTransformation stops Glide from cropping or fitting, so the scaling is left to
            // TouchImageView.
            RequestOptions options = RequestOptions.noTransformation();
            RequestBuilder<Drawable> thumbnail = Glide.with(context)
                    .applyDefaultRequestOptions(options).load(bean.imgThumbUrl);
            // The thumbnail request shows first, and the full image from imgUrl replaces it once
            // it has loaded at iw by ih.
            Glide.with(context)
                    .applyDefaultRequestOptions(options).load(bean.imgUrl).override(iw, ih)
                    .thumbnail(thumbnail).into(image);
            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return optionList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return o == view;
        }


    }

    /**
     * Duration in milliseconds shared by both transitions and the background fade.
     */
    private int getDuration() {
        return 410;
    }

    private void doShowAnimation() {
        snapshotView.setVisibility(View.VISIBLE);
        // Posting waits for a layout pass at the source bounds. beginDelayedTransition then takes
        // those bounds as the start state, and the changes made after it in this block become the
        // end state: zero translation, FIT_CENTER and the full container size.
        snapshotView.post(() -> {
            TransitionManager.
                    beginDelayedTransition(vb.photoViewContainer,
                            new TransitionSet()
                                    .setDuration(getDuration())
                                    .addTransition(new ChangeBounds())
                                    .addTransition(new ChangeTransform())
                                    .addTransition(new ChangeImageTransform())
                                    .setInterpolator(new FastOutSlowInInterpolator())
                                    .addListener(new TransitionListenerAdapter() {

                                        @Override
                                        public void onTransitionEnd(@NonNull Transition transition) {
                                            // The end callback can arrive after the binding is
                                            // gone, so it checks before touching views.
                                            if (vb != null) {
                                                vb.vpImgs.setVisibility(View.VISIBLE);
                                                // The snapshot stays over the now visible pager for
                                                // another 1000 ms, and then hideSnapshot hides it
                                                // and removes the click overlay.
                                                timer(1000, () -> {
                                                    hideSnapshot();
                                                });
                                            }
                                        }

                                        private void hideSnapshot() {
                                            if (vb != null) {
                                                vb.viewClick.setVisibility(View.GONE);

                                                snapshotView.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    })
                    );
            snapshotView.setTranslationY(0);
            snapshotView.setTranslationX(0);
            snapshotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setWidthHeight(snapshotView, vb.photoViewContainer.getWidth(),
                    vb.photoViewContainer.getHeight());
        });
        // The background fades in alongside the transition, over the same duration.
        vb.viewBg.animate().alpha(1).setDuration(getDuration()).start();
    }

    public void doDismissAnimation() {
        // Hides the counter and the pager and shows the snapshot, so the snapshot is the only
        // thing that moves back to rect.
        vb.tvPosition.setAlpha(0f);
        vb.viewBg.animate().alpha(0).setDuration(getDuration()).start();
        vb.vpImgs.setVisibility(View.INVISIBLE);
        snapshotView.setVisibility(View.VISIBLE);
        snapshotView.post(() -> {
            TransitionManager.
                    beginDelayedTransition(((ViewGroup) snapshotView.getParent()),
                            new TransitionSet()
                                    .setDuration(getDuration())
                                    .addTransition(new ChangeBounds())
                                    .addTransition(new ChangeTransform())
                                    .addTransition(new ChangeImageTransform())
                                    .setInterpolator(new FastOutSlowInInterpolator())
                                    .addListener(new TransitionListenerAdapter() {

                                        @Override
                                        public void onTransitionEnd(@NonNull Transition transition) {
                                            // Set before finish so that this call closes the
                                            // activity instead of starting another dismiss.
                                            canFinish = true;
                                            finish();
                                        }
                                    }));
            // Resets the scale so that the end state is an unscaled view at rect, with
            // ChangeTransform animating any leftover scale away.
            snapshotView.setScaleX(1);
            snapshotView.setScaleY(1);
            snapshotView.setTranslationY(rect.top);
            snapshotView.setTranslationX(rect.left);
            snapshotView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setWidthHeight(snapshotView, rect.width(), rect.height());
        });
    }

    private void setSrcView(String url, int[] location, int width, int height) {
        // For example, with location[0]=100, width 200 and screenWidth 1080, the rect spans -780
        // to -580 horizontally.
        if (getChangeHelper().isArbLocale()) {
            // right-to-left layout: shift the source bounds by the screen width
            rect = new Rect(location[0] + width - screenWidth, location[1],
                    location[0] + width * 2 - screenWidth, location[1] + height);
        } else {
            // For example, location (40,300) with size 200x150 gives Rect(40,300,240,450).
            rect = new Rect(location[0], location[1], location[0] + width, location[1] + height);
        }
        // The snapshot has to exist before Glide loads into it; on later calls only rect changes,
        // and the next transition moves the view.
        addOrUpdateSnapshot();
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
                .into(snapshotView);
    }

    /**
     * Creates the snapshot once, placed at rect with CENTER_CROP; later calls leave the existing
     * view untouched.
     */
    private void addOrUpdateSnapshot() {
        if (snapshotView == null) {
            snapshotView = new ImageView(context);
            vb.photoViewContainer.addView(snapshotView);
            snapshotView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            snapshotView.setTranslationX(rect.left);
            snapshotView.setTranslationY(rect.top);
            setWidthHeight(snapshotView, rect.width(), rect.height());
        }
    }

    private void setWidthHeight(View view, int width, int height) {
        // Non-positive sizes are skipped, so a container that has not been laid out yet (width or
        // height 0) leaves that dimension as it was.
        if (width <= 0 && height <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (width > 0) {
            lp.width = width;
        }
        if (height > 0) {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }
}
