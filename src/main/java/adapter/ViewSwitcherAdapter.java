package adapter;

import android.view.View;

import java.util.List;

/**
 * Adapter for a view switcher.
 *
 */
public interface ViewSwitcherAdapter<T> {

    /** Creates a new view. */
    View makeView();

    /** Returns the number of items. */
    int getCount();

    /** Returns the item at certain position. */
    T getItem(int position);

    /** Bind the corresponding view. */
    void bindView(View view, T item);

    /** Use this method to set children items to adapter. **/
    void setData(List<T> chidlrenItems);
}
