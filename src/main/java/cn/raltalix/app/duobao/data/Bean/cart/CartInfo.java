/*
 * Groups string fields for a cart line with an int count that defaults to zero.
 */
package cn.raltalix.app.duobao.data.Bean.cart;

public class CartInfo {
    public String id;
    public String thumb;
    public String title;
    public String title2;
    public String yunjiage;
    public String canyurenshu;
    public String zongrenshu;
    public String qishu;
    public String money;
    public  int count;

}
