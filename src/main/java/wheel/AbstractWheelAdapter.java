/*
 * Turns indexed item text into views for a wheel widget. getView builds or reuses an item view,
 * finds its TextView, fills in getItemText from the subclass and colors it by whether the index
 * equals currentItem. getEmptyView supplies the views for empty slots. Layouts are chosen by
 * resource id: -1 (ITEM_VIEW_AS_TEXTVIEW) means a plain TextView styled here, 0
 * (ITEM_VIEW_AS_EMPTY) means no view. Observer bookkeeping comes from ObservableWheelAdapter.
 */
package wheel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel View Adapter的抽象类
 */
public abstract class AbstractWheelAdapter extends ObservableWheelAdapter {

    // 文本颜色，默认为黑色
    private int textColor = 0xFF000000;
    // 文本大小
    private int textSize = 18;
    // 被选当前值的文本颜色
    private int selectedTextColor = 0xFF000000;
    // widget current item的当前值
    private int currentItem = 0;

    // 上下文
    protected Context context;
    // 布局加载器
    protected LayoutInflater inflater;

    // 每一项item的布局资源id
    protected int itemResource;
    // 每一项item的文本布局显示的资源id
    protected int textViewResource;

    // Empty Item 布局资源id
    protected int emptyItemResource;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    protected AbstractWheelAdapter(Context context) {
        // -1 makes each item a plain TextView styled by configureTextView, and text view id 0
        // means that view is itself the TextView.
        this(context, -1);
    }

    /**
     * 构造器
     *
     * @param context      上下文
     * @param itemResource wheel内每一项的布局资源id
     */
    protected AbstractWheelAdapter(Context context, int itemResource) {
        this(context, itemResource, 0);
    }

    /**
     * 构造器
     *
     * @param context          上下文
     * @param itemResource     wheel内每一项的布局资源id
     * @param textViewResource wheel内每一项显示文本的资源id
     */
    protected AbstractWheelAdapter(Context context, int itemResource, int textViewResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.textViewResource = textViewResource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 根据资源id获取TextView，抛出异常：<br>
     * 本方法受到的资源id必须是指向一个TextView的控件，否则抛出 IllegalStateException <br>
     * 其中0表示不确定的TextView，此时TextView将会指向一个父控件。
     *
     * @param view      父View
     * @param viewResId 期望的TextView的资源id
     * @return TextView
     */
    private TextView getTextView(View view, int viewResId) {
        TextView textView = null;
        try {
            // Id 0 with a view that is not a TextView, including null, leaves the result null, and
            // getView then skips text and color.
            if (viewResId == 0 && view instanceof TextView) {
                // viewResId为0代表一个不明视图，这种情况下直接将父控件转为TextView
                textView = (TextView) view;
            } else if (viewResId != 0) {
                // view存在有效的资源id，那么通过它获取view内部子TextView的资源id，并找到这个子TextView
                textView = view.findViewById(viewResId);
            }
        } catch (ClassCastException e) {
            // A cast failure when the found view is not a TextView is rethrown as
            // IllegalStateException, keeping the cause.
            Log.e("AbstractWheelAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }

        return textView;
    }

    /**
     * 构建一个视图
     *
     * @param itemResource wheel内每一项的布局资源id
     * @param parent       父View
     * @return 父View内的当前view
     */
    private View createItemView(int itemResource, ViewGroup parent) {
        // -1 yields a fresh unstyled TextView, 0 yields null, and any other id is inflated against
        // parent without attaching it.
        switch (itemResource) {
            case ITEM_VIEW_AS_TEXTVIEW:
                return new TextView(context);
            case ITEM_VIEW_AS_EMPTY:
                return null;
            default:
                return inflater.inflate(itemResource, parent, false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int index, View cachedView, ViewGroup parent) {
        // Indexes outside 0..getItemsCount()-1 return null. A cached view is reused as is, so an
        // itemResource change only affects views created afterwards.
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                cachedView = createItemView(itemResource, parent);
            }
            TextView textView = getTextView(cachedView, textViewResource);
            if (textView != null) {
                CharSequence text = getItemText(index);

                if (text == null) {
                    text = "";
                }

                // One-character text gets a leading zero, e.g. NumericWheelAdapter with min 0 and
                // no suffix shows index 5 as "05"; empty text stays empty, and "12" or "5h" are
                // unchanged.
                textView.setText((text.length() == 1) ? ("0" + text) : text);

                // 默认创建的TextView需要配置
                if (itemResource == ITEM_VIEW_AS_TEXTVIEW) {
                    // Only the built-in TextView is styled here; inflated layouts keep their own
                    // size and gravity.
                    configureTextView(textView);
                }

                // 根据是否当前值来决定显示颜色
                if (currentItem == index) {
                    // Applied after configureTextView, so it replaces the default color set there;
                    // only the item whose index equals currentItem gets it.
                    textView.setTextColor(selectedTextColor);
                } else {
                    textView.setTextColor(textColor);
                }
            }

            return cachedView;
        }

        return null;
    }

    /**
     * 根据父类控件获取一个Empty的view
     *
     * @param cachedView 父view
     * @param parent     父view容器
     * @return 一个Empty的view
     */
    @Override
    public View getEmptyView(View cachedView, ViewGroup parent) {
        if (cachedView == null) {
            // emptyItemResource stays 0 unless a subclass assigns it, so by default a null
            // cachedView yields a null empty view.
            cachedView = createItemView(emptyItemResource, parent);
        }
        // 默认的TextViews
        if (emptyItemResource == ITEM_VIEW_AS_TEXTVIEW && cachedView instanceof TextView) {
            configureTextView((TextView) cachedView);
        }

        return cachedView;
    }

    /**
     * 配置Text View
     *
     * @param view TextView
     */
    protected void configureTextView(TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        // textSize 18 is read in scaled pixels by TextView.setTextSize(float).
        view.setTextSize(textSize);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setLines(1);
    }

    /**
     * Wheel的当前值变化了
     *
     * @param currentItem 当前的新的值
     */
    public void setCurrentItem(int currentItem) {
        // Only stores the index; views already returned keep their colors until getView runs for
        // them again.
        this.currentItem = currentItem;
    }

    /**
     * 设置动态的子项item资源布局id，-1代表默认的Text View
     *
     * @param itemResource 子项item资源布局id
     */
    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    /**
     * 设置文本显示颜色
     *
     * @param textColor 文本显示颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置选中项文本颜色
     *
     * @param selectedTextColor 选中项文本颜色
     */
    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * 根据index获取文本，为实现的抽象方法
     *
     * @param index 此项的索引值
     * @return 对应的文本
     */
    protected abstract CharSequence getItemText(int index);
}
