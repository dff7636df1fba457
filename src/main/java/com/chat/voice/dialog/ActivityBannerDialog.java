/*
 * Shows a full-screen pager of activity banners with page dots and a close button, and on
 * dismissal can play a shrink animation before routing the tapped banner's link. showBanners
 * installs the adapter and dots, then shows the dialog. A page tap or the close button goes
 * through dismissDialog. Inside MainActivity, dismissDialog first animates the current page toward
 * the spot MainActivity reports, then calls itself again after 400 ms. The animationEnded flag and
 * pendingLink are shared by these two passes, and the second pass hands pendingLink to
 * DeepLinkRouter and closes the dialog for real.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.ScalePageTransformer;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogActivityBannerBinding;
import com.chat.voice.ui.activity.MainActivity;

import java.util.List;

import callback.Callback2;

import app.util.ShapeDrawables;
import app.util.AppUtils;

import app.chat.game.DeepLinkRouter;

public class ActivityBannerDialog extends BindingDialog<DialogActivityBannerBinding, String> {

    /**
     * Set only by onAnimationEnd; while it is false, dismissDialog inside MainActivity animates
     * instead of closing.
     */
    private boolean animationEnded;
    /**
     * Link of the tapped banner, routed only when the dialog really closes; it stays null when
     * only the close button was used.
     */
    private Link pendingLink;

    public ActivityBannerDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullHeight();
    }

    /**
     * Second pass of the dismissal: with the flag set, dismissDialog routes pendingLink and closes
     * immediately.
     */
    private void onAnimationEnd() {
        animationEnded = true;
        dismissDialog();
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * The link is stored before dismissing so it is opened only after the shrink animation has
     * finished.
     */
    private void onLinkClicked(Link link) {
        pendingLink = link;
        dismissDialog();
    }

    /**
     * Rebuilds the page indicator; a single banner gets no dots. For three banners it adds three
     * 20x4 dp bars with 3 dp margins on each side, the first in the lighter selected colour. All
     * dots share one LayoutParams instance.
     */
    private void buildDots(int size) {
        binding.llDots.removeAllViews();
        if (size > 1) {
            int width = AppUtils.dpToPx(20);
            int height = AppUtils.dpToPx(4);
            int left = AppUtils.dpToPx(3);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.setMarginStart(left);
            lp.setMarginEnd(left);

            for (int i = 0; i < size; i++) {
                View dot = new View(activity);
                dot.setLayoutParams(lp);

                if (i == 0) {
                    dot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(2)));
                } else {
                    dot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(2)));
                }
                binding.llDots.addView(dot);
            }
        }
    }

    /**
     * A null or empty list leaves the dialog unshown; otherwise each page tap reports its Link to
     * onLinkClicked.
     */
    public void showBanners(List<ActivityBannerBean> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            binding.bannerVp.setAdapter(new BannerImageAdapter(bannerList, this::onLinkClicked));
            buildDots(bannerList.size());
            super.show();
        }
    }

    /**
     * Two-pass dismissal: outside MainActivity, or once animationEnded is set, it routes
     * pendingLink and closes at once.
     */
    @Override
    public void dismissDialog() {
        if (animationEnded) {
            DeepLinkRouter.handleLink(this.activity, pendingLink);
            super.dismissDialog();
        } else if (this.activity instanceof MainActivity mainActivity) {
            // Shrink the banner toward its entry in MainActivity before really dismissing
            int[] bannerInfo = mainActivity.getBannerInfo();
            if (bannerInfo != null) {
                binding.llDots.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.GONE);
                // Each page carries its position as its tag, set in instantiateItem, so every
                // loaded page except the current one is hidden and only the selected banner
                // shrinks.
                int position = binding.bannerVp.getCurrentItem();
                for (int i = 0; i < binding.bannerVp.getChildCount(); i++) {
                    View child = binding.bannerVp.getChildAt(i);
                    if (!Integer.valueOf(position).equals(child.getTag())) {
                        child.setVisibility(View.INVISIBLE);
                    }
                }

                int[] vpBannerPosition = new int[2];
                binding.bannerVp.getLocationOnScreen(vpBannerPosition);
                // Vertical offset that moves the pager's centre onto the centre of the
                // MainActivity entry, with bannerInfo[1] as its top and bannerInfo[0] as its
                // height. For example, with {100, 1500}, a pager top of 400 and a height of 800, y
                // = 1500 + 50 - 400 - 400 = 750.
                int y = bannerInfo[1] + bannerInfo[0] / 2 - vpBannerPosition[1] -  binding.bannerVp.getHeight() / 2;

                ObjectAnimator.ofFloat( binding.bannerVp, View.TRANSLATION_Y, new float[]{0f, y})
                        .setDuration(400).start();

                // x轴缩放
                ObjectAnimator.ofFloat( binding.bannerVp, View.SCALE_X, new float[]{1f, 0f})
                        .setDuration(400).start();
                // y轴缩放
                ObjectAnimator.ofFloat( binding.bannerVp, View.SCALE_Y, new float[]{1f, 0f})
                        .setDuration(400).start();

                // The three animators run together for 400 ms; the delayed call then re-enters
                // dismissDialog with the flag set.
                binding.bannerVp.postDelayed(this::onAnimationEnd, 400);
            } else {
                // No entry to shrink toward: close at once.
                onAnimationEnd();
            }
        } else {
            DeepLinkRouter.handleLink(this.activity, pendingLink);
            super.dismissDialog();
        }
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        this.binding.bannerVp.setPageMargin(AppUtils.dpToPx(15));
        this.binding.bannerVp.setPageTransformer(true, new ScalePageTransformer(true));
        // Recolours the dots on page change; page index and dot index match because buildDots adds
        // one dot per banner in order. With one banner there are no dots, so the loop does
        // nothing.
        this.binding. bannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int curDotPosition = position;
                int size = binding.llDots.getChildCount();
                for (int i = 0; i < size; i++) {
                    if (curDotPosition == i) {
                        binding.llDots.getChildAt(i).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(2)));
                    } else {
                        binding.llDots.getChildAt(i).setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(2)));
                    }
                }
            }
        });
    }

    /**
     * Builds one ImageView per banner; the view itself serves as the page key, which is why
     * isViewFromObject compares by identity.
     */
    public static class BannerImageAdapter extends PagerAdapter {

        private final List<ActivityBannerBean> bannerList;
        private final Callback2<Link> listener;

        public BannerImageAdapter(List<ActivityBannerBean> bannerList, Callback2<Link> listener) {
            this.bannerList = bannerList;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return bannerList == null ? 0 : bannerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup view, int position) {
            ActivityBannerBean bean = bannerList.get(position);
            ImageView imageView = new ImageView(view.getContext());
            // dismissDialog matches this tag against the current item to decide which pages to
            // hide.
            imageView.setTag(position);
            imageView.setScaleX(0.9f);
            imageView.setScaleY(0.9f);
            ILFactory.getLoader().loadCorner(bean.img, imageView, AppUtils.dpToPx(15));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(bean.link);
                }
            });
            view.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup view, int position, @NonNull Object object) {
            view.removeView((View) object);
        }
    }
}
