/*
 * Read-only view of an instance's configuration: region, package, identifier, context and keyed
 * string values.
 */
package app.sdk;

import android.content.Context;

public interface AppOptions {
  
  
  Region getRegion();
  
  
  String getProperty(String key);
  
  
  String getPackageName();
  
  
  String getString(String key, String defVal);
  
  
  String getIdentifier();
  
  
  Context getContext();
}
