// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.event.model.EventSubscribeResult (not served).
package com.netease.nimlib.sdk.event.model;

public class EventSubscribeResult {
}
