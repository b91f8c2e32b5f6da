/*
 * Shows one ListView row per entry of the CartManager singleton. Both the count and each row's
 * data are read from it on every call, so the list matches the cart only after
 * notifyDataSetChanged. Rows reuse convertView, with a ViewHolder kept in the tag.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;

public class OrderAdapter extends BaseAdapter {
    public OrderAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public int getCount() {
        return CartManager.getInstance().getSize();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position is used directly as the cart index, so it must stay below getSize().
        CartInfo info = CartManager.getInstance().getItemAt(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.goodName.setText(info.title);
        // For example, a count of 3 renders a red 3 followed by 人次; Html.fromHtml turns the font
        // tag into a colour span.
        holder.aside.setText(Html.fromHtml("<font color='red'>"+info.count+"</font>人次"));
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.good_name)
        TextView goodName;
        @Bind(R.id.aside)
        TextView aside;

        ViewHolder(View countView) {
            ButterKnife.bind(this, countView);
        }
    }
}
