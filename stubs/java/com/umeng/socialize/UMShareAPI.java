// Stand-in for the Umeng social SDK (not served by any registry): third-party sign-in. It holds one
// profile per platform, set by a test or at start-up through setProfile. Sign-in and profile
// requests complete with a copy of that profile on the main thread, or cancel when the platform
// has none. A platform counts as installed when it has a profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static final Map<SHARE_MEDIA, Map<String, String>> PROFILES =
            new EnumMap<SHARE_MEDIA, Map<String, String>>(SHARE_MEDIA.class);
    private static UMShareAPI instance;

    /**
     * Sets the profile a sign-in on this platform returns; null removes it.
     */
    public static void setProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        synchronized (PROFILES) {
            if (profile == null) {
                PROFILES.remove(platform);
            } else {
                PROFILES.put(platform, new HashMap<String, String>(profile));
            }
        }
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return profileOf(platform) != null;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, ACTION_GET_PROFILE, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> profileOf(SHARE_MEDIA platform) {
        synchronized (PROFILES) {
            Map<String, String> profile = PROFILES.get(platform);
            return profile == null ? null : new HashMap<String, String>(profile);
        }
    }

    private static void answer(final SHARE_MEDIA platform, final int action,
            final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> profile = profileOf(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (profile == null) {
                    listener.onCancel(platform, action);
                } else {
                    listener.onComplete(platform, action, profile);
                }
            }
        });
    }
}
