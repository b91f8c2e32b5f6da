/*
 * Builds an order payload from a list of OrderInfoItem entries, a pay_type code, a bonus_id string
 * and an int money_total.
 */
package cn.raltalix.app.duobao.data.Bean.cart;

import java.util.ArrayList;

public class OrderInfo {
    public final static int ALIPAY_TYPE=11;
    public final static int WEIXIN_TYPE=12;
    /**
     * list : [{"shopid":"2","num":2},{"shopid":"9","num":4},{"shopid":"6","num":10}]
     * pay_type : 11
     * bonus_id : 2
     * money_total : 0
     */

    public ArrayList<OrderInfoItem> list;
    /**
     * A plain int, so nothing limits it to ALIPAY_TYPE or WEIXIN_TYPE.
     */
    public int pay_type;
    public String bonus_id;
    public int money_total;

}
