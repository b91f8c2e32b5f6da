/*
 * Supplies the rows of a goods-category list. Each position shows one name from the kind_array
 * string resource beside the icon at the same index in a fixed six-entry drawable array. The row
 * count comes from the string array, so if it has more entries than the icon array, getView goes
 * out of bounds on the icons.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;

public class GoodsKindAdapter extends BaseAdapter {
    private Context context;
    /**
     * Loaded once in the constructor; its length alone sets getCount.
     */
    private final String[] kindNames;
    private final int[] kindIcons;

    public GoodsKindAdapter(Context context) {
        this.context = context;
        kindNames = context.getResources().getStringArray(R.array.kind_array);
        // Order must match kind_array: index i of this array is the icon shown next to name i.
        kindIcons = new int[]{R.drawable.menu_ten_con, R.drawable.ic_kind_sjpb, R.drawable.ic_kind_dnbg, R.drawable.ic_kind_smyy, R.drawable.ic_kind_clxp, R.drawable.ic_kind_qtjp};
    }

    @Override
    public int getCount() {
        return kindNames.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        KindViewHolder kindViewHolder;
        // The two child views are inflated and looked up only for a new row; recycled rows reuse
        // the holder kept in their tag.
        if(view==null){
            kindViewHolder=new KindViewHolder();
            view=LayoutInflater.from(context).inflate(R.layout.layout_price_kind,viewGroup,false);
            kindViewHolder.icon=(ImageView)view.findViewById(R.id.price_kind_icon);
            kindViewHolder.name=(TextView)view.findViewById(R.id.price_kind_name);
            view.setTag(kindViewHolder);
        }else{
            kindViewHolder=(KindViewHolder)view.getTag();
        }
        kindViewHolder.icon.setImageResource(kindIcons[i]);
        kindViewHolder.name.setText(kindNames[i]);
        return view;
    }
    class KindViewHolder{
        ImageView icon;
        TextView name;
    }
}
