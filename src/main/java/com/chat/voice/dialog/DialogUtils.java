/*
 * An empty final class that declares no fields or methods.
 */
package com.chat.voice.dialog;

public final class DialogUtils {
}
