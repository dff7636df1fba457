package app.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * All the things related to hardening user loaded web view content are placed here.
 */
public class WebViewSecurity {

  public static void disableContentAccess(WebSettings webSettings) {
    webSettings.setAllowContentAccess(false);
  }

  public static void disableFileAccess(WebSettings webSettings) {
    webSettings.setAllowFileAccess(false);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
  }

  public static void disableGeolocation(WebSettings webSettings) {
    webSettings.setGeolocationEnabled(false);
  }

  /**
   * An HTTPS page will never load HTTP subresources.
   */
  public static void applyMixedContentMode(WebSettings webSettings) {
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
  }

  public static void applyDefaults(WebSettings webSettings) {
    // No additional defaults are applied.
  }

  /**
   * Hardens a WebView instance against common attack vectors used by malicious web pages.
   */
  public static void harden(WebView webView) {
    // All the settings steps below change this same WebSettings object; removing the bridges acts
    // on the WebView itself.
    WebSettings webSettings = webView.getSettings();
    //disable getting files from the local device
    disableFileAccess(webSettings);

    //remove js bridges
    WebViewSecurity.removeJsBridges(webView);

    WebViewSecurity.applyDefaults(webSettings);

    //disable GPS
    WebViewSecurity.disableGeolocation(webSettings);

    //never load insecure content on secure pages
    WebViewSecurity.applyMixedContentMode(webSettings);

    //disable content access -> everything will have to go through public url
    WebViewSecurity.disableContentAccess(webSettings);
  }

  private static final String ACCESSIBILITY_BRIDGE = "accessibility";
  private static final String ACCESSIBILITY_TRAVERSAL_BRIDGE = "accessibilityTraversal";

  /**
   * Removes javascript bridges to Android to prevent malicious javascript from penetrating up the
   * security model of web view.
   */
  public static void removeJsBridges(WebView webView) {
    // Removes these interface names from the JavaScript exposed by the WebView, so page scripts
    // cannot reach them as Java objects.
    webView.removeJavascriptInterface("searchBoxJavaBridge_");
    webView.removeJavascriptInterface(ACCESSIBILITY_BRIDGE);
    webView.removeJavascriptInterface(ACCESSIBILITY_TRAVERSAL_BRIDGE);
  }
}
