// Stand-in for JoySDK (not served): one game of the Joy game hall.
package com.joysdk.android.model;

public class JoyGameInfoModel {
    public int gameId;
}
