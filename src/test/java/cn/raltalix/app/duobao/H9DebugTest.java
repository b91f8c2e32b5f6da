package cn.raltalix.app.duobao;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class H9DebugTest extends MeTabTest {
    static void dump(View v, String when) throws Exception {
        if (v instanceof PtrFrameLayout) {
            java.lang.reflect.Field f = PtrFrameLayout.class.getDeclaredField("mScrollChecker");
            f.setAccessible(true);
            Object sc = f.get(v);
            java.lang.reflect.Field r = sc.getClass().getDeclaredField("mIsRunning");
            r.setAccessible(true);
            System.out.println("H9 " + when + " ptr " + v.getResources().getResourceEntryName(((View) v.getParent()).getId() == View.NO_ID ? v.getId() : v.getId()) + " parent=" + v.getParent().getClass().getSimpleName() + " running=" + r.get(sc) + " refreshing=" + ((PtrFrameLayout) v).isRefreshing());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), when);
        }
    }

    @Test
    public void debug() throws Exception {
        loginOnMeTab();
        dump(root.getWindow().getDecorView(), "after login");
        for (int i = 0; i < 10; i++) {
            frames(500);
            dump(root.getWindow().getDecorView(), "t" + i);
        }
    }
}
