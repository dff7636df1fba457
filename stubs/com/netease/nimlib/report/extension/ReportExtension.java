// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.extension.ReportExtension (not served).
package com.netease.nimlib.report.extension;

public class ReportExtension {
}
