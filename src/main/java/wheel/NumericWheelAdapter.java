package wheel;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {

    // Values
    // 此项的最小值
    private int minValue;

    // 此项的最大值
    private int maxValue;

    // 后缀，文本后面的东西
    private String suffix;

    /**
     * 构造器
     *
     * @param context  上下文
     * @param minValue 此项的最小值
     * @param maxValue 此项的最大值
     * @param suffix   文本后缀
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String suffix) {
        super(context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.suffix = suffix;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemsCount() {
        // Inclusive range, for example min 1 and max 12 give 12 items. If max is below min, the
        // count is zero or negative and no index is valid.
        return maxValue - minValue + 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // 真实值=开始值+索引值
            int value = minValue + index;
            // Index 3 with min 1 and suffix "h" gives "4h". A null suffix gives the bare number.
            return suffix != null ? Integer.toString(value) + suffix : Integer.toString(value);
        }

        return null;
    }

}
