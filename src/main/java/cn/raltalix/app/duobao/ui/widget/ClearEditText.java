/*
 * EditText with a clear icon on its right that empties the text when tapped. The icon is the right
 * compound drawable from XML or, failing that, a default drawable. It shows only while the field
 * is focused and holds text. A ClearTextWatcher is added at construction, and a static helper
 * builds a horizontal shake animation.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import cn.raltalix.app.duobao.R;

public class ClearEditText extends EditText {

    private Drawable clearIcon;
    private boolean clearIconVisible;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_edittext_clear);
        }
        // Bounds must be set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, uses the drawable's existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);
        setFocusableInTouchMode(true);

        addTextChangedListener(new ClearTextWatcher(this));
    }

    @TargetApi(21)
    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initClearIcon();
    }

    protected void setClearIconVisible(boolean visible) {
        clearIconVisible = visible;
        Drawable rightDrawable = visible ? clearIcon : null;
        // The left, top and bottom drawables are kept; only the right slot is swapped.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIconVisible && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone starts at the total right padding plus the drawable padding in from the
            // right edge and ends at the plain right padding. For example, width 300, total right
            // padding 60, drawable padding 10 and right padding 10 accept x between 230 and 290.
            boolean deleting = event.getX() > getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding() && event.getX() < getWidth() - getPaddingRight();
            if (deleting) {
                setText("");
            }
        }
        // The event always reaches EditText's own handling, whether or not the text was cleared.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void shakeAnimation() {
        startAnimation(createShakeAnimation(5));
    }

    /**
     * CycleInterpolator makes the 10-pixel shift swing both ways counts times within 1000 ms, so
     * counts 5 gives five swings of 200 ms each.
     */
    public static Animation createShakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
