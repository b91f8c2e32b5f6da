// Stand-in for the Umeng social SDK (not served by any registry): the Activity that receives the
// Sina Weibo share callback. No Weibo client calls back into the stand-in, so it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
