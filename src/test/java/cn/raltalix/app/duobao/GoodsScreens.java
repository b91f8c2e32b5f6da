package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.widget.JSBridgeWebView;

/** The goods detail path from the home grid, and plain HTTP to the backend to set up or check. */
final class GoodsScreens {
    private GoodsScreens() {
    }

    /** Taps the home card of the goods and starts the detail screen the app asks for. */
    static GoodsDetailAcitvity openDetail(AppTest t, Activity root, String title) {
        AppTest.waitFor(title + " on the home tab", () -> HomeScreen.card(root, title) != null);
        AppTest.frames(1500); // the list's refresh header settles first
        HomeScreen.card(root, title).performClick();
        GoodsDetailAcitvity detail = t.startNext();
        AppTest.waitFor("the period", () -> AppTest.shows(detail, "期号"));
        return detail;
    }

    /** Sorts the home grid by total, smallest first (the second tap on the price tab). */
    static void smallestFirst(Activity root) {
        AppTest.waitFor("the home goods", () -> HomeScreen.goodsCount(root) == 10);
        HomeScreen.view(root).findViewById(R.id.total_layout).performClick();
        AppTest.waitFor("the largest total first", () -> HomeScreen.firstTitle(root).equals("轻薄笔记本 14英寸"));
        HomeScreen.view(root).findViewById(R.id.total_layout).performClick();
        AppTest.waitFor("the smallest total first", () -> HomeScreen.firstTitle(root).equals("加油卡 100元"));
    }

    /** Data rows of a list with header and footer views. */
    static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    /** Scrolls the list to its last row as a fling would, ending idle there. */
    static void scrollToEnd(ListView list) {
        list.smoothScrollToPosition(list.getAdapter().getCount() - 1);
        AppTest.frames(2000);
    }

    /** The URL the screen's web view was asked to load. */
    static String loaded(Activity web) {
        return shadowOf((JSBridgeWebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    static String base(BackendServer server) {
        return "http://localhost:" + server.port();
    }

    static String get(String url) {
        return AppTest.http(url, null, null);
    }

    static String post(String url, String type, String body) {
        return AppTest.http(url, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject getJson(BackendServer server, String path) {
        return new JsonParser().parse(get(base(server) + path)).getAsJsonObject();
    }

    /** The goods item of the current period of a goods, from the home list's pages. */
    static JsonObject current(BackendServer server, String title) {
        for (int page = 1; page <= 2; page++) {
            for (JsonElement g : getJson(server, "/api/goods/list?order=1&page=" + page).getAsJsonArray("data")) {
                if (g.getAsJsonObject().get("title").getAsString().equals(title)) {
                    return g.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no goods " + title);
    }

    /** A user's paid order of num units of a period, made as the app and the payment provider would. */
    static void buy(BackendServer server, String uid, String periodId, int num) {
        JsonObject o = new JsonParser().parse(post(base(server) + "/api/order/create?uid=" + uid, "application/json",
                "{\"list\":[{\"shopid\":\"" + periodId + "\",\"num\":" + num + "}],\"pay_type\":11,\"money_total\":" + num + "}"))
                .getAsJsonObject();
        assertEquals(o.toString(), 0, o.get("status").getAsInt());
        JsonObject paid = new JsonParser().parse(post(base(server) + "/api/pay/notify", "application/x-www-form-urlencoded",
                "pay_dingdan=" + o.get("pay_dingdan").getAsString() + "&money=" + num)).getAsJsonObject();
        assertEquals(paid.toString(), 0, paid.get("status").getAsInt());
    }
}
