/*
 * Pairs a shopid string with an int num that defaults to zero.
 */
package cn.raltalix.app.duobao.data.Bean.cart;

public class OrderInfoItem {
    public String shopid;
    public int num;
}
