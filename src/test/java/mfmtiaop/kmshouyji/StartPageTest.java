package mfmtiaop.kmshouyji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    @Test
    public void launcherLoadsStartPage() {
        MTabActivity activity = Robolectric.buildActivity(MTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.browserFragment.webView;
        assertEquals("http://m.qingting.fm", shadowOf(webView).getLastLoadedUrl());
    }
}
