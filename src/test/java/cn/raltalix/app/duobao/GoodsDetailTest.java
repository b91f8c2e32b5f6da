package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import cn.raltalix.app.duobao.ui.Activity.Goods.GoodsDetailAcitvity;

/** Job 6: the goods detail screen opened from the home grid. */
@Config(qualifiers = "w360dp-h780dp")
public class GoodsDetailTest extends AppTest {

    @Test
    public void showsThePeriodAndItsJoinRecordsPageByPage() {
        Activity root = launch();
        waitFor("the home goods", () -> HomeScreen.card(root, "扫地机器人") != null);
        frames(1500);
        HomeScreen.card(root, "扫地机器人").performClick();
        GoodsDetailAcitvity detail = startNext();
        waitFor("the period", () -> shows(detail, "期号"));
        ListView list = (ListView) detail.findViewById(R.id.lv_joinList);
        System.out.println("XX count " + list.getAdapter().getCount());
        list.smoothScrollToPosition(list.getAdapter().getCount() - 1);
        frames(2000);
        System.out.println("XX count " + list.getAdapter().getCount());
        dump(detail.getWindow().getDecorView(), "");
    }

    static void dump(android.view.View v, String ind) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println("XX " + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + t);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
        }
    }
}
