/*
 * Public entry point for an app instance, with every operation delegated to AppInstanceImpl. It
 * covers lookup by options, a default instance, and typed service, options, name and context
 * accessors.
 */
package app.sdk;

import android.content.Context;
import android.util.Log;

import app.sdk.core.AppInstanceImpl;

public abstract class AppInstance {
  
  
  public static AppInstance getInstance(AppOptions options) {
    return AppInstanceImpl.getInstance(options);
  }
  
  
  public static AppInstance getDefaultInstance() {
    
    return AppInstanceImpl.getDefaultInstance();
  }
  
  
  public abstract <T> T getService(Class<? super T> service);
  
  
  public abstract AppOptions getOptions();
  
  
  public abstract String getName();
  
  
  public abstract Context getContext();
  
  
  /**
   * Synchronized so that concurrent initialize calls reach AppInstanceImpl one at a time.
   */
  public static synchronized void initialize(Context context) {
    Log.i("AGConnectInstance", "AGConnectInstance#initialize");
    AppInstanceImpl.initialize(context);
  }
}
