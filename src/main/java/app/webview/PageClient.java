package app.webview;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public class PageClient extends BrowserFragment.RequestClient {
    public final BrowserFragment fragment;
    public PageClient(BrowserFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }
    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        fragment.webView.setVisibility(View.GONE);
    }
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {

        sslErrorHandler.cancel();
    }
    @Override
    public void onPageFinished(WebView webView, String str) {
        if (fragment.pageMode == 0||fragment.pageMode == 1){
            fragment.activity.tabBar.setVisibility(View.VISIBLE);
        }else{
            fragment.activity.tabBar.setVisibility(View.GONE);
        }
        super.onPageFinished(webView, str);
    }
}
