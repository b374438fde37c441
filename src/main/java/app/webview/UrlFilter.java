package app.webview;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Decides which of a page's requests go to an ad host, from the host list in the app's assets
 * (one host a line; a subdomain of a listed host counts as listed).
 */
public class UrlFilter {
    /** The image in the assets that stands in for an ad image. */
    public static final String ASSET_PATH = "blank.png";
    public static final String HOSTS_PATH = "adhosts.txt";

    private static Set<String> hosts;

    /** True for a request to an ad host for an image: it is answered with the ASSET_PATH image. */
    public static boolean replaceWithAsset(Context context, String url) {
        String path = Uri.parse(url).getPath();
        return path != null && path.matches(".*\\.(png|jpe?g|gif|webp)") && shouldBlock(context, url);
    }

    /** True for any request to an ad host. */
    public static boolean shouldBlock(Context context, String url) {
        String host = Uri.parse(url).getHost();
        Set<String> listed = hosts(context);
        while (host != null && !host.isEmpty()) {
            if (listed.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            host = dot < 0 ? null : host.substring(dot + 1);
        }
        return false;
    }

    private static synchronized Set<String> hosts(Context context) {
        if (hosts == null) {
            Set<String> read = new HashSet<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(HOSTS_PATH), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        read.add(line.trim());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + HOSTS_PATH, e);
            }
            hosts = read;
        }
        return hosts;
    }
}
