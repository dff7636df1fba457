// Stand-in for the NetEase IM SDK annotation com.netease.nimlib.annotation.KeepClass (not served).
package com.netease.nimlib.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeepClass {
}
