/*
 * RelativeLayout that holds three overlay states for whatever content is placed in it: a
 * network-error panel inflated from R.layout.no_network with a retry button, a centred message
 * label, and a centred LoadingProgressView. initViews builds all three hidden, and the show/hide
 * pairs toggle their visibility. The error panel and the loading view are brought to the front
 * when shown, so they draw over the other children. A retry tap reaches the RetryListener only if
 * one has been set.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.view.LoadingProgressView;

public class CustomRelativeLayout extends RelativeLayout implements View.OnClickListener {

    private View networkErrorView;
    private RetryListener retryListener;
    private View retryButton;
    private TextView noTextView;
    private LoadingProgressView loadingView;
    private boolean whiteTheme = false;
    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public void setRetryClickListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public void onClick(View v) {
        // The retry button is the only view registered with this listener here. A tap when no
        // RetryListener is set does nothing.
        if (v == retryButton && retryListener != null) {
            retryListener.onRetry();
        }
    }

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public interface RetryListener {
        public void onRetry();
    }

    @TargetApi(21)
    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isNetworkErrorShowing() {
        // Returns false before the panel exists as well as when it is hidden.
        return networkErrorView != null && networkErrorView.getVisibility() == View.VISIBLE;
    }

    /**
     * Forwards the flag to the loading view, so it expects initViews to have created that view.
     */
    public void setIswhitle(boolean isWhiteTheme) {
        this.whiteTheme=isWhiteTheme;
        this.loadingView.setIswhitle(isWhiteTheme);
    }

    private void initViews() {

        // Attaches the inflated layout directly to this view (attachToRoot true), which is why the
        // ids can be found through this view's findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.no_network, this, true);
        networkErrorView = findViewById(R.id.network_error_warpper);
        retryButton = findViewById(R.id.retry);
        retryButton.setOnClickListener(this);
        networkErrorView.setVisibility(View.GONE);

        noTextView = new TextView(getContext());
        noTextView.setTextColor(Color.parseColor("#ff4f4f4f"));
        // The label and the loading view share this one params object, centred in this layout, so
        // both sit in the centre.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        noTextView.setLayoutParams(lp);
        noTextView.setTextSize(14);
        noTextView.setVisibility(GONE);
        addView(noTextView);


        loadingView = new LoadingProgressView(getContext());
        loadingView.setLayoutParams(lp);
        loadingView.setVisibility(GONE);
        addView(loadingView);
    }

    public void showNetworkError() {
        if (networkErrorView != null) {
            // bringChildToFront moves the panel to the end of the child list, so it draws above
            // content added after initViews.
            this.bringChildToFront(networkErrorView);
            networkErrorView.setVisibility(VISIBLE);
        }
    }

    public void hideNetworkError() {
        if (networkErrorView != null) {
            networkErrorView.setVisibility(GONE);
        }
    }

    /**
     * An empty string still makes the label visible, only with no text.
     */
    public void setNoText(String noText) {
        if (noTextView!=null){
            noTextView.setText(noText);
            noTextView.setVisibility(VISIBLE);
        }
    }

    public void hideNoText() {
        if (noTextView != null) {
            noTextView.setVisibility(GONE);
        }
    }

    public void showLoading() {
        if (loadingView != null) {
            this.bringChildToFront(loadingView);
            loadingView.setVisibility(VISIBLE);
            // The view is made visible before the animation starts. hideLoading stops the
            // animation before hiding, the reverse order.
            loadingView.startLoading();
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.stopLoading();
            loadingView.setVisibility(GONE);
        }
    }
}
