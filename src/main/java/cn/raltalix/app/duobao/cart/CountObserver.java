/*
 * Callbacks for a count that is stepped, set outright, or reset.
 */
package cn.raltalix.app.duobao.cart;

public interface CountObserver {
    public void onValueChanged(int count, boolean increase);

    void onValueSet(int count);

    void onReset();
}
