/*
 * Lists animation resource ids as public static ints for Android animation and transition calls.
 * The fields are not final, so they are not compile-time constants and cannot serve as switch case
 * labels.
 */
package com.chat.common;

public final class R$anim {
  public static int anim_live_gift_in = 0x7f01000e;

  public static int anim_live_gift_in_ar = 0x7f01000f;

  public static int anim_live_gift_out = 0x7f010010;

  public static int dialog_bottom_enter = 0x7f010021;

  public static int dialog_bottom_exit = 0x7f010022;

  public static int enter_end = 0x7f010023;

  public static int enter_start = 0x7f010024;

  public static int exit_end = 0x7f010025;

  public static int exit_start = 0x7f010026;

  public static int like_scale = 0x7f01002b;

  private R$anim() {}
}
