package cn.raltalix.app.duobao.data.Bean.User.pay;

/**
 * A top-up record. status is display text ("已付款" when paid); time is epoch milliseconds.
 */
public class PaylistItem {
    private String pay_type;
    private String money;
    private String status;
    private long time;

    public String getPay_type() {
        return pay_type;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }
}
