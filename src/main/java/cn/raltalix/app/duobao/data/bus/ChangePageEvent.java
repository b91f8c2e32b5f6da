package cn.raltalix.app.duobao.data.bus;

/**
 * Asks the main screen to switch tabs: item 0 is the index tab, 3 the cart tab.
 */
public class ChangePageEvent {
    public int item;
    public boolean animation;
}
