package cn.raltalix.app.duobao.data.bus;

/**
 * Posted when a shipping address was added, changed or deleted.
 */
public class CityListChangeEvent {
}
