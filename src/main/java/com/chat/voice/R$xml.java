/*
 * Holds integer resource ids for two XML resources as static fields.
 */
package com.chat.voice;

public final class R$xml {
  private R$xml() {}

  public static int network_security_config = 2132082690;

  public static int provider_paths = 2132082691;
}
