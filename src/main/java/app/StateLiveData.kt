package app

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Live data a screen writes from any thread: on the main thread the value is set at once, from
 * another thread it is posted to the main thread.
 */
class StateLiveData<T> : MutableLiveData<T>() {
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
