/*
 * Reads a type argument of a class's direct generic superclass by reflection.
 */
package app.util;

import java.lang.reflect.ParameterizedType;

public class GenericTypeUtil {
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getGenericClass(Class<?> cls, int index) {
        try {
            ParameterizedType parameterizedType = (ParameterizedType) cls.getGenericSuperclass();
            // Example: for Page extends Base<String, Integer>, index 1 gives Integer.class. A
            // non-generic superclass, an out-of-range index or a non-class argument returns null.
            return (Class<T>) parameterizedType.getActualTypeArguments()[index];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
