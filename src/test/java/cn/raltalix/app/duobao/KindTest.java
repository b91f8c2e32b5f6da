/*
 * Opens the category screen from the home tab and checks the goods lists it leads to and the cart
 * they fill through CartManager. The first test opens categories by key and by row, then adds one
 * goods and a whole category to the cart. It also checks the labels in the 10-yuan zone. The
 * second test pages the all-goods list with flicks until there is no more. Screens are taken with
 * startNext in the order the clicks start them, and cart checks read the singleton's state
 * directly.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.raltalix.app.duobao.cart.CartManager;

/** Job 4: categories and the 10-yuan zone list their goods; one or all go to the cart. */
@Config(qualifiers = "w360dp-h780dp")
public class KindTest extends AppTest {

    @Test
    public void aCategoryListsItsGoodsAndAddsOneOrAllAndTheTenZoneListsTenYuanGoods() {
        Activity root = launch();
        HomeScreen.waitForGoods(root);
        HomeScreen.view(root).findViewById(R.id.rl_index_tab_kind).performClick();
        Activity kind = startNext();
        // Enter on the focused list opens the first category, not the header above it.
        ListView kinds = (ListView) kind.findViewById(R.id.list_view);
        kinds.requestFocus();
        // A down and an up of Enter together make one key press on the focused list.
        kinds.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        kinds.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Activity first = startNext();
        // The number in brackets is how many goods the screen lists, 4 for the first category.
        waitFor("the first category", () -> shows(first, "十元专区(4)"));
        // The row is clicked on the category list, which stays open beneath the first category's
        // screen.
        HomeScreen.clickRow((ListView) kind.findViewById(R.id.list_view), "其他商品");
        Activity others = startNext();
        waitFor("the category's goods", () -> shows(others, "其他商品(5)"));
        ListView list = (ListView) others.findViewById(R.id.list_view);
        List<String> titles = Arrays.asList("扫地机器人", "破壁料理机", "话费充值卡 50元", "坚果礼盒 1.5kg", "加油卡 100元");
        for (String t : titles) {
            assertTrue(t, shows(others, t));
        }

        // The add button in the phone-card row adds that goods alone: the toast confirms it and
        // the cart holds one item.
        HomeScreen.inRow(list, "话费充值卡 50元", R.id.goods_add_cart).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, CartManager.getInstance().getSize());
        // The edit action adds the whole category, yet the cart grows only to 5. The card already
        // there keeps first place, and its count is asserted as 2.
        others.findViewById(R.id.action_edit).performClick();
        assertEquals(5, CartManager.getInstance().getSize());
        assertEquals(Arrays.asList("话费充值卡 50元", "扫地机器人", "加油卡 100元", "破壁料理机", "坚果礼盒 1.5kg"),
                cartTitles());
        assertEquals(2, CartManager.getInstance().getItemAt(0).count);
        // a 10-yuan goods goes in 10 at a time, but only 5 of the 加油卡 are left
        assertEquals(5, CartManager.getInstance().getItemAt(2).count);

        HomeScreen.view(root).findViewById(R.id.rl_index_tab_ten).performClick();
        Activity ten = startNext();
        waitFor("the 10-yuan goods", () -> shows(ten, "10元专区(4)"));
        ListView tenList = (ListView) ten.findViewById(R.id.list_view);
        // Each goods in the ten zone must show the ten label in its row.
        for (String t : Arrays.asList("平板电脑 10.1英寸", "破壁料理机", "足金转运珠", "加油卡 100元")) {
            assertEquals(View.VISIBLE, HomeScreen.inRow(tenList, t, R.id.good_ten_label).getVisibility());
        }
    }

    @Test
    public void allGoodsLoadTheNextPageAtTheEndAndStopAfterTheLast() {
        Activity root = launch();
        HomeScreen.waitForGoods(root);
        HomeScreen.view(root).findViewById(R.id.rl_index_tab_kind).performClick();
        Activity kind = startNext();
        kind.findViewById(R.id.menu_kind_all).performClick();
        Activity all = startNext();
        waitFor("the first page", () -> shows(all, "全部商品(10)"));
        ListView list = (ListView) all.findViewById(R.id.list_view);

        // Two flicks reach the list's end, which loads page 2 and raises the header count from 10
        // to 14.
        HomeScreen.flickUp(list);
        HomeScreen.flickUp(list);
        waitFor("the second page", () -> shows(all, "全部商品(14)"));
        HomeScreen.flickUp(list);
        // Two more flicks show the no-more footer. After a further wait the count is still 14, so
        // no page past the last is fetched.
        HomeScreen.flickUp(list);
        assertTrue(shows(all, "没有更多了"));
        frames(500);
        assertTrue(shows(all, "全部商品(14)"));
    }


    static List<String> cartTitles() {
        List<String> out = new ArrayList<>();
        // Titles are read by index, in the cart's own order.
        for (int i = 0; i < CartManager.getInstance().getSize(); i++) {
            out.add(CartManager.getInstance().getItemAt(i).title);
        }
        return out;
    }
}
