// Stand-in for androidx LiveData: keeps the last value and hands each new value to the observers on the main thread,
// while their owner is not destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private final List<LifecycleOwner> owners = new ArrayList<>();
    private Object value = NOT_SET;

    /** The observer also gets the current value, if there is one. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        owners.add(owner);
        if (value != NOT_SET) observer.onChanged(getValue());
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return value == NOT_SET ? null : (T) value;
    }

    public void setValue(T newValue) {
        value = newValue;
        for (int i = observers.size() - 1; i >= 0; i--) {
            if (owners.get(i).destroyed) {
                observers.remove(i);
                owners.remove(i);
            }
        }
        for (Observer<? super T> observer : new ArrayList<>(observers)) observer.onChanged(newValue);
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
