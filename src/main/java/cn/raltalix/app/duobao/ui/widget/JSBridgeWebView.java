/*
 * WebView that adds a thin horizontal progress bar and a network-error panel as child views on top
 * of the page. The chrome client set in initViews feeds page-load progress into the bar, and
 * onScrollChanged moves the bar with the scroll offset. showError and hideError toggle the panel
 * inflated from R.layout.no_network, whose retry button calls the RetryListener when one is set.
 * initViews also installs a JSBridgeWebViewClient built with this view.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DensityUtil;

public class JSBridgeWebView extends WebView {

    private View errorView;
    private RetryListener retryListener;

    public void setRetryClickListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public JSBridgeWebView(Context context) {
        this(context, null);
    }

    public JSBridgeWebView(Context context, AttributeSet attrs) {
        // Passes the platform's webViewStyle attribute as the default style, as WebView itself
        // does for two-argument construction.
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public JSBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public JSBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private ProgressBar progressBar;

    private void initViews() {

        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // Full width, with the height DensityUtil.dip2px returns for 3.0. addView turns these into
        // the WebView's own absolute-layout params at x 0, y 0, which is the type onScrollChanged
        // casts to.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 3.0F));
        progressBar.setLayoutParams(lp);
        progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.webprogress));
        this.addView(progressBar);

        LayoutInflater.from(getContext()).inflate(R.layout.no_network, this, true);
        errorView = this.findViewById(R.id.network_error_warpper);
        // Starts hidden. Only showError makes it visible.
        errorView.setVisibility(GONE);
        findViewById(R.id.retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });

        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new JSBridgeWebViewClient(this));

    }

    public void showError() {
        if (errorView != null) {
            this.bringChildToFront(errorView);
            errorView.setVisibility(VISIBLE);
        }
    }

    public void hideError() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // A value of 100 means the load finished, so the bar is hidden. Any lower value shows
            // the bar again and sets it; for example, 40 fills 40 of the bar's default maximum of
            // 100.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);

            }
            super.onProgressChanged(view, newProgress);
        }
    }

    // Keep the progress bar pinned to the visible top edge while scrolling.
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface RetryListener {
        public void onRetry();
    }

}
