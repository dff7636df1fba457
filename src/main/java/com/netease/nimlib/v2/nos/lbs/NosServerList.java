/*
 * Holds two server arrays and flattens them into one, primary first, with a null array counting as
 * empty. The primary count marks the index where secondary entries begin in the concat result.
 */
package com.netease.nimlib.v2.nos.lbs;

import java.io.Serializable;

final class NosServerList implements Serializable {

    private String[] primary;
    private String[] secondary;

    NosServerList(String[] primary, String[] secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Example: primary [a,b] and secondary [c] give [a,b,c], with getPrimaryCount 2 and
     * getSecondaryCount 1.
     */
    String[] concat() {
        int primaryCount = primary == null ? 0 : primary.length;
        int secondaryCount = secondary == null ? 0 : secondary.length;
        String[] result = new String[primaryCount + secondaryCount];
        int index = 0;
        if (primary != null) {
            for (String e: primary) {
                result[index++] = e;
            }
        }
        if(secondary != null) {
            for (String e : secondary) {
                result[index++] = e;
            }
        }
        return result;
    }

    int getSecondaryCount() {
        return secondary != null ? secondary.length : 0;
    }
    int getPrimaryCount(){
        return primary != null ? primary.length : 0;
    }
}
