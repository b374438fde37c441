/*
 * Stores the running Application in a static field during onCreate so that other classes reach it
 * through getInstance. The request queue and the image loader are built on first use and reused
 * after that, and the loader shares that same queue. Preferences come from a private file named
 * after the package.
 */
package mfmtiaop.kmshouyji;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;

/**
 * The application: one Volley RequestQueue and ImageLoader for the whole app, and its preferences.
 */
public class ApplicationController extends Application {
    private static ApplicationController instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null and getPreferences would fail.
        instance = this;
    }

    public static ApplicationController getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return instance.getSharedPreferences(instance.getPackageName(), MODE_PRIVATE);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // NoCache keeps no responses, so every request goes to the network. start launches the
            // dispatcher threads; without it, added requests are never sent.
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(getRequestQueue(), new BitmapCache(8 * 1024 * 1024));
        }
        return imageLoader;
    }

    /** Keeps decoded images in memory, up to maxBytes. */
    public static class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
        public BitmapCache(int maxBytes) {
            super(maxBytes);
        }

        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Size is counted in bytes, so the 8 * 1024 * 1024 limit is memory, not an entry
            // count. A 100×100 ARGB_8888 bitmap counts 40,000 bytes, so about 209 of them fit
            // before the least recently used ones are evicted.
            return bitmap.getByteCount();
        }

        @Override
        public Bitmap getBitmap(String url) {
            return get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }
}
