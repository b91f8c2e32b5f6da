/*
 * Load-more footer that renders each LoadMoreStateListener callback by setting its own visibility,
 * a message string and the progress view's state. The layout is inflated as children of this view,
 * and its text and progress views are looked up once. None of the callbacks read the event
 * argument.
 */
package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;

public class LoadMoreView extends RelativeLayout implements LoadMoreStateListener {
    private TextView messageText;
    private LoadingProgressView progressView;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_more, this);
        messageText = (TextView) findViewById(R.id.loading_text);
        progressView = (LoadingProgressView) findViewById(R.id.loading_more_progress);
    }

    @Override
    public void showLoading(LoadMoreEvent event) {
        setVisibility(VISIBLE);
        progressView.updateVisibility();
        messageText.setText(R.string.loading_more);
    }

    @Override
    public void showLoadEnd(LoadMoreEvent event, boolean emptyResult, boolean hasMore) {
        // When hasMore is true the footer becomes INVISIBLE, so it still takes up space and keeps
        // its last text.
        if (!hasMore) {
            setVisibility(VISIBLE);
            if (emptyResult) {
                messageText.setText(R.string.list_end);
            } else {
                messageText.setText(R.string.list_end);
            }
        } else {
            setVisibility(INVISIBLE);
        }
        progressView.hideLoading();
    }

    @Override
    public void showClickToLoad(LoadMoreEvent event) {
        setVisibility(VISIBLE);
        progressView.hideLoading();
        // Made visible with the click-to-load prompt text, with the progress indicator hidden.
        messageText.setText(R.string.click_load_more);
    }

    @Override
    public void showLoadError(LoadMoreEvent event, int errorCode, String errorMessage) {
        // An error keeps the current visibility. If an earlier load end made the footer invisible,
        // the error text is not seen until another call makes it visible.
        messageText.setText(R.string.load_more_error);
        progressView.hideLoading();
    }
}
