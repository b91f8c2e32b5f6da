package cn.raltalix.app.duobao.data.bus;

/**
 * Posted when the network state changed.
 */
public class NetStatusEvent {
}
