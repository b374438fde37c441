/*
 * Lists stored content items from a local DataLoader in pages of 10, with pull-to-refresh and
 * load-more. A refresh, also started by loadData, waits 500 ms, turns touch off and replaces items
 * with the first page; load-more appends the page that starts at items.size(). The adapter adds
 * one footer row after the items, and the footer's text view, captured in loadText, is set to the
 * finished text when no more rows come back. Tapping a row starts a worker thread that gives a
 * copy of the list to the play queue, plays that position through the host's play service, stores
 * it as "playpos" and saves every shown item.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.webview.DataLoader;
import app.webview.DividerDecoration;
import app.webview.model.ContentItem;
import app.webview.util.PlayQueue;
import app.webview.util.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import mfmtiaop.kmshouyji.ApplicationController;
import mfmtiaop.kmshouyji.BendStoreActivity;
import mfmtiaop.kmshouyji.R;

public class BendStoreFragment extends BaseListFragment implements XRecyclerView.LoadingListener {

    public XRecyclerView recyclerView;
    public BendStoreActivity bendStoreActivity;
    public List<ContentItem> pageItems;
    /**
     * Backing list for the adapter; the adapter reports its size plus one footer row.
     */
    public List<ContentItem> items;
    public d.c.a.a.a_2<ContentItem> adapter;
    /**
     * Made on each first-page load and reused by onLoadMore, so load-more needs a refresh to have
     * run first.
     */
    public DataLoader pageLoader;
    public ImageLoader imageLoader;
    /**
     * Used only by the play thread to save items; pageLoader serves the queries.
     */
    public DataLoader itemLoader;
    public Handler handler;
    /**
     * Null until the footer holder has been created, so each write to it checks for null first.
     */
    public TextView loadText = null;

    public BendStoreFragment() {
        items = new ArrayList<>();
        handler = new Handler();
        pageItems = new ArrayList<>();
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SpacingDecoration(0, 30));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept when the view is created again, so the application's loader is fetched only on the
        // first initViews.
        if (imageLoader == null) {
            imageLoader = ApplicationController.getInstance().getImageLoader();
        }
        itemLoader = new DataLoader(getActivity());
        adapter = new BendStoreAdapter(this, getActivity(), R.layout.historyitem, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
    }

    @Override
    public void loadData() {
        // Starts the pull-refresh, which reaches onRefresh through the loading listener set in
        // initViews.
        recyclerView.refresh();
    }

    /**
     * Queries offset 0 for up to 10 rows and puts them in place of what items held. A first page
     * shorter than 10, e.g. 7 rows, sets the footer to its finished text at once.
     */
    public final void loadFirstPage() {
        pageItems.clear();

        pageLoader = new DataLoader(getActivity());
        pageItems = pageLoader.query(0, 10);
        items.clear();
        items.addAll(pageItems);
        if (pageItems.size() < 10 && loadText != null) {
            loadText.setText("加载完成");
        }
        adapter.notifyDataSetChanged();
        // Ends the refresh spinner, then turns touch back on after onRefresh and loadIfReady
        // turned it off.
        recyclerView.refreshComplete();
        bendStoreActivity.setTouchable(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The same host that the base class stores as activity, typed so the play service can be
        // reached; the cast fails for any other host.
        bendStoreActivity = (BendStoreActivity) getActivity();
    }

    @Override
    public void onRefresh() {
        // Posted to the handler made in the constructor, so the first page is queried 500 ms after
        // the pull.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bendStoreActivity.setTouchable(false);
                loadFirstPage();
            }
        }, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page;
    }


    public class BendStoreFooterHolder extends d.c.a.a.c.c_2 {
        public BendStoreFooterHolder(Context ctx, View v) {
            super(ctx, v);
            // Gives the footer's text view to the fragment so the loads can mark the list
            // finished.
            loadText = v.findViewById(R.id.loadtext);
        }
    }


    @Override
    public void onLoadMore() {
        pageItems.clear();
        // The offset is the current count: with 23 items shown, the query asks for up to 10 rows
        // starting at row 23.
        pageItems = pageLoader.query(items.size(), 10);
        // Only an empty page marks the end here; a short page such as 4 rows leaves the footer
        // text as it was.
        if (pageItems.size() == 0 && loadText != null) {
            loadText.setText("加载完成");
        }
        items.addAll(pageItems);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    public class BendStoreAdapter extends d.c.a.a.a_2<ContentItem> {
        private final BendStoreFragment fragment;

        public BendStoreAdapter(BendStoreFragment fragment,
                         Context ctx, int layoutId, List<ContentItem> items) {
            super(ctx, layoutId, items);
            this.fragment = fragment;
        }

        @Override
        public void onBindViewHolder(d.c.a.a.c.c_2 holder, int position) {

            // The footer sits at position items.size(), so this guard leaves it unbound.
            if (position < fragment.items.size()) {
                holder.a(R.id.content, fragment.items.get(position).getContent());
                holder.a(R.id.threefenlei, fragment.items.get(position).getThreefenlei());

                NetworkImageView imageView = holder.b_4.findViewById(R.id.itemImageNetworkGrid);
                imageView.setImageUrl(fragment.items.get(position).getTupian(), fragment.imageLoader);
                // Each bind makes a new listener that holds the position of that bind.
                holder.b_4.setOnClickListener(new ItemClickListener(this, position));
            }
        }

        // View type 1 is the footer row after the last item
        @Override
        public int getItemViewType(int position) {
            // The footer is the row at items.size(), the extra row counted in getItemCount.
            if (position == fragment.items.size()) {
                return 1;
            }
            return super.getItemViewType(position);
        }

        @Override
        public d.c.a.a.c.c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = View.inflate(fragment.getActivity(), R.layout.wrecyclerview_footer, null);
                return fragment.new BendStoreFooterHolder(fragment.getActivity(), view);
            }
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return fragment.items.size() + 1;
        }

        public class ItemClickListener implements View.OnClickListener {
            private final BendStoreAdapter adapter;
            private final int position;

            public ItemClickListener(BendStoreAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // Playback and saving run off the main thread.
                new PlayThread(this).start();
            }

            public class PlayThread extends Thread {
                private final ItemClickListener listener;
                // Copied on the main thread when the tap makes this thread, so a refresh or
                // load-more that changes items meanwhile does not reach the worker.
                private final List<ContentItem> shown = new ArrayList<>(items);

                public PlayThread(ItemClickListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    // Nothing happens if the play service is not yet available.
                    if (listener.adapter.fragment.bendStoreActivity.playService != null) {
                        // The queue gets the copy, so listener.position indexes the same list that
                        // the row was drawn from.
                        PlayQueue.setItems(shown);
                        listener.adapter.fragment.bendStoreActivity.playService.play(listener.position);
                        SharedPreferences sp = ApplicationController.getPreferences();
                        // commit blocks until the value is written; here that wait happens on this
                        // worker thread.
                        sp.edit().putInt("playpos", listener.position).commit();
                        listener.adapter.fragment.bendStoreActivity.playService.currentPosition = listener.position;
                        // Every shown item is saved, not only the tapped one.
                        for (int i = 0; i < shown.size(); i++) {
                            itemLoader.save(shown.get(i));
                        }
                    }
                }
            }
        }
    }
}
