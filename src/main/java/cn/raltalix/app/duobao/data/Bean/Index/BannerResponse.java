/*
 * Banner list envelope; data stays null when the answer has none.
 */
package cn.raltalix.app.duobao.data.Bean.Index;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class BannerResponse extends BaseResponse {
    public ArrayList<BannerItem> data;
}
