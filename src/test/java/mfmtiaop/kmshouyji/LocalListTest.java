/*
 * Tests the local list: items are saved through DataLoader into the app's database, then
 * BendStoreActivity's fragment is opened and checked for paging by ten, pull-to-refresh, tapping a
 * row to play it, and an empty store. Playback is checked through Robolectric's MediaPlayer
 * shadow, which needs media info registered for a data source before that source can be played.
 */
package mfmtiaop.kmshouyji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.BendStoreFragment;
import app.ui.list.FragmentListPagerAdapter;
import app.webview.DataLoader;
import app.webview.model.ContentItem;

@RunWith(RobolectricTestRunner.class)
public class LocalListTest {

    private static String url(int i) {
        // Gives each index a distinct address. url is UNIQUE and save updates by url, so saving
        // the same index again changes that row instead of adding one.
        return "http://localhost:8765/audio/" + i + ".mp3";
    }

    private static List<String> urls(List<ContentItem> items) {
        List<String> urls = new ArrayList<>();
        for (ContentItem item : items) {
            urls.add(item.getUrl());
        }
        return urls;
    }

    private static List<String> storedUrls(DataLoader store) {
        // A limit of 100 is well above the 12 stored rows, so this returns the whole store in _id
        // order.
        return urls(store.query(0, 100));
    }

    private static BendStoreFragment open(BendStoreActivity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        final BendStoreFragment fragment = (BendStoreFragment) ((FragmentListPagerAdapter) pager.getAdapter()).fragments.get(0);
        // Waits until the fragment has built its view, which sets loadText, and has its page
        // loader.
        Loops.until(() -> fragment.loadText != null && fragment.pageLoader != null);
        return fragment;
    }

    /**
     * A tap counts as finished once no PlayThread is alive; getAllStackTraces lists only live
     * threads.
     */
    private static boolean playing() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof BendStoreFragment.BendStoreAdapter.ItemClickListener.PlayThread) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves twelve items in index order, so _id order matches index: row i has url(i) and name
     * "故事" followed by i.
     */
    private static DataLoader storeTwelveItems() {
        DataLoader store = new DataLoader(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 12; i++) {
            ContentItem item = new ContentItem();
            item.threefenlei = "故事" + i;
            item.content = "专辑";
            item.url = url(i);
            store.save(item);
        }
        return store;
    }

    @Test
    public void storedItemsPageByTenAndTapPlaysTheRow() throws InterruptedException {
        DataLoader store = storeTwelveItems();
        List<String> saved = storedUrls(store);
        assertEquals(12, saved.size());

        BendStoreActivity activity = Robolectric.buildActivity(BendStoreActivity.class).setup().get();
        final BendStoreFragment fragment = open(activity);
        // The first page holds ten items, and the adapter counts one more row for the footer,
        // which reads "加载中…" because two stored rows remain.
        assertEquals(10, fragment.items.size());
        assertEquals(11, fragment.adapter.getItemCount());
        assertEquals("加载中…", fragment.loadText.getText().toString());

        // The second page brings the last two rows. A further scroll finds none, so the footer
        // switches to "加载完成" and the list stays at 12.
        fragment.recyclerView.scrollBy(0, 100000);
        Loops.until(() -> fragment.items.size() == 12);
        assertEquals("加载中…", fragment.loadText.getText().toString());
        fragment.recyclerView.scrollBy(0, 100000);
        Loops.until(() -> "加载完成".equals(fragment.loadText.getText().toString()));
        assertEquals(12, fragment.items.size());

        // Registers media info for url(2) only, so the shadow player can take that one source;
        // 1000 is its duration in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(2)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        fragment.recyclerView.scrollToPosition(0);
        Loops.until(() -> fragment.recyclerView.findViewHolderForAdapterPosition(2) != null);
        // Item 5 is changed only in memory before the tap. The test then expects the store's row 5
        // to carry the change, with the stored rows' count and order unchanged.
        fragment.items.get(5).miaoshu = "听过";
        fragment.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Loops.until(() -> !playing());

        // The tap on row 2 plays url(2), and position 2 is recorded both under "playpos" in the
        // preferences and on the service.
        assertEquals(DataSource.toDataSource(url(2)), shadowOf(activity.playService.player).getDataSource());
        assertEquals(2, ApplicationController.getPreferences().getInt("playpos", -1));
        assertEquals(2, activity.playService.currentPosition);
        assertEquals(saved, storedUrls(store));
        assertEquals("听过", store.query(5, 1).get(0).getMiaoshu());
    }

    @Test
    public void pullDownReplacesTheFirstPageAndLoadMoreBringsTheRest() throws InterruptedException {
        DataLoader store = storeTwelveItems();
        final BendStoreFragment fragment = open(Robolectric.buildActivity(BendStoreActivity.class).setup().get());
        final DataLoader firstLoader = fragment.pageLoader;
        long now = SystemClock.uptimeMillis();
        // A press followed by a move more than PULL_DISTANCE pixels lower pulls the list down from
        // the top. The refresh is detected by pageLoader being replaced by a new object.
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 20 + XRecyclerView.PULL_DISTANCE, 0));
        Loops.until(() -> fragment.pageLoader != firstLoader);
        // Ten items after the refresh means the first page replaced the old list rather than
        // adding to it, and one more page then brings the rest in store order.
        assertEquals(10, fragment.items.size());
        fragment.recyclerView.scrollBy(0, 100000);
        Loops.until(() -> fragment.items.size() == 12);
        assertEquals(storedUrls(store), urls(fragment.items));
    }

    @Test
    public void emptyStoreShowsOnlyTheFooter() throws InterruptedException {
        // Nothing is saved in this test, so the list holds only the footer row, which reads "加载完成"
        // at once.
        BendStoreFragment fragment = open(Robolectric.buildActivity(BendStoreActivity.class).setup().get());
        assertTrue(fragment.items.isEmpty());
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("加载完成", fragment.loadText.getText().toString());
    }
}
