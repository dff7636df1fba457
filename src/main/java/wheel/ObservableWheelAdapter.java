/*
 * Keeps a lazily created list of DataSetObservers and calls onChanged on each one, in registration
 * order, when notifyDataSetChanged runs.
 */
package wheel;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * 可观察的Wheel Adapter抽象实现<br>
 * 负责注册、反注册以及通知观察者数据改变了
 */
public abstract class ObservableWheelAdapter implements WheelViewAdapter {

    // data changed observers
    private List<DataSetObserver> observers;

    public void notifyDataSetChanged() {
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }

    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }

        // Duplicates are kept, so an observer registered twice is notified twice, and unregister
        // removes one occurrence.
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }
}
