/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.chat.common.bean;

public class RoomThemeUseResult {
}
