/*
 * Title and cover of a movie, kept in package-private fields that only code in this package can
 * reach.
 */
package com.chat.common.bean;

public class RoomMovieBean {

    String title;
    String cover;
}
