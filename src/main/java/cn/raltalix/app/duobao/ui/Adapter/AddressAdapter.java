/*
 * Supplies rows for shipping addresses held in the caller's list, which the adapter keeps and does
 * not copy. getView inflates layout_ship_address_item only when no row is given for reuse. It
 * keeps a ButterKnife-bound ViewHolder in the view's tag, then fills in shouhuoren, shouji and a
 * detail line. The detail line is sheng, shi and xian joined, a space, then jiedao. A blue [默认]
 * tag comes first when moren equals Y.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.ShipAddressItem;

import java.util.ArrayList;

public class AddressAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ShipAddressItem> shipAddresses;

    public AddressAdapter(Context context, ArrayList<ShipAddressItem> shipAddresses) {
        this.context = context;
        this.shipAddresses = shipAddresses;
    }

    @Override
    public int getCount() {
        return shipAddresses.size();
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
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder = null;
        final ShipAddressItem item = shipAddresses.get(i);
        // A null view means there is no row to recycle. Otherwise the holder stored in its tag is
        // reused, which skips inflation and view lookups.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ship_address_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.shipAddressName.setText(item.shouhuoren);
        holder.shipAddressMobile.setText(item.shouji);
        SpannableStringBuilder spannableStringBuilder = null;
        // moren has equals called on it, so it must not be null. The span covers indices 0 to 4,
        // exactly the four characters of [默认], so only the tag turns blue.
        if (item.moren.equals("Y")) {
            spannableStringBuilder = new SpannableStringBuilder("[默认]");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder = new SpannableStringBuilder("");
        }
        spannableStringBuilder.append(item.sheng + item.shi + item.xian + " " + item.jiedao);
        holder.shipAddressDetail.setText(spannableStringBuilder);

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.ship_address_name)
        TextView shipAddressName;
        @Bind(R.id.ship_address_identity)
        TextView shipAddressIdentity;
        @Bind(R.id.ship_address_mobile)
        TextView shipAddressMobile;
        @Bind(R.id.name_add_mobile)
        RelativeLayout nameAddMobile;
        @Bind(R.id.ship_address_detail)
        TextView shipAddressDetail;
        @Bind(R.id.item_wrapper)
        LinearLayout itemWrapper;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
