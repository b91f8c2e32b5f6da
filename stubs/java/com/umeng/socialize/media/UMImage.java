// Stand-in for the Umeng social SDK (not served by any registry): the image attached to a share,
// given as a URL or a drawable resource. The stand-in share does not read it.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
