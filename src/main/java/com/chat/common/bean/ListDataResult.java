/*
 * Holds one page of results: pageData of type T with page counters, the current user's own entry,
 * a connection id and assorted summary strings, plus game and country lists. hasMore reports
 * another page only when currentPage is below totalPages and the page has data; hasConnect checks
 * for a non-empty myConnectId.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class ListDataResult<T>
{
    public List<T>               pageData;
    public int                   currentPage;
    public int                   totalPages;
    public String                myConnectId;
    public T                     currentUser;
    public String                star;
    public String                duration;
    public String                title;
    public String                txt;
    public String                popularity;
    public List<RoomMenuBean>    games;  //热门游戏
    public List<SelectCountryBean> hots;   //热门国家列表

    public boolean hasMore()
    {
        boolean hasMoreData = true;
        // e.g. page 2 of 3 with items gives true; page 3 of 3, or a null or empty page, gives
        // false.
        if (currentPage >= totalPages || pageData == null || pageData.isEmpty())
        {
            hasMoreData = false;
        }
        return hasMoreData;
    }

    public boolean hasConnect()
    {
        return !TextUtils.isEmpty(myConnectId);
    }

}
