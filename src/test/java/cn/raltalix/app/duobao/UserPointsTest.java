/*
 * Covers the points centre opened from the me tab. After each action it checks the points value
 * shown and the backend's status for the same user. The numbers follow the seeded users. 10001
 * starts at 2350 with two days signed, so the third sign-in adds 30 to make 2380, an exchange
 * spends 2000 and leaves 380, and the share reward brings it to 430. 10002 holds 300, which is
 * below the 1000 an exchange requires.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.raltalix.app.duobao.ui.Activity.User.ShipAddressActivity;
import cn.raltalix.app.duobao.ui.Activity.User.UserPointsActivity;
import cn.raltalix.app.duobao.ui.Activity.User.UserinfoActivity;

/** The points centre: status, daily sign-in, exchange for coins, share reward and tasks. */
public class UserPointsTest extends MeTabTest {
    UserPointsActivity points;

    void openPoints() {
        // open returns the screen started by tapping the points row on the me tab.
        points = open(R.id.duobao_record_points);
        points.onEnterAnimationComplete(); // as the system calls it once the screen has come in
    }

    void waitForPoints(int n) {
        TextView value = (TextView) points.findViewById(R.id.tv_me_points_current_value);
        // The wait is on the shown text because the value arrives after an asynchronous load.
        waitFor(n + " points", () -> value.getText().toString().equals(String.valueOf(n)));
    }

    int heldPoints(String uid) {
        // Reads the user's integral straight from the backend.
        return get("/api/points/status?uid=" + uid).get("integral").getAsInt();
    }

    @Test
    public void signsInOnceADayExchangesForCoinsAndEarnsTheShareReward() {
        loginOnMeTab();
        openPoints();
        waitForPoints(2350);
        // 2350 points show as 2 coins, while 300 points show as 0 in the last test.
        assertTrue(shows(points, "= 2个抢宝币"));
        waitFor("the two days signed so far", () -> shows(points, "第2天"));

        tap(points.findViewById(R.id.iv_me_points_sign));
        waitForPoints(2380); // the third day in a row earns 30
        // The sign button is selected once today's sign-in is done, and a further tap sends
        // nothing.
        assertTrue(points.findViewById(R.id.iv_me_points_sign).isSelected());
        tap(points.findViewById(R.id.iv_me_points_sign)); // signed already: nothing is sent
        frames(500);
        assertEquals(2380, heldPoints("10001"));
        // qdcs reads 3 after the third sign-in.
        assertEquals(3, get("/api/points/status?uid=10001").get("qdcs").getAsInt());

        tap(points.findViewById(R.id.btn_me_points_exchange));
        waitForPoints(380);
        // The me tab updates its balance after the exchange.
        waitFor("the coins on the me tab", () -> findText(me, "余额: 122 抢宝币") != null);

        tap(points.findViewById(R.id.btn_me_points_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.share_dialog_grid_view);
        // Tapping the first cell of the share dialog earns 50 points, from 380 to 430, and then
        // disables the share button.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitForPoints(430);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(points.findViewById(R.id.btn_me_points_share).isEnabled());
    }

    @Test
    public void theTasksOpenTheAddressBookTheProfileAndTheHomeTab() {
        launchLoggedIn("10004"); // no address, no purchase, no own avatar yet
        openPoints();
        waitForPoints(1000);

        tap(points.findViewById(R.id.btn_me_points_address));
        ShipAddressActivity book = startSettled();
        waitFor("the empty address book", () -> shows(book, "还没有收货地址"));
        book.finish();
        frames(300);

        tap(points.findViewById(R.id.btn_me_points_info));
        assertTrue(startSettled() instanceof UserinfoActivity);

        ((ViewPager) root.findViewById(R.id.root_pager)).setCurrentItem(4);
        tap(points.findViewById(R.id.btn_me_points_partake));
        assertTrue(points.isFinishing());
        frames(300);
        assertEquals(0, ((ViewPager) root.findViewById(R.id.root_pager)).getCurrentItem());
    }

    @Test
    public void leavesItsLoadingStateWhenTheStatusFails() {
        launchLoggedIn("10001");
        // With the server stopped before the screen opens, the status request fails.
        server.stop();
        openPoints();
        waitFor("the network error", () -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The scroll view being shown means the screen has left its loading state despite the
        // error.
        assertTrue(points.findViewById(R.id.root_scroll).isShown());
    }

    @Test
    public void refusesASecondSignInMadeElsewhereAndAnExchangeUnder1000Points() {
        loginOnMeTab("13800000002", "654321", "余额: 30 抢宝币");
        openPoints();
        waitForPoints(300);
        assertTrue(shows(points, "= 0个抢宝币"));

        // A type 4 action posted straight to the backend counts as today's sign-in made from
        // elsewhere.
        assertEquals(0, post("/api/points/action", "type=4&uid=10002").get("status").getAsInt()); // another device
        tap(points.findViewById(R.id.iv_me_points_sign));
        waitFor("the refusal", () -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        // That first day of a streak earned 10 points, from 300 to 310, and the refused tap added
        // nothing.
        assertEquals(310, heldPoints("10002")); // the first day of a streak earns 10, once

        tap(points.findViewById(R.id.btn_me_points_exchange));
        waitFor("the refusal", () -> "积分不足1000，无法兑换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(310, heldPoints("10002"));
        // The refused exchange leaves both the points and the money of 30 unchanged.
        assertEquals("30", get("/api/user/info?uid=10002").getAsJsonObject("data").get("money").getAsString());
        assertTrue(findText(me, "余额: 30 抢宝币") != null);
    }
}
