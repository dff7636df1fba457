/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.chat.common.helper;

public final class BlankHelper {
}
