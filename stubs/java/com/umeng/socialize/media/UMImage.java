// Stand-in for the Umeng social SDK (not served by any registry): the image attached to a share,
// given as a URL or a drawable resource; toString() names it.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String source;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = "res:" + resId;
    }

    @Override
    public String toString() {
        return source;
    }
}
