/*
 * Small object helpers: an empty-or-null collection test, a deep copy by Java serialization, and
 * an int parse that falls back to 0.
 */
package com.netease.nimlib.util;

import android.text.TextUtils;

import com.netease.nimlib.log.core.base.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class ObjectUtils {

    private static final String TAG = "b";

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Round-trips the object through an in-memory ObjectOutputStream and ObjectInputStream, so
     * everything reachable from it must be Serializable. Any failure is logged and gives null, the
     * same result as a null input.
     */
    public static <T> T deepClone(T t) {
        if (t == null) {
            return null;
        }
        try {
            // 将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
            ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            ObjectOutputStream oos = new java.io.ObjectOutputStream(baos);
            oos.writeObject(t);
            // 将流序列化成对象
            ByteArrayInputStream bais = new java.io.ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new java.io.ObjectInputStream(bais);
            return (T) ois.readObject();
        } catch (Exception e) {
            Logger.logError(TAG, "deepClone err , origin = " + t + " , e = " + e.getMessage());
            return null;
        }
    }

    /**
     * 解析int值字符串
     *
     * @param str 需要解析的字符串
     * @return 解析成功 返回对应int值，解析失败 返回0
     */
    public static int parseIntOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            // Example: "42" gives 42, while "4x", an overflowing "2147483648", null or empty all
            // give 0.
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }
}
