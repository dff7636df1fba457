/*
 * Plain data holder for one game: download URL, id, version, images, orientation flags and a
 * merchant page URL.
 */
package com.garrolin.game.bean;

public class GameInfoBean {
    public String download_url;
    public String gameId;
    public String gameVersion;
    public String icon;
    public String image;
    //横屏竖屏标志
    public int portrait;
    //弹框 旋转屏幕参数
    public int screenType;

    public String merchant_h5url;

    public boolean isSelect;

    public boolean isPortrait() {
        return portrait == 1;
    }

}
