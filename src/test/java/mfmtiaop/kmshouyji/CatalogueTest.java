/*
 * Runs the category, search and third-level pages under Robolectric against an HTTP server that is
 * started once for the class on CatalogueServer's default port and data, so every test shares it.
 * The tests wait on conditions with Loops.until. Touch state is read straight from the window
 * flags, and list refreshes are counted through an adapter data observer. One test stops the
 * server to force failures and restarts it in a finally block so that later tests still find it.
 */
package mfmtiaop.kmshouyji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import app.ui.list.CategoryFragment;
import app.ui.list.FragmentListPagerAdapter;
import app.ui.list.SearchFragment;
import app.webview.model.ContentItem;
import app.webview.util.CategoryLoader;
import catalogue.CatalogueServer;

/** Category pages, search and the third-level page, against the catalogue stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Every test here, and the restart in the failure test, binds this same port, so the port
        // must be free when the class starts.
        server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT, Path.of(CatalogueServer.DEFAULT_DATA));
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    private static List<String> names(List<ContentItem> items) {
        List<String> names = new ArrayList<>();
        for (ContentItem item : items) {
            names.add(item.getThreefenlei());
        }
        return names;
    }

    private static boolean touchable(BaseActivity activity) {
        // Touch counts as on when FLAG_NOT_TOUCHABLE is absent; this is the flag that
        // BaseActivity.setTouchable adds or clears.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /** Counts the adapter's notifyDataSetChanged calls from now on. */
    private static int[] countChanges(RecyclerView.Adapter<?> adapter) {
        // A one-element array lets the anonymous observer increment a value the test reads. Only
        // onChanged counts, so item-range notifications are not counted.
        final int[] changes = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        return changes;
    }

    /** Taps the row at position and opens the page it asks for. */
    private static threelistActivity tap(RecyclerView list, BaseActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen. The click must start threelistActivity, which is checked by class
        // name. The page is then built from that same intent, so its extras are exactly what the
        // tap sent.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(threelistActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(threelistActivity.class, intent).setup().get();
    }

    @Test
    public void categoryPagesLoadPageByPageAndOpenTheTappedRow() throws InterruptedException {
        SecFlActivity activity = Robolectric.buildActivity(SecFlActivity.class).setup().get();
        List<?> fragments = ((FragmentListPagerAdapter) activity.viewPager.getAdapter()).fragments;
        final CategoryFragment first = (CategoryFragment) fragments.get(0);
        assertEquals(activity.categories.length, fragments.size());
        // The first category's first page holds ten items, and touch must be back on once they
        // have arrived.
        Loops.until(() -> first.items.size() == 10);
        assertEquals("小红帽", first.items.get(0).getThreefenlei());
        assertTrue(touchable(activity));

        // Each scroll far past the end asks for another page, so the list grows 10, 20, 23: the
        // third page is short, with three items.
        first.recyclerView.scrollBy(0, 100000);
        Loops.until(() -> first.items.size() == 20);
        assertEquals("渔夫和金鱼", first.items.get(19).getThreefenlei());
        first.recyclerView.scrollBy(0, 100000);
        Loops.until(() -> first.items.size() == 23);

        // Counting starts after 23 items, so the one change awaited answers the fourth scroll. It
        // brings no items, the list stays at 23, and the footer reads "加载完成".
        final int[] changes = countChanges(first.adapter);
        first.recyclerView.scrollBy(0, 100000);
        Loops.until(() -> changes[0] == 1);
        assertEquals(23, first.items.size());
        assertEquals("加载完成", first.loadText.getText().toString());

        // Row 22 is the last of the 23 items. Its page shows the row's name and receives the cover
        // address, and the wait proves the image really loads from the server through the shared
        // ImageLoader.
        threelistActivity page = tap(first.recyclerView, activity, 22);
        assertEquals("http://localhost:8765/cover.png", page.getIntent().getStringExtra("tupian"));
        assertEquals("彼得潘", ((TextView) page.findViewById(R.id.threename)).getText().toString());
        final NetworkImageView image = page.findViewById(R.id.threeimage);
        Loops.until(() -> image.getDrawable() != null);

        // Selecting page 1 then yields the second category's own five items, separate from the
        // first page's list.
        activity.viewPager.setCurrentItem(1);
        final CategoryFragment second = (CategoryFragment) fragments.get(1);
        Loops.until(() -> second.items.size() == 5);
        assertEquals("狐狸和乌鸦", second.items.get(0).getThreefenlei());
    }

    @Test
    public void swipingToTheLastCategoryAndBackLeavesTouchOnAndEachPageOnce() throws InterruptedException {
        final SecFlActivity activity = Robolectric.buildActivity(SecFlActivity.class).setup().get();
        List<?> fragments = ((FragmentListPagerAdapter) activity.viewPager.getAdapter()).fragments;
        // Expected first-page sizes of the four category pages, in pager order.
        int[] sizes = {10, 5, 4, 3};
        for (int page = 0; page < sizes.length; page++) {
            final CategoryFragment fragment = (CategoryFragment) fragments.get(page);
            final int size = sizes[page];
            activity.viewPager.setCurrentItem(page);
            // Each page must both hold its items and give touch back before the next one is
            // selected.
            Loops.until(() -> fragment.items.size() == size && touchable(activity));
        }
        // Returning to pages that are already loaded must leave touch on, so this is checked right
        // after selecting, without waiting.
        activity.viewPager.setCurrentItem(2);
        assertTrue(touchable(activity));
        for (int page = 1; page >= 0; page--) {
            activity.viewPager.setCurrentItem(page);
            Loops.until(() -> touchable(activity));
        }
        // The sizes being unchanged shows that returning to a page neither reloads nor appends its
        // items a second time.
        for (int page = 0; page < sizes.length; page++) {
            assertEquals(sizes[page], ((CategoryFragment) fragments.get(page)).items.size());
        }
    }

    @Test
    public void failedLoadEndsRefreshAndGivesTouchBack() throws Exception {
        // With the server stopped, the first page's request fails. Touch is off while the request
        // is pending, comes back after the failure, and the list gets one refresh with no items.
        server.stop(0);
        try {
            SecFlActivity activity = Robolectric.buildActivity(SecFlActivity.class).setup().get();
            final CategoryFragment first = (CategoryFragment) ((FragmentListPagerAdapter) activity.viewPager.getAdapter()).fragments.get(0);
            final int[] changes = countChanges(first.adapter);
            assertFalse(touchable(activity));
            Loops.until(() -> changes[0] == 1);
            assertTrue(touchable(activity));
            assertTrue(first.items.isEmpty());
        } finally {
            // Restarting in finally rebinds the shared port, so the later tests in the class still
            // reach a server even if an assertion here fails.
            startServer();
        }
    }

    @Test
    public void badRequestCallsOnFailed() throws InterruptedException {
        SecFlActivity activity = Robolectric.buildActivity(SecFlActivity.class).setup().get();
        CategoryLoader loader = new CategoryLoader(activity);
        final List<String> calls = new ArrayList<>();
        loader.setListener(new CategoryLoader.LoadListener() {
            @Override
            public void onLoaded(List<ContentItem> items) {
                calls.add("loaded");
            }

            @Override
            public void onMoreLoaded(List<ContentItem> items) {
                calls.add("more");
            }

            @Override
            public void onFailed() {
                calls.add("failed");
            }
        });
        // Type "9" is neither "2" nor "4". Because this goes through loadMore, success would add
        // "more", so the test accepts only "failed".
        loader.loadMore("", "童话故事", "", "9", "0");
        Loops.until(() -> !calls.isEmpty());
        // Comparing the whole list also proves that exactly one callback had run by then.
        assertEquals(List.of("failed"), calls);
    }

    @Test
    public void searchListsMatchesOfTheFirstWord() throws InterruptedException {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.searchtext)).setText(" 乌鸦  狐狸 ");
        activity.findViewById(R.id.searchbutton).performClick();
        assertArrayEquals(new String[]{"乌鸦", "狐狸"}, activity.keywords);
        // Idling runs the pending fragment transaction, so findFragmentById can find the new
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        final SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.searchresult);
        // Only one match comes back, and loadText being set shows that the fragment's view exists
        // before its footer text is read.
        Loops.until(() -> fragment.items.size() == 1 && fragment.loadText != null);
        assertEquals(List.of("狐狸和乌鸦"), names(fragment.items));
        assertEquals("加载完成", fragment.loadText.getText().toString());
        assertEquals("狐狸和乌鸦", ((TextView) tap(fragment.recyclerView, activity, 0).findViewById(R.id.threename)).getText().toString());

        final int[] changes = countChanges(fragment.adapter);
        // A refresh reloads the same search. After its one change the list still holds a single
        // item, so the old results are replaced, not appended to.
        fragment.recyclerView.refresh();
        Loops.until(() -> changes[0] == 1);
        assertEquals(List.of("狐狸和乌鸦"), names(fragment.items));
    }
}
