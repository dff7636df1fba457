/*
 * Abstract holder of one eagerly created BootstrapImpl, whose initAsync takes a single-method
 * FinishCallback.
 */
package app.sdk;

import app.sdk.core.BootstrapImpl;

public abstract class Bootstrap {
  
  public interface FinishCallback {
    void onFinish();
  }
  
  private static final Bootstrap instance = new BootstrapImpl();
  
  public abstract void initAsync(FinishCallback callback);
  
  
  public static Bootstrap getInstance() {
    return instance;
  }
}
