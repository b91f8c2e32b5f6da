/*
 * Holds eleven public String fields for one record, all null until filled.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

public class OtherItemRecord {
    public String s_id;
    public String gid;
    public String qishu;
    public String q_user;
    public String q_user_img;
    public String gounum;
    public String q_uid;
    public String q_user_code;
    /**
     * A String rather than an int, so compare its text, not a number.
     */
    public String status;
    public String endtime;
    public String show_endtime;
}
