/*
 * Extends BaseResponse with a public data list of AddressItem entries, possibly null.
 */
package cn.raltalix.app.duobao.data.Bean.User.address;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

public class AddressResponse extends BaseResponse {
 public ArrayList<AddressItem>data;

}
