/*
 * Footer view that shows a loading indicator and a status text, and switches what is shown by an
 * integer state. setType stores the state and applies it at once. The view starts idle, with the
 * progress hidden and the text invisible but still taking space.
 */
package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;

public class LoadMoreFooter extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_COMPLETE = 2;
    public static final int STATE_END = 3;
    public static final int STATE_HIDDEN = 4;
    /**
     * Public and writable directly, but writing it without setType does not refresh the views.
     */
    public int type = STATE_IDLE;

    private LoadingProgressView progressBar;
    private TextView textView;

    public LoadMoreFooter(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_more, this, true);
        progressBar = (LoadingProgressView) findViewById(R.id.loading_more_progress);
        textView = (TextView) findViewById(R.id.loading_text);
        progressBar.setVisibility(GONE);
        progressBar.updateVisibility();
        textView.setVisibility(INVISIBLE);
    }

    public void setType(int type) {
        this.type = type;
        applyType();
    }

    private void applyType() {

        // A value outside the five constants matches no case and leaves the views as they are.
        switch (type) {
            case STATE_IDLE:
                progressBar.setVisibility(GONE);
                textView.setVisibility(INVISIBLE);
                textView.setText(R.string.loading_more);
                break;
            case STATE_LOADING:
                progressBar.setVisibility(VISIBLE);
                textView.setVisibility(VISIBLE);
                textView.setText(R.string.loading_more);
                break;
            case STATE_COMPLETE:
                progressBar.setVisibility(GONE);
                textView.setVisibility(VISIBLE);
                textView.setText(R.string.loading_complete);
                break;
            case STATE_END:
                progressBar.setVisibility(GONE);
                // Only the end state changes the footer's own visibility; the other states touch
                // just its children.
                setVisibility(VISIBLE);
                textView.setVisibility(VISIBLE);
                textView.setText(R.string.end);
                break;
            case STATE_HIDDEN:
                progressBar.setVisibility(GONE);
                // Hidden removes the text from layout but leaves its previous string in place.
                textView.setVisibility(GONE);
                break;
        }
    }
}
