/*
 * A final class with no fields, methods or constructors to call.
 */
package com.netease.nimlib.v2;

public final class Constants2 {
}
