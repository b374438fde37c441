package mfmtiaop.kmshouyji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.webview.BrowserFragment;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    private MTabActivity activity;
    private BrowserFragment fragment;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void startLauncher() {
        activity = Robolectric.buildActivity(MTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = activity.browserFragment;
        webView = fragment.webView;
        client = shadowOf(webView).getWebViewClient();
    }

    private boolean back() {
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The URLs that one progress step loads into a page, for the fragment's current site. */
    private List<String> scriptsOnProgress() {
        final List<String> loaded = new ArrayList<>();
        WebView page = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                loaded.add(url);
            }
        };
        fragment.chromeClient.onProgressChanged(page, 50);
        return loaded;
    }

    @Test
    public void launcherLoadsStartPageAndInjectsItsSiteScript() {
        assertEquals("http://m.qingting.fm", shadowOf(webView).getLastLoadedUrl());

        List<String> scripts = scriptsOnProgress();
        assertTrue(scripts.get(0).contains("app-ad-bar"));
        assertTrue(scripts.contains("javascript:setInterval(hideOther10,100);"));

        fragment.currentUrl = "m.kaolafm.com/album";
        fragment.pageMode = 2;
        scripts = scriptsOnProgress();
        assertEquals(2, scripts.size());
        assertTrue(scripts.get(0).contains("logo-i"));
        assertEquals("javascript:setInterval(hideOther,100);", scripts.get(1));
    }

    @Test
    public void pageEventsSetTabBarWebViewAndToast() {
        for (int mode = 0; mode <= 2; mode++) {
            fragment.pageMode = mode;
            client.onPageFinished(webView, "http://m.qingting.fm");
            assertEquals(mode < 2 ? View.VISIBLE : View.GONE, activity.tabBar.getVisibility());
        }

        final boolean[] cancelled = {false};
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        client.onReceivedError(webView, -2, "offline", "http://m.qingting.fm");
        assertEquals(View.GONE, webView.getVisibility());

        final boolean[] confirmed = {false};
        assertTrue(fragment.chromeClient.onJsAlert(webView, "http://m.qingting.fm", "你好",
                new JsResult(result -> confirmed[0] = true)));
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed[0]);
    }

    @Test
    public void backKeyGoesBackElseAsksToQuit() {
        shadowOf(webView).setCanGoBack(true);
        assertTrue(back());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        shadowOf(webView).setCanGoBack(false);
        assertTrue(back());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(fragment.quitDialog, dialog);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // OK calls System.exit: only cancel is clicked here.
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullScreenVideoAndBackKey() {
        assertTrue(fragment.chromeClient.getDefaultVideoPoster() != null);
        View video = new View(activity);
        final boolean[] hidden = {false};
        fragment.chromeClient.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(video, fragment.videoContainer.getChildAt(0));
        assertEquals(View.VISIBLE, fragment.videoContainer.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        assertTrue(back());
        assertTrue(hidden[0]);
        assertEquals(0, fragment.videoContainer.getChildCount());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksAreSwallowedOpenedOrLoaded() {
        for (String swallowed : new String[]{"https://promo.example/wwxx/1207ywsb.html?a=1",
                "http://www.landing.example/hmwwxx/x", "alipays:pay", "qingtingfm://app:open"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView, swallowed));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=x", intent.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.qingting.fm/channels"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabBarOpensListPages() {
        int[] buttons = {R.id.tab_category, R.id.tab_search, R.id.tab_local};
        Class<?>[] pages = {SecFlActivity.class, SearchActivity.class, BendStoreActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
