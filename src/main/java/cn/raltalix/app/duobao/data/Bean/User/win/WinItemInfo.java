/*
 * Holds one entry of a win-record list as private fields, each read and written through a plain
 * getter and setter with no validation. WinRecordResponse carries a list of these entries. Apart
 * from status, every field is kept as a String, so numeric-looking values must be parsed before
 * they are compared or used in arithmetic.
 */
package cn.raltalix.app.duobao.data.Bean.User.win;

public class WinItemInfo {

    /**
     * id : 33
     * title : 极异星图V999
     * yunjiage : 0.01
     * zongrenshu : 100000000
     * qishu : 2278
     * thumb : http://www.shop.example/images/201610/thumb_img/33_thumb_G_1477232588236.png
     * q_uid : 3128533
     * q_user_code : 2281566
     * q_end_time : 2016-10-24 15:36:28
     * endtime : 1477324588000
     */



    private String id;
    private String title;
    /**
     * A String, so callers must parse it before doing any price arithmetic.
     */
    private String yunjiage;
    private String zongrenshu;
    private String qishu;
    private String thumb;
    private String q_uid;
    private String q_user_code;
    private String q_end_time;
    /**
     * The sample value 1477324588000 is larger than Integer.MAX_VALUE (2147483647), so parse this
     * as a long, not an int.
     */
    private String endtime;
    /**
     * The only int field here; it reads as 0 when never set.
     */
    private int status;
    /**
     * Not listed in the sample above; stays null unless set.
     */
    private String gonum;


    /**
     * Returns 0 when the status was never set, so 0 cannot be told apart from an absent value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGonum() {
        return gonum;
    }

    public void setGonum(String gonum) {
        this.gonum = gonum;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYunjiage(String yunjiage) {
        this.yunjiage = yunjiage;
    }

    public void setZongrenshu(String zongrenshu) {
        this.zongrenshu = zongrenshu;
    }

    public void setQishu(String qishu) {
        this.qishu = qishu;
    }



    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setQ_uid(String q_uid) {
        this.q_uid = q_uid;
    }

    public void setQ_user_code(String q_user_code) {
        this.q_user_code = q_user_code;
    }

    public void setQ_end_time(String q_end_time) {
        this.q_end_time = q_end_time;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYunjiage() {
        return yunjiage;
    }

    public String getZongrenshu() {
        return zongrenshu;
    }

    public String getQishu() {
        return qishu;
    }

    public String getThumb() {
        return thumb;
    }

    public String getQ_uid() {
        return q_uid;
    }

    public String getQ_user_code() {
        return q_user_code;
    }

    public String getQ_end_time() {
        return q_end_time;
    }

    public String getEndtime() {
        return endtime;
    }
}
