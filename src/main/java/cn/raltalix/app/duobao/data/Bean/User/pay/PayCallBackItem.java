package cn.raltalix.app.duobao.data.Bean.User.pay;

/**
 * 支付回调获得信息的列表
 */

public class PayCallBackItem {
    /*
    status : 1
msg : 支付成功
shopnum : 1
money : 1.00
data : [{"title":"HTC","code":"89410809","qishu":"489","num":"1"}]

     */


    public String title;
    /**
     * Kept as text: a code such as "89410809" is not parsed as a number.
     */
    public String code;
    public String qishu;
    public String num;
}
