/*
 * Exposes performAction to JavaScript in a WebView and passes each string it receives straight to
 * the JsListener given at construction.
 */
package app.ad;

import android.webkit.JavascriptInterface;

public class JsBridge {
    public JsListener listener;

    public  JsBridge(JsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void performAction(String data) {
        listener.onAction(data);
    }

    public interface JsListener {
        void onAction(String data);
    }

}
