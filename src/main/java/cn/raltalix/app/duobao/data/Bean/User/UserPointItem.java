package cn.raltalix.app.duobao.data.Bean.User;

/**
 * Each flag is false unless set, so a missing value reads as not done.
 */
public class UserPointItem {
    public boolean qd;//是否签到过
    public boolean gm;//是否购买过
    public boolean wszl;//是否完善资料
    public boolean zc;//是否注册
    public boolean fx;//是否分享
    public boolean shdz;//是否设置收货地址


}
