package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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

    String shownPoints() {
        return ((TextView) points.findViewById(R.id.tv_me_points_current_value)).getText().toString();
    }

    void waitForPoints(int n) {
        waitFor(n + " points", () -> shownPoints().equals(String.valueOf(n)));
    }

    @Test
    public void signsInExchangesPointsAndEarnsTheShareReward() {
        loginOnMeTab();
        points = open(R.id.duobao_record_points);
        points.onEnterAnimationComplete(); // as the system calls it once the screen has come in
        waitForPoints(2350);
        assertTrue(shows(points, "= 2个抢宝币"));
        android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) points.findViewById(R.id.recycler_me_points_sign);
        frames(1000);
        System.out.println("H9 lr=" + rv.isLayoutRequested() + " h=" + rv.getHeight() + " lm=" + rv.getLayoutManager().getChildCount() + " parentLR=" + ((android.view.View) rv.getParent()).isLayoutRequested() + " root=" + points.getWindow().getDecorView().isLayoutRequested());
        System.out.println("H9 rv adapter=" + rv.getAdapter() + " children=" + rv.getChildCount() + " w=" + rv.getWidth() + " shown=" + rv.isShown());
        for (int i = 0; i < rv.getChildCount(); i++) { android.view.View c = rv.getChildAt(i); System.out.println("H9 child " + i + " vis=" + c.getVisibility() + " " + ((TextView) c.findViewById(R.id.tv_item_me_points_sign_day)).getText() + " vis2=" + c.findViewById(R.id.tv_item_me_points_sign_day).getVisibility()); }
        assertTrue(shows(points, "第2天")); // yesterday's cell of a two-day streak

        tap(points.findViewById(R.id.iv_me_points_sign));
        waitForPoints(2380); // the third day in a row earns 30
        assertTrue(points.findViewById(R.id.iv_me_points_sign).isSelected());
        assertEquals(3, get("/api/points/status?uid=10001").get("qdcs").getAsInt());

        tap(points.findViewById(R.id.btn_me_points_exchange));
        waitForPoints(380);
        waitFor("the coins on the me tab", () -> findText(me, "余额: 122 抢宝币") != null);

        tap(points.findViewById(R.id.btn_me_points_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.share_dialog_grid_view);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitForPoints(430);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertFalse(points.findViewById(R.id.btn_me_points_share).isEnabled());
    }
}
