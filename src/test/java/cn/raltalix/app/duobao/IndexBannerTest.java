package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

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
        waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == banners.size());

        TextSwitcher switcher = (TextSwitcher) HomeScreen.view(root).findViewById(R.id.text);
        waitFor("the first winner", () -> notice(switcher).equals(notice(notices, 0)));
        frames(5000);
        assertEquals(notice(notices, 1), notice(switcher));

        waitFor("a banner at rest", () -> pager.getScrollX() == pager.getCurrentItem() * pager.getWidth());
        int page = pager.getCurrentItem();
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        assertNotNull(shown);
        shown.performClick();
        JsonObject banner = banners.get(page).getAsJsonObject();
        Activity detail = startNext();
        assertEquals(banner.get("id").getAsString(), detail.getIntent().getStringExtra("id"));
        assertEquals(banner.get("qishu").getAsString(), detail.getIntent().getStringExtra("qishu"));
        waitFor("the banner's goods", () -> shows(detail, banner.get("title").getAsString()));
    }

    static String notice(TextSwitcher switcher) {
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    static String notice(JsonArray notices, int i) {
        JsonObject n = notices.get(i).getAsJsonObject();
        return "恭喜" + n.get("q_user").getAsString() + "获得" + n.get("title").getAsString();
    }
}
