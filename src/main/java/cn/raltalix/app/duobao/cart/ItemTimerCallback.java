/*
 * Timer callback used by addTimerFor. On each tick it writes the remaining milliseconds into its
 * goods item and passes the item to the manager's updater.
 */
package cn.raltalix.app.duobao.cart;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

class ItemTimerCallback implements CountdownTimer.TimerCallback {
    final GoodsTimerManager manager;
    final GoodsItem item;

    ItemTimerCallback(GoodsTimerManager manager, GoodsItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onCountdownTick(long millisUntilFinished) {
        item.setNew_time((int) millisUntilFinished);
        manager.updater.update(item);
    }

    @Override
    public void onCountdownFinish() {
        // Set to 0 so the item ends at zero even when the last tick reported some time left.
        item.setNew_time(0);
        manager.updater.update(item);
    }
}
