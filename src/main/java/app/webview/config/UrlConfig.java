package app.webview.config;

import mfmtiaop.kmshouyji.ApplicationController;
import mfmtiaop.kmshouyji.R;

public class UrlConfig {
    /** The start page's address without its scheme, from the string setting start_url. */
    public static String getUrl() {
        return ApplicationController.getInstance().getString(R.string.start_url);
    }
}
