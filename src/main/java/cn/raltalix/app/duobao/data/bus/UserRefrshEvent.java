package cn.raltalix.app.duobao.data.bus;

/**
 * Posted when the stored user data changed and screens should reload it.
 */
public class UserRefrshEvent {
}
