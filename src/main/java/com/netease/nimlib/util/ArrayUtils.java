/*
 * Rewrites each slot of an array in place with the result of a caller-supplied Transformer.
 */
package com.netease.nimlib.util;

import androidx.annotation.Nullable;

public class ArrayUtils {
    public interface Transformer<T, S> {

        S transform(T t);
    }

    public static <T> void transformAll(@Nullable T[] array, @Nullable Transformer<T, T> transformer) {
        // A null array or null transformer does nothing; null elements are still passed to
        // transform.
        if (array == null || transformer == null) {
            return;
        }

        int size = array.length;
        for (int i = 0; i < size; i++) {
            array[i] = transformer.transform(array[i]);
        }
    }

}
