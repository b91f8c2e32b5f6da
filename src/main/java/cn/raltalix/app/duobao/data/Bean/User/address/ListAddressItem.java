/*
 * Carries one address record as eleven private String fields, each reached only through a plain
 * getter and setter pair that does no validation, trimming or conversion. Every field stays null
 * until its setter runs or a deserializer fills it, so readers must handle null for any of them.
 * ListAddressResponse carries a list of these records.
 */
package cn.raltalix.app.duobao.data.Bean.User.address;

public class ListAddressItem {
    /**
     * Nothing here checks id for emptiness or format; whatever string is stored is returned
     * unchanged.
     */
    private String id;
    private String sheng;
    private String shi;
    private String xian;
    private String jiedao;
    /**
     * Kept as text, so leading zeros or spaces in the value survive as received.
     */
    private String youbian;
    private String shouhuoren;
    private String shouji;
    private String qq;
    private String dianhua;
    /**
     * Stored as a String rather than a boolean, so any flag test has to compare its text.
     */
    private String moren;

    /**
     * Like every setter here, this simply overwrites the field; a null argument clears it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setXian(String xian) {
        this.xian = xian;
    }

    public void setJiedao(String jiedao) {
        this.jiedao = jiedao;
    }

    public void setYoubian(String youbian) {
        this.youbian = youbian;
    }

    public void setShouhuoren(String shouhuoren) {
        this.shouhuoren = shouhuoren;
    }

    public void setShouji(String shouji) {
        this.shouji = shouji;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public void setMoren(String moren) {
        this.moren = moren;
    }

    /**
     * Like every getter here, this returns the stored reference directly, null included.
     */
    public String getId() {
        return id;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getXian() {
        return xian;
    }

    public String getJiedao() {
        return jiedao;
    }

    public String getYoubian() {
        return youbian;
    }

    public String getShouhuoren() {
        return shouhuoren;
    }

    public String getShouji() {
        return shouji;
    }

    public String getQq() {
        return qq;
    }

    public String getDianhua() {
        return dianhua;
    }

    public String getMoren() {
        return moren;
    }
}
