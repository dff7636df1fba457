/*
 * Immutable holder of login status details, with every public final field set once by the
 * constructor. Serializing it succeeds only when each non-null field value's class is itself
 * Serializable.
 */
package com.netease.nimlib.ipc.model;

import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.sdk.StatusCodeInfo;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.Serializable;

public class LoginState implements Serializable {


    public final StatusCodeInfo statusInfo;

    public final int code;

    public final LoginInfo loginInfo;

    public final int attempt;

    public final String reason;

    public final RemoteAddress.LbsRoute route;


    public LoginState(StatusCodeInfo statusInfo,int code,LoginInfo loginInfo,int attempt,String reason,RemoteAddress.LbsRoute route){
        this.statusInfo = statusInfo;
        this.code       = code;
        this.loginInfo  = loginInfo;
        this.attempt    = attempt;
        this.reason     = reason;
        this.route      = route;
    }
}
