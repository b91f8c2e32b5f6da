package cn.raltalix.app.duobao.data.bus;

/**
 * Asks the current screen to hide its loading view.
 */
public class AfterEvent {
}
