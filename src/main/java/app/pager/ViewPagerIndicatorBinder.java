/*
 * Builds a tab strip for a MagicIndicator from an array of titles and keeps it in step with a
 * ViewPager. Each shorter constructor fills in defaults and delegates down to the full
 * constructor. The full constructor installs a CommonNavigator whose adapter makes one title view
 * per string and a rounded line indicator. With a pager, the pager's page-change events drive the
 * indicator and the page callback; with a null pager, a title click goes to the click callback and
 * selects that tab by hand.
 */
package app.pager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.voice.ui.view.indicator.CommonNavigator;
import com.chat.voice.ui.view.indicator.LinePagerIndicator;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.chat.voice.ui.view.indicator.SimplePagerTitleView;
import com.chat.voice.ui.view.indicator.NavigatorAdapter;
import com.chat.voice.ui.view.indicator.PagerIndicator;
import com.chat.voice.ui.view.indicator.PagerTitleView;

import callback.Callback2;

import app.util.AppUtils;

/**
 * 滑动页面与指示器绑定器
 *
 */
public class ViewPagerIndicatorBinder {
    /**
     * Called with the new position after the indicator has been updated, and only when a ViewPager
     * was supplied.
     */
    private Callback2<Integer> pageCallback;
    /**
     * Only used when no ViewPager is bound; the adapter reads this field at click time, so it can
     * be set after construction.
     */
    private Callback2<Integer> clickCallback;

    /**
     * 滑动页面与指示器绑定器的构造方法
     *
     * @param context       上下文
     * @param strings       指示器主题
     * @param magicIndicator 指示器
     * @param viewPager     滑动控件
     */
    public ViewPagerIndicatorBinder(Context context, String[] strings, MagicIndicator magicIndicator, ViewPager viewPager) {
        // Uses 24 as the text size; the next constructor in the chain then uses #333333 for both
        // text colours and the theme colour for the line.
        this(context, strings, magicIndicator, viewPager, 24.0F);
    }

    /**
     * 记录点击页面时回调
     *
     * @param clickCallback 回调内容
     */
    public void setClickCallback(Callback2<Integer> clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * 滑动页面与指示器绑定器的构造方法，指示器使用主题色
     *
     * @param context        上下文
     * @param strings        指示器主题
     * @param magicIndicator 指示器
     * @param viewPager      滑动控件
     * @param textSize       主题的字体大小
     * @param NormalColor    未选中的文字颜色
     * @param SelectColor    选中的文字颜色
     */
    public ViewPagerIndicatorBinder(Context context, String[] strings, MagicIndicator magicIndicator,
                                    ViewPager viewPager, float textSize,
                                    int NormalColor, int SelectColor) {
        // The one indicator colour is the theme colour, boxed so it can be passed as the single
        // element of the varargs array.
        this(context, strings, magicIndicator, viewPager,
                textSize,
                NormalColor,
                SelectColor,
                Integer.valueOf(ContextCompat.getColor(context, R.color.color_theme)));
    }

    /**
     * 滑动页面与指示器绑定器的构造方法
     *
     * @param context            上下文
     * @param strings            指示器主题
     * @param magicIndicator     指示器
     * @param viewPager          滑动控件
     * @param textSize           主题的字体大小
     * @param NormalColor        未选中的文字颜色
     * @param SelectColor        选中的文字颜色
     * @param indicatorColors    指示器颜色
     */
    public ViewPagerIndicatorBinder(Context context, String[] strings, MagicIndicator magicIndicator,
                                    ViewPager viewPager, float textSize,
                                    int NormalColor, int SelectColor,Integer... indicatorColors) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, so an empty array gives an empty strip.
                return strings.length;
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                final String themeStr = strings[index];
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(themeStr);
                simplePagerTitleView.setNormalColor(NormalColor);
                simplePagerTitleView.setSelectedColor(SelectColor);
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setOnClickListener(v -> selectPage(viewPager, index, magicIndicator, v));
                // The minimum width is the measured title width plus 25 dp, so a title measuring
                // 60 px on a screen where 25 dp is 50 px is at least 110 px wide; it is measured
                // after the text and size are set.
                simplePagerTitleView.setMinWidth((int) (simplePagerTitleView.getPaint().measureText(themeStr) + AppUtils.dpToPx(25)));
                return simplePagerTitleView;
            }

            private void selectPage(ViewPager viewPager, int index, MagicIndicator magicIndicator, View view) {
                // With a pager, only the pager is moved; the listener registered below then
                // updates the indicator and the page callback.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                } else {
                    // Without a pager and without a click callback, a click does nothing, not even
                    // selecting the tab.
                    if (clickCallback != null) {
                        clickCallback.onCallBack(index);
                        magicIndicator.onPageSelected(index);
                    }
                }
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(AppUtils.dpToPxFloat(2.0F));
                // The array comes straight from the varargs; the shorter constructors pass exactly
                // one theme colour.
                indicator.setColors(indicatorColors);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        if (viewPager != null) {
            // 绑定事件
            magicIndicator.onPageSelected(viewPager.getCurrentItem());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Forwards scroll progress so the indicator can follow the swipe between
                    // pages.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // The indicator is updated before the page callback runs.
                    magicIndicator.onPageSelected(position);
                    if (pageCallback != null) {
                        pageCallback.onCallBack(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Forwards scroll state changes, idle, dragging or settling, to the indicator.
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });

        }
    }

    /**
     * 滑动页面与指示器绑定器的构造方法
     *
     * @param context            上下文
     * @param strings            指示器主题
     * @param magicIndicator     指示器
     * @param viewPager          滑动控件
     * @param textSize           主题的字体大小
     */
    public ViewPagerIndicatorBinder(Context context, String[] strings, MagicIndicator magicIndicator,
                                    ViewPager viewPager, float textSize) {
        // The same grey is used for normal and selected text, so the line indicator is the only
        // mark of the selected tab.
        this(context, strings, magicIndicator, viewPager,
                textSize,
                Color.parseColor("#333333"),
                Color.parseColor("#333333"));
    }
}
