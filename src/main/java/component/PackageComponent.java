package component;

/**
 * Per-package objects (app.registry.PackageInstances): the package they belong to.
 */
public interface PackageComponent {
    String getPackageName();
}
