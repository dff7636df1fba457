/*
 * Lists color resource ids as static ints for Android color lookups such as getColor, which turn
 * an id into an ARGB value. Ids increase down the file from 0x7f06003d. A field's value is only a
 * lookup key, never the color itself, so arithmetic on it yields nothing meaningful.
 */
package com.chat.common;

public final class R$color {
  public static int colorAccent = 0x7f06003d;

  public static int colorPrimary = 0x7f06003e;

  public static int colorPrimaryDark = 0x7f06003f;

  public static int color_004B85 = 0x7f060040;

  public static int color_080e1d = 0x7f060041;

  public static int color_100E0C = 0x7f060042;

  public static int color_181818 = 0x7f060043;

  public static int color_202534 = 0x7f060044;

  public static int color_292F3E = 0x7f060045;

  public static int color_2E34E9 = 0x7f060046;

  public static int color_2a1f1c = 0x7f060047;

  public static int color_2f2424 = 0x7f060048;

  public static int color_333333 = 0x7f060049;

  public static int color_343434 = 0x7f06004a;

  public static int color_362704 = 0x7f06004b;

  /**
   * color_3640D03 (0x7f06004c) and color_640D03 (0x7f060053) are separate fields, so using one in
   * place of the other reads a different resource.
   */
  public static int color_3640D03 = 0x7f06004c;

  public static int color_3E1200 = 0x7f06004d;

  public static int color_3F239F = 0x7f06004e;

  public static int color_402D23 = 0x7f06004f;

  public static int color_511A0B = 0x7f060050;

  public static int color_516271 = 0x7f060051;

  public static int color_5C42F7 = 0x7f060052;

  public static int color_640D03 = 0x7f060053;

  public static int color_6547FE = 0x7f060054;

  public static int color_666666 = 0x7f060055;

  public static int color_6699FF = 0x7f060056;

  public static int color_732620 = 0x7f060057;

  public static int color_74BFF7 = 0x7f060058;

  public static int color_7D2305 = 0x7f060059;

  public static int color_803A17 = 0x7f06005a;

  public static int color_8161fa = 0x7f06005b;

  public static int color_853006 = 0x7f06005c;

  public static int color_8E6342 = 0x7f06005d;

  public static int color_8f3a07 = 0x7f06005e;

  public static int color_999999 = 0x7f06005f;

  /**
   * Java names are case-sensitive, so color_AA6828 (0x7f060060) and color_aa6828 (0x7f06006c) are
   * two fields pointing at two resources.
   */
  public static int color_AA6828 = 0x7f060060;

  public static int color_B069FF = 0x7f060061;

  public static int color_CB4300 = 0x7f060062;

  public static int color_D9D9D9 = 0x7f060063;

  public static int color_E7E8E8 = 0x7f060064;

  public static int color_EF9138 = 0x7f060065;

  public static int color_F4D581 = 0x7f060066;

  public static int color_F4F4F4 = 0x7f060067;

  public static int color_FF7F00 = 0x7f060068;

  public static int color_FFDDB9 = 0x7f060069;

  public static int color_FFF1A3 = 0x7f06006a;

  /**
   * This field is distinct from color_AA6828 above, though the names differ only in letter case.
   */
  public static int color_aa6828 = 0x7f06006c;

  public static int color_cc000000 = 0x7f060074;

  public static int color_cccccc = 0x7f060075;

  public static int color_d0d0d0 = 0x7f060076;

  public static int color_d4d5fd = 0x7f060077;

  public static int color_f26e4a = 0x7f060079;

  public static int color_f7d64d = 0x7f06007a;

  public static int color_f7f7f7 = 0x7f06007b;

  public static int color_fbdabb = 0x7f06007c;

  public static int color_half_black = 0x7f060084;

  public static int color_line = 0x7f060085;

  public static int color_theme = 0x7f06008a;

  public static int color_theme_sub = 0x7f06008b;

  /**
   * transparent and white jump to 0x7f0603aa and 0x7f0603ab, well above the color_ run, while
   * keeping the ascending order.
   */
  public static int transparent = 0x7f0603aa;

  public static int white = 0x7f0603ab;

  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private R$color() {}
}
