package cn.raltalix.app.duobao.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc. While the draw flag is set, run() keeps asking for redraws from a worker thread;
 * the angle comes from the clock, so extra workers only add redraws, not speed.
 */
public class LoadingProgressView extends View implements Runnable {

    private static final int FRAME_MS = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private volatile boolean drawing;

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setIswhitle(false);
    }

    /** White arc on dark backgrounds, grey otherwise. */
    public void setIswhitle(boolean white) {
        paint.setColor(white ? Color.WHITE : Color.parseColor("#ff999999"));
        invalidate();
    }

    public void setOnDraw(boolean draw) {
        drawing = draw;
    }

    public void startLoading() {
        if (drawing) {
            return;
        }
        setOnDraw(true);
        new Thread(this).start();
    }

    public void stopLoading() {
        setOnDraw(false);
    }

    /** Shows the spinner and starts it. */
    public void updateVisibility() {
        setVisibility(VISIBLE);
    }

    /** Stops the spinner and removes it from the layout. */
    public void hideLoading() {
        setVisibility(GONE);
    }

    /** The spinner runs while the view is visible and attached. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && isAttachedToWindow()) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoading();
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        while (drawing) {
            postInvalidate();
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        oval.set(left, top, left + side, top + side);
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(oval, start, 270, false, paint);
    }
}
