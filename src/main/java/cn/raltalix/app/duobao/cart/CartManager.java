package cn.raltalix.app.duobao.cart;

import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;
import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;
import cn.raltalix.app.duobao.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The cart: an ordered list of rows keyed by id, plus the ids of the selected rows. Observers on
 * listener get onReset after adds and removals, onValueSet with the new total after a count
 * change, and onValueChanged with the selected count after a selection change.
 */
public class CartManager {
    private static CartManager instance;

    public final ObserverHub listener = new ObserverHub();
    private final ArrayList<CartInfo> items = new ArrayList<>();
    private final HashSet<String> selectedIds = new HashSet<>();

    private CartManager() {
    }

    public static synchronized CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager();
        }
        return instance;
    }

    public int getSize() {
        return items.size();
    }

    public CartInfo getItemAt(int position) {
        return items.get(position);
    }

    public void addGoods(GoodsItem goods) {
        add(toCartInfo(goods), goods.count);
        listener.notifyReset();
    }

    public void addGoodsList(List<GoodsItem> goodsList) {
        for (GoodsItem goods : goodsList) {
            add(toCartInfo(goods), goods.count);
        }
        listener.notifyReset();
    }

    /**
     * "Buy again" for a past record. A record carries no unit price, so the row gets "1".
     */
    public void addRecord(RecordItem record) {
        CartInfo info = new CartInfo();
        info.id = record.id;
        info.qishu = record.qishu;
        info.title = record.title;
        info.thumb = record.thumb;
        info.zongrenshu = record.zongrenshu;
        info.canyurenshu = record.canyurenshu;
        info.yunjiage = "1";
        add(info, 0);
        listener.notifyReset();
    }

    public void setCount(String id, int count) {
        CartInfo row = find(id);
        if (row != null) {
            row.count = count;
        }
        listener.notifyValueSet(calculateTotal());
    }

    /**
     * The sum of all counts: one person-time costs one yuan.
     */
    public int calculateTotal() {
        int total = 0;
        for (CartInfo info : items) {
            total += info.count;
        }
        return total;
    }

    public void toggleSelect(int position) {
        String id = items.get(position).id;
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        listener.notifyValueChanged(getSelectedCount(), false);
    }

    public void selectAll(boolean select) {
        selectedIds.clear();
        if (select) {
            for (CartInfo info : items) {
                selectedIds.add(info.id);
            }
        }
        listener.notifyValueChanged(getSelectedCount(), false);
    }

    public boolean isSelected(String id) {
        return selectedIds.contains(id);
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public void removeSelected() {
        for (Iterator<CartInfo> it = items.iterator(); it.hasNext(); ) {
            if (selectedIds.contains(it.next().id)) {
                it.remove();
            }
        }
        selectedIds.clear();
        listener.notifyValueChanged(0, true);
        listener.notifyReset();
    }

    private static CartInfo toCartInfo(GoodsItem goods) {
        CartInfo info = new CartInfo();
        info.id = goods.getId();
        info.qishu = goods.getQishu();
        info.title = goods.getTitle();
        info.title2 = goods.getTitle2();
        info.thumb = goods.getThumb();
        info.yunjiage = goods.getYunjiage();
        info.zongrenshu = goods.getZongrenshu();
        info.canyurenshu = goods.getCanyurenshu();
        return info;
    }

    /**
     * Adds count to the row with info's id, or appends info as a new row. A count of 0 or less
     * means max(1, yunjiage). The result is capped at the remaining places
     * (zongrenshu - canyurenshu) when those are known.
     */
    private void add(CartInfo info, int count) {
        if (count <= 0) {
            count = Math.max(1, StringUtils.parseIntOrZero(info.yunjiage));
        }
        CartInfo row = find(info.id);
        if (row == null) {
            row = info;
            items.add(row);
        }
        row.count += count;
        int rest = StringUtils.parseIntOrZero(row.zongrenshu) - StringUtils.parseIntOrZero(row.canyurenshu);
        if (rest > 0 && row.count > rest) {
            row.count = rest;
        }
    }

    private CartInfo find(String id) {
        for (CartInfo info : items) {
            if (info.id != null && info.id.equals(id)) {
                return info;
            }
        }
        return null;
    }
}
