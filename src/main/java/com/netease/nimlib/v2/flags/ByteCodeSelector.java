/*
 * Turns a boolean flag into one of two constant byte values. The methods are pure static
 * functions: they hold no state and read nothing but their argument, so they can be called from
 * any thread in any order.
 */
package com.netease.nimlib.v2.flags;

// Each method picks one of two fixed byte codes depending on the flag.
public class ByteCodeSelector {

  /**
   * In every pair the true branch returns the first number in the method name. For example,
   * selectCode30Or7(true) gives 30 and selectCode30Or7(false) gives 7. All the values are below
   * 127, so the casts never wrap.
   */
  public static byte selectCode30Or7(boolean isTeamAudio) {
    return isTeamAudio ? (byte) 30 : (byte) 7;
  }

  public static byte selectCode31Or8(boolean isTeamAudio) {
    return isTeamAudio ? (byte) 31 : (byte) 8;
  }

  public static byte selectCode32Or21(boolean isTeamAudio) {
    return isTeamAudio ? (byte) 32 : (byte) 21;
  }

  public static byte selectCode33Or23(boolean isTeamAudio) {
    return isTeamAudio ? (byte) 33 : (byte) 23;
  }

  /**
   * These four follow the same pattern with a flag named isResponse. When the flag is true they
   * return 29, 34, 35 or 36.
   */
  public static byte selectCode29Or6(boolean isResponse) {
    return isResponse ? (byte) 29 : (byte) 6;
  }

  public static byte selectCode34Or3(boolean isResponse) {
    return isResponse ? (byte) 34 : (byte) 3;
  }

  public static byte selectCode35Or12(boolean isResponse) {
    return isResponse ? (byte) 35 : (byte) 12;
  }

  public static byte selectCode36Or13(boolean isResponse) {
    return isResponse ? (byte) 36 : (byte) 13;
  }

}
