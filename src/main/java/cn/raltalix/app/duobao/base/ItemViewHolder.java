/*
 * Wraps a row view and exposes it again as contentView, the same object as itemView.
 */
package cn.raltalix.app.duobao.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder extends RecyclerView.ViewHolder{
    public View contentView;
    public ItemViewHolder(View itemView) {
        super(itemView);
        contentView=itemView;
    }
}
