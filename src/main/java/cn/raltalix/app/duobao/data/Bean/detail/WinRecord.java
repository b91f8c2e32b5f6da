/*
 * Declares no fields or methods of its own, so instances hold no state.
 */
package cn.raltalix.app.duobao.data.Bean.detail;

public class WinRecord {

}
