/*
 * Passes a row click to the adapter's select listener with the position and element captured at
 * bind time; they are not read again at click time.
 */
package cn.raltalix.app.duobao.base;

import android.view.View;

class ItemClickListener implements View.OnClickListener{
    final BaseRecyclerAdapter adapter;
    final int position;
    final Object item;
    ItemClickListener(BaseRecyclerAdapter adapter,int position, Object item){
        this.adapter=adapter;
        this.position=position;
        this.item=item;
    }
    @Override
    public void onClick(View v) {
        adapter.itemSelectListener.onItemSelected(position,item);
    }
}
