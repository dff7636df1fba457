/*
 * Generic response envelope holding a numeric code, a typed data payload and a message.
 */
package com.garrolin.game.bean;

public class BaseResult<T> {

    public int code;
    public T data;
    public String msg;

}
