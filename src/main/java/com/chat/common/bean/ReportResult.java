/*
 * Wraps the list of report reasons, each a name with a numeric type.
 */
package com.chat.common.bean;

import java.util.List;

public class ReportResult  {
    public List<ReportBean> list;
}
