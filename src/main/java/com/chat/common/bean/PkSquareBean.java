/*
 * Groups PkPanelBean entries into a fighting list and a waiting list.
 */
package com.chat.common.bean;

import java.util.List;

public class PkSquareBean {

    public List<PkPanelBean> fightList;
    public List<PkPanelBean> waitList;

}
