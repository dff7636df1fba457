/*
 * Lets callers set a priority without knowing the concrete request type.
 */
package com.netease.nimlib.v2.download;

public interface PrioritySetter {
    void setPriority(int priority);
}
