package cn.raltalix.app.duobao.data.Bean.User;

/**
 * The signed-in user. Preferences saves and loads every declared field by reflection, so keep
 * only String (or Integer) instance fields here and no static fields.
 */
public class UserInfo {
    private String uid;
    private String username;
    private String img;
    private String mobile;
    /**
     * Whole coins as integer text, such as "12".
     */
    private String money;

    public UserInfo() {
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImg() {
        return img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }
}
