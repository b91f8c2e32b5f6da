/*
 * Tests the server pages that WebViewActivity shows: the FAQ from the home tab, a goods
 * description and a draw calculation from a goods detail, the password-recovery form, and the
 * user's notices. Each test reaches the page through the app's own buttons and takes the URL the
 * web view loaded. It checks that URL against AppConfig.BASE_URL and then fetches it directly with
 * GoodsScreens.get or post to check the HTML. The first test also calls the web view's client by
 * hand to show and then hide the network-error panel.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.raltalix.app.duobao.data.config.AppConfig;
import cn.raltalix.app.duobao.ui.Activity.Comm.WebViewActivity;
import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;
import cn.raltalix.app.duobao.ui.widget.JSBridgeWebView;

/** Job 10: the server's web pages in WebViewActivity, and its error panel. */
@Config(qualifiers = "w360dp-h780dp")
public class WebPagesTest extends MeTabTest {

    @Test
    public void opensTheFaqFromTheHomeTabAndRetriesAfterALoadError() {
        Activity home = launch();
        // Waits for the ten home goods and runs frames(1500) before tapping the FAQ entry on the
        // home tab.
        waitFor("the home goods", () -> HomeScreen.goodsCount(home) == 10);
        frames(1500);
        HomeScreen.view(home).findViewById(R.id.rl_index_tab_qa).performClick();
        WebViewActivity faq = startNext();
        assertTrue(shows(faq, "常见问题"));
        String url = GoodsScreens.loaded(faq);
        assertEquals(AppConfig.BASE_URL + "/web/faq", url);
        String page = GoodsScreens.get(url);
        // The FAQ text must state the first lucky-code number and how many recent records the draw
        // uses.
        assertTrue(page, page.contains("号码从10000001起编") && page.contains("全站最后50条参与记录"));

        JSBridgeWebView web = (JSBridgeWebView) faq.findViewById(R.id.web_view);
        View panel = web.findViewById(R.id.network_error_warpper);
        assertEquals(View.GONE, panel.getVisibility());
        // Reports a load error on the main frame, code -2 with a connection-refused description,
        // to the view's own client. That alone must make the error panel visible.
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(url), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        assertEquals(View.VISIBLE, panel.getVisibility());
        web.findViewById(R.id.retry).performClick();
        // One tap on retry must cause exactly one reload.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Reporting the start of the reload to the client must hide the panel again.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null); // the reload starts
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void showsTheGoodsDescriptionAndTheDrawArithmeticFromTheDetail() {
        Activity home = launch();
        GoodsScreens.smallestFirst(home);
        GoodsDetailAcitvity detail = GoodsScreens.openDetail(this, home, "话费充值卡 50元");
        detail.findViewById(R.id.bt_layout_viewDetail).performClick();
        WebViewActivity description = startNext();
        assertTrue(shows(description, "图文详情"));
        String id = GoodsScreens.current(server, "话费充值卡 50元").get("id").getAsString();
        String url = GoodsScreens.loaded(description);
        // The description URL carries the period's id and its qishu, which is 3 for this goods.
        assertEquals(AppConfig.BASE_URL + "/web/goods?id=" + id + "&qishu=3", url);
        String page = GoodsScreens.get(url);
        // The page must show the goods text and the period line: period 3, 1 yuan per entry, 50
        // entries in total.
        assertTrue(page, page.contains("全国通用话费充值卡，揭晓后发放卡密。") && page.contains("第3期 · 每人次1元 · 总需50人次"));
        description.finish();

        detail.findViewById(R.id.bt_layout_winRecord).performClick();
        Activity past = startNext();
        ListView periods = (ListView) past.findViewById(R.id.list_view);
        // The goods has two past periods, and row 0 is opened to reach a revealed draw.
        waitFor("the past periods", () -> GoodsScreens.rows(periods) == 2);
        frames(300);
        periods.getChildAt(0).findViewById(R.id.layout_revealed).performClick();
        GoodsDetailAcitvity drawn = startNext();
        waitFor("the winner", () -> drawn.findViewById(R.id.layout_revealed).isShown());
        String luck = ((TextView) drawn.findViewById(R.id.tv_revealed_onLuck)).getText().toString();
        drawn.findViewById(R.id.bt_revealed_calaDet).performClick();
        WebViewActivity calc = startNext();
        assertTrue(shows(calc, "计算结果"));
        url = GoodsScreens.loaded(calc);
        // The calculation page is for period 2 of id 12, the revealed period that was opened.
        assertEquals(AppConfig.BASE_URL + "/web/calc?id=12&qishu=2", url);
        page = GoodsScreens.get(url);
        long sum = 0;
        // Each value cell follows a time cell in the table, and all values are summed. Example:
        // values 101 and 202 give 求和：303, then 303 % 50 = 3, and 3 + 10000001 gives lucky code
        // 10000004.
        Matcher m = Pattern.compile("</td><td>(\\d+)</td>").matcher(page);
        int records = 0;
        while (m.find()) {
            sum += Long.parseLong(m.group(1));
            records++;
        }
        // More than one record is required, so the printed sum really adds several inputs.
        assertTrue(page, records > 1 && page.contains("求和：" + sum));
        assertTrue(page, page.contains(sum + " % 50 = " + sum % 50) && page.contains("幸运号码：" + luck));
        // Ties the page's arithmetic to the detail screen: the lucky code shown there is the
        // remainder plus 10000001.
        assertEquals(Long.parseLong(luck), sum % 50 + 10000001);
    }

    @Test
    public void recoversAPasswordThroughTheServersFormThenLogsInWithIt() {
        root = launch();
        selectMeTab();
        WebViewActivity recovery = open(R.id.login_forget);
        assertTrue(shows(recovery, "找回密码"));
        String url = GoodsScreens.loaded(recovery);
        assertEquals(AppConfig.BASE_URL + "/web/findpass", url);
        assertTrue(GoodsScreens.get(url).contains("<input name=\"code\">"));

        // A reset for a mobile with no account is refused.
        assertTrue(form(url, "action=reset&mobile=13900000000&code=1&password=x").contains("该手机号尚未注册"));
        assertTrue(form(url, "action=code&mobile=13800000002").contains("验证码已发送"));
        // Reads the code that the previous request issued, in place of an SMS.
        String code = server.lastSmsCode("13800000002");
        // Picks a six-digit code that is sure to differ from the issued one.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(form(url, "action=reset&mobile=13800000002&code=" + wrong + "&password=new-pass").contains("验证码错误"));
        assertTrue(form(url, "action=reset&mobile=13800000002&code=" + code + "&password=new-pass").contains("密码已重置"));
        // Using the same code a second time must fail as expired, so a code resets a password only
        // once.
        assertTrue(form(url, "action=reset&mobile=13800000002&code=" + code + "&password=other").contains("验证码已过期"));
        recovery.finish();
        frames(300);

        // The old password must now be refused with a toast. The new one must log in, and the me
        // tab must show a balance of 30.
        login("13800000002", "654321");
        waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login("13800000002", "new-pass");
        waitFor("the logged-in me tab", () -> findText(me, "余额: 30 抢宝币") != null);
    }

    @Test
    public void listsTheUsersNoticesAndExplainsAnUnknownPeriod() {
        loginOnMeTab();
        WebViewActivity notices = open(R.id.notification_bell);
        assertTrue(shows(notices, "消息通知"));
        String url = GoodsScreens.loaded(notices);
        assertEquals(AppConfig.BASE_URL + "/web/messages?uid=10001", url);
        String page = GoodsScreens.get(url);
        // Every win that the API lists for user 10001 on page 1 must appear on the page as a line
        // built from its title, period and lucky code.
        JsonArray wins = GoodsScreens.getJson(server, "/api/record/wins?uid=10001&page=1").getAsJsonArray("data");
        assertTrue(wins.size() > 0);
        for (JsonElement w : wins) {
            JsonObject o = w.getAsJsonObject();
            String line = "恭喜您获得" + o.get("title").getAsString() + "（第" + o.get("qishu").getAsString() + "期），幸运号码"
                    + o.get("q_user_code").getAsString();
            assertTrue(page, page.contains(line));
        }
        // Each share on page 1 of the share list must appear as an approved notice.
        for (JsonElement sh : GoodsScreens.getJson(server, "/api/share/list?uid=10001&page=1").getAsJsonArray("data")) {
            assertTrue(page, page.contains("您的晒单《" + sh.getAsJsonObject().get("title").getAsString() + "》已通过审核"));
        }

        // Edge cases: an empty uid asks the user to log in, period 99 does not exist, and period 3
        // is not yet full.
        assertTrue(GoodsScreens.get(AppConfig.BASE_URL + "/web/messages?uid=").contains("请先登录后查看消息"));
        assertTrue(GoodsScreens.get(AppConfig.BASE_URL + "/web/calc?id=12&qishu=99").contains("该期不存在"));
        assertTrue(GoodsScreens.get(AppConfig.BASE_URL + "/web/calc?id=12&qishu=3").contains("本期尚未满员，还剩"));
    }

    /**
     * Fills and submits the me tab's login form. The caller waits for the outcome.
     */
    private void login(String mobile, String password) {
        ((EditText) me.findViewById(R.id.email)).setText(mobile);
        ((EditText) me.findViewById(R.id.password)).setText(password);
        me.findViewById(R.id.login).performClick();
    }

    /**
     * Posts a form body to the URL the page was loaded from, as the page's own form does with
     * method post.
     */
    private static String form(String url, String body) {
        return GoodsScreens.post(url, "application/x-www-form-urlencoded", body);
    }

    /**
     * A minimal request for the error callback: a GET of url for the main frame, with no redirect,
     * no gesture and no headers.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
