/*
 * Decides how sensitive strings appear in logs. maskUrl passes a URL through encodeString only
 * when the given config asks to hide download links. toLogString returns plain text when console
 * logging is on in the current global options, and a Base64 form otherwise. encodeString encodes
 * the UTF-8 bytes as Base64 and then swaps the case of every ASCII letter. The console check reads
 * Config's current options, while isOptionsConsoleLogEnabled checks an options object passed in.
 */
package com.netease.nimlib.log.desensitize;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.util.EncryptUtil;
import com.netease.nimlib.util.LongUtils;

import java.nio.charset.StandardCharsets;

/**
 * @Description: 日志不脱敏配置辅助工具
 */
public class LogDesensitizer {
    /**
     * 过滤下载URL链接
     *
     * @param url            需要过滤的URL
     * @param desensitizConf 不脱敏配置
     * @return 如果配置了隐藏下载链接则返回转换后的字符串, 否则返回原本的字符串
     */
    @Nullable
    public static String maskUrl(@Nullable String url, @Nullable LogDesensitizationConfig desensitizConf) {
        // A null config, or one that does not hide download links, returns the URL unchanged.
        return desensitizConf != null && desensitizConf.isHideDownloadUrl() ? encodeString(url) : url;
    }

    /**
     * 对象转日志输出字符
     *
     * @param o 需要输出的对象
     * @return 如果开启控制台日志则返回对象toString的内容, 否则进行编码后输出
     */
    @Nullable
    public static String toLogString(@Nullable CharSequence o) {
        return isConsoleLogEnabled() ? String.valueOf(o) : EncryptUtil.encodeObjectBase64(o);
    }

    @Nullable
    public static String encodeString(@Nullable String originStr) {
        // Input that LongUtils.isEmpty reports as empty is returned as is, so it is never encoded.
        if (LongUtils.isEmpty((CharSequence) originStr)) {
            return originStr;
        }
        StringBuilder encodeStr = new StringBuilder();
        try {
            // Base64.DEFAULT breaks lines every 76 characters and adds a trailing newline. For
            // "Hi" the bytes 0x48 0x69 give "SGk=", which the case swap below turns into "sgK=".
            byte[] encodeValue = Base64.encode(originStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            String base64 = new String(encodeValue, StandardCharsets.UTF_8); // base64转码后
            char[] chars = base64.toCharArray();
            // 大小写颠倒

            for (char aChar : chars) {
                // ASCII 'A'..'Z' (65..90) gain 32 and 'a'..'z' (97..122) lose 32, so 'S' (83)
                // becomes 's' (115). Digits, '+', '/', '=' and newlines pass through unchanged.
                int value = (int) aChar;
                // 大写改小写, 小写改大写
                if (value >= 65 && value <= 90) {
                    value += 32;
                    aChar = (char) value;
                } else if (value >= 97 && value <= 122) {
                    value -= 32;
                    aChar = (char) value;
                }

                encodeStr.append(aChar);
            }
        } catch (Throwable e) {
            // On failure the builder's partial content, possibly empty, is returned instead of the
            // input.
            Logger.e("LogDesensitizationConfigHelper", "encodeString Exception", e);
        }
        return encodeStr.toString();
    }

    /**
     * 判断是否开启控制台日志
     *
     * @param options 当次配置
     * @return 是否开启
     */
    public static boolean isOptionsConsoleLogEnabled(SDKOptions options) {
        return options != null && options.consoleLogEnabled;
    }

    /**
     * 判断是否开启控制台日志 (当前配置)
     *
     * @return 是否开启
     */
    public static boolean isConsoleLogEnabled() {
        // Returns false while no global options have been set.
        return Config.hasOptions() && Config.getOptions().consoleLogEnabled;
    }
}
