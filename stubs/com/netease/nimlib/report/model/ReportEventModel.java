// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.ReportEventModel (not served).
package com.netease.nimlib.report.model;

public class ReportEventModel {
}
