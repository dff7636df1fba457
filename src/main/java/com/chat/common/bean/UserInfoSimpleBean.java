/*
 * Lightweight user summary in which userid and every other field is text.
 */
package com.chat.common.bean;

public class UserInfoSimpleBean {

       public  String  userid;
       public  String  avatar;
       public  String  value;
       public  String  nickname;
       public  String  icon;
}
