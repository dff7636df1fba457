/*
 * Game list with a background image and the game entries.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 游戏列表
 */
public class GameListResult {
    public String background;
    public List<GameBean> list;
}
