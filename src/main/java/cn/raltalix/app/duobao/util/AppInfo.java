package cn.raltalix.app.duobao.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {

    /**
     * The installed versionCode of this app, or 0 if it cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
