/*
 * Status/msg envelope for a list of share posts; getData hands back the parsed list itself, not a
 * copy.
 */
package cn.raltalix.app.duobao.data.Bean.share;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class ShareResponse extends BaseResponse {
    private ArrayList<ShareListItem> data;

    public ArrayList<ShareListItem> getData() {
        return data;
    }
}
