/*
 * Stand-in for the AndroidX Data Binding runtime (not served by the registry; only
 * databinding-common is): a value holder whose set tells the registered callbacks (a binding that
 * shows it) that it changed.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T value;

    public T get() {
        return value;
    }

    /** Stores the value and notifies, unless it is the very same object. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
