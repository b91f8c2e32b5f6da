/*
 * Adapts the shared cart to a list view. The row count is read from the CartManager singleton on
 * every getCount call rather than from a list held here. ViewHolder gathers one row's widgets,
 * filled by ButterKnife.bind through CartAdapter$ViewHolder$$ViewBinder. A select-mode flag is set
 * at construction and can be changed through setSelectMode.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.ui.widget.NumberPicker;

public class CartAdapter extends BaseAdapter {

    private boolean selectMode;

    public CartAdapter(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Because the size is read live from the manager, list views only see cart changes once they
     * query the adapter again, for example after notifyDataSetChanged.
     */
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        return convertView;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    static class ViewHolder {
        @Bind(R.id.one_checkbox) ImageButton oneCheckbox;
        @Bind(R.id.one_image) ImageView oneImage;
        @Bind(R.id.name) TextView name;
        @Bind(R.id.progress) TextView progress;
        @Bind(R.id.numberLabel) TextView numberLabel;
        @Bind(R.id.numberPicker) NumberPicker numberPicker;
        @Bind(R.id.regularBuyLabel) TextView regularBuyLabel;
        @Bind(R.id.regularBuyInput) TextView regularBuyInput;
        @Bind(R.id.hint) TextView hint;
        @Bind(R.id.goods_free_label) ImageView goodsFreeLabel;
        @Bind(R.id.good_ten_label) ImageView goodTenLabel;
        @Bind(R.id.limit_duobao_id) ImageView limitDuobaoId;
        @Bind(R.id.custom_top_left_icon) ImageView customTopLeftIcon;

        /**
         * Binding in the constructor sets every field as soon as the holder is created, and
         * construction fails if the given row view lacks any of the bound ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
