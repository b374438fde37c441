package mfmtiaop.kmshouyji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;

import app.webview.UrlFilter;

@RunWith(RobolectricTestRunner.class)
public class RequestFilterTest {

    @Test
    public void adRequestsAreReplacedOrBlockedAndOthersLoad() throws IOException {
        MTabActivity activity = Robolectric.buildActivity(MTabActivity.class).setup().get();
        WebView webView = activity.browserFragment.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        byte[] placeholder = readAll(activity.getAssets().open(UrlFilter.ASSET_PATH));

        for (String image : new String[]{"http://pos.baidu.com/s/banner.png?x=1", "HTTPS://STATS.G.DOUBLECLICK.NET/AD.JPG",
                "http://ad.example/a/b.webp"}) {
            WebResourceResponse response = client.shouldInterceptRequest(webView, image);
            assertEquals("image/png", response.getMimeType());
            assertArrayEquals(placeholder, readAll(response.getData()));
        }

        for (String other : new String[]{"http://pos.baidu.com/s/ad.js", "http://tpc.googlesyndication.com/frame.html",
                "http://ad.example/b.png.html"}) {
            WebResourceResponse response = client.shouldInterceptRequest(webView, other);
            assertNull(response.getMimeType());
            assertNull(response.getData());
        }

        for (String page : new String[]{"http://m.qingting.fm/logo.png", "http://notad.example/x.png",
                "http://baidu.com/pos.baidu.com.png"}) {
            assertNull(client.shouldInterceptRequest(webView, page));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
