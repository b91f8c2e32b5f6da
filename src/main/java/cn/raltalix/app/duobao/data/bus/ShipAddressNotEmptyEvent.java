package cn.raltalix.app.duobao.data.bus;

/**
 * Posted when the shipping address list has entries.
 */
public class ShipAddressNotEmptyEvent {
}
