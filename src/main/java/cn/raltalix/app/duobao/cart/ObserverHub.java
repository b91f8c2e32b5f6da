/*
 * Broadcasts count events to the registered CountObservers. Each notify method calls the observers
 * from the most recently registered back to the first, while holding the lock on the observer
 * list.
 */
package cn.raltalix.app.duobao.cart;

import android.database.Observable;

public class ObserverHub extends Observable<CountObserver> {

    public void notifyValueSet(int count) {
        synchronized (mObservers) {
            // Each value that is set is also printed to standard output.
            System.out.println(count);
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onValueSet(count);
            }
        }
    }

    public void notifyValueChanged(int count, boolean increase) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onValueChanged(count, increase);
            }
        }
    }

    public void notifyReset() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onReset();
            }
        }
    }

}
