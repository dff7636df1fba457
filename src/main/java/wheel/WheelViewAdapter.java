package wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * WheelView 数据源接口
 */
public interface WheelViewAdapter {
    // 子项使用默认TextView时的布局资源id
    int ITEM_VIEW_AS_TEXTVIEW = -1;
    // 子项为空时的布局资源id
    int ITEM_VIEW_AS_EMPTY = 0;

    /**
     * 获取Wheel中总共有几项
     *
     * @return Wheel中有多少子项
     */
    int getItemsCount();

    /**
     * Wheel子项内容。可以显示为文本或图片
     *
     * @param index          子项的索引值
     * @param convertView    If it is not null, return it
     * @param parent         The parent view, return null if necessary
     * @return View对象
     */
    View getView(int index, View convertView, ViewGroup parent);

    /**
     * Wheel的空子项的内容。可以显示为文本或图片
     *
     * @param convertView If it is not null, return it
     * @param parent      The parent view, return null if necessary
     * @return 空子项的View
     */
    View getEmptyView(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer dataSet数据观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has been registered with this adapter.
     *
     * @param observer dataSet数据观察者
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
