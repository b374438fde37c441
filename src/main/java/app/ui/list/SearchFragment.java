/*
 * Lists search results for the host SearchActivity's first keyword, with pull-to-refresh and
 * load-more through a CategoryLoader. A refresh, also started by loadData, waits 500 ms, turns
 * touch off and requests offset "0"; the listener replaces items on a first load, appends on
 * load-more and, on failure, only ends the spinner and turns touch and loading back on. A footer
 * row after the items provides loadText, which is set to the finished text when a first page has
 * fewer than 10 rows or a later page is empty. Tapping a result opens threelistActivity with that
 * item's tupian and threefenlei values.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.webview.DividerDecoration;
import app.webview.model.ContentItem;
import app.webview.util.CategoryLoader;
import app.webview.util.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import mfmtiaop.kmshouyji.ApplicationController;
import mfmtiaop.kmshouyji.R;
import mfmtiaop.kmshouyji.SearchActivity;
import mfmtiaop.kmshouyji.threelistActivity;

public class SearchFragment extends BaseListFragment implements XRecyclerView.LoadingListener {

    public XRecyclerView recyclerView;
    /**
     * The same host that the base class stores as activity, typed so its keywords can be read; set
     * in onAttach.
     */
    public SearchActivity searchActivity;
    public List<ContentItem> items;
    public d.c.a.a.a_2<ContentItem> adapter;
    public CategoryLoader loader;
    public ImageLoader imageLoader;
    public Handler handler;
    /**
     * Null until the footer holder exists, so every write to it checks for null first.
     */
    public TextView loadText = null;

    public SearchFragment() {
        items = new ArrayList<>();
        handler = new Handler();
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SpacingDecoration(0, 30));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (imageLoader == null) {
            // Kept when the view is created again, so the application's loader is fetched only on
            // the first initViews.
            imageLoader = ApplicationController.getInstance().getImageLoader();
        }
        loader = new CategoryLoader(getActivity());
        // After construction, items changes only in these callbacks, which receive the results of
        // load and loadMore.
        loader.setListener(new CategoryLoader.LoadListener() {
            @Override
            public void onLoaded(List<ContentItem> newitems) {
                items.clear();
                items.addAll(newitems);
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                // Turns touch back on after onRefresh and loadIfReady turned it off.
                searchActivity.setTouchable(true);
                searchActivity.setLoading(false);
                // A first result page of 6 rows is short of 10, so the footer shows the finished
                // text straight away.
                if (newitems.size() < 10) {
                    if (loadText != null) {
                        loadText.setText("加载完成");
                    }
                }
            }

            @Override
            public void onMoreLoaded(List<ContentItem> newitems) {
                items.addAll(newitems);
                // Only an empty page ends load-more; a page of 3 rows leaves the footer text
                // unchanged.
                if (newitems.size() == 0) {
                    if (loadText != null) {
                        loadText.setText("加载完成");
                    }
                }
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onFailed() {
                // Items keeps its old contents; only the spinner, touch and loading state are
                // reset, each after a null check.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                if (searchActivity != null) {
                    searchActivity.setTouchable(true);
                    searchActivity.setLoading(false);
                }
            }
        });
        adapter = new d.c.a.a.a_2<ContentItem>(getActivity(), R.layout.item, items) {
            // View type 1 is the footer row after the last item
            @Override
            public int getItemViewType(int position) {
                // The footer is the row at items.size(), the extra slot counted in getItemCount.
                if (position == items.size()) {
                    return 1;
                }
                return super.getItemViewType(position);
            }

            @Override
            public int getItemCount() {
                // One more than the item count, for the footer row.
                return items.size() + 1;
            }

            @Override
            public void onBindViewHolder(d.c.a.a.c.c_2 holder, final int position) {
                // The footer at position items.size() is skipped, so only real results are bound.
                if (position < items.size()) {
                    holder.a(R.id.itemtitle, items.get(position).getThreefenlei());
                    holder.a(R.id.itemmiaosu, items.get(position).getMiaoshu());
                    holder.a(R.id.itemrenshu, items.get(position).getRenshu());
                    holder.a(R.id.itemriqi, items.get(position).getShijian());
                    NetworkImageView imageView = holder.b_4.findViewById(R.id.itemImageNetworkGrid);
                    imageView.setImageUrl(items.get(position).getTupian(), imageLoader);
                    // The item is read from items when the result is tapped, using the position
                    // captured at bind time.
                    holder.b_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), threelistActivity.class);
                            intent.putExtra("tupian", items.get(position).getTupian());
                            intent.putExtra("data", items.get(position).getThreefenlei());
                            SearchFragment.this.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public d.c.a.a.c.c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new SearchFooterHolder(getActivity(), view);
                }
                return super.onCreateViewHolder(parent, viewType);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
    }

    @Override
    public void loadData() {
        // Starts the pull-refresh, which reaches onRefresh through the listener set in initViews.
        recyclerView.refresh();
    }

    public final void loadFirstPage() {
        // Searches only by the host's first keyword, starting at offset "0".
        loader.load("", "", searchActivity.keywords[0], "4", "0");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails for any host other than SearchActivity.
        this.searchActivity = (SearchActivity) getActivity();
    }

    @Override
    public void onRefresh() {
        // Posted to the constructor's handler, so the search request goes out 500 ms after the
        // pull.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchActivity.setTouchable(false);
                loadFirstPage();
            }
        }, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page;
    }


    public class SearchFooterHolder extends d.c.a.a.c.c_2 {
        public SearchFooterHolder(Context ctx, View v) {
            super(ctx, v);
            // Gives the footer's text view to the fragment so the callbacks can mark the results
            // finished.
            loadText = v.findViewById(R.id.loadtext);
        }
    }

    @Override
    public void onLoadMore() {
        // The offset is the current result count as text, e.g. "30" after three full pages, so the
        // next page follows the rows already shown.
        loader.loadMore("", "", searchActivity.keywords[0], "4", Integer.toString(items.size()));
    }
}
