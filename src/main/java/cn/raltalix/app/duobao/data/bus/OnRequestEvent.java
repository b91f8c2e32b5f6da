package cn.raltalix.app.duobao.data.bus;

/**
 * Asks the current screen to show its loading view with the given message.
 */
public class OnRequestEvent {
    public String loadingmsg;
}
