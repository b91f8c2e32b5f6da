/*
 * Extends BaseResponse with a public data list of ListAddressItem entries, possibly null.
 */
package cn.raltalix.app.duobao.data.Bean.User.address;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.List;

public class ListAddressResponse extends BaseResponse {

    public List<ListAddressItem> data;


}
