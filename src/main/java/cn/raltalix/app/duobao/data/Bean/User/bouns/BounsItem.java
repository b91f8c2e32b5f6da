package cn.raltalix.app.duobao.data.Bean.User.bouns;

/**
 * A coupon. full_money is the spending threshold as integer text ("0" = none); endtime is epoch
 * seconds.
 */
public class BounsItem {
    private String title;
    private String money;
    private String endtime;
    private String full_money;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getFull_money() {
        return full_money;
    }

    public String getContent() {
        return content;
    }
}
