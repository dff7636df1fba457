/*
 * Generic RecyclerView adapter that keeps its own list of items, tracks one selected position and
 * builds view holders by reflection from its type arguments. Subclasses declare a ViewBinding type
 * VB, an item type T and a holder type VH. onCreateViewHolder inflates VB and constructs VH, and
 * onBindViewHolder hands each item and its position to the holder's setData. A selection change
 * requests a full refresh and then reports to an optional listener.
 */
package com.chat.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.common.helper.ChatServiceProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.GenericTypeUtil;

public abstract class BaseRvAdapter<VB extends ViewBinding, T, VH extends BaseRvAdapter.BaseViewHolder<VB, T>> extends RecyclerView.Adapter<VH> {
    /**
     * Items are added here by setDataList, so later additions or removals in the caller's list do
     * not reach the adapter.
     */
    public final ArrayList<T> dataList = new ArrayList<>();
    /**
     * NO_POSITION (-1) means nothing is selected. getCurrentData returns null then, and also when
     * the value lies beyond the list.
     */
    protected int currentPosition = RecyclerView.NO_POSITION;
    protected OnPositionChangedListener onPositionChangedListener;
    public final Context context;

    public BaseRvAdapter(Context context, List<T> list) {
        this.context = context;
        setHasStableIds(true);
        if (list != null) {
            setDataList(list);
        }
    }

    public BaseRvAdapter(Context context) {
        this(context, null);
    }


    @Override
    public long getItemId(int position) {
        // IDs are the positions themselves, so an item keeps its ID only while its index is
        // unchanged. Inserting at the front gives every later item a new ID.
        return position;
    }

    public T getCurrentData() {
        if (isPositionInRange()) {
            return dataList.get(currentPosition);
        }
        return null;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // The full refresh is requested before the listener runs, so every row rebinds and can
        // read the new currentPosition.
        notifyDataUpdate();
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(currentPosition);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataUpdate() {
        notifyDataSetChanged();
    }

    /**
     * 替换当前列表数据，不会刷新UI
     */
    public void setDataList(List<T> list) {
        // Clearing first means a null list leaves the adapter empty rather than unchanged. Callers
        // must call notifyDataUpdate themselves to show either result.
        dataList.clear();
        if (list == null) {
            return;
        }
        dataList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public boolean isPositionInRange() {
        return currentPosition >= 0 && currentPosition < getItemCount();
    }

    public boolean isPositionInRange(int pos) {
        return pos >= 0 && pos < getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Type argument 0 is the binding class. Its public static three-argument inflate is
            // found by name and parameter count, then called with a null receiver and
            // attachToParent false, as RecyclerView requires.
            Method[] methods = GenericTypeUtil.getGenericClass(getClass(), 0).getMethods();
            for (Method method : methods) {
                if ("inflate".equals(method.getName()) && method.getParameterCount() == 3) {
                    VB vb = (VB) method.invoke(null, LayoutInflater.from(context), parent, false);
                    // Type argument 2 is the holder class, and only its first public constructor
                    // is ever used.
                    Class<?> cls = GenericTypeUtil.getGenericClass(getClass(), 2);
                    Constructor<?> con = cls.getConstructors()[0];
                    Class<?>[] paramTypes = con.getParameterTypes();
                    if (paramTypes.length == 2) {
                        // 内部类的构造方法需要外部类实例
                        return (VH) con.newInstance(this, vb);
                    } else {
                        // Any constructor shape other than two parameters is given just the
                        // binding, so a holder whose constructor takes different parameters fails
                        // here with an exception.
                        return (VH) cls.getConstructors()[0].newInstance(vb);
                    }
                }
            }
            // Reached when the binding class has no three-argument inflate. Reflection failures
            // are rethrown unchecked as well, so a misdeclared subclass fails at the first holder
            // creation.
            throw new RuntimeException("method not found");
        } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    public interface OnPositionChangedListener {

        void onPositionChanged(int position);
    }

    public static abstract class BaseViewHolder<VB extends ViewBinding, T> extends RecyclerView.ViewHolder {
        public final VB viewBinding;

        public BaseViewHolder(VB vb) {
            super(vb.getRoot());
            viewBinding = vb;
        }

        public abstract void setData(T data, int position);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        onPositionChangedListener = listener;
    }

    /**
     * Each view gets right-to-left text direction while ChatServiceProxy reports an Arabic locale,
     * and left-to-right otherwise; the locale check repeats for every view.
     */
    protected void setTextDirection(TextView... tvs) {
        if (tvs == null) {
            return;
        }
        for (View tv : tvs) {
            if (ChatServiceProxy.isArabicLocale()) {
                tv.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                tv.setTextDirection(View.TEXT_DIRECTION_LTR);
            }

        }
    }
}
