/*
 * Address list envelope; getData returns the list itself, or null when the answer has none.
 */
package cn.raltalix.app.duobao.data.Bean.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class AddressListResponse extends BaseResponse {
    private ArrayList<ShipAddressItem> data;

    public ArrayList<ShipAddressItem> getData() {
        return data;
    }
}
