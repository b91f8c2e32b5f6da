/*
 * Exercises the cart tab end to end. launchAndAdd fills the cart through the home grid's add
 * buttons, and cartTab selects the fourth tab and returns the CartFragment's view. The tests then
 * change counts, selection and deletion, both through the views and directly through the
 * CartManager singleton. Each change is checked against both the manager's rows and totals and the
 * texts the tab and its label show. views walks the view tree collecting visible views by id; it
 * is used to wait for served goods and to check that the recommendation list is shown.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;
import cn.raltalix.app.duobao.ui.Fragment.CartFragment;

/** The cart tab: rows added on the home tab, counts, selection, deletion and the empty cart. */
public class CartTest extends AppTest {

    /** Every shown view with the id under root. */
    static List<View> views(View root, int id, List<View> into) {
        // A hidden view is skipped with its whole subtree, so views inside a hidden container are
        // never collected, even when they are themselves visible.
        if (root.getVisibility() == View.VISIBLE) {
            if (root.getId() == id) {
                into.add(root);
            }
            // The walk is depth-first with a group added before its children, so results follow
            // tree order, which is the order in which launchAndAdd clicks the add buttons.
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    views(((ViewGroup) root).getChildAt(i), id, into);
                }
            }
        }
        // The same list is filled and returned, so callers can pass a new empty list and call
        // size() on the result directly.
        return into;
    }

    /** Launches the app and puts the first n goods of the home grid in the cart with their buttons. */
    static Activity launchAndAdd(AppTest t, int n) {
        Activity root = t.launch();
        // The grid fills from the server asynchronously, so at least n add buttons must be shown
        // before any is clicked.
        waitFor("the served goods", () -> views(root.getWindow().getDecorView(), R.id.goods_add_cart,
                new ArrayList<>()).size() >= n);
        // The tree is walked again after the wait because the list built inside the condition is
        // thrown away.
        List<View> add = views(root.getWindow().getDecorView(), R.id.goods_add_cart, new ArrayList<>());
        for (int i = 0; i < n; i++) {
            add.get(i).performClick();
            // Frames are advanced after each click so that each add is processed before the next
            // one.
            frames(700);
        }
        return root;
    }

    static View cartTab(Activity root) {
        ((TabLayout) root.findViewById(R.id.root_tabs)).getTabAt(3).select();
        // Frames after selecting the tab let the pager create the fragment before the fragments
        // are searched.
        frames(300);
        // The cart fragment is found by type, not by position, so the pager's fragment order does
        // not matter.
        for (Fragment f : ((FragmentActivity) root).getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    private static void deleteSelection(View cart) {
        cart.findViewById(R.id.cart_multi_del_btn).performClick();
        frames(100);
        // The delete button is expected to raise a confirmation dialog; the cast fails if it is
        // not the support AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button is the one that confirms here, as the counts asserted after each
        // delete show.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frames(300);
    }

    @Test
    public void editsTheCartUntilItIsEmpty() {
        Activity root = launchAndAdd(this, 2);
        assertTrue(shows(root, "清单(2)"));
        View cart = cartTab(root);
        assertTrue(findText(cart, "共2件商品") != null);
        // Each goods added from the grid starts at a count of one, so two rows total 2.
        assertTrue(findText(cart, "合计：2夺宝币") != null);

        // One more of the first goods with the picker's plus button.
        ListView list = (ListView) cart.findViewById(R.id.cart);
        // Plus on the first row raises its count from 1 to 2, and the total from 2 to 3.
        list.getChildAt(0).findViewById(R.id.plus).performClick();
        frames(100);
        assertEquals(2, CartManager.getInstance().getItemAt(0).count);
        assertTrue(findText(cart, "合计：3夺宝币") != null);

        // Edit mode: select the first row and delete it.
        String kept = CartManager.getInstance().getItemAt(1).title;
        cart.findViewById(R.id.action_edit).performClick();
        frames(100);
        // In edit mode a row click selects the row, as the selected-count text below confirms.
        list.getChildAt(0).performClick();
        frames(100);
        assertTrue(findText(cart, "已选1件") != null);
        deleteSelection(cart);
        assertEquals(1, CartManager.getInstance().getSize());
        assertTrue(findText(cart, kept) != null);
        assertTrue(findText(cart, "合计：1夺宝币") != null);
        assertTrue(shows(root, "清单(1)"));

        // Select all and delete: the empty cart shows the recommended goods, and "go" leads home.
        cart.findViewById(R.id.action_edit).performClick();
        frames(100);
        // The header checkbox selects every row, so the following delete empties the cart.
        cart.findViewById(R.id.cart_multi_checkbox).performClick();
        frames(100);
        deleteSelection(cart);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty).getVisibility());
        // views returns the recommendation list only if the list is itself visible, so the
        // condition needs it shown and holding at least one child.
        waitFor("recommended goods", () -> views(cart.findViewById(R.id.list_recommend),
                R.id.list_recommend, new ArrayList<>()).size() == 1
                && ((ViewGroup) cart.findViewById(R.id.list_recommend)).getChildCount() > 0);
        // The go button sends the main pager back to its first page, the home tab.
        cart.findViewById(R.id.go).performClick();
        frames(500);
        assertEquals(0, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
    }

    @Test
    public void keepsCountsWithinWhatIsLeftAndTotalsThem() {
        Activity root = launchAndAdd(this, 1);
        View cart = cartTab(root);
        CartManager manager = CartManager.getInstance();
        CartInfo first = manager.getItemAt(0);
        // What is left of the period is the total minus those who joined, both held as strings.
        // For 100 total and 40 joined, rest is 60, and a typed 99999 becomes 60.
        int rest = Integer.parseInt(first.zongrenshu) - Integer.parseInt(first.canyurenshu);

        // The picker caps a typed count at what is left of the period.
        View row = ((ListView) cart.findViewById(R.id.cart)).getChildAt(0);
        ((EditText) row.findViewById(R.id.input)).setText("99999");
        frames(100);
        assertEquals(rest, first.count);
        // At the cap, the plus button is disabled.
        assertTrue(!row.findViewById(R.id.plus).isEnabled());
        assertTrue(findText(cart, "合计：" + rest + "夺宝币") != null);

        // A 10-yuan goods added without a count takes one step of its price; adds merge and cap.
        GoodsItem ten = new Gson().fromJson(api("/api/goods/list?page=1&gonum=10", null)
                .getAsJsonArray("data").get(0), GoodsItem.class);
        int tenRest = Integer.parseInt(ten.getZongrenshu()) - Integer.parseInt(ten.getCanyurenshu());
        // The goods are added through CartManager directly, bypassing the views, with no count set
        // on the item.
        manager.addGoods(ten);
        manager.addGoods(ten);
        frames(100);
        assertEquals(2, manager.getSize());
        // Each add without a count adds one price step of 10, so two adds give 20, capped by what
        // is left. With 15 left, the row holds 15. Both adds merge into one row, so the cart still
        // has two rows.
        assertEquals(Math.min(20, tenRest), manager.getItemAt(1).count);
        assertEquals(rest + Math.min(20, tenRest), manager.calculateTotal());
        // A huge count on the same goods merges into the existing row and is cut down to what is
        // left.
        ten.count = 100000;
        manager.addGoods(ten);
        assertEquals(tenRest, manager.getItemAt(1).count);
        assertTrue(shows(root, "清单(2)"));

        // Selection by row, select all, deletion of the selection; an empty cart totals nothing.
        manager.selectAll(true);
        assertEquals(2, manager.getSelectedCount());
        // After selectAll, toggling row 1 leaves only row 0 selected. removeSelected then keeps
        // the 10-step goods, which moves to index 0.
        manager.toggleSelect(1);
        manager.removeSelected();
        frames(100);
        assertEquals(1, manager.getSize());
        assertEquals(ten.getTitle(), manager.getItemAt(0).title);
        // Removal also clears the selection, so row 0 has to be toggled again before the last
        // delete.
        assertEquals(0, manager.getSelectedCount());
        manager.toggleSelect(0);
        manager.removeSelected();
        frames(100);
        assertEquals(0, manager.calculateTotal());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.empty).getVisibility());
        // With no rows, the label drops its bracketed count altogether instead of showing zero.
        assertTrue(shows(root, "清单"));
        assertTrue(!shows(root, "清单("));
    }
}
