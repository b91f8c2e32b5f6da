/*
 * Checks that the Weibo SDK request action, limited to this app's package, resolves to
 * WBShareActivity. It then starts that activity through the resolved component and checks that it
 * is already finishing right after start-up.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Weibo share callback screen: declared for the Weibo client's intent, it opens and closes. */
public class WBShareActivityTest extends AppTest {

    @Test
    public void theWeiboCallbackIntentOpensWBShareActivity() {
        Intent callback = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(callback, 0);
        assertEquals(WBShareActivity.class.getName(), target.activityInfo.name);

        // Starting by the explicit component runs the very activity that resolution chose.
        Activity opened = start(callback.setComponent(new ComponentName(target.activityInfo.packageName,
                target.activityInfo.name)));
        assertTrue(opened instanceof WBShareActivity);
        assertTrue(opened.isFinishing());
    }
}
