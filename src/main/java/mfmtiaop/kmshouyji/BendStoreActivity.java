/*
 * Fills the shared pager layout with a single BendStoreFragment and owns a PlayService, which is
 * created before the pager is set up. Tests read that service's player and position through the
 * public field.
 */
package mfmtiaop.kmshouyji;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.BendStoreFragment;
import app.ui.list.FragmentListPagerAdapter;

/**
 * The local list: the items kept in the app's store, played through its playService.
 */
public class BendStoreActivity extends BaseActivity {
    public PlayService playService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        playService = new PlayService();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BendStoreFragment());
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The one-entry fragment list still goes through the pager adapter, so this page is built
        // the same way as the category pages.
        viewPager.setAdapter(new FragmentListPagerAdapter(fragments, getSupportFragmentManager()));
    }
}
