/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.chat.common.bean;

public class RoomDtBean {
}
