/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package cn.raltalix.app.duobao.data.Bean.User.bouns;

public class BonunsCloseEvent {

    /*代金券弹出关闭事件*/

}
