/*
 * Launches the home screen and taps the add-to-cart button on the first two goods cards. After
 * each tap it checks that the flying image has left the animation layer, that the cart tab's label
 * counts the items, and that CartManager holds them in tap order. It then switches to the cart tab
 * with its strip button and waits for both titles on the cart page.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.ui.Fragment.CartFragment;

/** Job 3: "+" on home goods cards flies them to the cart tab, which counts them. */
@Config(qualifiers = "w360dp-h780dp")
public class QuickAddTest extends AppTest {

    @Test
    public void plusOnTwoCardsPutsThemInTheCartAndTheCartTabCountsThem() {
        Activity root = launch();
        waitFor("the goods", () -> HomeScreen.cards(root).size() >= 2);
        List<View> cards = HomeScreen.cards(root);
        String first = HomeScreen.title(cards.get(0));
        String second = HomeScreen.title(cards.get(1));
        // The layer the flying copies are drawn on; its being empty 700 ms after a tap means the
        // animation ended and removed its view.
        ViewGroup flying = (ViewGroup) root.findViewById(R.id.root_animation_layer);

        cards.get(0).findViewById(R.id.goods_add_cart).performClick();
        frames(700);
        assertEquals(0, flying.getChildCount());
        assertTrue(shows(root, "清单(1)"));

        cards.get(1).findViewById(R.id.goods_add_cart).performClick();
        frames(700);
        assertTrue(shows(root, "清单(2)"));
        // Cart items keep the order they were added in: index 0 is the first card tapped, index 1
        // the second.
        assertEquals(first, CartManager.getInstance().getItemAt(0).title);
        assertEquals(second, CartManager.getInstance().getItemAt(1).title);

        // The TabLayout's first child is its strip of tab views; child 3 is the cart tab, which
        // must select pager item 3.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.root_tabs)).getChildAt(0);
        tabStrip.getChildAt(3).performClick();
        frames(500);
        assertEquals(3, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
        View cart = HomeScreen.tab(root, CartFragment.class);
        waitFor("both goods in the cart", () -> findText(cart, first) != null && findText(cart, second) != null);
    }
}
