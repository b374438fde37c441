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
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        fragment.webView.setVisibility(View.GONE);
    }
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {

        sslErrorHandler.cancel();
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        if (fragment.pageMode == 0||fragment.pageMode == 1){
            fragment.activity.tabBar.setVisibility(View.VISIBLE);
        }else{
            fragment.activity.tabBar.setVisibility(View.GONE);
        }
        super.onPageFinished(view, url);
    }
}
