/*
 * Feeds a list of AddressItem entries to a spinner, showing each entry's name in a dropdown row
 * that holds a single TextView. Rows are recycled through a holder stored in the view's tag.
 * setData swaps in a new list by reference and calls notifyDataSetChanged so the spinner redraws.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.address.AddressItem;

import java.util.ArrayList;

public class AddressSpinnerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AddressItem> items;

    public AddressSpinnerAdapter(Context context, ArrayList<AddressItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(ArrayList<AddressItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list makes this throw NullPointerException; an empty list gives a spinner with no
        // rows.
        return items.size();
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
        final AddressItem item = items.get(i);

        final AddressViewHolder addressViewHolder;

        // Only a freshly inflated row gets a new holder. A recycled view already carries its
        // holder in its tag, so findViewById is not repeated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.simple_spinner_dropdown_item, viewGroup, false);
            addressViewHolder = new AddressViewHolder();
            addressViewHolder.addressText = (TextView) view.findViewById(R.id.tv_spinner_address);
            view.setTag(addressViewHolder);
        } else {
            addressViewHolder = (AddressViewHolder) view.getTag();
        }
        addressViewHolder.addressText.setText(item.getName());

        return view;
    }


    /**
     * Caches the row's TextView so getView can reuse it across recycled rows.
     */
    static class AddressViewHolder {
        TextView addressText;
    }




}
