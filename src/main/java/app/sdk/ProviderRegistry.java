/*
 * Static, process-wide map from string keys to providers that each turn AppOptions into a string.
 */
package app.sdk;

import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry {
  private static final Map<String, Provider> providers = new HashMap<>();

  
  public interface Provider {
    String provide(AppOptions options);
  }

  /**
   * Returns the live, unsynchronized map, so callers can change the registry directly.
   */
  public static Map<String, Provider> getProviders() {
    return providers;
  }

  /**
   * put replaces any provider already registered under the key.
   */
  public static void register(String key, Provider providerClass) {
    providers.put(key, providerClass);
  }
}
