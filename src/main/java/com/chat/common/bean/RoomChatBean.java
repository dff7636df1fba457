/*
 * A room chat message made of a type code and a body. Server types are listed from 1 to 16, and
 * the factories build client-side messages: 2001 for an activity and 2002 for a game, both above
 * MSG_MAX_TYPE, so needRemove reports them true. The greeting factory instead reuses system type 2
 * and marks the body with isSayHello. Some predicates merge types: type 5 also counts as a user
 * message and type 13 as a bqb message.
 */
package com.chat.common.bean;

public class RoomChatBean {

    public int type;
    public RoomChatBodyBean body;


    // 1  用户消息
    // 2  系统消息
    // 3  进房间
    // 4  礼物消息
    // 5  弹幕消息
    // 8  转盘游戏
    // 9  竞猜
    // 10  房间红包
    // 11 表情
    // 12  搜狗表情
    // 13  蛋蛋表情
    // 14 房间等级升级通知
    // 15 新用户欢迎进房
    // 16 玩家加入游戏


    private static final int MSG_MAX_TYPE = 16;

    //私有 自己生成的消息
    public static RoomChatBean getRoomActMsg(RoomActBean roomActBean) {
        // Wraps the activity in a fresh body and tags it 2001, a value outside the server range.
        RoomChatBean chatBean = new RoomChatBean();
        chatBean.body = new RoomChatBodyBean();
        chatBean.body.roomActBean = roomActBean;
        chatBean.type = 2001;
        return chatBean;
    }

    public static RoomChatBean getGameMsg(RoomInitResult.Game game) {
        RoomChatBean chatBean = new RoomChatBean();
        chatBean.body = new RoomChatBodyBean();
        chatBean.body.gameMsg = game;
        chatBean.type = 2002;
        return chatBean;
    }

    public static RoomChatBean getSayHelloMsg() {
        RoomChatBean chatBean = new RoomChatBean();
        chatBean.body = new RoomChatBodyBean();
        chatBean.body.isSayHello = true;
        // Shares type 2 with server system messages, so isSystemMsg is true; only body.isSayHello
        // tells the two apart.
        chatBean.type = 2;
        return chatBean;
    }


    public boolean isUserEnterGame() {
        return type == 16;
    }

    public boolean isRoomActMsg() {
        return type == 2001;
    }

    public boolean isGameMsg() {
        return type == 2002;
    }


    public boolean isUserMsg() {
        // Danmu messages, type 5, count as user messages too.
        return type == 1 || isDanMuMsg();
    }

    public boolean isSystemMsg() {
        return type == 2;
    }

    public boolean isEnterMsg() {
        return type == 3;
    }

    public boolean isNewUserEnter(){
        return type == 15;
    }

    public boolean isGiftMsg() {
        return type == 4;
    }

    public boolean isDanMuMsg() {
        return type == 5;
    }

    public boolean isEmoMsg() {
        return type == 11;
    }

    public boolean isBqbMsg() {
        // Type 13, checked through isExtensiveEmoMsg, counts here as well.
        return type == 12 || isExtensiveEmoMsg();
    }

    public boolean isExtensiveEmoMsg(){
        return type == 13;
    }

    public boolean isRedPackageMsg()  {
        return type == 10;
    }

    public boolean isRoomLevelUp(){
        return type == 14;
    }

    public boolean isSweetDrawMsg(){
        return type == 8;
    }

    public boolean isGuessingMsg(){
        return type == 9;
    }

    public long getUserId() {
        // Gives 0 when the body or its user info is absent.
        if (body != null && body.userInfo != null) {
            return body.userInfo.userid;
        }
        return 0;
    }

    public boolean needRemove() {
        // True for every type above 16, including the client-built 2001 and 2002.
        return type > MSG_MAX_TYPE;
    }
}
