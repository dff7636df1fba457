/*
 * Lists theme and style resource ids as static ints. Each is passed to Android calls that accept a
 * style id, such as setTheme or a dialog constructor, and a style applies a set of attribute
 * values at once.
 */
package com.chat.common;

public final class R$style {
  public static int AppTheme = 0x7f13000b;

  public static int FullScreenDialogStyle = 0x7f13012e;

  public static int NoAdjustDialog = 0x7f130153;

  public static int Theme_imgFullScreen = 0x7f13029c;

  public static int TranslucentTheme = 0x7f130310;

  public static int TransparentTheme = 0x7f130311;

  /**
   * dialogBottomAnim (0x7f13049c) is a style id, separate from the dialog_bottom animations in
   * R$anim.
   */
  public static int dialogBottomAnim = 0x7f13049c;

  public static int dialog_style = 0x7f1304a0;

  public static int flag = 0x7f1304a4;

  public static int intro_dialog = 0x7f1304a8;

  public static int intro_dialog_not_floating = 0x7f1304a9;

  public static int line = 0x7f1304aa;

  public static int no_bg_dialog = 0x7f1304ad;

  public static int splash_style = 0x7f1304b2;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$style() {}
}
