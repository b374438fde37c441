package app.webview.util;

import java.util.ArrayList;
import java.util.List;

import app.webview.model.ContentItem;

/**
 * The items that playback reads, by position.
 */
public class PlayQueue {
    public static volatile List<ContentItem> items = new ArrayList<>();

    public static void setItems(List<ContentItem> list) {
        items = new ArrayList<>(list);
    }
}
