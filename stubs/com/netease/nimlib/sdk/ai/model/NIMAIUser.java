// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.model.NIMAIUser (not served).
package com.netease.nimlib.sdk.ai.model;

public class NIMAIUser {
}
