package app.webview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import mfmtiaop.kmshouyji.R;

/**
 * A dialog in the given style showing the given view; clicks on its cancel and OK views reach the
 * listener. A width or height of 0 keeps the view's own size.
 */
public class QuitDialog extends Dialog {
    public interface DialogClickListener extends View.OnClickListener {
    }

    public final int width;
    public final int height;
    public final View view;

    public QuitDialog(Context context, int width, int height, View view, int themeResId,
                      DialogClickListener listener) {
        super(context, themeResId);
        this.width = width;
        this.height = height;
        this.view = view;
        view.findViewById(R.id.textView_canel).setOnClickListener(listener);
        view.findViewById(R.id.textview_ok).setOnClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        if (width > 0 && height > 0) {
            getWindow().setLayout(width, height);
        }
    }
}
