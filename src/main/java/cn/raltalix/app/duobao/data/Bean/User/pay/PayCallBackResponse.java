package cn.raltalix.app.duobao.data.Bean.User.pay;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 支付回调结果
 * 包含该次购买的商品，以及购买码等数据
 */

public class PayCallBackResponse extends BaseResponse {
    /*
   status : 1
msg : 支付成功
shopnum : 1
money : 1.00
data : [{"title":"HTC","code":"89410809","qishu":"489","num":"1"}]

    */


    public int shopnum;
    /**
     * Kept as a String so a value like "1.00" keeps both decimals.
     */
    public String money;
    /**
     * Defaults to 0 when not set, as does shopnum.
     */
    public int num;


    public ArrayList<PayCallBackItem> data;
}
