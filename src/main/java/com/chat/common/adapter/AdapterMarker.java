/*
 * Empty final class with no members, fields or behavior.
 */
package com.chat.common.adapter;

public final class AdapterMarker {
}
