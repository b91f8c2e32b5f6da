/*
 * Builds a server URL from the intent extras and loads it into a web view that offers a retry
 * action. The type extra picks the path from PATHS and decides which query parameters are added.
 * The title extra, or a default string when it is empty, sets the header.
 */
package cn.raltalix.app.duobao.ui.Activity.Comm;

import android.net.Uri;
import android.text.TextUtils;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.config.AppConfig;
import cn.raltalix.app.duobao.ui.widget.JSBridgeWebView;
import cn.raltalix.app.duobao.util.Preferences;

/**
 * Shows a server page chosen by the "type" extra: 0 goods description (id, qishu), 1 FAQ,
 * 2 draw calculation (id = gid, qishu), 3 password recovery, 4 the user's messages.
 */
public class WebViewActivity extends BaseNavActivity implements JSBridgeWebView.RetryListener {
    private static final String[] PATHS = {"/web/goods", "/web/faq", "/web/calc", "/web/findpass", "/web/messages"};

    private JSBridgeWebView webView;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_web_view);
        webView = (JSBridgeWebView) findViewById(R.id.web_view);
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        setCenterTitle(TextUtils.isEmpty(title) ? getString(R.string.web_default_title) : title);
        webView.setRetryClickListener(this);
        int type = getIntent().getIntExtra("type", 0);
        // Types outside the range of PATHS fall back to path 0. Example: type 9 loads BASE_URL +
        // "/web/goods" with no id or qishu, because the parameter branches test type itself.
        Uri.Builder url = Uri.parse(AppConfig.BASE_URL + PATHS[type < 0 || type >= PATHS.length ? 0 : type]).buildUpon();
        if (type == 0 || type == 2) {
            url.appendQueryParameter("id", getIntent().getStringExtra("id"));
            url.appendQueryParameter("qishu", getIntent().getStringExtra("qishu"));
        } else if (type == 4) {
            // Reads the stored user info to get the uid that picks whose messages to show.
            url.appendQueryParameter("uid", Preferences.loadUserInfo(this).getUid());
        }
        webView.loadUrl(url.build().toString());
    }

    @Override
    public void onRetry() {
        // A retry reloads whatever page the view currently holds.
        webView.reload();
    }
}
