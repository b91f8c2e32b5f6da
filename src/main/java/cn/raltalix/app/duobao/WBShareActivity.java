/*
 * Subclasses the Umeng share library's WBShareCallBackActivity unchanged, adding no members of its
 * own.
 */
package cn.raltalix.app.duobao;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
