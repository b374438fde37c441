/*
 * Turns the query values into a catalogue address, queues a Volley JsonArrayRequest on the
 * application's shared request queue, and maps each object of the answered array to a ContentItem.
 * load and loadMore differ only in which callback receives the list. A malformed element or a
 * network error reaches onFailed instead. setListener must have been called before the answer
 * arrives, because the field is read only at that point.
 */
package app.webview.util;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.webview.model.ContentItem;
import mfmtiaop.kmshouyji.ApplicationController;
import mfmtiaop.kmshouyji.R;

/**
 * Asks the catalogue server (the setting catalogue_url) for a page of items: type "2" the items of
 * a category, type "4" those that hold a keyword, from an offset. Results reach the listener on
 * the main thread.
 */
public class CategoryLoader {
    public interface LoadListener {
        void onLoaded(List<ContentItem> items);

        void onMoreLoaded(List<ContentItem> items);

        void onFailed();
    }

    public final Context context;
    /**
     * Read when an answer arrives, not when the request is sent, so a listener swapped in between
     * the two receives the result.
     */
    public LoadListener listener;

    public CategoryLoader(Context context) {
        this.context = context;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    /** Loads a first page; the items reach onLoaded. */
    public void load(String id, String category, String keyword, String type, String offset) {
        request(id, category, keyword, type, offset, false);
    }

    /** Loads a further page; the items reach onMoreLoaded. */
    public void loadMore(String id, String category, String keyword, String type, String offset) {
        request(id, category, keyword, type, offset, true);
    }

    private void request(String id, String category, String keyword, String type, String offset, final boolean more) {
        // The builder percent-encodes each value, and an empty value still adds its key, so
        // keyword "" puts keyword= in the query.
        String url = Uri.parse(context.getString(R.string.catalogue_url)).buildUpon()
                .appendQueryParameter("id", id)
                .appendQueryParameter("category", category)
                .appendQueryParameter("keyword", keyword)
                .appendQueryParameter("type", type)
                .appendQueryParameter("offset", offset)
                .build().toString();
        ApplicationController.getInstance().getRequestQueue().add(new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        List<ContentItem> items = new ArrayList<>();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                // optString gives an empty string for a missing key, so an object
                                // that lacks a field still yields an item; only a non-object
                                // element makes getJSONObject throw.
                                items.add(ContentItem.read(response.getJSONObject(i)::optString));
                            }
                        } catch (JSONException e) {
                            // One bad element drops the whole page, including the items already
                            // parsed.
                            listener.onFailed();
                            return;
                        }
                        // more is captured for each request, so a load and a loadMore that are in
                        // flight together each reach their own callback.
                        if (more) {
                            listener.onMoreLoaded(items);
                        } else {
                            listener.onLoaded(items);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onFailed();
                    }
                }));
    }
}
