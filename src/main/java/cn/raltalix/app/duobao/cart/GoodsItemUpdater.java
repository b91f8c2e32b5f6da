package cn.raltalix.app.duobao.cart;

import android.database.Observable;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

/**
 * Passes timer updates of a goods item to the registered observers, last registered first.
 */
public class GoodsItemUpdater extends Observable<GoodsItemCallback> {

    public void update(GoodsItem item) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onGoodsItemChanged(item);
            }
        }
    }
}
