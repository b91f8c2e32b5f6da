package cn.raltalix.app.duobao.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * An account counts as bound when the stored user has a mobile number.
 */
public class BindChecker {

    public static boolean isBound(Context context) {
        return !TextUtils.isEmpty(Preferences.loadUserInfo(context).getMobile());
    }
}
