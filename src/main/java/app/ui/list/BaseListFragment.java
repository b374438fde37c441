/*
 * Runs a subclass's layout, view setup and data load for one page of a paged list. The subclass
 * load starts only after both the view exists and the page has been shown, and the host activity's
 * touch and loading state are set around that load.
 */
package app.ui.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mfmtiaop.kmshouyji.BaseActivity;

public abstract class BaseListFragment extends Fragment {
    public View rootView;
    public BaseActivity activity;

    public boolean viewCreated = false;
    public boolean userVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        // onAttach runs before onCreateView, so activity is already set here; the loading state is
        // cleared once the views exist.
        activity.setLoading(false);
        viewCreated = true;
        // Handles a page that was marked visible before its view existed.
        loadIfReady();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            loadIfReady();
        } else {
            userVisible = false;
        }
    }

    // Loads once, when the view exists and the page is visible
    public final void loadIfReady() {
        if (viewCreated && userVisible) {
            // Touch is off from the start of a load until the subclass's load finishes and turns
            // it back on.
            activity.setTouchable(false);
            loadData();
            // Clearing both flags means a later visible hint alone does not reload; onCreateView
            // must run again to set viewCreated.
            viewCreated = false;
            userVisible = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host as a BaseActivity so the load can switch touch and the loading state; the
        // cast fails for any other host.
        this.activity = (BaseActivity) getActivity();
    }

    public abstract int getLayoutId();

    public abstract void loadData();

    public abstract void initViews();
}
