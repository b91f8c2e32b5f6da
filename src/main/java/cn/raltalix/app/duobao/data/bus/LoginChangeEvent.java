package cn.raltalix.app.duobao.data.bus;

/**
 * Posted when the user logs in or out.
 */
public class LoginChangeEvent {
    public boolean islogin;
}
