/*
 * Static factories build command messages made of a type code plus params; type 2013 commands
 * differ only by subAction, and each call returns a new object.
 */
package com.chat.common.bean;

public class BaiShunCallBean {
    public int type;
    public Params params;

    public static BaiShunCallBean queryMusic() {
        BaiShunCallBean bean = new BaiShunCallBean();
        bean.type = 2012;
        bean.params = new Params();
        return bean;
    }

    public static BaiShunCallBean openRule() {
        BaiShunCallBean bean = new BaiShunCallBean();
        bean.type = 2013;

        bean.params = new Params();
        bean.params.subAction = 1001;
        return bean;
    }

    public static BaiShunCallBean openStore() {
        BaiShunCallBean bean = new BaiShunCallBean();
        bean.type = 2013;
        bean.params = new Params();
        bean.params.subAction = 1002;
        return bean;
    }

    /**
     * open true sets both background music and sound effect status to 0, and false sets both to 1.
     */
    public static BaiShunCallBean openMusic(boolean open) {
        BaiShunCallBean bean = new BaiShunCallBean();
        bean.type = 2013;

        bean.params = new Params();
        bean.params.subAction = 1003;
        bean.params.subMsg = new SubMsg();

        bean.params.subMsg.bgmStatus = open ? 0 : 1;
        bean.params.subMsg.seStatus = open ? 0 : 1;
        return bean;
    }

    public static BaiShunCallBean hideSystemBar() {
        BaiShunCallBean bean = new BaiShunCallBean();
        bean.type = 2011;

        bean.params = new Params();
        // These fields are Boolean wrappers, so factories that never set them leave them null
        // rather than false.
        bean.params.settingButton = false;
        bean.params.mallButton = false;
        return bean;
    }

    public static class Params {
        public Boolean settingButton;
        public Boolean mallButton;
        /**
         * Stays 0 unless a factory sets it; queryMusic and hideSystemBar leave it at 0.
         */
        public int subAction;
        public SubMsg subMsg;
    }

    public static class SubMsg {
        public int bgmStatus;
        public int seStatus;
    }
}
