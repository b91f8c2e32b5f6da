/*
 * Launches the app's root activity and checks that it opens on home page 0 with the server's
 * goods. A ChangePageEvent posted on the default EventBus must move the pager to the event's item.
 * Each of the five tab buttons, tapped from the last to the first, must then select its own pager
 * page.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import org.junit.Test;

import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import de.greenrobot.event.EventBus;

public class RootAcitivityTest extends AppTest {

    @Test
    public void opensOnTheHomeTabWithTheServedGoodsAndSwitchesToTheCart() {
        Activity root = launch();
        assertTrue(root instanceof RootAcitivity);
        ViewPager pager = (ViewPager) root.findViewById(R.id.root_pager);
        assertEquals(0, pager.getCurrentItem());
        // the seed's most joined goods heads the home grid
        waitFor("the served goods", () -> shows(root, "扫地机器人"));

        // Posting the event switches the pager to item 3 without any tap.
        ChangePageEvent event = new ChangePageEvent();
        event.item = 3;
        EventBus.getDefault().post(event);
        frames(500);
        assertEquals(3, pager.getCurrentItem());

        // each tab of the bar opens its page
        TabLayout tabs = (TabLayout) root.findViewById(R.id.root_tabs);
        // Going from 4 down to 0 makes each tap move off the current page, since the pager starts
        // this loop at 3.
        for (int i = 4; i >= 0; i--) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            frames(500);
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
