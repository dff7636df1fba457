/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.chat.voice.ui.activity;

public final class PlaceholderFour {
}
