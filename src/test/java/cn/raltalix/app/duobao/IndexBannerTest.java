/*
 * Checks the home tab's banner pager and its rotating winner notices against the banners and
 * notices the backend returns. It then clicks the banner on screen and checks the detail screen
 * that click starts.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 2: the home banners and the rotating winner notices; a goods banner opens that goods. */
@Config(qualifiers = "w360dp-h780dp")
public class IndexBannerTest extends AppTest {

    @Test
    public void rotatesWinnerNoticesAndABannerOpensItsGoods() {
        Activity root = launch();
        HomeScreen.waitForGoods(root);
        JsonArray banners = HomeScreen.data(server, "/api/index/banners");
        JsonArray notices = HomeScreen.data(server, "/api/index/notices");
        ViewPager pager = (ViewPager) HomeScreen.view(root).findViewById(R.id.ad_viewpager);
        // The pager must hold exactly one page for each backend banner.
        waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == banners.size());

        TextSwitcher switcher = (TextSwitcher) HomeScreen.view(root).findViewById(R.id.text);
        // At first only the first notice is shown; after frames(5000) the switcher must have moved
        // on to the second.
        waitFor("the first winner", () -> shown(switcher).contains(notice(notices, 0)));
        assertFalse(shown(switcher).contains(notice(notices, 1)));
        frames(5000);
        assertTrue(shown(switcher).contains(notice(notices, 1)));

        // Waits until the pager rests exactly on its current page. The child whose left edge
        // equals the scroll offset is then the one on screen, and its index picks
        // banners.get(page).
        waitFor("a banner at rest", () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth());
        int page = pager.getCurrentItem();
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertNotNull(shown);
        // The click starts a detail screen that must carry the banner's id and period number as
        // string extras and then show its title.
        shown.performClick();
        JsonObject banner = banners.get(page).getAsJsonObject();
        Activity detail = startNext();
        assertEquals(banner.get("id").getAsString(), detail.getIntent().getStringExtra("id"));
        assertEquals(banner.get("qishu").getAsString(), detail.getIntent().getStringExtra("qishu"));
        waitFor("the banner's goods", () -> shows(detail, banner.get("title").getAsString()));
    }

    /** The texts of the switcher's views (which one is on show is Robolectric's guess). */
    static List<String> shown(TextSwitcher switcher) {
        // Both children are read, since the test only needs some view of the switcher to hold the
        // notice.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < switcher.getChildCount(); i++) {
            out.add(((TextView) switcher.getChildAt(i)).getText().toString());
        }
        return out;
    }

    static String notice(JsonArray notices, int i) {
        JsonObject n = notices.get(i).getAsJsonObject();
        // The expected text wraps the winner's name and the goods title in the app's fixed words,
        // so winner A on goods B gives 恭喜A获得B.
        return "恭喜" + n.get("q_user").getAsString() + "获得" + n.get("title").getAsString();
    }
}
