/*
 * Shows one category's items in a pull-to-refresh, load-more list inside a pager hosted by
 * SecFlActivity. Loads go through a CategoryLoader, and its listener callbacks change items: a
 * first load replaces the list, a load-more appends to it, and a failure leaves it as it was while
 * ending the spinner and turning touch back on. Each request takes its category from the host's
 * categories array at the pager's current index. A footer row after the items provides loadText,
 * which is set to the finished text when a first page has fewer than 10 rows or a later page is
 * empty. Tapping a row opens threelistActivity with that item's threefenlei and tupian values.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import mfmtiaop.kmshouyji.SecFlActivity;
import mfmtiaop.kmshouyji.threelistActivity;

public class CategoryFragment extends BaseListFragment implements XRecyclerView.LoadingListener {

    public XRecyclerView recyclerView;
    public List<ContentItem> items;
    public d.c.a.a.a_2<ContentItem> adapter;
    public CategoryLoader loader;
    public ImageLoader imageLoader;
    public Handler handler;
    public TextView loadText = null;

    public CategoryFragment() {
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
            imageLoader = ApplicationController.getInstance().getImageLoader();
        }
        loader = new CategoryLoader(getActivity());
        // After construction, items changes only in these callbacks, where the results of load and
        // loadMore arrive.
        loader.setListener(new CategoryLoader.LoadListener() {
            @Override
            public void onLoaded(List<ContentItem> newitems) {
                items.clear();
                items.addAll(newitems);
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                // Turns touch back on after onRefresh and loadIfReady turned it off.
                activity.setTouchable(true);
                activity.setLoading(false);
                // A first page of 7 rows is short of 10, so the footer shows the finished text at
                // once.
                if (newitems.size() < 10) {
                    if (loadText != null) {
                        loadText.setText("加载完成");
                    }
                }
            }

            @Override
            public void onMoreLoaded(List<ContentItem> newitems) {
                items.addAll(newitems);
                // Only an empty page ends load-more; a page of 4 rows leaves the footer text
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
                // Items is left as it was; only the spinner, touch and loading state are reset,
                // each after a null check.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                if (activity != null) {
                    activity.setTouchable(true);
                    activity.setLoading(false);
                }
            }
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new d.c.a.a.a_2<ContentItem>(getActivity(), R.layout.item, items) {
            @Override
            public d.c.a.a.c.c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    View view = View.inflate(CategoryFragment.this.getActivity(), R.layout.wrecyclerview_footer, null);
                    return new CategoryFooterHolder(getActivity(), view);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            // View type 1 is the footer row after the last item
            @Override
            public int getItemViewType(int position) {
                // Row items.size() is the extra footer slot counted by getItemCount.
                if (position == items.size()) {
                    return 1;
                }
                return super.getItemViewType(position);
            }

            @Override
            public int getItemCount() {
                return items.size() + 1;
            }

            @Override
            public void onBindViewHolder(d.c.a.a.c.c_2 holder, final int position) {
                if (position < items.size()) {
                    // Each row binds four text fields by view id, plus an image fetched through
                    // the shared ImageLoader.
                    holder.a(R.id.itemtitle, items.get(position).getThreefenlei());
                    holder.a(R.id.itemmiaosu, items.get(position).getMiaoshu());
                    holder.a(R.id.itemrenshu, items.get(position).getRenshu());
                    holder.a(R.id.itemriqi, items.get(position).getShijian());
                    NetworkImageView imageView = holder.b_4.findViewById(R.id.itemImageNetworkGrid);
                    imageView.setImageUrl(items.get(position).getTupian(), imageLoader);
                    holder.b_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item is read from items when the row is tapped, using the
                            // position captured at bind time.
                            Intent intent = new Intent(getActivity(), threelistActivity.class);
                            intent.putExtra("data", items.get(position).getThreefenlei());
                            intent.putExtra("tupian", items.get(position).getTupian());
                            CategoryFragment.this.startActivity(intent);
                        }
                    });
                }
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
        // Offset "0" asks for the first page; the category comes from the host's categories at the
        // pager's current index, so the host must be a SecFlActivity.
        loader.load("", ((SecFlActivity) this.activity).categories[((SecFlActivity) this.activity).viewPager.getCurrentItem()], "", "2", "0");
    }

    @Override
    public void onRefresh() {
        // Waits 500 ms on the constructor's handler, then turns touch off before the request;
        // onLoaded or onFailed turns it back on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.setTouchable(false);
                loadFirstPage();
            }
        }, 500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page;
    }


    public class CategoryFooterHolder extends d.c.a.a.c.c_2 {
        public CategoryFooterHolder(Context ctx, View v) {
            super(ctx, v);
            // Gives the footer's text view to the fragment so the callbacks can mark the list
            // finished.
            loadText = v.findViewById(R.id.loadtext);
        }
    }

    @Override
    public void onLoadMore() {
        // The offset is the item count as a string, e.g. "20" after two full pages, so the next
        // request starts after the rows already shown.
        loader.loadMore("", ((SecFlActivity) this.activity).categories[((SecFlActivity) this.activity).viewPager.getCurrentItem()], "", "2", Integer.toString(items.size()));
    }
}
