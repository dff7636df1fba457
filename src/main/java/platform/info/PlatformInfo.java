/*
 * Eagerly created singleton that reports the platform name, fixed to "Java"; the constructor is
 * package-private.
 */
package platform.info;

public class PlatformInfo {
    private static final PlatformInfo instance = new PlatformInfo();
    private String platform = "Java";

    PlatformInfo() {
    }

    public static PlatformInfo getInstance() {
        return instance;
    }

    public String getPlatform() {
        return this.platform;
    }
}
