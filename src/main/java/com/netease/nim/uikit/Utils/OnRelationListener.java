/*
 * Single-method callback that hands one boolean result, isRelation, back to its caller.
 */
package com.netease.nim.uikit.Utils;

public interface OnRelationListener {
    void onRelation(boolean isRelation);
}
