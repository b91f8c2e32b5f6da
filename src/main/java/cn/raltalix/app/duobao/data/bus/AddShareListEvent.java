package cn.raltalix.app.duobao.data.bus;

/**
 * Posted after a new share was uploaded.
 */
public class AddShareListEvent {
}
