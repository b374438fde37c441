/*
 * Reads the category names from a string array resource and puts one CategoryFragment per name
 * into the pager. The public fields let tests reach the names and the pager.
 */
package mfmtiaop.kmshouyji;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.CategoryFragment;
import app.ui.list.FragmentListPagerAdapter;

/**
 * The category pages: one CategoryFragment a category, swiped in a ViewPager.
 */
public class SecFlActivity extends BaseActivity {
    public String[] categories;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        categories = getResources().getStringArray(R.array.categories);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.length; i++) {
            // Fragments get no arguments here; only their count is set, equal to the array's
            // length, so four names give four pages.
            fragments.add(new CategoryFragment());
        }
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentListPagerAdapter(fragments, getSupportFragmentManager()));
    }
}
