/*
 * Holds the two launcher icon ids as static ints, ic_launcher and its round form.
 */
package com.chat.common;

public final class R$mipmap {
  public static int ic_launcher = 0x7f0f0003;

  public static int ic_launcher_round = 0x7f0f0004;

  private R$mipmap() {}
}
