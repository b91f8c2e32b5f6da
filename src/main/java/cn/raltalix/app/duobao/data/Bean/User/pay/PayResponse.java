package cn.raltalix.app.duobao.data.Bean.User.pay;

/**
 * 支付订单信息接口
 */

public class PayResponse {
    /**
     * 订单信息接口 “dingdan":2207333,"msg":"生成订单成功"
     */

    public String dingdan;
    /**
     * This class does not extend BaseResponse, so it declares its own msg and status.
     */
    public String msg;
    public String pay_dingdan;
    public int status;
    public PayInfo data;

    public static class PayInfo {
        /**
         * title : t999付款
         * money : 1.00
         * code : 2209611
         * url : 2016-09-08
         * appid : YOUR_APP_ID
         * partnerid : YOUR_PARTNER_ID
         * prepayid : YOUR_PREPAY_ID
         * noncestr : YOUR_NONCE_STR
         * timestamp : 1473276172
         * package : Sign=WXPay
         * sign : YOUR_SIGN
         */

        public String title;
        public String money;
        public String code;
        public String url;
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        /**
         * Holds seconds, such as 1473276172, below the int limit of 2147483647; a millisecond
         * value would not fit.
         */
        public int timestamp;
        /**
         * The sample's "package" key has no field, since package is a Java keyword.
         */
        public String sign;
    }
}
