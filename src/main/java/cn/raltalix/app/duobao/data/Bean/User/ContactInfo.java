/*
 * Holds a name and mobile string, both set once through the constructor.
 */
package cn.raltalix.app.duobao.data.Bean.User;

public class ContactInfo {
    public String name;
    public String mobile;

    public ContactInfo(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }
}
