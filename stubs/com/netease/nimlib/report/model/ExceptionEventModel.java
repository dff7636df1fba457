// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.ExceptionEventModel (not served).
package com.netease.nimlib.report.model;

public class ExceptionEventModel {
}
