/*
 * Generic wrapper holding one page of results of element type T.
 */
package com.chat.common.bean;

import java.util.List;

public class SearchQueryResult<T> {
    public List<T> pageData;
}
