/*
 * Generic response envelope carrying a payload, a numeric status code and a message; the code
 * drives the error check and the checks for an expired login or a page that must close.
 */
package cn.droidlover.xdroidmvp.bean;

import cn.droidlover.xdroidmvp.net.IModel;

public class BaseModel<T> implements IModel {
    /**
     * Only this code counts as success; any other value makes isError return true.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_INFO_DISMISS = 4;
    public static final int CODE_LOGIN_INVALID = 6;                 //登录过期
    public static final int CODE_PAGE_FINISH = 10;                  // 页面需要finish
    public static final int CODE_USER_LOCK = 2042;                  // 用户被锁定
    public static final int CODE_COMMON_DIALOG = 103;               // 显示一个通用对话框
    public static final int CODE_COMMON_LINK = 105;                 // 统一处理的跳转
    public static final int CODE_PAGE_DYNAMIC_DELETE = 2068;               // 动态已删除
    public static final int CODE_LIVE_ROOM_COST = 18003;               // 直播间消耗提示
    public static final int CODE_LIVE_ROOM_CLOSE = 18004;               // 直播间结束提示
    public static final int CODE_ENTER_ROOM_WITH_PASSWORD = 100012;    // 需要输入密码的直播间

    /**
     * Payload of the response, typed by the caller through T.
     */
    public T data;
    public int code;
    public String msg;

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }

    @Override
    public boolean isError() {
        return code != CODE_SUCCESS;
    }

    public boolean isInvalidToken() {
        return code == CODE_LOGIN_INVALID;
    }

    // 接口返回这个码之后页面需要立刻运行finish
    public boolean needFinish() {
        // Three codes force a finish: 10, 2042 and 2068; for example, a code of 2068 returns true
        // while 6 returns false.
        return code == CODE_PAGE_FINISH ||
                code == CODE_USER_LOCK ||
                code == CODE_PAGE_DYNAMIC_DELETE;
    }
}
