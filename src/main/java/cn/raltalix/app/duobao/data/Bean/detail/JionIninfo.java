/*
 * Holds one participation record as six private String fields, each exposed through a plain getter
 * and setter that does no validation or conversion. JionResponse carries a list of these records.
 * Every field stays null until set.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

public class JionIninfo {
    /**
     * Kept as text, so it must be parsed before any numeric comparison.
     */
    private String gonumber;
    private String img;
    private String uid;
    private String time;
    private String dizhi;
    private String username;

    /**
     * Overwrites the stored value directly; a null argument clears it.
     */
    public void setGonumber(String gonumber) {
        this.gonumber = gonumber;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGonumber() {
        return gonumber;
    }

    public String getImg() {
        return img;
    }

    public String getUid() {
        return uid;
    }

    public String getTime() {
        return time;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getUsername() {
        return username;
    }
}
