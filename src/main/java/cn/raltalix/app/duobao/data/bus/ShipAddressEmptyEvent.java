package cn.raltalix.app.duobao.data.bus;

/**
 * Posted when the shipping address list is empty.
 */
public class ShipAddressEmptyEvent {
}
