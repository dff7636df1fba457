// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.ReportOperation (not served).
package com.netease.nimlib.report.model;

public class ReportOperation {

    public static Object kGet;
}
