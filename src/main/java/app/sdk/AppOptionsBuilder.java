/*
 * Collects settings for AppOptions and hands them to AppOptionsImpl in build, together with the
 * context given there.
 */
package app.sdk;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.config.AppOptionsImpl;
import services.Service;

public final class AppOptionsBuilder {

  private final Map<String, String> properties = new HashMap<>();
  private final List<Service> interceptors =
          new ArrayList<>();
  private InputStream configStream;
  private String identifier;
  /**
   * Only the config stream has a setter, so region stays DEFAULT, identifier stays null, and the
   * map and list stay empty.
   */
  private Region region = Region.DEFAULT;


  public AppOptionsBuilder setConfigStream(InputStream configStream) {
    this.configStream = configStream;
    return this;
  }

  /**
   * The builder's own map and list objects are passed in, and the last constructor argument is
   * null.
   */
  public AppOptions build(Context context) {
    return new AppOptionsImpl(
            context, identifier, region, configStream, properties, interceptors, null);
  }
}
