/*
 * Sets up the main layout, wires three tab buttons to start the category, search and local
 * activities, and adds a BrowserFragment to the browser container. Key presses go to that fragment
 * first, and only the ones it leaves unhandled reach the default activity handling.
 */
package mfmtiaop.kmshouyji;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.webview.BrowserFragment;

/**
 * The launcher: the start page in a BrowserFragment, with the tab bar below it.
 */
public class MTabActivity extends BaseActivity {
    public View tabBar;
    public BrowserFragment browserFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.tabbar);
        openOnClick(R.id.tab_category, SecFlActivity.class);
        openOnClick(R.id.tab_search, SearchActivity.class);
        openOnClick(R.id.tab_local, BendStoreActivity.class);
        browserFragment = new BrowserFragment();
        // commit is asynchronous: the fragment is attached on a later main-loop pass, not before
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().add(R.id.browser, browserFragment).commit();
    }

    private void openOnClick(int buttonId, final Class<?> activityClass) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MTabActivity.this, activityClass));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When handleKeyEvent returns true, the || short-circuits and super.onKeyDown is not
        // called.
        return browserFragment.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
