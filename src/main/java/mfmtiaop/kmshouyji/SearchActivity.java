package mfmtiaop.kmshouyji;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.ui.list.SearchFragment;

/**
 * Search: the typed words become keywords, and each search shows a fresh SearchFragment.
 */
public class SearchActivity extends BaseActivity {
    public String[] keywords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        final EditText searchText = findViewById(R.id.searchtext);
        findViewById(R.id.searchbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords = searchText.getText().toString().trim().split("\\s+");
                SearchFragment fragment = new SearchFragment();
                // Shown at once, so the fragment loads as soon as its view exists.
                fragment.setUserVisibleHint(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.searchresult, fragment).commit();
            }
        });
    }
}
