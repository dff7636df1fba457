// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.settings.model.NoDisturbConfig (not served).
package com.netease.nimlib.sdk.settings.model;

public class NoDisturbConfig {
}
