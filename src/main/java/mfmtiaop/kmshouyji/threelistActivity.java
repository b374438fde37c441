package mfmtiaop.kmshouyji;

import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

/**
 * The third-level page: the name (extra "data") and the image (extra "tupian") it was opened with.
 */
public class threelistActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.threelist);
        ((TextView) findViewById(R.id.threename)).setText(getIntent().getStringExtra("data"));
        ((NetworkImageView) findViewById(R.id.threeimage)).setImageUrl(getIntent().getStringExtra("tupian"),
                ApplicationController.getInstance().getImageLoader());
    }
}
