package cn.raltalix.app.duobao.data.Bean.User.address;

/**
 * A region (province, city or district) of the address picker.
 */
public class AddressItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
