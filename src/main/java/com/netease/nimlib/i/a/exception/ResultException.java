/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package com.netease.nimlib.i.a.exception;

public class ResultException extends RuntimeException {

    public ResultException() {}

    public ResultException(String msg) {
        super(msg);
    }

}
