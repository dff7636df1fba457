package resolver;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义码号处理接口
 */
public interface CodeResolver {
    /**
     * 处理自定义码号
     *
     * @param context 上下文
     */
    int resolveCode(@NotNull Context context);


}
