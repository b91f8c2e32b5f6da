package cn.raltalix.app.duobao.ui.widget;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the web view's error panel when a page fails and hides it when a page starts loading.
 */
class JSBridgeWebViewClient extends WebViewClient {

    final JSBridgeWebView webView;

    JSBridgeWebViewClient(JSBridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.hideError();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        webView.showError();
    }
}
