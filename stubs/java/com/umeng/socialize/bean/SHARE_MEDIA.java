// Stand-in for the Umeng social SDK (not served by any registry): the share and sign-in platforms
// the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE
}
