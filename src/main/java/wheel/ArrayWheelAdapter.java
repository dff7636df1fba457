package wheel;

import android.content.Context;

/**
 * Wheel adapter working with arrays
 */
public class ArrayWheelAdapter<T> extends AbstractWheelAdapter {
    // items 本wheel View的所有项
    private final T[] items;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param items   the items
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // The count is the array length; a null array fails here.
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        throw new AbstractMethodError();
    }
}
