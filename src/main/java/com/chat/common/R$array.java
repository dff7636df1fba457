/*
 * Lists array resource ids as static ints, ascending from 0x7f030004. A caller passes one to a
 * Resources array getter to read that array's items.
 */
package com.chat.common;

public final class R$array {
  public static int emo_dice = 0x7f030004;

  public static int emo_finger_guessing = 0x7f030005;

  public static int emo_interact = 0x7f030006;

  public static int emo_interact_id = 0x7f030007;

  public static int emo_list = 0x7f030008;

  public static int language = 0x7f03000a;

  public static int language_name = 0x7f03000b;

  private R$array() {}
}
