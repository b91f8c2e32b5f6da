/*
 * Runs one countdown per goods item, ticking every 10 ms, and reports each tick through the shared
 * updater. addTimerFor adds and starts a timer for a single item that is not yet tracked.
 * replaceGoods swaps in a whole list and builds timers without starting them, so startAllTimers
 * must be called after it. The timer callbacks write the remaining milliseconds back into their
 * item and then pass the item to updater. The manager is a lazily created singleton whose items
 * and timers sit in two lists that are added to together only in addTimerFor, so the indexes of
 * the two lists need not line up.
 */
package cn.raltalix.app.duobao.cart;

import android.text.TextUtils;

import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import com.logging.util.LogPrinter;

import java.util.ArrayList;

/**
 * 用于管理多个item的计时器
 */
public class GoodsTimerManager {
    private static final int MODE_PENDING = 1;
    private static final int MODE_ACTIVE = 2;
    private static GoodsTimerManager instance;
    //总时间8分钟
    private static final int TOTAL_DURATION_MS = 8 * 60 * 1000;
    //间隔时间10ms
    private static final int TICK_INTERVAL_MS = 10;
    private int tickCount = 0;
    private int lastTickIndex = 0;
    private int retryCount = 0;
    private int checkCount = 0;
    private ArrayList<CountdownTimer> countdownTimers = new ArrayList<>();
    private ArrayList<GoodsItem> goodsItems = new ArrayList<>();
    public GoodsItemUpdater updater = new GoodsItemUpdater();
    boolean hasTimers = false;
    StringBuilder builder;

    private GoodsTimerManager() {

    }

    public static GoodsTimerManager getInstance() {
        if (instance == null)
            instance = new GoodsTimerManager();
        return instance;
    }

    public void addTimerFor(final GoodsItem item) {
        boolean isNewGoods = true;
        for (int i = 0; i < goodsItems.size(); i++) {
            GoodsItem goods = goodsItems.get(i);
            // An item counts as tracked when both its id and its qishu equal those of a stored
            // item.
            if (goods.getId().equals(item.getId())
                    && goods.getQishu().equals(item.getQishu())) {
                isNewGoods = false;
            }
        }
        // A timer is created only for an untracked item whose q_uid is empty and whose status
        // parses to 1; in every other case nothing changes.
        if (isNewGoods && TextUtils.isEmpty(item.getQ_uid())
                && StringUtils.parseIntOrZero(item.getStatus()) == 1) {
            CountdownTimer t = new CountdownTimer(item.getNew_time(),
                    TICK_INTERVAL_MS);
            t.setListener(new ItemTimerCallback(this, item));
            goodsItems.add(item);
            countdownTimers.add(t);
            t.start();
            hasTimers = true;
        }
    }


    public void replaceGoods(ArrayList<GoodsItem> list) {
        goodsItems.clear();
        // The old timers are cancelled before they are dropped, so their callbacks stop updating
        // the items of the previous list.
        clearTimers();
        goodsItems.addAll(list);
        for (int i = 0; i < goodsItems.size(); i++) {
            final GoodsItem item = list.get(i);
            if (TextUtils.isEmpty(item.getQ_uid())) {
                CountdownTimer t = new CountdownTimer(item.getNew_time(),
                        TICK_INTERVAL_MS);
                t.setListener(new ListTimerCallback(this, item));
                countdownTimers.add(t);
                hasTimers = true;
            }
        }
    }


    public synchronized void startAllTimers() {
        for (int i = 0; i < countdownTimers.size(); i++) {
            countdownTimers.get(i).start();
        }
    }

    public synchronized void cancelAllTimers() {
        for (int i = 0; i < countdownTimers.size(); i++) {
            countdownTimers.get(i).cancel();
        }
    }


    public synchronized void clearTimers() {
        cancelAllTimers();
        countdownTimers.clear();
    }


    public String formatTime(int time) {
        StringBuilder result = new StringBuilder();
        // Splits milliseconds into minutes, seconds and hundredths: 125430 gives 2, 5 and 43,
        // shown as "02:05:43". Minutes of 100 or more print with all their digits.
        long min = time / 1000 / 60;
        long sec = time % 60000 / 1000;
        long msec = time % 60000 % 1000 / 10;

        if (min < 10) {
            result.append(0);
        }
        result.append(min).append(":");
        if (sec < 10) {
            result.append(0);
        }
        result.append(sec).append(":");
        if (msec < 10) {
            result.append(0);
        }
        result.append(msec);

        LogPrinter.print(result.toString());
        return result.toString();
    }


}
