/*
 * Declares no fields or methods.
 */
package com.chat.common.bean;

public class FriendBean {
}
