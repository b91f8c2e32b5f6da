/*
 * Holds one goods period as read from JSON, with every value except new_time and count kept as
 * text. Each field has a plain getter. Only new_time has a setter and only count is public, so
 * those are the two values callers change after parsing.
 */
package cn.raltalix.app.duobao.data.Bean.Index;

import java.util.ArrayList;

/**
 * One goods period. Numbers and times come as text; endtime and q_end_time are epoch seconds.
 */
public class GoodsItem {
    private String id;
    private String gid;
    private String qishu;
    private String title;
    private String title2;
    private String thumb;
    /**
     * The cart parses this as an integer. When no count was chosen, one add takes max(1,
     * yunjiage), so "10" adds 10.
     */
    private String yunjiage;
    /**
     * Together with zongrenshu this gives the remaining places: a total of "100" and a joined
     * count of "40" cap a cart row at 60.
     */
    private String canyurenshu;
    private String zongrenshu;
    /**
     * 0 on sale, 1 revealing, 2 revealed.
     */
    private String status;
    private String q_uid;
    private String q_user;
    private String q_user_addr;
    private String q_num;
    private String q_user_code;
    private String q_end_time;
    private String endtime;
    /**
     * Non-empty when the logged-in user joined this period.
     */
    private String uname_go_record;
    private String new_id;
    private String new_qishu;
    /**
     * Milliseconds left until the reveal.
     */
    private int new_time;
    /**
     * getPicarr returns this list itself, so a caller's changes show up here.
     */
    private ArrayList<String> picarr;
    /**
     * Number of shares chosen for the cart.
     */
    public int count;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getQishu() {
        return qishu;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getThumb() {
        return thumb;
    }

    public String getYunjiage() {
        return yunjiage;
    }

    public String getCanyurenshu() {
        return canyurenshu;
    }

    public String getZongrenshu() {
        return zongrenshu;
    }

    public String getStatus() {
        return status;
    }

    public String getQ_uid() {
        return q_uid;
    }

    public String getQ_user() {
        return q_user;
    }

    public String getQ_user_addr() {
        return q_user_addr;
    }

    public String getQ_num() {
        return q_num;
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

    public String getUname_go_record() {
        return uname_go_record;
    }

    public String getNew_id() {
        return new_id;
    }

    public String getNew_qishu() {
        return new_qishu;
    }

    public int getNew_time() {
        return new_time;
    }

    /**
     * This is the only setter, so new_time is the only parsed field a caller can overwrite.
     */
    public void setNew_time(int new_time) {
        this.new_time = new_time;
    }

    public ArrayList<String> getPicarr() {
        return picarr;
    }
}
