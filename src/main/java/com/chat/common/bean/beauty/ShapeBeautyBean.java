/*
 * Face-shape adjustment strengths, one double per feature, all starting at 0. The BeautyConfigBean
 * copying constructor copies each of these fields by hand, so a new field here must also be added
 * there.
 */
package com.chat.common.bean.beauty;

public class ShapeBeautyBean {

    public double smile;  //笑肌
    public double philtrum;  //长人中
    public double noseLong;   //长鼻
    public double eyeRotate;  //眼睛旋转
    public double eyeSpace;  //眼睛间距
    public double canthus;   //眼角
    public double mouth;   //嘴型
    public double noseThinning;   //鼻翼瘦鼻
    public double forehead;  //额头
    public double chin;  //下巴
    public double cheekSmall;
    public double cheekV;
    public double cheekNarrow;
    public double eyeEnlarge;
    public double cheekThinning;
    public double cheekShort;
    public double cheekbones;
    public double lowJaw;
    public double eyeCircle;
}
