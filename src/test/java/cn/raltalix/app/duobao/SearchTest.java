/*
 * Opens search from the home screen's top bar and runs three searches: a preset key with one hit,
 * a typed key sent by the keyboard's search action with five hits, and a key with no hits. Between
 * them it adds one result with its own button and checks that the flying image is gone. It then
 * adds all results and checks the cart's entry count and the count of the item added twice.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import cn.raltalix.app.duobao.cart.CartManager;

/** Job 5: search by a preset key or the keyboard, add one (flying in) or all, and no match. */
@Config(qualifiers = "w360dp-h780dp")
public class SearchTest extends AppTest {

    @Test
    public void findsByKeyOrKeyboardAddsOneOrAllAndSaysWhenNothingMatches() {
        Activity root = launch();
        HomeScreen.waitForGoods(root);
        HomeScreen.view(root).findViewById(R.id.top_search).performClick();
        Activity search = startNext();

        // The preset key's search for 手机 finds exactly one goods.
        search.findViewById(R.id.search_keys_sj).performClick();
        waitFor("the phone", () -> shows(search, "“手机”共找到1件商品"));
        assertTrue(shows(search, "智能手机 S9 64G"));

        EditText edit = (EditText) search.findViewById(R.id.search_edit_text);
        edit.setText("机");
        // IME_ACTION_SEARCH is the action the keyboard's search key sends, so the typed text is
        // searched as if submitted.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("five goods", () -> shows(search, "“机”共找到5件商品"));
        for (String t : new String[] {"智能手机 S9 64G", "无线蓝牙耳机 Pro", "机械键盘", "扫地机器人", "破壁料理机"}) {
            assertTrue(t, shows(search, t));
        }

        ListView list = (ListView) search.findViewById(R.id.list_view);
        ViewGroup flying = (ViewGroup) search.findViewById(R.id.animation_container);
        HomeScreen.inRow(list, "机械键盘", R.id.goods_add_cart).performClick();
        frames(800);
        // 800 ms after the tap the animation container is hidden and empty again.
        assertEquals(View.GONE, flying.getVisibility());
        assertEquals(0, flying.getChildCount());
        assertEquals(1, CartManager.getInstance().getSize());
        assertEquals("机械键盘", CartManager.getInstance().getItemAt(0).title);

        // Adding all five results with 机械键盘 already in the cart keeps five entries: that item's
        // count goes from 1 to 2 instead of a second entry being added.
        search.findViewById(R.id.search_result_title_add_all).performClick();
        assertEquals(5, CartManager.getInstance().getSize());
        assertEquals(2, CartManager.getInstance().getItemAt(0).count);

        // A key with no match shows the no-result tip, drops the 共找到 summary and leaves the
        // adapter empty, so the earlier results are not kept.
        edit.setText("冰箱");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the no-result tip", () -> shows(search, "没有找到与“冰箱”相关的商品"));
        assertFalse(shows(search, "共找到"));
        assertEquals(0, list.getAdapter().getCount());
    }
}
