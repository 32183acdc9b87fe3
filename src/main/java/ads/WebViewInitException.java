/*
 * Checked exception with a fixed message that wraps the underlying cause.
 */
package ads;

public final class WebViewInitException extends Exception {
    public WebViewInitException(Throwable cause) {
        super("Webview initialization failed.", cause);
    }
}
