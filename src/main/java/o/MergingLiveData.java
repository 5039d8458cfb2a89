package o;

import androidx.lifecycle.MediatorLiveData;

/**
 * Live data fed from other live data sources; each value a source emits is set on this one.
 */
class MergingLiveData<T> extends MediatorLiveData<T> {
    void IconCompatParcelizer(T value) {
        setValue(value);
    }
}
