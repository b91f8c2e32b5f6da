// Stand-in for the JPush Android client (not served by any registry), a push service. setAlias only
// records the alias and logs it; no push connection is made.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static volatile String alias;

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        Log.d(TAG, "alias set: " + newAlias);
    }

    public static String getAlias() {
        return alias;
    }
}
