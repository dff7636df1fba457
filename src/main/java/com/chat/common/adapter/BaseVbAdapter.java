/*
 * Extends BaseAdapter so subclasses receive a typed ViewBinding instead of the raw holder. On each
 * convert it binds the row's item view through the binding class's static bind(View), found by
 * reflection from the first type argument. It then passes the binding, the item and the layout
 * position to the subclass.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.helper.ChatServiceProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseVbAdapter<VB extends ViewBinding, T> extends BaseAdapter<T> {
    /**
     * Resolved on the first bind and cached, so later rows skip the generic-type lookup.
     */
    private Class<VB> clazz;

    public BaseVbAdapter(Context context, int layoutResId,
                         @Nullable List<T> data, boolean setEmptyView) {
        super(context,layoutResId, data, setEmptyView);
    }

    public BaseVbAdapter(Context context, int layoutResId,
                         @Nullable List<T> data) {
        super(context,layoutResId, data);
    }

    public BaseVbAdapter(Context context, int layoutResId) {
        super(context,layoutResId);
    }

    public BaseVbAdapter(Context context, int layoutResId,
                         boolean setEmptyView) {
        super(context, layoutResId, setEmptyView);
    }

    public BaseVbAdapter(Context context) {
        super(context);
    }


    protected abstract void convert(VB binding, T item,int position);

    @SuppressWarnings("unchecked")
    private VB getVb(View view) {
        if (clazz == null) {
            // Precondition: the runtime class must extend BaseVbAdapter directly with concrete
            // type arguments. Otherwise getGenericSuperclass is not a ParameterizedType and this
            // cast throws.
            ParameterizedType genericSuperclass = (ParameterizedType) getClass().getGenericSuperclass();
            Type[] actualTypeArguments = genericSuperclass.getActualTypeArguments();

            try {
                if (actualTypeArguments.length > 0) {
                    clazz = (Class<VB>) actualTypeArguments[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        try {
            // bind(View) is looked up and invoked for every row bound; since it is static, the
            // class object passed as receiver is ignored.
            Method bind = clazz.getDeclaredMethod("bind", View.class);
            return (VB) bind.invoke(clazz, view);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reflection errors are printed and null is returned, and convert then skips the item,
        // leaving that row unbound.
        return null;
    }


    @Override
    protected void convert(BaseViewHolder helper, T item,int position) {
        VB binding = getVb(helper.itemView);
        if (binding != null) {
            // The position passed on is the holder's layout position, not the indexOf value
            // BaseAdapter computed, so duplicate items still get their own index.
            convert(binding, item,helper.getLayoutPosition());
        }
    }

    /**
     * Follows the same rule as BaseRvAdapter: right-to-left text while ChatServiceProxy reports an
     * Arabic locale, left-to-right otherwise.
     */
    protected void setTextDirection(TextView... tvs) {
        if (null == tvs) {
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
