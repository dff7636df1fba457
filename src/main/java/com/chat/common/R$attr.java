/*
 * Lists custom view attribute ids as static ints, one per line, ascending from 0x7f04007c to
 * 0x7f0405d4. Android's styled-attribute lookup matches these ids against attributes set in
 * layouts or styles, so a view reading one gets the value its layout gave. The fields are public
 * and non-final, so any code can overwrite one, and each read happens at run time instead of being
 * inlined.
 */
package com.chat.common;

public final class R$attr {
  public static int bottom = 0x7f04007c;
  public static int can_back = 0x7f0400a0;
  /**
   * The four container attributes share a prefix and take the consecutive ids 0x7f040157 to
   * 0x7f04015a.
   */
  public static int containerCornerRadius = 0x7f040157;
  public static int containerDeltaLength = 0x7f040158;
  public static int containerShadowColor = 0x7f040159;
  public static int containerShadowRadius = 0x7f04015a;
  public static int cpb_borderWidth = 0x7f040181;
  public static int deltaX = 0x7f0401a2;
  public static int deltaY = 0x7f0401a3;
  /**
   * The three dv attributes are consecutive, 0x7f0401cb to 0x7f0401cd, pairing a size with a focus
   * and an unfocus color.
   */
  public static int dvFocusColor = 0x7f0401cb;
  public static int dvSize = 0x7f0401cc;
  public static int dvUnFocusColor = 0x7f0401cd;
  public static int enable = 0x7f0401d7;
  public static int end = 0x7f0401da;
  public static int fitSize = 0x7f040224;
  public static int fullHeight = 0x7f040259;
  public static int gift_index = 0x7f04025c;
  public static int gtvBorderColor = 0x7f040269;
  public static int gtvBorderWidth = 0x7f04026a;
  public static int gtvEndColor = 0x7f04026b;
  /**
   * R$id holds gtvOrientationLtR and gtvOrientationTtB under the same prefix as this attribute.
   */
  public static int gtvOrientation = 0x7f04026c;
  public static int gtvStartColor = 0x7f04026d;
  public static int has_line = 0x7f040272;
  public static int has_padding_top = 0x7f040273;
  public static int img_back = 0x7f04029e;
  public static int isAnchor = 0x7f0402aa;
  public static int isShowDesc = 0x7f0402b0;
  /**
   * The six iv attributes pair a selected and an unselected form for source, text color and text
   * size, with ids running 0x7f0402cf to 0x7f0402d4 without a gap.
   */
  public static int ivSrcSelect = 0x7f0402cf;
  public static int ivSrcUnSelect = 0x7f0402d0;
  public static int ivTextColorSelect = 0x7f0402d1;
  public static int ivTextColorUnSelect = 0x7f0402d2;
  public static int ivTextSizeSelect = 0x7f0402d3;
  public static int ivTextSizeUnSelect = 0x7f0402d4;
  public static int large_action_touch_area = 0x7f0402dd;
  /**
   * maxProgress (0x7f040383) and progress (0x7f04040c) are separate attributes, so a view that
   * reads only one of them leaves the other unset.
   */
  public static int maxProgress = 0x7f040383;
  public static int progress = 0x7f04040c;
  public static int progressColor = 0x7f040410;
  public static int progressDesc = 0x7f040411;
  public static int progressDescColor = 0x7f040412;
  public static int progressRadius = 0x7f040413;
  public static int rbllBorderColor = 0x7f040425;
  public static int rbllBorderWidth = 0x7f040426;
  public static int rbllContentColor = 0x7f040427;
  public static int rbllContentEndColor = 0x7f040428;
  public static int rbllForceClip = 0x7f040429;
  /**
   * R$id holds five rbllOrientation names (None, LtR, TtB, TLtBR, TRtBL) beside this attribute.
   */
  public static int rbllGradientOrientation = 0x7f04042a;
  /**
   * rbllRadius sits before four per-corner radius attributes, 0x7f04042c to 0x7f04042f, which are
   * distinct ids that a view may read alongside it.
   */
  public static int rbllRadius = 0x7f04042b;
  public static int rbllRadiusBottomEnd = 0x7f04042c;
  public static int rbllRadiusBottomStart = 0x7f04042d;
  public static int rbllRadiusTopEnd = 0x7f04042e;
  public static int rbllRadiusTopStart = 0x7f04042f;
  public static int right_img = 0x7f04043c;
  public static int right_text_color = 0x7f04043d;
  public static int ring_color = 0x7f04043e;
  public static int ring_width = 0x7f04043f;
  public static int riv_border_color = 0x7f040441;
  public static int riv_border_width = 0x7f040442;
  public static int riv_corner_radius = 0x7f040443;
  public static int riv_corner_radius_bottom_left = 0x7f040444;
  public static int riv_corner_radius_bottom_right = 0x7f040445;
  public static int riv_corner_radius_top_left = 0x7f040446;
  public static int riv_corner_radius_top_right = 0x7f040447;
  public static int riv_mutate_background = 0x7f040448;
  public static int riv_oval = 0x7f040449;
  /**
   * riv_tile_mode and its x and y forms sit beside the ids clamp, mirror and repeat in R$id.
   */
  public static int riv_tile_mode = 0x7f04044a;
  public static int riv_tile_mode_x = 0x7f04044b;
  public static int riv_tile_mode_y = 0x7f04044c;
  /**
   * The six sidebar attributes are consecutive, 0x7f040490 to 0x7f040495.
   */
  public static int sidebar_lazy_respond = 0x7f040490;
  public static int sidebar_max_offset = 0x7f040491;
  public static int sidebar_position = 0x7f040492;
  public static int sidebar_text_alignment = 0x7f040493;
  public static int sidebar_text_color = 0x7f040494;
  public static int sidebar_text_size = 0x7f040495;
  public static int stroke_color = 0x7f040508;
  public static int stroke_width = 0x7f040509;
  public static int title_color = 0x7f0405ac;
  public static int title_right_text = 0x7f0405ad;
  public static int title_title = 0x7f0405ae;
  public static int type = 0x7f0405d4;

  /**
   * The private constructor stops instances. Every member is static, so the class is used only
   * through its fields.
   */
  private R$attr() {}
}
