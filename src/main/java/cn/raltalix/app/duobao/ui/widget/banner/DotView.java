/*
 * Builds a page indicator as a centered horizontal row of small round dots. setNum rebuilds the
 * row with one dot per page and selects the first dot. setSelectedIndex recolors every dot: opaque
 * white for the chosen index and half-transparent white for the rest.
 */
package cn.raltalix.app.duobao.ui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of page-indicator dots; the selected one is opaque white.
 */
public class DotView extends LinearLayout {

    private static final int SELECTED = Color.WHITE;
    /**
     * An alpha of 0x80 is about half opacity.
     */
    private static final int NORMAL = 0x80ffffff;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setNum(int num) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // The dots are 6dp wide with 3dp on each side, so neighbors sit 6dp apart. At density 2
        // that gives 12px dots with 6px margins.
        int size = (int) (6 * density);
        int margin = (int) (3 * density);
        for (int i = 0; i < num; i++) {
            // Each dot gets its own drawable, so recoloring one dot leaves the others unchanged.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(NORMAL);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            addView(view, lp);
        }
        setSelectedIndex(0);
    }

    /**
     * An index outside the range leaves every dot unselected. A count of 0 leaves an empty row.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == index ? SELECTED : NORMAL);
        }
    }
}
