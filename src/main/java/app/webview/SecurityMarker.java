package app.webview;

/**
 * Empty marker interface; implementing it adds no methods or behavior.
 */
public interface SecurityMarker {}
