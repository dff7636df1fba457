/*
 * Describes one home tab: an int type that the is* checks compare against the TYPE_ constants,
 * plus an image string for the normal state and one for the selected state, each paired with an
 * int default. Each setter writes an image and its default together, so a pair is always replaced
 * as a unit, while the getters read the four values back one by one.
 */
package com.chat.common.bean;

public class HomeTabBean
{
    public static final int PAGE_TYPE_FRIEND = 1001;
    public static final int TYPE_MSG         = 4;
    public static final int TYPE_MY          = 5;
    public static final int TYPE_ROOM_LIST   = 6;
    public static final int TYPE_DYNAMIC     = 7;
    public static final int TYPE_GAME        = 8;
    /**
     * Starts at 0, which matches none of the constants, so every is* check returns false until a
     * type is assigned.
     */
    public              int type;

    private String normal;
    private String selectImg;
    private int    normalDefault;
    private int    selectDefault;

    public int getNormalDefault()
    {
        return normalDefault;
    }

    public String getNormalImage()
    {
        return normal;
    }

    public int getSelectDefault()
    {
        return selectDefault;
    }

    public String getSelectImage()
    {
        return selectImg;
    }

    /**
     * Sets the normal image and its int default in one call; there is no setter for either value
     * alone.
     */
    public void setNormalImage(String normal, int normalDefault)
    {
        this.normal = normal;
        this.normalDefault = normalDefault;
    }

    /**
     * Counterpart of setNormalImage for the selected state; getSelectImage and getSelectDefault
     * read these back.
     */
    public void setSelectImg(String selectImg, int selectDefault)
    {
        this.selectImg = selectImg;
        this.selectDefault = selectDefault;
    }

    public boolean isRoomList()
    {
        return type == TYPE_ROOM_LIST;
    }

    public boolean isMy()
    {
        return type == TYPE_MY;
    }

    public boolean isMsg()
    {
        return type == TYPE_MSG;
    }

    public boolean isDynamic()
    {
        return type == TYPE_DYNAMIC;
    }

    public boolean isGame()
    {
        return type == TYPE_GAME;
    }
}
