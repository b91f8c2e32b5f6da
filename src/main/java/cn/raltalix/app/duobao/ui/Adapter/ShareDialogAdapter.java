/*
 * Builds each grid cell in code as a vertical LinearLayout with a 48 dp icon above a small label,
 * and reuses recycled cells. Only the icon and text are set on each bind. The count comes from
 * names, so iconRes must be at least as long.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cells of the share-target grid: icon above label. names and iconRes are parallel arrays.
 */
public class ShareDialogAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;
    private final int[] iconRes;

    public ShareDialogAdapter(Context context, String[] names, int[] iconRes) {
        this.context = context;
        this.names = names;
        this.iconRes = iconRes;
    }

    @Override
    public int getCount() {
        // Counted from names only; every position below this count indexes iconRes too.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every cell this grid gets back was built below; child 0 is the
        // icon and child 1 the label.
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            // Sizes are in dp converted to pixels: at density 3.0 the padding is 24 px and the
            // icon 144 px.
            float density = context.getResources().getDisplayMetrics().density;
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (8 * density);
            cell.setPadding(pad, pad, pad, pad);
            int iconSize = (int) (48 * density);
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView label = new TextView(context);
            label.setTextSize(12);
            // An ARGB string: fully opaque dark grey.
            label.setTextColor(Color.parseColor("#ff4f4f4f"));
            label.setGravity(Gravity.CENTER);
            // Half the cell padding, 4 dp, separates label from icon.
            label.setPadding(0, pad / 2, 0, 0);
            cell.addView(label);
        }
        ((ImageView) cell.getChildAt(0)).setImageResource(iconRes[position]);
        ((TextView) cell.getChildAt(1)).setText(names[position]);
        return cell;
    }
}
