/*
 * Creates the value on the first get() and returns it afterwards; a null result is created again
 * on each call.
 */
package cn.raltalix.app.duobao.util;

public abstract class Lazy<T> {
    private volatile T value;
    protected abstract T create();

    public final T get() {
        if (value == null) {
            synchronized (Lazy.class) {
                if (value == null)
                    value = create();
            }
        }
        return value;
    }
}
