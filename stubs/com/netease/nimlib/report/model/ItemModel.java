// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.ItemModel (not served).
package com.netease.nimlib.report.model;

public class ItemModel {
}
