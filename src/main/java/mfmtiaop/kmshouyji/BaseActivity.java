/*
 * Gives subclasses two switches: setTouchable adds or clears the window flag that makes the window
 * ignore touches, and setLoading shows or hides a spinner centred over the content.
 */
package mfmtiaop.kmshouyji;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's activities: its list pages turn touch off while they load and show a
 * loading indicator.
 */
public class BaseActivity extends FragmentActivity {
    public ProgressBar loadingView;

    public void setTouchable(boolean touchable) {
        if (touchable) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void setLoading(boolean loading) {
        // The spinner is added once, on first use, as an extra content view; later calls only
        // change its visibility, and a first call with false creates it hidden.
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
            addContentView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
