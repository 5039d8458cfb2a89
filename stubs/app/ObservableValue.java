package app;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the camera library's observable value (outside code, not served), carried under this
 * name: a LiveData whose value is set from any thread (posted when off the main thread).
 */
final class ObservableValue<T> extends MutableLiveData<T> {
    void set(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    T get() {
        return getValue();
    }
}
