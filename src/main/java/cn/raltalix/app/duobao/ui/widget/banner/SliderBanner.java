/*
 * Runs an auto-advancing picture banner built from its inflated children. onFinishInflate finds
 * the ViewPager and the DotView, and a page listener keeps the dots on the current page. beginPlay
 * posts run to the view after the set interval. Each run moves ahead one page, wrapping to page 0,
 * and posts itself again while playing is true. A touch removes the pending step, and lifting the
 * finger restarts a full interval. Detaching drops the pending step, and reattaching resumes play
 * if it was on.
 */
package cn.raltalix.app.duobao.ui.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Auto-scrolling banner. Its layout declares a ViewPager and a DotView as children; the dots follow
 * the page. Play pauses while touched and wraps from the last page to the first.
 */
public class SliderBanner extends RelativeLayout implements Runnable {

    private ViewPager viewPager;
    private DotView dotView;
    /**
     * This is the time in milliseconds between page turns. It is read each time a step is posted,
     * so a change takes effect from the next post.
     */
    private int timeInterval = 3000;
    private boolean playing;

    public SliderBanner(Context context) {
        super(context);
    }

    public SliderBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager) {
                viewPager = (ViewPager) child;
            } else if (child instanceof DotView) {
                dotView = (DotView) child;
            }
        }
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (dotView != null) {
                        dotView.setSelectedIndex(position);
                    }
                }
            });
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }
    }

    public void setDotNum(int num) {
        if (dotView != null) {
            dotView.setNum(num);
            // setNum selects dot 0, so this moves the selection back to the pager's actual page.
            dotView.setSelectedIndex(viewPager == null ? 0 : viewPager.getCurrentItem());
        }
    }

    public void setTimeInterval(int millis) {
        timeInterval = millis;
    }

    public void beginPlay() {
        // Removing the pending step first keeps at most one step queued. Without it, repeated
        // calls would stack steps and speed up the paging.
        stopPlay();
        playing = true;
        postDelayed(this, timeInterval);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!playing || viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count > 1) {
            // With 4 pages, page 3 goes to (3+1)%4 = 0. With one page or none, only the next check
            // is posted.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
        }
        postDelayed(this, timeInterval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // playing stays true, so the matching up or cancel event restarts the timer.
            removeCallbacks(this);
        } else if (playing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            beginPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // playing is kept here, so onAttachedToWindow can resume play.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            beginPlay();
        }
    }
}
