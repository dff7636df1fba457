/*
 * Skin retouching strengths, one double per effect, starting at 0.
 */
package com.chat.common.bean.beauty;

public class SkinBeautyBean {

    public double white; //美白
    public double blur; //磨皮
    public double eyeBright;    //亮眼
    public double toothWhite;   //白牙
    public double nasolabial;  //祛法令纹
    public double pouch;//祛眼袋
    public double red;
    public double sharpen;//锐化滤镜 默认20

    /**
     * Treats 0 as unset and stores 20 in its place, so 0 becomes 20 while 35 stays 35.
     */
    public double getSharpen() {
        if (sharpen == 0) {
            sharpen = 20;
        }
        return sharpen;
    }
}
