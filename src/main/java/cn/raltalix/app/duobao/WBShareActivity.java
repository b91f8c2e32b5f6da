package cn.raltalix.app.duobao;

import com.umeng.socialize.media.s;

public class WBShareActivity extends s {

}
